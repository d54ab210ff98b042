/*
 * Holds direct references to the views of the price breakdown widget, so callers can set texts and
 * toggle groups without repeated lookups. inflate adds the layout's views into a parent supplied
 * by the caller and then runs bind on that parent, so the parent itself becomes the root. bind
 * resolves each required child id in a fixed order and passes all of them to the private
 * constructor. The first id that cannot be found stops the search and is reported by name in a
 * NullPointerException. Once built, every field is final and refers to a view inside the root's
 * tree.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

/**
 * A view binding class for the <code>widget_price_breakdown.xml</code> layout resource file.
 *
 * The binding variables do not have documentation comments.
 */
@SuppressWarnings("unused")
public final class WidgetPriceBreakdownBinding implements ViewBinding {
  /**
   * This is the view passed to bind. When the binding is built through inflate, it is the caller's
   * parent rather than a view made from the layout, so it is typed as a plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView appliedFymoCoinsSubtotalTitle;

  @NonNull
  public final TextView appliedFymoCoinsSubtotalValue;

  @NonNull
  public final TextView appliedFymoCoinsTitle;

  @NonNull
  public final TextView appliedFymoCoinsValue;

  /**
   * This is a ConstraintLayout Group, so changing its visibility applies to all the views it
   * references. Which views those are is set in the layout, not here.
   */
  @NonNull
  public final Group deliveryFeeGroup;

  @NonNull
  public final TextView deliveryFeeSubtotalTitle;

  @NonNull
  public final TextView deliveryFeeSubtotalValue;

  @NonNull
  public final TextView deliveryFeeTitle;

  @NonNull
  public final TextView deliveryFeeValue;

  @NonNull
  public final TextView deliveryFeeVatTitle;

  @NonNull
  public final TextView deliveryFeeVatValue;

  /**
   * It is requested as a plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Group fymoCoins;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final Group promoCodeGroup;

  @NonNull
  public final TextView promoCodeTitle;

  @NonNull
  public final TextView promoCodeValue;

  @NonNull
  public final Group restaurantServiceFeeGroup;

  @NonNull
  public final TextView restaurantServiceFeeSubtotalTitle;

  @NonNull
  public final TextView restaurantServiceFeeSubtotalValue;

  @NonNull
  public final TextView restaurantServiceFeeTitle;

  @NonNull
  public final TextView restaurantServiceFeeValue;

  @NonNull
  public final TextView restaurantServiceFeeVatTitle;

  @NonNull
  public final TextView restaurantServiceFeeVatValue;

  @NonNull
  public final Group subtotalGroup;

  @NonNull
  public final TextView subtotalPromocodeTitle;

  @NonNull
  public final TextView subtotalPromocodeValue;

  @NonNull
  public final TextView subtotalTitle;

  @NonNull
  public final TextView subtotalValue;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. It stores the references and does no lookups of its own.
   */
  private WidgetPriceBreakdownBinding(@NonNull View rootView,
      @NonNull TextView appliedFymoCoinsSubtotalTitle,
      @NonNull TextView appliedFymoCoinsSubtotalValue, @NonNull TextView appliedFymoCoinsTitle,
      @NonNull TextView appliedFymoCoinsValue, @NonNull Group deliveryFeeGroup,
      @NonNull TextView deliveryFeeSubtotalTitle, @NonNull TextView deliveryFeeSubtotalValue,
      @NonNull TextView deliveryFeeTitle, @NonNull TextView deliveryFeeValue,
      @NonNull TextView deliveryFeeVatTitle, @NonNull TextView deliveryFeeVatValue,
      @NonNull View divider, @NonNull Group fymoCoins, @NonNull TextView priceValue,
      @NonNull Group promoCodeGroup, @NonNull TextView promoCodeTitle,
      @NonNull TextView promoCodeValue, @NonNull Group restaurantServiceFeeGroup,
      @NonNull TextView restaurantServiceFeeSubtotalTitle,
      @NonNull TextView restaurantServiceFeeSubtotalValue,
      @NonNull TextView restaurantServiceFeeTitle, @NonNull TextView restaurantServiceFeeValue,
      @NonNull TextView restaurantServiceFeeVatTitle,
      @NonNull TextView restaurantServiceFeeVatValue, @NonNull Group subtotalGroup,
      @NonNull TextView subtotalPromocodeTitle, @NonNull TextView subtotalPromocodeValue,
      @NonNull TextView subtotalTitle, @NonNull TextView subtotalValue) {
    this.rootView = rootView;
    this.appliedFymoCoinsSubtotalTitle = appliedFymoCoinsSubtotalTitle;
    this.appliedFymoCoinsSubtotalValue = appliedFymoCoinsSubtotalValue;
    this.appliedFymoCoinsTitle = appliedFymoCoinsTitle;
    this.appliedFymoCoinsValue = appliedFymoCoinsValue;
    this.deliveryFeeGroup = deliveryFeeGroup;
    this.deliveryFeeSubtotalTitle = deliveryFeeSubtotalTitle;
    this.deliveryFeeSubtotalValue = deliveryFeeSubtotalValue;
    this.deliveryFeeTitle = deliveryFeeTitle;
    this.deliveryFeeValue = deliveryFeeValue;
    this.deliveryFeeVatTitle = deliveryFeeVatTitle;
    this.deliveryFeeVatValue = deliveryFeeVatValue;
    this.divider = divider;
    this.fymoCoins = fymoCoins;
    this.priceValue = priceValue;
    this.promoCodeGroup = promoCodeGroup;
    this.promoCodeTitle = promoCodeTitle;
    this.promoCodeValue = promoCodeValue;
    this.restaurantServiceFeeGroup = restaurantServiceFeeGroup;
    this.restaurantServiceFeeSubtotalTitle = restaurantServiceFeeSubtotalTitle;
    this.restaurantServiceFeeSubtotalValue = restaurantServiceFeeSubtotalValue;
    this.restaurantServiceFeeTitle = restaurantServiceFeeTitle;
    this.restaurantServiceFeeValue = restaurantServiceFeeValue;
    this.restaurantServiceFeeVatTitle = restaurantServiceFeeVatTitle;
    this.restaurantServiceFeeVatValue = restaurantServiceFeeVatValue;
    this.subtotalGroup = subtotalGroup;
    this.subtotalPromocodeTitle = subtotalPromocodeTitle;
    this.subtotalPromocodeValue = subtotalPromocodeValue;
    this.subtotalTitle = subtotalTitle;
    this.subtotalValue = subtotalValue;
  }

