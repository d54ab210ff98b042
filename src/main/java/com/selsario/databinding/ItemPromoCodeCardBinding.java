/*
 * Binds the item_promo_code_card layout, whose root is a LinearLayout, to typed fields. bind looks
 * up add_promo_code_button and promo_code_button and throws a NullPointerException with the
 * resource name of the first missing id. promoCodeContainer is the root itself. Both inflate
 * overloads end in bind.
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

public final class ItemPromoCodeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPromoCodeButton;

  @NonNull
  public final TextView promoCodeButton;

  /**
   * Refers to the same LinearLayout as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout promoCodeContainer;

  private ItemPromoCodeCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addPromoCodeButton, @NonNull TextView promoCodeButton,
      @NonNull LinearLayout promoCodeContainer) {
    this.rootView = rootView;
    this.addPromoCodeButton = addPromoCodeButton;
    this.promoCodeButton = promoCodeButton;
    this.promoCodeContainer = promoCodeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoCodeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoCodeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the addView call below attaches the view, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_promo_code_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoCodeCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_promo_code_button;
      TextView addPromoCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (addPromoCodeButton == null) {
        break missingId;
      }

      id = R.id.promo_code_button;
      TextView promoCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeButton == null) {
        break missingId;
      }

      // No lookup is done for the container, so the missing-id path never reports it; a root that
      // is not a LinearLayout fails with ClassCastException.
      LinearLayout promoCodeContainer = (LinearLayout) rootView;

      return new ItemPromoCodeCardBinding((LinearLayout) rootView, addPromoCodeButton,
          promoCodeButton, promoCodeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
