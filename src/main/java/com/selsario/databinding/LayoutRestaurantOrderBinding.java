/*
 * Binds the layout R.layout.layout_restaurant_order, a ConstraintLayout root with a RecyclerView,
 * a separator view and two text views. inflate creates the tree and delegates to bind. bind finds
 * each child by ID in declaration order and constructs the instance only when all four exist,
 * otherwise it throws naming the first missing ID.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

public final class LayoutRestaurantOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView deliveryDishesGroups;

  @NonNull
  public final View deliveryHeaderSeparator;

  @NonNull
  public final TextView emptyDishes;

  @NonNull
  public final TextView minimumValue;

  private LayoutRestaurantOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView deliveryDishesGroups, @NonNull View deliveryHeaderSeparator,
      @NonNull TextView emptyDishes, @NonNull TextView minimumValue) {
    this.rootView = rootView;
    this.deliveryDishesGroups = deliveryDishesGroups;
    this.deliveryHeaderSeparator = deliveryHeaderSeparator;
    this.emptyDishes = emptyDishes;
    this.minimumValue = minimumValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestaurantOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRestaurantOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so it gets the parent's layout params. addView
    // attaches it afterwards on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_restaurant_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRestaurantOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the error reported. With the RecyclerView and separator present but
    // empty_dishes missing, the block breaks with id set to empty_dishes, and minimum_value is
    // never checked.
    missingId: {
      id = R.id.delivery_dishes_groups;
      RecyclerView deliveryDishesGroups = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDishesGroups == null) {
        break missingId;
      }

      id = R.id.delivery_header_separator;
      View deliveryHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (deliveryHeaderSeparator == null) {
        break missingId;
      }

      id = R.id.empty_dishes;
      TextView emptyDishes = ViewBindings.findChildViewById(rootView, id);
      if (emptyDishes == null) {
        break missingId;
      }

      id = R.id.minimum_value;
      TextView minimumValue = ViewBindings.findChildViewById(rootView, id);
      if (minimumValue == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens last, so missing children are reported before
      // a wrong root type.
      return new LayoutRestaurantOrderBinding((ConstraintLayout) rootView, deliveryDishesGroups,
          deliveryHeaderSeparator, emptyDishes, minimumValue);
    }
    // Runs only after a break, turning the held id into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
