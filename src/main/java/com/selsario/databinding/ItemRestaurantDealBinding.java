/*
 * Binds the item_restaurant_deal layout, a LinearLayout root holding deal_title and pager_space,
 * to typed fields. bind requires both children and throws a NullPointerException with the name of
 * the first missing id. itemLayout is the root itself, and both inflate overloads finish in bind.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

public final class ItemRestaurantDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dealTitle;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Typed as plain View, so bind accepts any view class under pager_space.
   */
  @NonNull
  public final View pagerSpace;

  private ItemRestaurantDealBinding(@NonNull LinearLayout rootView, @NonNull TextView dealTitle,
      @NonNull LinearLayout itemLayout, @NonNull View pagerSpace) {
    this.rootView = rootView;
    this.dealTitle = dealTitle;
    this.itemLayout = itemLayout;
    this.pagerSpace = pagerSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestaurantDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestaurantDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; addView below performs the attach, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_restaurant_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestaurantDealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deal_title;
      TextView dealTitle = ViewBindings.findChildViewById(rootView, id);
      if (dealTitle == null) {
        break missingId;
      }

      // Cast rather than searched for, since the lookup helper looks below the root; a root that
      // is not a LinearLayout throws ClassCastException.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.pager_space;
      View pagerSpace = ViewBindings.findChildViewById(rootView, id);
      if (pagerSpace == null) {
        break missingId;
      }

      return new ItemRestaurantDealBinding((LinearLayout) rootView, dealTitle, itemLayout,
          pagerSpace);
    }
    // id is the value set just before the failed lookup: R.id.deal_title or R.id.pager_space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
