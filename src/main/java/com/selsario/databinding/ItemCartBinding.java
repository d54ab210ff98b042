/*
 * Gives typed references to one cart row from the item_cart layout: a note text, minus and plus
 * buttons around a count text, a customization RecyclerView, and name and price texts. inflate
 * creates the tree, and bind resolves six children by id in a fixed order before building the
 * object in one step. dishContainer is the root ConstraintLayout itself. The binding stores no
 * data and attaches no listeners.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

public final class ItemCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartItemNote;

  @NonNull
  public final ConstraintLayout dishContainer;

  @NonNull
  public final ImageButton dishCountMinus;

  @NonNull
  public final ImageButton dishCountPlus;

  @NonNull
  public final TextView dishCountValue;

  @NonNull
  public final RecyclerView dishCustomizationList;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final TextView dishPrice;

  private ItemCartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cartItemNote,
      @NonNull ConstraintLayout dishContainer, @NonNull ImageButton dishCountMinus,
      @NonNull ImageButton dishCountPlus, @NonNull TextView dishCountValue,
      @NonNull RecyclerView dishCustomizationList, @NonNull TextView dishName,
      @NonNull TextView dishPrice) {
    this.rootView = rootView;
    this.cartItemNote = cartItemNote;
    this.dishContainer = dishContainer;
    this.dishCountMinus = dishCountMinus;
    this.dishCountPlus = dishCountPlus;
    this.dishCountValue = dishCountValue;
    this.dishCustomizationList = dishCustomizationList;
    this.dishName = dishName;
    this.dishPrice = dishPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches here. When attachToParent is true, the root is added as the
    // last child of parent, so parent must be non-null.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with id set to that view's id.
    int id;
    // Lookups run in the listed order, and a break leaves id at the first absent child. For
    // example, with both count buttons gone the message names dish_count_minus, not
    // dish_count_plus.
    missingId: {
      id = R.id.cart_item_note;
      TextView cartItemNote = ViewBindings.findChildViewById(rootView, id);
      if (cartItemNote == null) {
        break missingId;
      }

      // The root is cast after the note lookup but before the rest. A root that is not a
      // ConstraintLayout therefore throws ClassCastException before any later child is checked,
      // and dishContainer and rootView end up as the same object.
      ConstraintLayout dishContainer = (ConstraintLayout) rootView;

      id = R.id.dish_count_minus;
      ImageButton dishCountMinus = ViewBindings.findChildViewById(rootView, id);
      if (dishCountMinus == null) {
        break missingId;
      }

      id = R.id.dish_count_plus;
      ImageButton dishCountPlus = ViewBindings.findChildViewById(rootView, id);
      if (dishCountPlus == null) {
        break missingId;
      }

      id = R.id.dish_count_value;
      TextView dishCountValue = ViewBindings.findChildViewById(rootView, id);
      if (dishCountValue == null) {
        break missingId;
      }

      id = R.id.dish_customization_list;
      // Only the RecyclerView reference is stored; no adapter or layout manager is set on it here.
      RecyclerView dishCustomizationList = ViewBindings.findChildViewById(rootView, id);
      if (dishCustomizationList == null) {
        break missingId;
      }

      id = R.id.dish_name;
      TextView dishName = ViewBindings.findChildViewById(rootView, id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.dish_price;
      TextView dishPrice = ViewBindings.findChildViewById(rootView, id);
      if (dishPrice == null) {
        break missingId;
      }

      // Every argument has been checked non-null by this point, so the constructor never receives
      // a null view.
      return new ItemCartBinding((ConstraintLayout) rootView, cartItemNote, dishContainer,
          dishCountMinus, dishCountPlus, dishCountValue, dishCustomizationList, dishName, dishPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
