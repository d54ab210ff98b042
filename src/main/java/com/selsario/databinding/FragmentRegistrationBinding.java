/*
 * Holds typed references to the views of the registration layout, so callers need no id lookups of
 * their own. A caller gets an instance from inflate, which creates the layout and hands its root
 * to bind, or calls bind directly on a view tree that is already inflated. bind is the only path
 * to the private constructor. It resolves fourteen required views and throws on the first one that
 * is absent, so a returned binding has every field set. getRoot returns the ConstraintLayout under
 * which all the other fields were found.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.selsario.screen.widget.LinePageIndicator;
import com.selsario.screen.widget.LoadingOverlayView;
import com.google.android.material.button.MaterialButton;

public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText birthdayInput;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView birthdayTitle;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final LinePageIndicator lineIndicator;

  @NonNull
  public final LoadingOverlayView loaderOverlay;

  /**
   * A ViewFlipper shows one child at a time, so all registration pages share this single field and
   * callers switch between them through it.
   */
  @NonNull
  public final ViewFlipper registrationPages;

  @NonNull
  public final TextView termsTitle;

  @NonNull
  public final ProgressBar usernameCheckingProgress;

  @NonNull
  public final TextView usernameCheckingText;

  @NonNull
  public final EditText usernameInput;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final TextView usernameTitle;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup succeeded; each
   * argument is stored as given in its matching final field.
   */
  private FragmentRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText birthdayInput, @NonNull TextView birthdayText,
      @NonNull TextView birthdayTitle, @NonNull MaterialButton continueButton,
      @NonNull Toolbar detailToolbar, @NonNull LinePageIndicator lineIndicator,
      @NonNull LoadingOverlayView loaderOverlay, @NonNull ViewFlipper registrationPages,
      @NonNull TextView termsTitle, @NonNull ProgressBar usernameCheckingProgress,
      @NonNull TextView usernameCheckingText, @NonNull EditText usernameInput,
      @NonNull TextView usernameText, @NonNull TextView usernameTitle) {
    this.rootView = rootView;
    this.birthdayInput = birthdayInput;
    this.birthdayText = birthdayText;
    this.birthdayTitle = birthdayTitle;
    this.continueButton = continueButton;
    this.detailToolbar = detailToolbar;
    this.lineIndicator = lineIndicator;
    this.loaderOverlay = loaderOverlay;
    this.registrationPages = registrationPages;
    this.termsTitle = termsTitle;
    this.usernameCheckingProgress = usernameCheckingProgress;
    this.usernameCheckingText = usernameCheckingText;
    this.usernameInput = usernameInput;
    this.usernameText = usernameText;
    this.usernameTitle = usernameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root that suit
    // that container. Attaching is always declined here and done by addView below instead.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly; the
    // one-argument inflate always passes false, which avoids that path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the failing id. Reaching the return at the end means all fourteen views were found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the earliest is
      // reported. For example, with both birthday_text and username_title absent, id stays at
      // birthday_text and the message names it.
      id = R.id.birthday_input;
      EditText birthdayInput = ViewBindings.findChildViewById(rootView, id);
      if (birthdayInput == null) {
        break missingId;
      }

      id = R.id.birthday_text;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.birthday_title;
      TextView birthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTitle == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.line_indicator;
      LinePageIndicator lineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lineIndicator == null) {
        break missingId;
      }

      id = R.id.loader_overlay;
      LoadingOverlayView loaderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loaderOverlay == null) {
        break missingId;
      }

      id = R.id.registration_pages;
      ViewFlipper registrationPages = ViewBindings.findChildViewById(rootView, id);
      if (registrationPages == null) {
        break missingId;
      }

      id = R.id.terms_title;
      TextView termsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsTitle == null) {
        break missingId;
      }

      id = R.id.username_checking_progress;
      ProgressBar usernameCheckingProgress = ViewBindings.findChildViewById(rootView, id);
      if (usernameCheckingProgress == null) {
        break missingId;
      }

      id = R.id.username_checking_text;
      TextView usernameCheckingText = ViewBindings.findChildViewById(rootView, id);
      if (usernameCheckingText == null) {
        break missingId;
      }

      id = R.id.username_input;
      EditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.username_text;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.username_title;
      TextView usernameTitle = ViewBindings.findChildViewById(rootView, id);
      if (usernameTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than with the missing-view message.
      return new FragmentRegistrationBinding((ConstraintLayout) rootView, birthdayInput,
          birthdayText, birthdayTitle, continueButton, detailToolbar, lineIndicator, loaderOverlay,
          registrationPages, termsTitle, usernameCheckingProgress, usernameCheckingText, usernameInput,
          usernameText, usernameTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with something like id/birthday_text instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