  /**
   * Returns the view given to bind. After inflate, that is the caller's parent, not a freshly
   * inflated view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null parent because the layout's views are attached directly into it. There is no
   * detached variant, so this binding cannot be built without a container.
   */
  @NonNull
  public static WidgetPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here, with
    // a message naming the argument, before inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent. That
    // makes them descendants of parent, which is what lets bind(parent) find them.
    inflater.inflate(R.layout.widget_price_breakdown, parent);
    // Binding the parent means getRoot returns the same object the caller passed in.
    return bind(parent);
  }

  /**
   * Looks up all 29 required ids beneath rootView and fails on the first one that is absent. It
   * can be called on a parent that already holds the layout's views, which is how inflate uses it.
   */
  @NonNull
  public static WidgetPriceBreakdownBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed. The error path below reads it.
    int id;
    // Every lookup sits inside this labeled block, and a break jumps past the return to the error
    // path, so reaching the return means all 29 views were found. For example, if
    // delivery_fee_title is absent, id is left at R.id.delivery_fee_title. By then the four
    // applied coin lookups and the three earlier delivery fee lookups have succeeded, and the
    // remaining lookups never run.
    missingId: {
      id = R.id.applied_fymo_coins_subtotal_title;
      // findChildViewById searches below rootView and returns null when nothing matches. Because
      // the result is assigned straight to a TextView variable, a view of another class with this
      // id fails with a ClassCastException instead of reaching the null check.
      TextView appliedFymoCoinsSubtotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (appliedFymoCoinsSubtotalTitle == null) {
        break missingId;
      }

      // Lookup order affects only error reporting: whichever id fails first, here or further down,
      // is the one named in the exception.
      id = R.id.applied_fymo_coins_subtotal_value;
      TextView appliedFymoCoinsSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (appliedFymoCoinsSubtotalValue == null) {
        break missingId;
      }

      id = R.id.applied_fymo_coins_title;
      TextView appliedFymoCoinsTitle = ViewBindings.findChildViewById(rootView, id);
      if (appliedFymoCoinsTitle == null) {
        break missingId;
      }

      id = R.id.applied_fymo_coins_value;
      TextView appliedFymoCoinsValue = ViewBindings.findChildViewById(rootView, id);
      if (appliedFymoCoinsValue == null) {
        break missingId;
      }

      id = R.id.delivery_fee_group;
      Group deliveryFeeGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeGroup == null) {
        break missingId;
      }

      id = R.id.delivery_fee_subtotal_title;
      TextView deliveryFeeSubtotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeSubtotalTitle == null) {
        break missingId;
      }

      id = R.id.delivery_fee_subtotal_value;
      TextView deliveryFeeSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeSubtotalValue == null) {
        break missingId;
      }

      id = R.id.delivery_fee_title;
      TextView deliveryFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeTitle == null) {
        break missingId;
      }

      id = R.id.delivery_fee_value;
      TextView deliveryFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeValue == null) {
        break missingId;
      }

      id = R.id.delivery_fee_vat_title;
      TextView deliveryFeeVatTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeVatTitle == null) {
        break missingId;
      }

      id = R.id.delivery_fee_vat_value;
      TextView deliveryFeeVatValue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeVatValue == null) {
        break missingId;
      }

      id = R.id.divider;
      // Only the presence of a view with this id is checked, since no specific view class is
      // required.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fymo_coins;
      Group fymoCoins = ViewBindings.findChildViewById(rootView, id);
      if (fymoCoins == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.promo_code_group;
      Group promoCodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeGroup == null) {
        break missingId;
      }

      id = R.id.promo_code_title;
      TextView promoCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeTitle == null) {
        break missingId;
      }

      id = R.id.promo_code_value;
      TextView promoCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeValue == null) {
        break missingId;
      }

      id = R.id.restaurant_service_fee_group;
      Group restaurantServiceFeeGroup = ViewBindings.findChildViewById(rootView, id);
      if (restaurantServiceFeeGroup == null) {
        break missingId;
      }

      id = R.id.restaurant_service_fee_subtotal_title;
      TextView restaurantServiceFeeSubtotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (restaurantServiceFeeSubtotalTitle == null) {
        break missingId;
      }

      id = R.id.restaurant_service_fee_subtotal_value;
      TextView restaurantServiceFeeSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (restaurantServiceFeeSubtotalValue == null) {
        break missingId;
      }

      id = R.id.restaurant_service_fee_title;
      TextView restaurantServiceFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (restaurantServiceFeeTitle == null) {
        break missingId;
      }

      id = R.id.restaurant_service_fee_value;
      TextView restaurantServiceFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (restaurantServiceFeeValue == null) {
        break missingId;
      }

      id = R.id.restaurant_service_fee_vat_title;
      TextView restaurantServiceFeeVatTitle = ViewBindings.findChildViewById(rootView, id);
      if (restaurantServiceFeeVatTitle == null) {
        break missingId;
      }

      id = R.id.restaurant_service_fee_vat_value;
      TextView restaurantServiceFeeVatValue = ViewBindings.findChildViewById(rootView, id);
      if (restaurantServiceFeeVatValue == null) {
        break missingId;
      }

      id = R.id.subtotal_group;
      Group subtotalGroup = ViewBindings.findChildViewById(rootView, id);
      if (subtotalGroup == null) {
        break missingId;
      }

      id = R.id.subtotal_promocode_title;
      TextView subtotalPromocodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtotalPromocodeTitle == null) {
        break missingId;
      }

      id = R.id.subtotal_promocode_value;
      TextView subtotalPromocodeValue = ViewBindings.findChildViewById(rootView, id);
      if (subtotalPromocodeValue == null) {
        break missingId;
      }

      id = R.id.subtotal_title;
      TextView subtotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTitle == null) {
        break missingId;
      }

      id = R.id.subtotal_value;
      TextView subtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (subtotalValue == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Most parameters share
      // the type TextView, so a swapped pair would still compile and bind the wrong view to a
      // field.
      return new WidgetPriceBreakdownBinding(rootView, appliedFymoCoinsSubtotalTitle,
          appliedFymoCoinsSubtotalValue, appliedFymoCoinsTitle, appliedFymoCoinsValue,
          deliveryFeeGroup, deliveryFeeSubtotalTitle, deliveryFeeSubtotalValue, deliveryFeeTitle,
          deliveryFeeValue, deliveryFeeVatTitle, deliveryFeeVatValue, divider, fymoCoins,
          priceValue, promoCodeGroup, promoCodeTitle, promoCodeValue, restaurantServiceFeeGroup,
          restaurantServiceFeeSubtotalTitle, restaurantServiceFeeSubtotalValue,
          restaurantServiceFeeTitle, restaurantServiceFeeValue, restaurantServiceFeeVatTitle,
          restaurantServiceFeeVatValue, subtotalGroup, subtotalPromocodeTitle,
          subtotalPromocodeValue, subtotalTitle, subtotalValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message identifies which required view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even if several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
