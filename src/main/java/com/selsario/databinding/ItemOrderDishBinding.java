/*
 * Binds the views of the item_order_dish layout to typed fields, so callers reach each child
 * without their own findViewById calls. Either inflate overload loads the layout and hands the
 * root to bind. bind looks up every required child and throws a NullPointerException naming the
 * first id it cannot find; otherwise it passes all views to the private constructor. The root must
 * be a ConstraintLayout, and dishContainer is that same root object. All fields are final and set
 * once, so a binding stays tied to the view tree it was built from.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

public final class ItemOrderDishBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same object as dishContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartItemNote;

  @NonNull
  public final TextView cartItemNoteValue;

  @NonNull
  public final ConstraintLayout dishContainer;

  @NonNull
  public final TextView dishCountValue;

  @NonNull
  public final RecyclerView dishCustomizationList;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final TextView dishPopular;

  @NonNull
  public final TextView dishPrice;

  @NonNull
  public final TextView dishSpicy;

  @NonNull
  public final TextView dishVegetarian;

  @NonNull
  public final LinearLayout labelsContainer;

  private ItemOrderDishBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cartItemNote,
      @NonNull TextView cartItemNoteValue, @NonNull ConstraintLayout dishContainer,
      @NonNull TextView dishCountValue, @NonNull RecyclerView dishCustomizationList,
      @NonNull TextView dishName, @NonNull TextView dishPopular, @NonNull TextView dishPrice,
      @NonNull TextView dishSpicy, @NonNull TextView dishVegetarian,
      @NonNull LinearLayout labelsContainer) {
    this.rootView = rootView;
    this.cartItemNote = cartItemNote;
    this.cartItemNoteValue = cartItemNoteValue;
    this.dishContainer = dishContainer;
    this.dishCountValue = dishCountValue;
    this.dishCustomizationList = dishCustomizationList;
    this.dishName = dishName;
    this.dishPopular = dishPopular;
    this.dishPrice = dishPrice;
    this.dishSpicy = dishSpicy;
    this.dishVegetarian = dishVegetarian;
    this.labelsContainer = labelsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the parent only
    // supplies layout params; the explicit addView below does the attaching and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDishBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break the id left in place is the first
    // one not found. Lookups run in field-name order, so if both dish_name and dish_price are
    // absent the message names dish_name.
    missingId: {
      id = R.id.cart_item_note;
      TextView cartItemNote = ViewBindings.findChildViewById(rootView, id);
      if (cartItemNote == null) {
        break missingId;
      }

      id = R.id.cart_item_note_value;
      TextView cartItemNoteValue = ViewBindings.findChildViewById(rootView, id);
      if (cartItemNoteValue == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because ViewBindings.findChildViewById searches
      // the root's children, not the root. A root that is not a ConstraintLayout fails here with a
      // ClassCastException instead of the missing-id message.
      ConstraintLayout dishContainer = (ConstraintLayout) rootView;

      id = R.id.dish_count_value;
      TextView dishCountValue = ViewBindings.findChildViewById(rootView, id);
      if (dishCountValue == null) {
        break missingId;
      }

      id = R.id.dish_customization_list;
      RecyclerView dishCustomizationList = ViewBindings.findChildViewById(rootView, id);
      if (dishCustomizationList == null) {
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

      id = R.id.dish_price;
      TextView dishPrice = ViewBindings.findChildViewById(rootView, id);
      if (dishPrice == null) {
        break missingId;
      }

      id = R.id.dish_spicy;
      TextView dishSpicy = ViewBindings.findChildViewById(rootView, id);
      if (dishSpicy == null) {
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

      return new ItemOrderDishBinding((ConstraintLayout) rootView, cartItemNote, cartItemNoteValue,
          dishContainer, dishCountValue, dishCustomizationList, dishName, dishPopular, dishPrice,
          dishSpicy, dishVegetarian, labelsContainer);
    }
    // Reached only by a break, with id holding the absent view's id; getResourceName turns it into
    // the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
