/*
 * Holds the views of the item_horizontal_restaurant layout as typed fields: a RestaurantView under
 * a LinearLayout root, which itemContainer also refers to. The inflate overloads end in bind. bind
 * casts the root and requires the restaurant child, throwing a NullPointerException that names it
 * if it is absent.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.selsario.screen.widget.RestaurantView;

public final class ItemHorizontalRestaurantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout itself, not a child.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final RestaurantView restaurant;

  private ItemHorizontalRestaurantBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull RestaurantView restaurant) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.restaurant = restaurant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. attachToParent true attaches it below, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_horizontal_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalRestaurantBinding bind(@NonNull View rootView) {
    // Cast before the child lookup, so a root of the wrong type throws ClassCastException even
    // when the restaurant view exists.
    LinearLayout itemContainer = (LinearLayout) rootView;

    // The result is cast to RestaurantView on assignment. A view with this id but of another type
    // throws ClassCastException rather than being reported missing.
    RestaurantView restaurant = ViewBindings.findChildViewById(rootView, R.id.restaurant);
    // A null result stops binding, so the restaurant field is never null in a returned binding.
    if (restaurant == null) {
      String missingId = rootView.getResources().getResourceName(R.id.restaurant);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and itemContainer are the same object.
    return new ItemHorizontalRestaurantBinding((LinearLayout) rootView, itemContainer, restaurant);
  }
}
