/*
 * Maps the fragment_scan_bill layout onto typed view references, so callers reach its form fields,
 * buttons, overlays, toolbar and photo grid without doing their own id lookups. Both inflate
 * overloads inflate the layout and pass the new root to bind. Callers that already hold an
 * inflated view call bind directly. bind resolves each child by id and hands them all to the
 * private constructor, so an instance exists only after every lookup succeeded and none of its
 * public view fields holds null. getRoot returns the same view that bind received, for use as the
 * fragment's content view.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.selsario.screen.widget.LoadingOverlayView;
import com.google.android.material.button.MaterialButton;

public final class FragmentScanBillBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; every other field was found beneath it by
   * id, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout billEnterDialog;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout confirmOverlay;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView confirmTitle;

  @NonNull
  public final TextView dateError;

  @NonNull
  public final EditText dealBillDetailsAmount;

  @NonNull
  public final EditText dealBillDetailsDate;

  @NonNull
  public final TextView dealBillDetailsDateAlert;

  @NonNull
  public final EditText dealBillDetailsNumber;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final LoadingOverlayView loaderOverlay;

  @NonNull
  public final LinearLayout noPhoneLayout;

  @NonNull
  public final GridView photoLayout;

  @NonNull
  public final MaterialButton reservationAddPhoneNumber;

  @NonNull
  public final TextView reservationNeedPhoneNumber;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Private so that bind is the only way to build an instance, which means each argument has
   * already passed its null check; the constructor only stores references and does no lookups
   * itself.
   */
  private FragmentScanBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout billEnterDialog, @NonNull Button confirmButton,
      @NonNull ConstraintLayout confirmOverlay, @NonNull TextView confirmText,
      @NonNull TextView confirmTitle, @NonNull TextView dateError,
      @NonNull EditText dealBillDetailsAmount, @NonNull EditText dealBillDetailsDate,
      @NonNull TextView dealBillDetailsDateAlert, @NonNull EditText dealBillDetailsNumber,
      @NonNull Toolbar detailToolbar, @NonNull LoadingOverlayView loaderOverlay,
      @NonNull LinearLayout noPhoneLayout, @NonNull GridView photoLayout,
      @NonNull MaterialButton reservationAddPhoneNumber,
      @NonNull TextView reservationNeedPhoneNumber, @NonNull NestedScrollView scrollLayout,
      @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.billEnterDialog = billEnterDialog;
    this.confirmButton = confirmButton;
    this.confirmOverlay = confirmOverlay;
    this.confirmText = confirmText;
    this.confirmTitle = confirmTitle;
    this.dateError = dateError;
    this.dealBillDetailsAmount = dealBillDetailsAmount;
    this.dealBillDetailsDate = dealBillDetailsDate;
    this.dealBillDetailsDateAlert = dealBillDetailsDateAlert;
    this.dealBillDetailsNumber = dealBillDetailsNumber;
    this.detailToolbar = detailToolbar;
    this.loaderOverlay = loaderOverlay;
    this.noPhoneLayout = noPhoneLayout;
    this.photoLayout = photoLayout;
    this.reservationAddPhoneNumber = reservationAddPhoneNumber;
    this.reservationNeedPhoneNumber = reservationNeedPhoneNumber;
    this.scrollLayout = scrollLayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied until the view is later added to a parent.
   */
  @NonNull
  public static FragmentScanBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new layout root rather than the parent, which is
    // the view bind must wrap; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_scan_bill, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it;
    // attaching after inflation leaves root pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are resolved in the fixed order below and the method stops at the first one that is
   * absent. For example, if bill_enter_dialog is found but confirm_button is not, id still holds
   * R.id.confirm_button at the break, the exception names that resource, and any later missing
   * views go unreported.
   */
  @NonNull
  public static FragmentScanBillBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bill_enter_dialog;
      LinearLayout billEnterDialog = ViewBindings.findChildViewById(rootView, id);
      if (billEnterDialog == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      // The lookup's generic result is cast to the declared type on assignment, so a view with
      // this id that has another class fails with ClassCastException instead of reaching the null
      // check.
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_overlay;
      ConstraintLayout confirmOverlay = ViewBindings.findChildViewById(rootView, id);
      if (confirmOverlay == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.confirm_title;
      TextView confirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmTitle == null) {
        break missingId;
      }

      id = R.id.date_error;
      TextView dateError = ViewBindings.findChildViewById(rootView, id);
      if (dateError == null) {
        break missingId;
      }

      id = R.id.deal_bill_details_amount;
      EditText dealBillDetailsAmount = ViewBindings.findChildViewById(rootView, id);
      if (dealBillDetailsAmount == null) {
        break missingId;
      }

      id = R.id.deal_bill_details_date;
      EditText dealBillDetailsDate = ViewBindings.findChildViewById(rootView, id);
      if (dealBillDetailsDate == null) {
        break missingId;
      }

      id = R.id.deal_bill_details_date_alert;
      TextView dealBillDetailsDateAlert = ViewBindings.findChildViewById(rootView, id);
      if (dealBillDetailsDateAlert == null) {
        break missingId;
      }

      id = R.id.deal_bill_details_number;
      EditText dealBillDetailsNumber = ViewBindings.findChildViewById(rootView, id);
      if (dealBillDetailsNumber == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.loader_overlay;
      LoadingOverlayView loaderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loaderOverlay == null) {
        break missingId;
      }

      id = R.id.no_phone_layout;
      LinearLayout noPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPhoneLayout == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      GridView photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.reservation_add_phone_number;
      MaterialButton reservationAddPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (reservationAddPhoneNumber == null) {
        break missingId;
      }

      id = R.id.reservation_need_phone_number;
      TextView reservationNeedPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (reservationNeedPhoneNumber == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; the cast requires the view passed to
      // bind to be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentScanBillBinding((ConstraintLayout) rootView, billEnterDialog, confirmButton,
          confirmOverlay, confirmText, confirmTitle, dateError, dealBillDetailsAmount,
          dealBillDetailsDate, dealBillDetailsDateAlert, dealBillDetailsNumber, detailToolbar,
          loaderOverlay, noPhoneLayout, photoLayout, reservationAddPhoneNumber,
          reservationNeedPhoneNumber, scrollLayout, submitButton);
    }
    // Runs only after a break; getResourceName turns the integer id left in id into its full
    // package:type/entry name, so the message shows which view was absent rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
