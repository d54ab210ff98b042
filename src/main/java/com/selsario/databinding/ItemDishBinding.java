/*
 * Binds the item_dish layout to final fields for its ConstraintLayout root and seven children:
 * four TextViews, two ImageViews and a TableLayout. The inflate overloads build the tree and pass
 * it to bind. bind casts the root, looks up the seven children in field order and builds the
 * holder. The root is exposed both through getRoot and as the public dishContainer, which are the
 * same object.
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

public final class ItemDishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never looked up. bind assigns the cast root here, so getRoot() and this field return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout dishContainer;

  @NonNull
  public final TextView dishCost;

  @NonNull
  public final ImageView dishIsVegetarian;

  @NonNull
  public final ImageView dishLike;

  @NonNull
  public final TextView dishLikeCount;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final TableLayout dishNameLayout;

  @NonNull
  public final TextView dishSubtitle;

  private ItemDishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dishContainer, @NonNull TextView dishCost,
      @NonNull ImageView dishIsVegetarian, @NonNull ImageView dishLike,
      @NonNull TextView dishLikeCount, @NonNull TextView dishName,
      @NonNull TableLayout dishNameLayout, @NonNull TextView dishSubtitle) {
    this.rootView = rootView;
    this.dishContainer = dishContainer;
    this.dishCost = dishCost;
    this.dishIsVegetarian = dishIsVegetarian;
    this.dishLike = dishLike;
    this.dishLikeCount = dishLikeCount;
    this.dishName = dishName;
    this.dishNameLayout = dishNameLayout;
    this.dishSubtitle = dishSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. With false, parent only shapes the root's
   * layout params.
   */
  @NonNull
  public static ItemDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDishBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and reports it below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a wrongly typed root throws ClassCastException even
      // if children are missing too.
      ConstraintLayout dishContainer = (ConstraintLayout) rootView;

      TextView dishCost = ViewBindings.findChildViewById(rootView, R.id.dish_cost);
      if (dishCost == null) {
        id = R.id.dish_cost;
        break missingId;
      }
      // Both ImageViews are required. A layout that drops dish_is_vegetarian fails here and never
      // reaches the dish_like lookup.
      ImageView dishIsVegetarian = ViewBindings.findChildViewById(rootView, R.id.dish_is_vegetarian);
      if (dishIsVegetarian == null) {
        id = R.id.dish_is_vegetarian;
        break missingId;
      }
      ImageView dishLike = ViewBindings.findChildViewById(rootView, R.id.dish_like);
      if (dishLike == null) {
        id = R.id.dish_like;
        break missingId;
      }
      TextView dishLikeCount = ViewBindings.findChildViewById(rootView, R.id.dish_like_count);
      if (dishLikeCount == null) {
        id = R.id.dish_like_count;
        break missingId;
      }
      TextView dishName = ViewBindings.findChildViewById(rootView, R.id.dish_name);
      if (dishName == null) {
        id = R.id.dish_name;
        break missingId;
      }
      TableLayout dishNameLayout = ViewBindings.findChildViewById(rootView, R.id.dish_name_layout);
      if (dishNameLayout == null) {
        id = R.id.dish_name_layout;
        break missingId;
      }
      TextView dishSubtitle = ViewBindings.findChildViewById(rootView, R.id.dish_subtitle);
      if (dishSubtitle == null) {
        id = R.id.dish_subtitle;
        break missingId;
      }
      // The root is passed twice, once as rootView and once as dishContainer, so both parameters
      // hold the same reference.
      return new ItemDishBinding((ConstraintLayout) rootView, dishContainer, dishCost,
          dishIsVegetarian, dishLike, dishLikeCount, dishName, dishNameLayout, dishSubtitle);
    }
    // Only the first absent id is named. For example, it is dish_name when the cost, vegetarian,
    // like and like-count views exist but the name does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
