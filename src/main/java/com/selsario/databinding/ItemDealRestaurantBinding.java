/*
 * Binds the item_deal_restaurant layout to final fields for its ConstraintLayout root and five
 * children: three TextViews, a TableLayout and an ImageView. Both inflate overloads produce the
 * view tree and route it into bind, which is also the entry point for a root inflated elsewhere.
 * bind resolves the children in a fixed order, then casts the root and builds the holder. Any
 * absent child makes it throw with that child's resource name instead.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

public final class ItemDealRestaurantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dealDetailRestaurantName;

  /**
   * Typed as TableLayout, so the view with this id in the layout must be a TableLayout, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TableLayout dealDetailRestaurantNameLayout;

  @NonNull
  public final TextView dealDetailRestaurantRating;

  @NonNull
  public final TextView dealDetailRestaurantSubtitle;

  @NonNull
  public final ImageView dealDetailShowArrow;

  private ItemDealRestaurantBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dealDetailRestaurantName,
      @NonNull TableLayout dealDetailRestaurantNameLayout,
      @NonNull TextView dealDetailRestaurantRating,
      @NonNull TextView dealDetailRestaurantSubtitle, @NonNull ImageView dealDetailShowArrow) {
    this.rootView = rootView;
    this.dealDetailRestaurantName = dealDetailRestaurantName;
    this.dealDetailRestaurantNameLayout = dealDetailRestaurantNameLayout;
    this.dealDetailRestaurantRating = dealDetailRestaurantRating;
    this.dealDetailRestaurantSubtitle = dealDetailRestaurantSubtitle;
    this.dealDetailShowArrow = dealDetailShowArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching. The caller is responsible for
   * placing the returned root.
   */
  @NonNull
  public static ItemDealRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always gets false, so its return value is the layout root itself rather than parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_deal_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealRestaurantBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and reports it below.
    int id;
    // There are five lookups, each followed by its check. A layout lacking only
    // deal_detail_show_arrow passes four lookups and fails on the fifth.
    missingId: {
      TextView dealDetailRestaurantName = ViewBindings.findChildViewById(rootView,
          R.id.deal_detail_restaurant_name);
      if (dealDetailRestaurantName == null) {
        id = R.id.deal_detail_restaurant_name;
        break missingId;
      }
      TableLayout dealDetailRestaurantNameLayout = ViewBindings.findChildViewById(rootView,
          R.id.deal_detail_restaurant_name_layout);
      if (dealDetailRestaurantNameLayout == null) {
        id = R.id.deal_detail_restaurant_name_layout;
        break missingId;
      }
      TextView dealDetailRestaurantRating = ViewBindings.findChildViewById(rootView,
          R.id.deal_detail_restaurant_rating);
      if (dealDetailRestaurantRating == null) {
        id = R.id.deal_detail_restaurant_rating;
        break missingId;
      }
      TextView dealDetailRestaurantSubtitle = ViewBindings.findChildViewById(rootView,
          R.id.deal_detail_restaurant_subtitle);
      if (dealDetailRestaurantSubtitle == null) {
        id = R.id.deal_detail_restaurant_subtitle;
        break missingId;
      }
      ImageView dealDetailShowArrow = ViewBindings.findChildViewById(rootView, R.id.deal_detail_show_arrow);
      if (dealDetailShowArrow == null) {
        id = R.id.deal_detail_show_arrow;
        break missingId;
      }
      return new ItemDealRestaurantBinding((ConstraintLayout) rootView, dealDetailRestaurantName,
          dealDetailRestaurantNameLayout, dealDetailRestaurantRating, dealDetailRestaurantSubtitle,
          dealDetailShowArrow);
    }
    // getResourceName maps the stored id to a readable name, so the message shows which layout
    // entry was absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
