/*
 * Binds the item_active_order layout: a ConstraintLayout root holding an arrow image, a
 * delivery-time text and a restaurant-name text. inflate creates the tree from the layout resource
 * and passes it to bind. bind looks up each child by id in a fixed order and stops at the first
 * one that is absent. The object only holds references, and itemLayout is the same
 * ConstraintLayout that getRoot returns.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

public final class ItemActiveOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemArrow;

  @NonNull
  public final TextView itemDeliveryTimeToDelivery;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView itemRestaurantName;

  private ItemActiveOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemArrow, @NonNull TextView itemDeliveryTimeToDelivery,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView itemRestaurantName) {
    this.rootView = rootView;
    this.itemArrow = itemArrow;
    this.itemDeliveryTimeToDelivery = itemDeliveryTimeToDelivery;
    this.itemLayout = itemLayout;
    this.itemRestaurantName = itemRestaurantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false here, the inflater uses parent only for layout params. The
    // explicit addView below does the attaching, so a null parent combined with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_active_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveOrderBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with id set to that view's id.
    int id;
    missingId: {
      id = R.id.item_arrow;
      ImageView itemArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemArrow == null) {
        break missingId;
      }

      id = R.id.item_delivery_time_to_delivery;
      TextView itemDeliveryTimeToDelivery = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryTimeToDelivery == null) {
        break missingId;
      }

      // itemLayout is the root itself, not a looked-up child, so it can never be reported missing.
      // A root of another type throws ClassCastException at this cast.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.item_restaurant_name;
      TextView itemRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (itemRestaurantName == null) {
        break missingId;
      }

      return new ItemActiveOrderBinding((ConstraintLayout) rootView, itemArrow,
          itemDeliveryTimeToDelivery, itemLayout, itemRestaurantName);
    }
    // getResourceName turns the stored id into a name of the form package:id/entry. For example, a
    // missing restaurant text yields a message ending in id/item_restaurant_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
