/*
 * Binds the item_restaurant_delivery_dish_group layout, whose root is a CollapsibleItemView
 * holding a RecyclerView with id dishes_list. With only one required child, bind needs no labeled
 * block. It checks dishes_list directly and throws a NullPointerException with its resource name
 * if the view is absent. dishesHeader is the root itself.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.selsario.screen.widget.CollapsibleItemView;

public final class ItemRestaurantDeliveryDishGroupBinding implements ViewBinding {
  @NonNull
  private final CollapsibleItemView rootView;

  /**
   * Same object as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final CollapsibleItemView dishesHeader;

  @NonNull
  public final RecyclerView dishesList;

  private ItemRestaurantDeliveryDishGroupBinding(@NonNull CollapsibleItemView rootView,
      @NonNull CollapsibleItemView dishesHeader, @NonNull RecyclerView dishesList) {
    this.rootView = rootView;
    this.dishesHeader = dishesHeader;
    this.dishesList = dishesList;
  }

  @Override
  @NonNull
  public CollapsibleItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestaurantDeliveryDishGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestaurantDeliveryDishGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView below attaches, so attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.item_restaurant_delivery_dish_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestaurantDeliveryDishGroupBinding bind(@NonNull View rootView) {
    // A root that is not a CollapsibleItemView fails here with ClassCastException, before the
    // dishes_list lookup runs.
    CollapsibleItemView dishesHeader = (CollapsibleItemView) rootView;

    int id = R.id.dishes_list;
    // findChildViewById searches below the root, so dishes_list must be a descendant, not the root
    // itself.
    RecyclerView dishesList = ViewBindings.findChildViewById(rootView, id);
    if (dishesList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemRestaurantDeliveryDishGroupBinding((CollapsibleItemView) rootView, dishesHeader,
        dishesList);
  }
}
