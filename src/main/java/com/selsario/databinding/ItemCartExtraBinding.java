/*
 * Binds the item_cart_extra layout, a ConstraintLayout root with one cartItemExtraText TextView.
 * inflate builds the views and bind finds that text by id. It is the only child checked, so its
 * absence is the only failure bind reports by name.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

public final class ItemCartExtraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartItemExtraText;

  private ItemCartExtraBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartItemExtraText) {
    this.rootView = rootView;
    this.cartItemExtraText = cartItemExtraText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params even when not attached; attaching happens only through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cart_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartExtraBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with id set to that view's id.
    int id;
    missingId: {
      id = R.id.cart_item_extra_text;
      TextView cartItemExtraText = ViewBindings.findChildViewById(rootView, id);
      if (cartItemExtraText == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing text is reported before a wrong root
      // type would raise ClassCastException.
      return new ItemCartExtraBinding((ConstraintLayout) rootView, cartItemExtraText);
    }
    // id can only be R.id.cart_item_extra_text here, because that is the one break path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
