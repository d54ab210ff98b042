/*
 * Wraps the reservation layout in twenty typed fields. These include three ConstraintLayout Group
 * helpers that switch the visibility of the views they reference, plus and minus buttons for the
 * guest count, a special-request input and a NestedScrollView. inflate builds the view tree from
 * its layout resource and hands the root to bind. bind resolves each required view in order and
 * constructs the binding only after all are found. A missing view stops bind with a
 * NullPointerException naming its resource id. Callers reach the top-level ConstraintLayout
 * through getRoot.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.selsario.screen.widget.LoadingOverlayView;
import com.google.android.material.button.MaterialButton;

public final class FragmentReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final LoadingOverlayView loaderOverlay;

  @NonNull
  public final MaterialButton reservationAddPhoneNumber;

  @NonNull
  public final TextView reservationDate;

  @NonNull
  public final TextView reservationDateTitle;

  /**
   * A ConstraintLayout Group draws nothing itself: setting its visibility applies to each view it
   * references. That lets a whole section of the screen be shown or hidden with one call on this
   * field.
   */
  @NonNull
  public final Group reservationDoneLayoutGroup;

  @NonNull
  public final ImageButton reservationGuestCountMinus;

  @NonNull
  public final ImageButton reservationGuestCountPlus;

  @NonNull
  public final TextView reservationGuestCountTitle;

  /**
   * Text view next to the plus and minus buttons; bind only guarantees that it exists, and no
   * count is stored in this class.
   */
  @NonNull
  public final TextView reservationGuestCountValue;

  /**
   * Second Group in the layout; like the others it is found by id under the root, the same way as
   * ordinary views.
   */
  @NonNull
  public final Group reservationLayoutGroup;

  @NonNull
  public final MaterialButton reservationMakeReservation;

  @NonNull
  public final TextView reservationNeedPhoneNumber;

  /**
   * Third Group, looked up the same way as the other two; bind does not check which views any
   * group references.
   */
  @NonNull
  public final Group reservationPhoneNeededLayoutGroup;

  @NonNull
  public final TextView reservationRequestSent;

  @NonNull
  public final MaterialButton reservationRequestSentOk;

  /**
   * Typed as plain View, so the lookup accepts a view of any class carrying this id and no cast
   * can fail for it.
   */
  @NonNull
  public final View reservationSeparator1;

  @NonNull
  public final EditText reservationSpecialRequest;

  @NonNull
  public final TextView reservationTime;

  /**
   * Scroll container; the other fields are still found by searching from the root, not from inside
   * this view, so bind does not depend on what it wraps.
   */
  @NonNull
  public final NestedScrollView scrollLayout;

  /**
   * Private, so only bind can build an instance, and it does so only after every one of the twenty
   * lookups returned a view. Each argument is copied into its final field in declaration order.
   */
  private FragmentReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar detailToolbar, @NonNull LoadingOverlayView loaderOverlay,
      @NonNull MaterialButton reservationAddPhoneNumber, @NonNull TextView reservationDate,
      @NonNull TextView reservationDateTitle, @NonNull Group reservationDoneLayoutGroup,
      @NonNull ImageButton reservationGuestCountMinus,
      @NonNull ImageButton reservationGuestCountPlus,
      @NonNull TextView reservationGuestCountTitle, @NonNull TextView reservationGuestCountValue,
      @NonNull Group reservationLayoutGroup, @NonNull MaterialButton reservationMakeReservation,
      @NonNull TextView reservationNeedPhoneNumber,
      @NonNull Group reservationPhoneNeededLayoutGroup, @NonNull TextView reservationRequestSent,
      @NonNull MaterialButton reservationRequestSentOk, @NonNull View reservationSeparator1,
      @NonNull EditText reservationSpecialRequest, @NonNull TextView reservationTime,
      @NonNull NestedScrollView scrollLayout) {
    this.rootView = rootView;
    this.detailToolbar = detailToolbar;
    this.loaderOverlay = loaderOverlay;
    this.reservationAddPhoneNumber = reservationAddPhoneNumber;
    this.reservationDate = reservationDate;
    this.reservationDateTitle = reservationDateTitle;
    this.reservationDoneLayoutGroup = reservationDoneLayoutGroup;
    this.reservationGuestCountMinus = reservationGuestCountMinus;
    this.reservationGuestCountPlus = reservationGuestCountPlus;
    this.reservationGuestCountTitle = reservationGuestCountTitle;
    this.reservationGuestCountValue = reservationGuestCountValue;
    this.reservationLayoutGroup = reservationLayoutGroup;
    this.reservationMakeReservation = reservationMakeReservation;
    this.reservationNeedPhoneNumber = reservationNeedPhoneNumber;
    this.reservationPhoneNeededLayoutGroup = reservationPhoneNeededLayoutGroup;
    this.reservationRequestSent = reservationRequestSent;
    this.reservationRequestSentOk = reservationRequestSentOk;
    this.reservationSeparator1 = reservationSeparator1;
    this.reservationSpecialRequest = reservationSpecialRequest;
    this.reservationTime = reservationTime;
    this.scrollLayout = scrollLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument shortcut: no parent means no parent-derived layout params and no attaching, so
   * the caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to size the root's layout params. Attaching is
    // refused here so that the same code path serves both values of the flag, with addView below
    // doing the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_reservation, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the failing
    // resource. Only a run in which all twenty lookups succeed reaches the return inside it.
    missingId: {
      // Checks start with detail_toolbar and end with scroll_layout. With, say, reservation_date
      // and reservation_time both absent, the search stops at reservation_date, and
      // reservation_time is never examined.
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

      id = R.id.reservation_add_phone_number;
      MaterialButton reservationAddPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (reservationAddPhoneNumber == null) {
        break missingId;
      }

      id = R.id.reservation_date;
      TextView reservationDate = ViewBindings.findChildViewById(rootView, id);
      if (reservationDate == null) {
        break missingId;
      }

      id = R.id.reservation_date_title;
      TextView reservationDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationDateTitle == null) {
        break missingId;
      }

      id = R.id.reservation_done_layout_group;
      // A Group is itself a View subclass placed in the layout, so it is found with the same child
      // lookup as visible widgets.
      Group reservationDoneLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (reservationDoneLayoutGroup == null) {
        break missingId;
      }

      id = R.id.reservation_guest_count_minus;
      ImageButton reservationGuestCountMinus = ViewBindings.findChildViewById(rootView, id);
      if (reservationGuestCountMinus == null) {
        break missingId;
      }

      id = R.id.reservation_guest_count_plus;
      ImageButton reservationGuestCountPlus = ViewBindings.findChildViewById(rootView, id);
      if (reservationGuestCountPlus == null) {
        break missingId;
      }

      id = R.id.reservation_guest_count_title;
      TextView reservationGuestCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationGuestCountTitle == null) {
        break missingId;
      }

      id = R.id.reservation_guest_count_value;
      TextView reservationGuestCountValue = ViewBindings.findChildViewById(rootView, id);
      if (reservationGuestCountValue == null) {
        break missingId;
      }

      id = R.id.reservation_layout_group;
      Group reservationLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (reservationLayoutGroup == null) {
        break missingId;
      }

      id = R.id.reservation_make_reservation;
      MaterialButton reservationMakeReservation = ViewBindings.findChildViewById(rootView, id);
      if (reservationMakeReservation == null) {
        break missingId;
      }

      id = R.id.reservation_need_phone_number;
      TextView reservationNeedPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (reservationNeedPhoneNumber == null) {
        break missingId;
      }

      id = R.id.reservation_phone_needed_layout_group;
      Group reservationPhoneNeededLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (reservationPhoneNeededLayoutGroup == null) {
        break missingId;
      }

      id = R.id.reservation_request_sent;
      TextView reservationRequestSent = ViewBindings.findChildViewById(rootView, id);
      if (reservationRequestSent == null) {
        break missingId;
      }

      id = R.id.reservation_request_sent_ok;
      MaterialButton reservationRequestSentOk = ViewBindings.findChildViewById(rootView, id);
      if (reservationRequestSentOk == null) {
        break missingId;
      }

      // The resource id carries an underscore before the 1 while the field name does not; the id
      // shown in the error message is the resource name, not the field name.
      id = R.id.reservation_separator_1;
      View reservationSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (reservationSeparator1 == null) {
        break missingId;
      }

      id = R.id.reservation_special_request;
      EditText reservationSpecialRequest = ViewBindings.findChildViewById(rootView, id);
      if (reservationSpecialRequest == null) {
        break missingId;
      }

      id = R.id.reservation_time;
      TextView reservationTime = ViewBindings.findChildViewById(rootView, id);
      if (reservationTime == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // Reached only after all twenty locals are non-null. The cast makes a root that is not a
      // ConstraintLayout fail with ClassCastException instead of the missing-view error.
      return new FragmentReservationBinding((ConstraintLayout) rootView, detailToolbar, loaderOverlay,
          reservationAddPhoneNumber, reservationDate, reservationDateTitle,
          reservationDoneLayoutGroup, reservationGuestCountMinus, reservationGuestCountPlus,
          reservationGuestCountTitle, reservationGuestCountValue, reservationLayoutGroup,
          reservationMakeReservation, reservationNeedPhoneNumber, reservationPhoneNeededLayoutGroup,
          reservationRequestSent, reservationRequestSentOk, reservationSeparator1,
          reservationSpecialRequest, reservationTime, scrollLayout);
    }
    // Turns the integer that failed the lookup into a readable package:id/entry name for the
    // exception text, such as one ending in id/reservation_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
