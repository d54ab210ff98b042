/*
 * Holds references to the views of the fragment_call_support layout: a toolbar, a ConstraintLayout
 * Group, four TextViews and two plain Views. bind resolves the eight children in declaration order
 * and throws on the first one that is absent. The two inflate overloads only create the view tree
 * and delegate to bind. Nothing here sets text, visibility or listeners; that is left to whoever
 * holds the returned instance.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

public final class FragmentCallSupportBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot exposes it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view it
   * references in the layout, so hiding it hides those views as well.
   */
  @NonNull
  public final Group settingsCallSupportAvailability;

  @NonNull
  public final TextView settingsCallSupportAvailable;

  @NonNull
  public final TextView settingsCallSupportAvailableHours;

  /**
   * Typed as plain View, so only View-level calls such as setVisibility or setBackground work here
   * without a cast.
   */
  @NonNull
  public final View settingsCallSupportBackground;

  @NonNull
  public final TextView settingsCallSupportCall;

  /**
   * Also a plain View: it accepts click listeners and visibility changes but offers no
   * widget-specific methods.
   */
  @NonNull
  public final View settingsCallSupportCallContainer;

  @NonNull
  public final TextView settingsCallSupportNumber;

  @NonNull
  public final Toolbar settingsDetailToolbar;

  /**
   * Takes all eight views already checked by bind; being private, it cannot be reached with
   * missing views from elsewhere.
   */
  private FragmentCallSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group settingsCallSupportAvailability,
      @NonNull TextView settingsCallSupportAvailable,
      @NonNull TextView settingsCallSupportAvailableHours,
      @NonNull View settingsCallSupportBackground, @NonNull TextView settingsCallSupportCall,
      @NonNull View settingsCallSupportCallContainer, @NonNull TextView settingsCallSupportNumber,
      @NonNull Toolbar settingsDetailToolbar) {
    this.rootView = rootView;
    this.settingsCallSupportAvailability = settingsCallSupportAvailability;
    this.settingsCallSupportAvailable = settingsCallSupportAvailable;
    this.settingsCallSupportAvailableHours = settingsCallSupportAvailableHours;
    this.settingsCallSupportBackground = settingsCallSupportBackground;
    this.settingsCallSupportCall = settingsCallSupportCall;
    this.settingsCallSupportCallContainer = settingsCallSupportCallContainer;
    this.settingsCallSupportNumber = settingsCallSupportNumber;
    this.settingsDetailToolbar = settingsDetailToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root is left detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when attachToParent is true, so that bind gets the layout's
    // top view; attaching is handled just below.
    View root = inflater.inflate(R.layout.fragment_call_support, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallSupportBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The eight lookups run in the order the fields are declared. If the Group and the toolbar
    // were both absent, the Group's ID would be reported, because it is checked first.
    missingId: {
      id = R.id.settings_call_support_availability;
      Group settingsCallSupportAvailability = ViewBindings.findChildViewById(rootView, id);
      if (settingsCallSupportAvailability == null) {
        break missingId;
      }

      id = R.id.settings_call_support_available;
      TextView settingsCallSupportAvailable = ViewBindings.findChildViewById(rootView, id);
      if (settingsCallSupportAvailable == null) {
        break missingId;
      }

      id = R.id.settings_call_support_available_hours;
      TextView settingsCallSupportAvailableHours = ViewBindings.findChildViewById(rootView, id);
      if (settingsCallSupportAvailableHours == null) {
        break missingId;
      }

      id = R.id.settings_call_support_background;
      View settingsCallSupportBackground = ViewBindings.findChildViewById(rootView, id);
      if (settingsCallSupportBackground == null) {
        break missingId;
      }

      id = R.id.settings_call_support_call;
      TextView settingsCallSupportCall = ViewBindings.findChildViewById(rootView, id);
      if (settingsCallSupportCall == null) {
        break missingId;
      }

      id = R.id.settings_call_support_call_container;
      View settingsCallSupportCallContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsCallSupportCallContainer == null) {
        break missingId;
      }

      id = R.id.settings_call_support_number;
      TextView settingsCallSupportNumber = ViewBindings.findChildViewById(rootView, id);
      if (settingsCallSupportNumber == null) {
        break missingId;
      }

      id = R.id.settings_detail_toolbar;
      Toolbar settingsDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailToolbar == null) {
        break missingId;
      }

      // All eight views were found; the cast still requires the layout's top element to be a
      // ConstraintLayout.
      return new FragmentCallSupportBinding((ConstraintLayout) rootView,
          settingsCallSupportAvailability, settingsCallSupportAvailable,
          settingsCallSupportAvailableHours, settingsCallSupportBackground, settingsCallSupportCall,
          settingsCallSupportCallContainer, settingsCallSupportNumber, settingsDetailToolbar);
    }
    // id still holds the ID whose lookup returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
