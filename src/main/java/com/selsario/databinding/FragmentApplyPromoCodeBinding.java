/*
 * Wraps the fragment_apply_promo_code layout in typed fields for its continue button, promo code
 * EditText, title TextView and a LoadingOverlayView. inflate creates the view tree and passes its
 * top view to bind. bind looks up the four children by ID and either constructs the holder or
 * throws, so a returned instance never has a null field. The fields are final, so each instance
 * stays tied to the one view tree it was bound to.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.selsario.screen.widget.LoadingOverlayView;
import com.google.android.material.button.MaterialButton;

public final class FragmentApplyPromoCodeBinding implements ViewBinding {
  /**
   * Private top view; callers reach it only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final LoadingOverlayView loaderOverlay;

  @NonNull
  public final EditText promoCodeInput;

  @NonNull
  public final TextView promocodeTitle;

  /**
   * Private, so the non-null guarantee on every field rests on the checks in bind.
   */
  private FragmentApplyPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull LoadingOverlayView loaderOverlay,
      @NonNull EditText promoCodeInput, @NonNull TextView promocodeTitle) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.loaderOverlay = loaderOverlay;
    this.promoCodeInput = promoCodeInput;
    this.promocodeTitle = promocodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated top view, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_apply_promo_code, parent, false);
    if (attachToParent) {
      // Attaches only on request; a null parent combined with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyPromoCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Views are checked as continue button, loader overlay, input, then title; when several are
    // absent, the earliest in this order is reported.
    missingId: {
      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.loader_overlay;
      LoadingOverlayView loaderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loaderOverlay == null) {
        break missingId;
      }

      id = R.id.promo_code_input;
      EditText promoCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInput == null) {
        break missingId;
      }

      id = R.id.promocode_title;
      TextView promocodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (promocodeTitle == null) {
        break missingId;
      }

      // Needs the layout's top element to be a ConstraintLayout, or the cast throws a
      // ClassCastException.
      return new FragmentApplyPromoCodeBinding((ConstraintLayout) rootView, continueButton,
          loaderOverlay, promoCodeInput, promocodeTitle);
    }
    // Converts the failing numeric ID into its resource name, so the message reads like "Missing
    // required view with ID: <package>:id/promo_code_input".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
