/*
 * Holds direct references to the twenty-one views of R.layout.fragment_delivery_checkout that a
 * screen reads or changes: the name, email and phone fields, two payment method rows, the confirm
 * order views, the toolbar, scroll view and loading overlay. Instances come only from bind. The
 * two inflate overloads call bind after inflating the layout. bind finds each required view by ID
 * under the given root and either fills every field at once or throws with the name of the first
 * ID it could not find. All fields are final, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.selsario.screen.widget.LoadingOverlayView;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentDeliveryCheckoutBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and exposed only through getRoot. bind casts
   * the view it receives to CoordinatorLayout, so a layout with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomPanel;

  @NonNull
  public final LinearLayout confirmOrder;

  @NonNull
  public final TextView confirmOrderText;

  @NonNull
  public final TextView confirmOrderValue;

  @NonNull
  public final MaterialToolbar detailToolbar;

  @NonNull
  public final EditText emailValue;

  @NonNull
  public final LoadingOverlayView loadingOverlay;

  @NonNull
  public final EditText nameValue;

  @NonNull
  public final TextView paymentMethodEsewa;

  /**
   * Declared as plain View, so only View methods are available on this container and on the
   * divider below without a further cast.
   */
  @NonNull
  public final View paymentMethodEsewaContainer;

  @NonNull
  public final View paymentMethodEsewaDivider;

  /**
   * Each payment method has an empty circle and a full circle ImageView, found separately. Nothing
   * in this class keeps their visibility in step.
   */
  @NonNull
  public final ImageView paymentMethodEsewaEmptyCircle;

  @NonNull
  public final ImageView paymentMethodEsewaFullCircle;

  @NonNull
  public final TextView paymentMethodOnDelivery;

  @NonNull
  public final View paymentMethodOnDeliveryContainer;

  @NonNull
  public final ImageView paymentMethodOnDeliveryEmptyCircle;

  @NonNull
  public final ImageView paymentMethodOnDeliveryFullCircle;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final TextView phonePrefix;

  @NonNull
  public final EditText phoneValue;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded.
   * Several arguments share a type, so a swapped argument in bind's call would still compile but
   * bind the wrong view to a field.
   */
  private FragmentDeliveryCheckoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomPanel, @NonNull LinearLayout confirmOrder,
      @NonNull TextView confirmOrderText, @NonNull TextView confirmOrderValue,
      @NonNull MaterialToolbar detailToolbar, @NonNull EditText emailValue,
      @NonNull LoadingOverlayView loadingOverlay, @NonNull EditText nameValue,
      @NonNull TextView paymentMethodEsewa, @NonNull View paymentMethodEsewaContainer,
      @NonNull View paymentMethodEsewaDivider, @NonNull ImageView paymentMethodEsewaEmptyCircle,
      @NonNull ImageView paymentMethodEsewaFullCircle, @NonNull TextView paymentMethodOnDelivery,
      @NonNull View paymentMethodOnDeliveryContainer,
      @NonNull ImageView paymentMethodOnDeliveryEmptyCircle,
      @NonNull ImageView paymentMethodOnDeliveryFullCircle, @NonNull TextView paymentMethodTitle,
      @NonNull TextView phonePrefix, @NonNull EditText phoneValue,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.confirmOrder = confirmOrder;
    this.confirmOrderText = confirmOrderText;
    this.confirmOrderValue = confirmOrderValue;
    this.detailToolbar = detailToolbar;
    this.emailValue = emailValue;
    this.loadingOverlay = loadingOverlay;
    this.nameValue = nameValue;
    this.paymentMethodEsewa = paymentMethodEsewa;
    this.paymentMethodEsewaContainer = paymentMethodEsewaContainer;
    this.paymentMethodEsewaDivider = paymentMethodEsewaDivider;
    this.paymentMethodEsewaEmptyCircle = paymentMethodEsewaEmptyCircle;
    this.paymentMethodEsewaFullCircle = paymentMethodEsewaFullCircle;
    this.paymentMethodOnDelivery = paymentMethodOnDelivery;
    this.paymentMethodOnDeliveryContainer = paymentMethodOnDeliveryContainer;
    this.paymentMethodOnDeliveryEmptyCircle = paymentMethodOnDeliveryEmptyCircle;
    this.paymentMethodOnDeliveryFullCircle = paymentMethodOnDeliveryFullCircle;
    this.paymentMethodTitle = paymentMethodTitle;
    this.phonePrefix = phonePrefix;
    this.phoneValue = phoneValue;
    this.scrollView = scrollView;
  }

  /**
   * Returns the same view object that bind received, cast to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
   * container. Use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentDeliveryCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentDeliveryCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while never attaching lets LayoutInflater build the root's LayoutParams
    // from the parent's type. With attachToRoot false, inflate returns the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_delivery_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has already been added to parent, so a missing ID throws while the
    // view is still in parent's hierarchy.
    return bind(root);
  }

  /**
   * Works on any view tree that carries these IDs, including one inflated elsewhere.
   * findChildViewById searches below rootView, never rootView itself.
   */
  @NonNull
  public static FragmentDeliveryCheckoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Inside this labeled block, each failed lookup jumps straight to the error path below with id
    // still set to the ID that failed. The only normal exit is the return at the end of the block.
    missingId: {
      // id is assigned before each search, so the order of these steps decides which ID is
      // reported. For example, if both bottom_panel and scroll_view were absent, the message would
      // name bottom_panel, the first one tried.
      id = R.id.bottom_panel;
      // A null result means no view below rootView has this ID. A view with this ID but of another
      // type fails here with ClassCastException, not through the break.
      FrameLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.confirm_order;
      LinearLayout confirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrder == null) {
        break missingId;
      }

      id = R.id.confirm_order_text;
      TextView confirmOrderText = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderText == null) {
        break missingId;
      }

      id = R.id.confirm_order_value;
      TextView confirmOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderValue == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      MaterialToolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.email_value;
      EditText emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      LoadingOverlayView loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.name_value;
      EditText nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.payment_method_esewa;
      TextView paymentMethodEsewa = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodEsewa == null) {
        break missingId;
      }

      id = R.id.payment_method_esewa_container;
      View paymentMethodEsewaContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodEsewaContainer == null) {
        break missingId;
      }

      id = R.id.payment_method_esewa_divider;
      View paymentMethodEsewaDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodEsewaDivider == null) {
        break missingId;
      }

      id = R.id.payment_method_esewa_empty_circle;
      ImageView paymentMethodEsewaEmptyCircle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodEsewaEmptyCircle == null) {
        break missingId;
      }

      id = R.id.payment_method_esewa_full_circle;
      ImageView paymentMethodEsewaFullCircle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodEsewaFullCircle == null) {
        break missingId;
      }

      id = R.id.payment_method_on_delivery;
      TextView paymentMethodOnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodOnDelivery == null) {
        break missingId;
      }

      id = R.id.payment_method_on_delivery_container;
      View paymentMethodOnDeliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodOnDeliveryContainer == null) {
        break missingId;
      }

      id = R.id.payment_method_on_delivery_empty_circle;
      ImageView paymentMethodOnDeliveryEmptyCircle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodOnDeliveryEmptyCircle == null) {
        break missingId;
      }

      id = R.id.payment_method_on_delivery_full_circle;
      ImageView paymentMethodOnDeliveryFullCircle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodOnDeliveryFullCircle == null) {
        break missingId;
      }

      id = R.id.payment_method_title;
      TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.phone_prefix;
      TextView phonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefix == null) {
        break missingId;
      }

      id = R.id.phone_value;
      EditText phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. The root cast comes last, so any
      // missing ID is reported before a wrong root type would be.
      return new FragmentDeliveryCheckoutBinding((CoordinatorLayout) rootView, bottomPanel,
          confirmOrder, confirmOrderText, confirmOrderValue, detailToolbar, emailValue,
          loadingOverlay, nameValue, paymentMethodEsewa, paymentMethodEsewaContainer,
          paymentMethodEsewaDivider, paymentMethodEsewaEmptyCircle, paymentMethodEsewaFullCircle,
          paymentMethodOnDelivery, paymentMethodOnDeliveryContainer,
          paymentMethodOnDeliveryEmptyCircle, paymentMethodOnDeliveryFullCircle, paymentMethodTitle,
          phonePrefix, phoneValue, scrollView);
    }
    // Converts the numeric ID into its resource name in package:id/entry form, so a missing
    // phone_value is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: any missing view ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
