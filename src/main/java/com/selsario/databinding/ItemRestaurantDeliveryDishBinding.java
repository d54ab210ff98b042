/*
 * Binds the item_restaurant_delivery_dish layout to typed fields: a ConstraintLayout root, a
 * Button, a RoundedImageView from the roundedimageview library, a LinearLayout and several
 * TextViews. inflate loads the layout and calls bind, which requires every child and looks them up
 * in field-name order. It throws a NullPointerException naming the first id it cannot find.
 * dishContainer is the root itself, so it and getRoot return one view.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRestaurantDeliveryDishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final ConstraintLayout dishContainer;

  @NonNull
  public final TextView dishCost;

  /**
   * bind receives this view through the generic findChildViewById, so a dish_image view of another
   * class fails at the assignment with ClassCastException.
   */
  @NonNull
  public final RoundedImageView dishImage;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final TextView dishPopular;

  @NonNull
  public final TextView dishSpicy;

  @NonNull
  public final TextView dishSubtitle;

  @NonNull
  public final TextView dishVegetarian;

  @NonNull
  public final LinearLayout labelsContainer;

  private ItemRestaurantDeliveryDishBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addButton, @NonNull ConstraintLayout dishContainer,
      @NonNull TextView dishCost, @NonNull RoundedImageView dishImage, @NonNull TextView dishName,
      @NonNull TextView dishPopular, @NonNull TextView dishSpicy, @NonNull TextView dishSubtitle,
      @NonNull TextView dishVegetarian, @NonNull LinearLayout labelsContainer) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.dishContainer = dishContainer;
    this.dishCost = dishCost;
    this.dishImage = dishImage;
    this.dishName = dishName;
    this.dishPopular = dishPopular;
    this.dishSpicy = dishSpicy;
    this.dishSubtitle = dishSubtitle;
    this.dishVegetarian = dishVegetarian;
    this.labelsContainer = labelsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestaurantDeliveryDishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestaurantDeliveryDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split out so that addView runs only on request; the parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_restaurant_delivery_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestaurantDeliveryDishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup so the break leaves the failing id behind;
      // add_button is checked first, so it is reported even if later views are also absent.
      id = R.id.add_button;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // The root is cast directly because findChildViewById does not match the root itself; a root
      // of another type throws ClassCastException.
      ConstraintLayout dishContainer = (ConstraintLayout) rootView;

      id = R.id.dish_cost;
      TextView dishCost = ViewBindings.findChildViewById(rootView, id);
      if (dishCost == null) {
        break missingId;
      }

      id = R.id.dish_image;
      RoundedImageView dishImage = ViewBindings.findChildViewById(rootView, id);
      if (dishImage == null) {
        break missingId;
      }

      id = R.id.dish_name;
      TextView dishName = ViewBindings.findChildViewById(rootView, id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.dish_popular;
      TextView dishPopular = ViewBindings.findChildViewById(rootView, id);
      if (dishPopular == null) {
        break missingId;
      }

      id = R.id.dish_spicy;
      TextView dishSpicy = ViewBindings.findChildViewById(rootView, id);
      if (dishSpicy == null) {
        break missingId;
      }

      id = R.id.dish_subtitle;
      TextView dishSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dishSubtitle == null) {
        break missingId;
      }

      id = R.id.dish_vegetarian;
      TextView dishVegetarian = ViewBindings.findChildViewById(rootView, id);
      if (dishVegetarian == null) {
        break missingId;
      }

      id = R.id.labels_container;
      LinearLayout labelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelsContainer == null) {
        break missingId;
      }

      return new ItemRestaurantDeliveryDishBinding((ConstraintLayout) rootView, addButton,
          dishContainer, dishCost, dishImage, dishName, dishPopular, dishSpicy, dishSubtitle,
          dishVegetarian, labelsContainer);
    }
    // Reached only by a break; the resource name of the failing id, for example the one for
    // R.id.dish_subtitle, ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
