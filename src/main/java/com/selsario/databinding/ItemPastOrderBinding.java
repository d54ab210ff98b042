/*
 * Binds the item_past_order layout's ConstraintLayout root and three children to typed fields.
 * inflate loads the layout and calls bind, which finds item_additional_info, item_arrow and
 * item_restaurant_name in that order. It throws a NullPointerException naming the first one
 * absent, and itemLayout is the root itself.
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

public final class ItemPastOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAdditionalInfo;

  @NonNull
  public final ImageView itemArrow;

  /**
   * Same object as the private rootView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView itemRestaurantName;

  private ItemPastOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAdditionalInfo, @NonNull ImageView itemArrow,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView itemRestaurantName) {
    this.rootView = rootView;
    this.itemAdditionalInfo = itemAdditionalInfo;
    this.itemArrow = itemArrow;
    this.itemLayout = itemLayout;
    this.itemRestaurantName = itemRestaurantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPastOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPastOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_past_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPastOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_additional_info;
      TextView itemAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.item_arrow;
      ImageView itemArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemArrow == null) {
        break missingId;
      }

      // Cast instead of looked up, because the lookup helper searches below the root; a root of
      // another type throws ClassCastException.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.item_restaurant_name;
      TextView itemRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (itemRestaurantName == null) {
        break missingId;
      }

      return new ItemPastOrderBinding((ConstraintLayout) rootView, itemAdditionalInfo, itemArrow,
          itemLayout, itemRestaurantName);
    }
    // id still holds the first id whose lookup returned null, for example R.id.item_arrow when
    // only the arrow is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
