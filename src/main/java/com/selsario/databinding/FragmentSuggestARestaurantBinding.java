/*
 * Wraps the views of the suggest-a-restaurant layout so callers reach them through typed fields
 * instead of repeated id lookups. A caller either inflates the layout with one of the inflate
 * overloads, which hand the new root to bind, or passes an existing root straight to bind. bind
 * resolves each required child in turn and builds an instance only once all twelve are found;
 * otherwise it throws, naming the first id it could not find. An instance holds nothing beyond
 * these final references, which stay tied to the one view tree they were bound from.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.selsario.screen.widget.CollapsibleItemView;
import com.selsario.screen.widget.LoadingOverlayView;
import com.selsario.screen.widget.ToggleItemView;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding so code that handles any binding can reach the root through getRoot.
 */
public final class FragmentSuggestARestaurantBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and exposed only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingOverlayView loadingOverlay;

  @NonNull
  public final NestedScrollView profileScroll;

  @NonNull
  public final Toolbar settingsDetailToolbar;

  /**
   * CollapsibleItemView and ToggleItemView are app widgets; this class only stores them and calls
   * nothing on them.
   */
  @NonNull
  public final CollapsibleItemView settingsSuggestARestaurantAdditionalInfo;

  @NonNull
  public final EditText settingsSuggestARestaurantEmail;

  @NonNull
  public final EditText settingsSuggestARestaurantFacebook;

  @NonNull
  public final EditText settingsSuggestARestaurantLocation;

  @NonNull
  public final ToggleItemView settingsSuggestARestaurantManager;

  @NonNull
  public final EditText settingsSuggestARestaurantName;

  @NonNull
  public final EditText settingsSuggestARestaurantPhone;

  /**
   * Stored like the other fields; this class attaches no click handling, so any listener must be
   * set by the caller.
   */
  @NonNull
  public final MaterialButton settingsSuggestARestaurantSubmit;

  @NonNull
  public final EditText settingsSuggestARestaurantWebsite;

  /**
   * Private so instances come only from bind, which has checked every argument for null before it
   * calls this.
   */
  private FragmentSuggestARestaurantBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingOverlayView loadingOverlay, @NonNull NestedScrollView profileScroll,
      @NonNull Toolbar settingsDetailToolbar,
      @NonNull CollapsibleItemView settingsSuggestARestaurantAdditionalInfo,
      @NonNull EditText settingsSuggestARestaurantEmail,
      @NonNull EditText settingsSuggestARestaurantFacebook,
      @NonNull EditText settingsSuggestARestaurantLocation,
      @NonNull ToggleItemView settingsSuggestARestaurantManager,
      @NonNull EditText settingsSuggestARestaurantName,
      @NonNull EditText settingsSuggestARestaurantPhone,
      @NonNull MaterialButton settingsSuggestARestaurantSubmit,
      @NonNull EditText settingsSuggestARestaurantWebsite) {
    this.rootView = rootView;
    this.loadingOverlay = loadingOverlay;
    this.profileScroll = profileScroll;
    this.settingsDetailToolbar = settingsDetailToolbar;
    this.settingsSuggestARestaurantAdditionalInfo = settingsSuggestARestaurantAdditionalInfo;
    this.settingsSuggestARestaurantEmail = settingsSuggestARestaurantEmail;
    this.settingsSuggestARestaurantFacebook = settingsSuggestARestaurantFacebook;
    this.settingsSuggestARestaurantLocation = settingsSuggestARestaurantLocation;
    this.settingsSuggestARestaurantManager = settingsSuggestARestaurantManager;
    this.settingsSuggestARestaurantName = settingsSuggestARestaurantName;
    this.settingsSuggestARestaurantPhone = settingsSuggestARestaurantPhone;
    this.settingsSuggestARestaurantSubmit = settingsSuggestARestaurantSubmit;
    this.settingsSuggestARestaurantWebsite = settingsSuggestARestaurantWebsite;
  }

  /**
   * Returns the same root on every call; for an inflated binding this is the view a caller puts on
   * screen or adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static FragmentSuggestARestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_suggest_a_restaurant and binds it; attachToParent true needs a non-null
   * parent, since parent.addView is then called and adds the root as its last child.
   */
  @NonNull
  public static FragmentSuggestARestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params from it; attaching is done by
    // hand below because inflating with attach set to true would return parent rather than the new
    // root, and bind needs the new root.
    View root = inflater.inflate(R.layout.fragment_suggest_a_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when an id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Resolves all twelve children below rootView; rootView must also be a ConstraintLayout, or the
   * cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentSuggestARestaurantBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it still names the view that was not
    // found, which the code after the block relies on.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks out, skipping the constructor
    // call and falling through to the throw.
    missingId: {
      // Lookups run in the order below and stop at the first miss, so with both profile_scroll and
      // settings_detail_toolbar absent only profile_scroll is reported.
      id = R.id.loading_overlay;
      LoadingOverlayView loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.profile_scroll;
      NestedScrollView profileScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileScroll == null) {
        break missingId;
      }

      id = R.id.settings_detail_toolbar;
      Toolbar settingsDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailToolbar == null) {
        break missingId;
      }

      id = R.id.settings_suggest_a_restaurant_additional_info;
      CollapsibleItemView settingsSuggestARestaurantAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingsSuggestARestaurantAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.settings_suggest_a_restaurant_email;
      EditText settingsSuggestARestaurantEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingsSuggestARestaurantEmail == null) {
        break missingId;
      }

      id = R.id.settings_suggest_a_restaurant_facebook;
      EditText settingsSuggestARestaurantFacebook = ViewBindings.findChildViewById(rootView, id);
      if (settingsSuggestARestaurantFacebook == null) {
        break missingId;
      }

      id = R.id.settings_suggest_a_restaurant_location;
      EditText settingsSuggestARestaurantLocation = ViewBindings.findChildViewById(rootView, id);
      if (settingsSuggestARestaurantLocation == null) {
        break missingId;
      }

      id = R.id.settings_suggest_a_restaurant_manager;
      ToggleItemView settingsSuggestARestaurantManager = ViewBindings.findChildViewById(rootView, id);
      if (settingsSuggestARestaurantManager == null) {
        break missingId;
      }

      id = R.id.settings_suggest_a_restaurant_name;
      EditText settingsSuggestARestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (settingsSuggestARestaurantName == null) {
        break missingId;
      }

      id = R.id.settings_suggest_a_restaurant_phone;
      EditText settingsSuggestARestaurantPhone = ViewBindings.findChildViewById(rootView, id);
      if (settingsSuggestARestaurantPhone == null) {
        break missingId;
      }

      id = R.id.settings_suggest_a_restaurant_submit;
      MaterialButton settingsSuggestARestaurantSubmit = ViewBindings.findChildViewById(rootView, id);
      if (settingsSuggestARestaurantSubmit == null) {
        break missingId;
      }

      id = R.id.settings_suggest_a_restaurant_website;
      EditText settingsSuggestARestaurantWebsite = ViewBindings.findChildViewById(rootView, id);
      if (settingsSuggestARestaurantWebsite == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so the constructor never receives null.
      return new FragmentSuggestARestaurantBinding((ConstraintLayout) rootView, loadingOverlay,
          profileScroll, settingsDetailToolbar, settingsSuggestARestaurantAdditionalInfo,
          settingsSuggestARestaurantEmail, settingsSuggestARestaurantFacebook,
          settingsSuggestARestaurantLocation, settingsSuggestARestaurantManager,
          settingsSuggestARestaurantName, settingsSuggestARestaurantPhone,
          settingsSuggestARestaurantSubmit, settingsSuggestARestaurantWebsite);
    }
    // Turns the numeric id into its full resource name, for example the entry profile_scroll when
    // that lookup failed, so the message names the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, with the resource name appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
