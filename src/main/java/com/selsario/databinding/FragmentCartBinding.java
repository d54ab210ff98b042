/*
 * Binds the cart screen's inflated layout to typed fields so callers reach each view directly
 * instead of repeating id lookups. Both inflate methods build the tree from R.layout.fragment_cart
 * and hand its root to bind. bind finds every required view by id, wraps three included sections
 * in their own binding classes, and passes the results to the private constructor. Because bind is
 * the constructor's only caller and rejects any null lookup, an instance holds a found view for
 * every looked-up id; a layout lacking one ends in a NullPointerException naming it.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.selsario.screen.widget.NetworkErrorView;
import com.selsario.screen.widget.PriceBreakdown;
import com.google.android.material.button.MaterialButton;

/**
 * Every field is final and assigned once, so a binding describes the tree from a single bind call;
 * inflating again produces a new binding rather than updating this one.
 */
public final class FragmentCartBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view that was passed to bind, after
   * the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDeliveryAddressDivider;

  @NonNull
  public final View bottomFymoCoinsDivider;

  @NonNull
  public final FrameLayout bottomPanel;

  @NonNull
  public final RecyclerView cartItems;

  @NonNull
  public final TextView cartItemsTitle;

  @NonNull
  public final NestedScrollView cartScroll;

  /**
   * Holds a nested binding rather than a view, so the included section's views are reached through
   * this object, which bind builds from the view with id coins_container.
   */
  @NonNull
  public final ItemUseFymoCoinsBinding coinsContainer;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ItemDeliveryAddressCardBinding deliveryAddressCard;

  @NonNull
  public final View deliveryAddressDivider;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final PriceBreakdown priceBreakdown;

  @NonNull
  public final NetworkErrorView priceBreakdownError;

  @NonNull
  public final ItemPromoCodeCardBinding promoCodeContainer;

  @NonNull
  public final ImageButton restaurantArrow;

  @NonNull
  public final View restaurantContainer;

  @NonNull
  public final View restaurantDivider;

  @NonNull
  public final ImageView restaurantImage;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final TextView restaurantOrderFrom;

  @NonNull
  public final View topDeliveryAddressDivider;

  @NonNull
  public final View topFymoCoinsDivider;

  /**
   * Stores the arguments unchanged with no checks of its own; it relies on bind having already
   * rejected every null lookup.
   */
  private FragmentCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDeliveryAddressDivider, @NonNull View bottomFymoCoinsDivider,
      @NonNull FrameLayout bottomPanel, @NonNull RecyclerView cartItems,
      @NonNull TextView cartItemsTitle, @NonNull NestedScrollView cartScroll,
      @NonNull ItemUseFymoCoinsBinding coinsContainer, @NonNull MaterialButton continueButton,
      @NonNull ItemDeliveryAddressCardBinding deliveryAddressCard,
      @NonNull View deliveryAddressDivider, @NonNull Toolbar detailToolbar,
      @NonNull PriceBreakdown priceBreakdown, @NonNull NetworkErrorView priceBreakdownError,
      @NonNull ItemPromoCodeCardBinding promoCodeContainer, @NonNull ImageButton restaurantArrow,
      @NonNull View restaurantContainer, @NonNull View restaurantDivider,
      @NonNull ImageView restaurantImage, @NonNull TextView restaurantName,
      @NonNull TextView restaurantOrderFrom, @NonNull View topDeliveryAddressDivider,
      @NonNull View topFymoCoinsDivider) {
    this.rootView = rootView;
    this.bottomDeliveryAddressDivider = bottomDeliveryAddressDivider;
    this.bottomFymoCoinsDivider = bottomFymoCoinsDivider;
    this.bottomPanel = bottomPanel;
    this.cartItems = cartItems;
    this.cartItemsTitle = cartItemsTitle;
    this.cartScroll = cartScroll;
    this.coinsContainer = coinsContainer;
    this.continueButton = continueButton;
    this.deliveryAddressCard = deliveryAddressCard;
    this.deliveryAddressDivider = deliveryAddressDivider;
    this.detailToolbar = detailToolbar;
    this.priceBreakdown = priceBreakdown;
    this.priceBreakdownError = priceBreakdownError;
    this.promoCodeContainer = promoCodeContainer;
    this.restaurantArrow = restaurantArrow;
    this.restaurantContainer = restaurantContainer;
    this.restaurantDivider = restaurantDivider;
    this.restaurantImage = restaurantImage;
    this.restaurantName = restaurantName;
    this.restaurantOrderFrom = restaurantOrderFrom;
    this.topDeliveryAddressDivider = topDeliveryAddressDivider;
    this.topFymoCoinsDivider = topFymoCoinsDivider;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * constraint-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so no parent layout params are applied and the caller must
   * add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it directly.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create fitting layout params, but attachToRoot is
    // always false. With true, LayoutInflater returns the parent rather than the inflated root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the value handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed; each step assigns it before searching.
    int id;
    // Each lookup either falls through to the next or breaks out, and the return is reached only
    // when all of them succeed. The order is fixed, so when several ids are missing the first one
    // checked is reported. If cart_items and continue_button were both absent, the break at
    // cart_items fires first and that name appears in the message.
    missingId: {
      id = R.id.bottom_delivery_address_divider;
      // findChildViewById searches the views beneath rootView, skipping rootView itself, and
      // yields null when nothing matches.
      View bottomDeliveryAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDeliveryAddressDivider == null) {
        break missingId;
      }

      id = R.id.bottom_fymo_coins_divider;
      View bottomFymoCoinsDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomFymoCoinsDivider == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      FrameLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.cart_items;
      RecyclerView cartItems = ViewBindings.findChildViewById(rootView, id);
      if (cartItems == null) {
        break missingId;
      }

      id = R.id.cart_items_title;
      TextView cartItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartItemsTitle == null) {
        break missingId;
      }

      id = R.id.cart_scroll;
      NestedScrollView cartScroll = ViewBindings.findChildViewById(rootView, id);
      if (cartScroll == null) {
        break missingId;
      }

      id = R.id.coins_container;
      View coinsContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinsContainer == null) {
        break missingId;
      }
      // The included section is found as a plain View and then wrapped by its own binding class.
      // The same two steps recur at delivery_address_card and promo_code_container.
      ItemUseFymoCoinsBinding binding_coinsContainer = ItemUseFymoCoinsBinding.bind(coinsContainer);

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.delivery_address_card;
      View deliveryAddressCard = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressCard == null) {
        break missingId;
      }
      ItemDeliveryAddressCardBinding binding_deliveryAddressCard = ItemDeliveryAddressCardBinding.bind(deliveryAddressCard);

      id = R.id.delivery_address_divider;
      View deliveryAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressDivider == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.price_breakdown;
      PriceBreakdown priceBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (priceBreakdown == null) {
        break missingId;
      }

      id = R.id.price_breakdown_error;
      NetworkErrorView priceBreakdownError = ViewBindings.findChildViewById(rootView, id);
      if (priceBreakdownError == null) {
        break missingId;
      }

      id = R.id.promo_code_container;
      View promoCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeContainer == null) {
        break missingId;
      }
      ItemPromoCodeCardBinding binding_promoCodeContainer = ItemPromoCodeCardBinding.bind(promoCodeContainer);

      id = R.id.restaurant_arrow;
      ImageButton restaurantArrow = ViewBindings.findChildViewById(rootView, id);
      if (restaurantArrow == null) {
        break missingId;
      }

      id = R.id.restaurant_container;
      View restaurantContainer = ViewBindings.findChildViewById(rootView, id);
      if (restaurantContainer == null) {
        break missingId;
      }

      id = R.id.restaurant_divider;
      View restaurantDivider = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDivider == null) {
        break missingId;
      }

      id = R.id.restaurant_image;
      ImageView restaurantImage = ViewBindings.findChildViewById(rootView, id);
      if (restaurantImage == null) {
        break missingId;
      }

      id = R.id.restaurant_name;
      TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.restaurant_order_from;
      TextView restaurantOrderFrom = ViewBindings.findChildViewById(rootView, id);
      if (restaurantOrderFrom == null) {
        break missingId;
      }

      id = R.id.top_delivery_address_divider;
      View topDeliveryAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDeliveryAddressDivider == null) {
        break missingId;
      }

      id = R.id.top_fymo_coins_divider;
      View topFymoCoinsDivider = ViewBindings.findChildViewById(rootView, id);
      if (topFymoCoinsDivider == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a root of another type fails here
      // with ClassCastException instead of the missing-view message.
      return new FragmentCartBinding((ConstraintLayout) rootView, bottomDeliveryAddressDivider,
          bottomFymoCoinsDivider, bottomPanel, cartItems, cartItemsTitle, cartScroll,
          binding_coinsContainer, continueButton, binding_deliveryAddressCard,
          deliveryAddressDivider, detailToolbar, priceBreakdown, priceBreakdownError,
          binding_promoCodeContainer, restaurantArrow, restaurantContainer, restaurantDivider,
          restaurantImage, restaurantName, restaurantOrderFrom, topDeliveryAddressDivider,
          topFymoCoinsDivider);
    }
    // The message shows the resource entry name instead of the raw integer. For example, an absent
    // list reports "com.selsario:id/cart_items".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The label and the local variable both named missingId live in
    // separate namespaces, so the shared name does not clash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
