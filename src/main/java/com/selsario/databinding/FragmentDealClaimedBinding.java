/*
 * Gives typed access to the views of R.layout.fragment_deal_claimed: pairs of title and value
 * texts, a confirmation overlay with its button, a toolbar and a SwipeRefreshLayout. Both inflate
 * overloads inflate that layout and pass its root to bind, which checks 22 child ids one after
 * another and builds an instance only when all are present. The constructor stores the found
 * views, so the public fields of any instance are non-null and never reassigned. A missing id ends
 * bind with a NullPointerException naming it, and a root other than a LinearLayout ends it with a
 * ClassCastException.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

public final class FragmentDealClaimedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, as are dealDetailClaimedDecoratorView and statusDivider, so any view
   * class at that id passes the lookup and no cast can fail for it.
   */
  @NonNull
  public final View atDivider;

  @NonNull
  public final TextView atTitle;

  @NonNull
  public final TextView atValue;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final TextView balanceValue;

  /**
   * Any Button subclass at this id also binds. A view at this id that is not a Button makes bind
   * fail with ClassCastException at the assignment.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout confirmOverlay;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView confirmTitle;

  @NonNull
  public final View dealDetailClaimedDecoratorView;

  @NonNull
  public final TextView dealDetailClaimedHeader;

  @NonNull
  public final LinearLayout dealDetailClaimedInfoContainer;

  @NonNull
  public final TextView dealDetailClaimedNext1;

  @NonNull
  public final TextView dealDetailClaimedNext2;

  @NonNull
  public final TextView dealDetailClaimedText;

  @NonNull
  public final Toolbar dealDetailClaimedToolbar;

  @NonNull
  public final TextView paidTitle;

  @NonNull
  public final TextView paidValue;

  @NonNull
  public final View statusDivider;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Parameter order matches the field order and the lookup order in bind. A view added to the
   * layout needs a field, a parameter and a lookup in matching positions.
   */
  private FragmentDealClaimedBinding(@NonNull LinearLayout rootView, @NonNull View atDivider,
      @NonNull TextView atTitle, @NonNull TextView atValue, @NonNull TextView balanceTitle,
      @NonNull TextView balanceValue, @NonNull Button confirmButton,
      @NonNull ConstraintLayout confirmOverlay, @NonNull TextView confirmText,
      @NonNull TextView confirmTitle, @NonNull View dealDetailClaimedDecoratorView,
      @NonNull TextView dealDetailClaimedHeader,
      @NonNull LinearLayout dealDetailClaimedInfoContainer,
      @NonNull TextView dealDetailClaimedNext1, @NonNull TextView dealDetailClaimedNext2,
      @NonNull TextView dealDetailClaimedText, @NonNull Toolbar dealDetailClaimedToolbar,
      @NonNull TextView paidTitle, @NonNull TextView paidValue, @NonNull View statusDivider,
      @NonNull TextView statusTitle, @NonNull TextView statusValue,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.atDivider = atDivider;
    this.atTitle = atTitle;
    this.atValue = atValue;
    this.balanceTitle = balanceTitle;
    this.balanceValue = balanceValue;
    this.confirmButton = confirmButton;
    this.confirmOverlay = confirmOverlay;
    this.confirmText = confirmText;
    this.confirmTitle = confirmTitle;
    this.dealDetailClaimedDecoratorView = dealDetailClaimedDecoratorView;
    this.dealDetailClaimedHeader = dealDetailClaimedHeader;
    this.dealDetailClaimedInfoContainer = dealDetailClaimedInfoContainer;
    this.dealDetailClaimedNext1 = dealDetailClaimedNext1;
    this.dealDetailClaimedNext2 = dealDetailClaimedNext2;
    this.dealDetailClaimedText = dealDetailClaimedText;
    this.dealDetailClaimedToolbar = dealDetailClaimedToolbar;
    this.paidTitle = paidTitle;
    this.paidValue = paidValue;
    this.statusDivider = statusDivider;
    this.statusTitle = statusTitle;
    this.statusValue = statusValue;
    this.swipeLayout = swipeLayout;
  }

  /**
   * Returns LinearLayout, narrower than the interface's View, so callers can use LinearLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealClaimedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container, and the
    // caller must add the root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealClaimedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so inflate returns the layout
    // root instead of the parent. The parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_deal_claimed, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, before any binding
    // takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealClaimedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so that the error path after this block can report which
    // lookup failed. For example, if at_value is absent, the block exits with id equal to
    // R.id.at_value, and the 19 later lookups are skipped.
    missingId: {
      id = R.id.at_divider;
      View atDivider = ViewBindings.findChildViewById(rootView, id);
      if (atDivider == null) {
        break missingId;
      }

      id = R.id.at_title;
      TextView atTitle = ViewBindings.findChildViewById(rootView, id);
      if (atTitle == null) {
        break missingId;
      }

      id = R.id.at_value;
      TextView atValue = ViewBindings.findChildViewById(rootView, id);
      if (atValue == null) {
        break missingId;
      }

      id = R.id.balance_title;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.balance_value;
      TextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.confirm_button;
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

      id = R.id.deal_detail_claimed_decorator_view;
      View dealDetailClaimedDecoratorView = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailClaimedDecoratorView == null) {
        break missingId;
      }

      id = R.id.deal_detail_claimed_header;
      TextView dealDetailClaimedHeader = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailClaimedHeader == null) {
        break missingId;
      }

      id = R.id.deal_detail_claimed_info_container;
      LinearLayout dealDetailClaimedInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailClaimedInfoContainer == null) {
        break missingId;
      }

      id = R.id.deal_detail_claimed_next_1;
      TextView dealDetailClaimedNext1 = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailClaimedNext1 == null) {
        break missingId;
      }

      id = R.id.deal_detail_claimed_next_2;
      TextView dealDetailClaimedNext2 = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailClaimedNext2 == null) {
        break missingId;
      }

      id = R.id.deal_detail_claimed_text;
      TextView dealDetailClaimedText = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailClaimedText == null) {
        break missingId;
      }

      id = R.id.deal_detail_claimed_toolbar;
      Toolbar dealDetailClaimedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailClaimedToolbar == null) {
        break missingId;
      }

      id = R.id.paid_title;
      TextView paidTitle = ViewBindings.findChildViewById(rootView, id);
      if (paidTitle == null) {
        break missingId;
      }

      id = R.id.paid_value;
      TextView paidValue = ViewBindings.findChildViewById(rootView, id);
      if (paidValue == null) {
        break missingId;
      }

      id = R.id.status_divider;
      View statusDivider = ViewBindings.findChildViewById(rootView, id);
      if (statusDivider == null) {
        break missingId;
      }

      id = R.id.status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.status_value;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all 22 views have been found, so a wrong root
      // type is reported only for layouts that are otherwise complete.
      return new FragmentDealClaimedBinding((LinearLayout) rootView, atDivider, atTitle, atValue,
          balanceTitle, balanceValue, confirmButton, confirmOverlay, confirmText, confirmTitle,
          dealDetailClaimedDecoratorView, dealDetailClaimedHeader, dealDetailClaimedInfoContainer,
          dealDetailClaimedNext1, dealDetailClaimedNext2, dealDetailClaimedText,
          dealDetailClaimedToolbar, paidTitle, paidValue, statusDivider, statusTitle, statusValue,
          swipeLayout);
    }
    // Resolves the failing id to its full resource name, for example "com.selsario:id/at_divider".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in field order is reported. A layout missing several ids
    // therefore surfaces them one per failed bind, each run naming the next absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
