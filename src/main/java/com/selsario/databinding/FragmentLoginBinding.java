/*
 * Builds and holds typed references to the views of the fragment_login layout. Either inflate
 * overload turns the layout resource into a view tree, optionally adds it to a parent, and passes
 * the root to bind. bind looks up nine required children by id in a fixed order and constructs the
 * holder only if every lookup succeeds. The first failed lookup instead raises a
 * NullPointerException naming that id. The holder keeps no other state, so its fields are only as
 * current as the view tree they point into.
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

import com.facebook.login.widget.LoginButton;
import com.selsario.R;
import com.selsario.screen.widget.LoadingOverlayView;
import com.google.android.material.button.MaterialButton;

/**
 * Instances exist only through bind, since the constructor is private, so every public field
 * refers to a view found under the same root.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton facebookButton;

  /**
   * Typed as LoginButton from the Facebook login library, so the view at facebook_hidden_button
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LoginButton facebookHiddenButton;

  @NonNull
  public final MaterialButton googleButton;

  @NonNull
  public final LoadingOverlayView loaderOverlay;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final TextView termsLink;

  @NonNull
  public final TextView termsTitle;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton facebookButton, @NonNull LoginButton facebookHiddenButton,
      @NonNull MaterialButton googleButton, @NonNull LoadingOverlayView loaderOverlay,
      @NonNull TextView loginText, @NonNull TextView loginTitle, @NonNull MaterialButton skipButton,
      @NonNull TextView termsLink, @NonNull TextView termsTitle) {
    this.rootView = rootView;
    this.facebookButton = facebookButton;
    this.facebookHiddenButton = facebookHiddenButton;
    this.googleButton = googleButton;
    this.loaderOverlay = loaderOverlay;
    this.loginText = loginText;
    this.loginTitle = loginTitle;
    this.skipButton = skipButton;
    this.termsLink = termsLink;
    this.termsTitle = termsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and added by hand, so inflate returns
   * the layout's own root rather than parent, while parent still lets the inflater build layout
   * params for that root. Passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.facebook_button;
      MaterialButton facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.facebook_hidden_button;
      LoginButton facebookHiddenButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookHiddenButton == null) {
        break missingId;
      }

      id = R.id.google_button;
      MaterialButton googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.loader_overlay;
      LoadingOverlayView loaderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loaderOverlay == null) {
        break missingId;
      }

      id = R.id.login_text;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.skip_button;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.terms_link;
      TextView termsLink = ViewBindings.findChildViewById(rootView, id);
      if (termsLink == null) {
        break missingId;
      }

      id = R.id.terms_title;
      TextView termsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsTitle == null) {
        break missingId;
      }

      return new FragmentLoginBinding((ConstraintLayout) rootView, facebookButton,
          facebookHiddenButton, googleButton, loaderOverlay, loginText, loginTitle, skipButton,
          termsLink, termsTitle);
    }
    // Example: if facebook_button and facebook_hidden_button are found but google_button is not,
    // id still holds R.id.google_button at the break, so the message names google_button even when
    // later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
