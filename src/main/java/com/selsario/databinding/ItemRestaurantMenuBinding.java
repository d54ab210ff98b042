/*
 * Ties the item_restaurant_menu layout to a typed holder that exposes its FrameLayout root and the
 * RecyclerView inside it. Both inflate overloads end in bind, and a view that is already inflated
 * can go to bind directly. bind builds the holder only when the child view is found.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

public final class ItemRestaurantMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView restaurantDishesRecyclerView;

  private ItemRestaurantMenuBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView restaurantDishesRecyclerView) {
    this.rootView = rootView;
    this.restaurantDishesRecyclerView = restaurantDishesRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestaurantMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestaurantMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater only borrows parent for layout
    // parameters. Attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_restaurant_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestaurantMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.restaurant_dishes_recycler_view;
      RecyclerView restaurantDishesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDishesRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A missing recycler view is therefore
      // reported before a root of another type could throw ClassCastException.
      return new ItemRestaurantMenuBinding((FrameLayout) rootView, restaurantDishesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
