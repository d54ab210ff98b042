/*
 * Wraps the view tree of R.layout.item_use_fymo_coins in an object whose final fields hold the
 * root and its required child views, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind. bind resolves each child by ID in a fixed order and builds the instance
 * through the private constructor, so an instance exists only when every required view was found.
 * The root ConstraintLayout is exposed twice, through getRoot and as fymoCoinsContainer.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ItemUseFymoCoinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton fymoCoinsArrow;

  @NonNull
  public final ConstraintLayout fymoCoinsContainer;

  @NonNull
  public final TextView fymoCoinsDiscountText;

  @NonNull
  public final ImageView fymoCoinsIcon;

  @NonNull
  public final SwitchMaterial fymoCoinsSwitch;

  private ItemUseFymoCoinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton fymoCoinsArrow, @NonNull ConstraintLayout fymoCoinsContainer,
      @NonNull TextView fymoCoinsDiscountText, @NonNull ImageView fymoCoinsIcon,
      @NonNull SwitchMaterial fymoCoinsSwitch) {
    this.rootView = rootView;
    this.fymoCoinsArrow = fymoCoinsArrow;
    this.fymoCoinsContainer = fymoCoinsContainer;
    this.fymoCoinsDiscountText = fymoCoinsDiscountText;
    this.fymoCoinsIcon = fymoCoinsIcon;
    this.fymoCoinsSwitch = fymoCoinsSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUseFymoCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUseFymoCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params suited to it, while
    // false keeps the root detached; attaching happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_use_fymo_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUseFymoCoinsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the latest lookup, so a break leaves it naming the first missing
    // view. For example, if the arrow is found but the discount text is not, the message names
    // fymo_coins_discount_text and the icon and switch are never looked up.
    missingId: {
      id = R.id.fymo_coins_arrow;
      ImageButton fymoCoinsArrow = ViewBindings.findChildViewById(rootView, id);
      if (fymoCoinsArrow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Because this cast sits after the arrow lookup, a
      // missing arrow is reported as a missing view before a wrong root type can raise
      // ClassCastException.
      ConstraintLayout fymoCoinsContainer = (ConstraintLayout) rootView;

      id = R.id.fymo_coins_discount_text;
      TextView fymoCoinsDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (fymoCoinsDiscountText == null) {
        break missingId;
      }

      id = R.id.fymo_coins_icon;
      ImageView fymoCoinsIcon = ViewBindings.findChildViewById(rootView, id);
      if (fymoCoinsIcon == null) {
        break missingId;
      }

      id = R.id.fymo_coins_switch;
      SwitchMaterial fymoCoinsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fymoCoinsSwitch == null) {
        break missingId;
      }

      return new ItemUseFymoCoinsBinding((ConstraintLayout) rootView, fymoCoinsArrow,
          fymoCoinsContainer, fymoCoinsDiscountText, fymoCoinsIcon, fymoCoinsSwitch);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
