/*
 * Gives typed access to the views of the report layout: a FlexboxLayout button group, eleven
 * MaterialButtons, two text views and a loading overlay. inflate creates the layout from its
 * resource and passes the root to bind; bind can also be called alone on an existing tree. bind
 * checks fifteen required views in a fixed order and throws on the first one absent, so every
 * instance it returns has all fields non-null. An instance keeps no state beyond these final
 * references, and getRoot exposes the ConstraintLayout they were found under.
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
import com.selsario.screen.widget.LoadingOverlayView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container for the buttons. The buttons themselves are looked up from the root, not from this
   * group, so bind does not depend on which parent they sit in.
   */
  @NonNull
  public final FlexboxLayout buttonGroup;

  @NonNull
  public final MaterialButton falseNewsButton;

  @NonNull
  public final MaterialButton harassmentButton;

  @NonNull
  public final MaterialButton hateSpeechButton;

  /**
   * App-specific overlay widget. The generic lookup casts the found view to this type, so a view
   * with the loader_overlay id but a different class would fail with a ClassCastException, not a
   * missing-view error.
   */
  @NonNull
  public final LoadingOverlayView loaderOverlay;

  @NonNull
  public final MaterialButton nudityButton;

  @NonNull
  public final MaterialButton otherButton;

  @NonNull
  public final MaterialButton spamButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialButton suicideSelfInjuryButton;

  @NonNull
  public final MaterialButton terrorismButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton unauthorizedSalesButton;

  @NonNull
  public final MaterialButton violenceButton;

  /**
   * Only bind calls this, after all fifteen lookups succeeded; each reference is stored unchanged
   * in its final field, and the object never changes afterwards.
   */
  private FragmentReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout buttonGroup, @NonNull MaterialButton falseNewsButton,
      @NonNull MaterialButton harassmentButton, @NonNull MaterialButton hateSpeechButton,
      @NonNull LoadingOverlayView loaderOverlay, @NonNull MaterialButton nudityButton,
      @NonNull MaterialButton otherButton, @NonNull MaterialButton spamButton,
      @NonNull MaterialButton submitButton, @NonNull MaterialButton suicideSelfInjuryButton,
      @NonNull MaterialButton terrorismButton, @NonNull TextView text, @NonNull TextView title,
      @NonNull MaterialButton unauthorizedSalesButton, @NonNull MaterialButton violenceButton) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.falseNewsButton = falseNewsButton;
    this.harassmentButton = harassmentButton;
    this.hateSpeechButton = hateSpeechButton;
    this.loaderOverlay = loaderOverlay;
    this.nudityButton = nudityButton;
    this.otherButton = otherButton;
    this.spamButton = spamButton;
    this.submitButton = submitButton;
    this.suicideSelfInjuryButton = suicideSelfInjuryButton;
    this.terrorismButton = terrorismButton;
    this.text = text;
    this.title = title;
    this.unauthorizedSalesButton = unauthorizedSalesButton;
    this.violenceButton = violenceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent and without attaching, leaving the caller to
   * place the root in the hierarchy.
   */
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given, so the inflater only uses the
    // parent to create fitting layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    // When the flag is true the parent must be non-null, since addView is invoked on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    // Every lookup below either assigns a local or breaks out of this block. Falling out of the
    // block therefore always means the view whose id is currently in id was not found.
    missingId: {
      // The order is fixed: button_group is checked first and violence_button last. If both
      // spam_button and title are missing, the loop stops at spam_button and title is never
      // checked.
      id = R.id.button_group;
      FlexboxLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.false_news_button;
      MaterialButton falseNewsButton = ViewBindings.findChildViewById(rootView, id);
      if (falseNewsButton == null) {
        break missingId;
      }

      id = R.id.harassment_button;
      MaterialButton harassmentButton = ViewBindings.findChildViewById(rootView, id);
      if (harassmentButton == null) {
        break missingId;
      }

      id = R.id.hate_speech_button;
      MaterialButton hateSpeechButton = ViewBindings.findChildViewById(rootView, id);
      if (hateSpeechButton == null) {
        break missingId;
      }

      id = R.id.loader_overlay;
      LoadingOverlayView loaderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loaderOverlay == null) {
        break missingId;
      }

      id = R.id.nudity_button;
      MaterialButton nudityButton = ViewBindings.findChildViewById(rootView, id);
      if (nudityButton == null) {
        break missingId;
      }

      id = R.id.other_button;
      MaterialButton otherButton = ViewBindings.findChildViewById(rootView, id);
      if (otherButton == null) {
        break missingId;
      }

      id = R.id.spam_button;
      MaterialButton spamButton = ViewBindings.findChildViewById(rootView, id);
      if (spamButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.suicide_self_injury_button;
      MaterialButton suicideSelfInjuryButton = ViewBindings.findChildViewById(rootView, id);
      if (suicideSelfInjuryButton == null) {
        break missingId;
      }

      id = R.id.terrorism_button;
      MaterialButton terrorismButton = ViewBindings.findChildViewById(rootView, id);
      if (terrorismButton == null) {
        break missingId;
      }

      // The ids text and title are generic names; findChildViewById returns a single view for
      // each, so only one view per id is ever bound here.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unauthorized_sales_button;
      MaterialButton unauthorizedSalesButton = ViewBindings.findChildViewById(rootView, id);
      if (unauthorizedSalesButton == null) {
        break missingId;
      }

      id = R.id.violence_button;
      MaterialButton violenceButton = ViewBindings.findChildViewById(rootView, id);
      if (violenceButton == null) {
        break missingId;
      }

      // Reached only when all fifteen locals are non-null. The cast assumes the tree's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentReportBinding((ConstraintLayout) rootView, buttonGroup,
          falseNewsButton, harassmentButton, hateSpeechButton, loaderOverlay, nudityButton,
          otherButton, spamButton, submitButton, suicideSelfInjuryButton, terrorismButton, text,
          title, unauthorizedSalesButton, violenceButton);
    }
    // Converts the failing integer id into its full resource name, in package:id/entry form, so
    // the exception identifies the view by the name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
