/*
 * Binds the views of fragment_explore: a CirclePageIndicator, two ViewFlippers, a get-started
 * button and a skip button. The root itself is exposed a second time as exploreContainer. inflate
 * loads the layout and hands its root to bind. bind finds five child views by ID and takes the
 * container directly from the root, so the binding either has every field set or is never created.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.selsario.screen.widget.CirclePageIndicator;
import com.google.android.material.button.MaterialButton;

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CirclePageIndicator circleIndicator;

  @NonNull
  public final MaterialButton exploreButtonGetStarted;

  /**
   * The same object that getRoot returns. No lookup is made for it, so it can never be reported as
   * a missing ID.
   */
  @NonNull
  public final ConstraintLayout exploreContainer;

  @NonNull
  public final MaterialButton exploreSkipButton;

  /**
   * Two separate ViewFlippers are bound. Nothing in this class links which child each one shows.
   */
  @NonNull
  public final ViewFlipper exploreViewFlipperLower;

  @NonNull
  public final ViewFlipper exploreViewFlipperUpper;

  private FragmentExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirclePageIndicator circleIndicator,
      @NonNull MaterialButton exploreButtonGetStarted,
      @NonNull ConstraintLayout exploreContainer, @NonNull MaterialButton exploreSkipButton,
      @NonNull ViewFlipper exploreViewFlipperLower, @NonNull ViewFlipper exploreViewFlipperUpper) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.exploreButtonGetStarted = exploreButtonGetStarted;
    this.exploreContainer = exploreContainer;
    this.exploreSkipButton = exploreSkipButton;
    this.exploreViewFlipperLower = exploreViewFlipperLower;
    this.exploreViewFlipperUpper = exploreViewFlipperUpper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the ConstraintLayout root rather than parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result from any lookup breaks out of this block to the error path, with id set to
    // that lookup's ID.
    missingId: {
      id = R.id.circle_indicator;
      CirclePageIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.explore_button_get_started;
      MaterialButton exploreButtonGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (exploreButtonGetStarted == null) {
        break missingId;
      }

      // Not searched by ID, since findChildViewById looks only below rootView. This cast throws
      // ClassCastException if the root is not a ConstraintLayout. It runs after the first two
      // lookups, so a missing circle_indicator or explore_button_get_started is reported before a
      // wrong root type.
      ConstraintLayout exploreContainer = (ConstraintLayout) rootView;

      id = R.id.explore_skip_button;
      MaterialButton exploreSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (exploreSkipButton == null) {
        break missingId;
      }

      id = R.id.explore_view_flipper_lower;
      ViewFlipper exploreViewFlipperLower = ViewBindings.findChildViewById(rootView, id);
      if (exploreViewFlipperLower == null) {
        break missingId;
      }

      id = R.id.explore_view_flipper_upper;
      ViewFlipper exploreViewFlipperUpper = ViewBindings.findChildViewById(rootView, id);
      if (exploreViewFlipperUpper == null) {
        break missingId;
      }

      // rootView is cast again here, so exploreContainer and the private root field refer to the
      // same object.
      return new FragmentExploreBinding((ConstraintLayout) rootView, circleIndicator,
          exploreButtonGetStarted, exploreContainer, exploreSkipButton, exploreViewFlipperLower,
          exploreViewFlipperUpper);
    }
    // The message gives the failed ID as its resource name, such as the name of
    // explore_view_flipper_upper when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
