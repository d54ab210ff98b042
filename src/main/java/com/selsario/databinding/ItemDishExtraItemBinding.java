/*
 * Binds the item_dish_extra_item layout to final fields for its ConstraintLayout root, an
 * ImageView and two TextViews. inflate creates the view tree and hands it to bind. bind casts the
 * root, which doubles as extraContainer, then looks up the three children in order. It either
 * returns the holder or throws, naming the first absent child.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

public final class ItemDishExtraItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout extraContainer;

  @NonNull
  public final ImageView extraIcon;

  @NonNull
  public final TextView extraPrice;

  @NonNull
  public final TextView extraTitle;

  private ItemDishExtraItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout extraContainer, @NonNull ImageView extraIcon,
      @NonNull TextView extraPrice, @NonNull TextView extraTitle) {
    this.rootView = rootView;
    this.extraContainer = extraContainer;
    this.extraIcon = extraIcon;
    this.extraPrice = extraPrice;
    this.extraTitle = extraTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDishExtraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDishExtraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root. Attaching, when asked, happens
    // on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dish_extra_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDishExtraItemBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and reports it below.
    int id;
    missingId: {
      // The container gets no lookup because it is the root, so it can never be reported missing.
      ConstraintLayout extraContainer = (ConstraintLayout) rootView;

      ImageView extraIcon = ViewBindings.findChildViewById(rootView, R.id.extra_icon);
      if (extraIcon == null) {
        id = R.id.extra_icon;
        break missingId;
      }
      TextView extraPrice = ViewBindings.findChildViewById(rootView, R.id.extra_price);
      if (extraPrice == null) {
        id = R.id.extra_price;
        break missingId;
      }
      // This is the last of three checks. With both extra_price and extra_title missing, the
      // message names extra_price.
      TextView extraTitle = ViewBindings.findChildViewById(rootView, R.id.extra_title);
      if (extraTitle == null) {
        id = R.id.extra_title;
        break missingId;
      }
      return new ItemDishExtraItemBinding((ConstraintLayout) rootView, extraContainer, extraIcon,
          extraPrice, extraTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
