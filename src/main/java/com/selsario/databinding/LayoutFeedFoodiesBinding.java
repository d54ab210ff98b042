/*
 * Binds the layout R.layout.layout_feed_foodies, whose LinearLayout root holds a nested delivery
 * layout, a RecyclerView and an inner LinearLayout. bind resolves the children in order and wraps
 * the delivery child in its own LayoutFeedDeliveryBinding. The instance therefore exposes that
 * nested binding rather than a raw view. Any missing view, here or inside the nested layout, stops
 * construction with a NullPointerException.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

public final class LayoutFeedFoodiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutFeedDeliveryBinding deliveryWidget;

  @NonNull
  public final RecyclerView foodiesList;

  @NonNull
  public final LinearLayout foodiesWidget;

  private LayoutFeedFoodiesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutFeedDeliveryBinding deliveryWidget, @NonNull RecyclerView foodiesList,
      @NonNull LinearLayout foodiesWidget) {
    this.rootView = rootView;
    this.deliveryWidget = deliveryWidget;
    this.foodiesList = foodiesList;
    this.foodiesWidget = foodiesWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedFoodiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedFoodiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached only on request. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_feed_foodies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedFoodiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.delivery_widget;
      // Typed as plain View because only the binding built from it is kept.
      View deliveryWidget = ViewBindings.findChildViewById(rootView, id);
      if (deliveryWidget == null) {
        break missingId;
      }
      // The nested checks run immediately: a missing continue_button, or a delivery view that is
      // not a LinearLayout, throws from LayoutFeedDeliveryBinding.bind before foodies_list is even
      // looked up.
      LayoutFeedDeliveryBinding binding_deliveryWidget = LayoutFeedDeliveryBinding.bind(deliveryWidget);

      id = R.id.foodies_list;
      RecyclerView foodiesList = ViewBindings.findChildViewById(rootView, id);
      if (foodiesList == null) {
        break missingId;
      }

      id = R.id.foodies_widget;
      LinearLayout foodiesWidget = ViewBindings.findChildViewById(rootView, id);
      if (foodiesWidget == null) {
        break missingId;
      }

      return new LayoutFeedFoodiesBinding((LinearLayout) rootView, binding_deliveryWidget,
          foodiesList, foodiesWidget);
    }
    // id names the first failed lookup in this layout; failures inside the nested binding throw
    // their own message instead of reaching here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
