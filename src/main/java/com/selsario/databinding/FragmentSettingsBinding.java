/*
 * Holds direct references to the views of the fragment_settings layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass it to bind. bind resolves
 * 21 required child views by ID, throws on the first one it cannot find, and otherwise builds an
 * instance through the private constructor. getRoot then returns that root, and the final public
 * fields give access to each view.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.selsario.screen.widget.ActionItemView;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts its argument to ConstraintLayout, so a root of
   * any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is filled from a lookup that bind has already checked for null, so a
   * constructed instance never holds a null view.
   */
  @NonNull
  public final ActionItemView aboutButton;

  @NonNull
  public final ActionItemView callSupportButton;

  @NonNull
  public final ActionItemView debugMenuButton;

  @NonNull
  public final ActionItemView faqButton;

  @NonNull
  public final ActionItemView feedbackButton;

  @NonNull
  public final ActionItemView findFriendsButton;

  @NonNull
  public final ActionItemView inviteFriendsButton;

  /**
   * logoutButton is typed as FrameLayout, unlike the ActionItemView entries around it, so code
   * using it gets only FrameLayout and View methods.
   */
  @NonNull
  public final FrameLayout logoutButton;

  @NonNull
  public final ActionItemView mutedUsersButton;

  @NonNull
  public final ActionItemView notificationsButton;

  @NonNull
  public final ActionItemView ordersButton;

  @NonNull
  public final ActionItemView privacyButton;

  @NonNull
  public final ActionItemView rateButton;

  @NonNull
  public final ActionItemView reportUsersButton;

  @NonNull
  public final ActionItemView reservationsButton;

  @NonNull
  public final Toolbar settingsDetailToolbar;

  @NonNull
  public final NestedScrollView settingsScroll;

  @NonNull
  public final TextView settingsVersion;

  @NonNull
  public final TextView settingsVersionNumber;

  @NonNull
  public final ActionItemView suggestARestaurantButton;

  @NonNull
  public final ActionItemView termsButton;

  /**
   * Only bind calls this constructor, after every lookup has succeeded; it stores the references
   * without checking them again.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionItemView aboutButton, @NonNull ActionItemView callSupportButton,
      @NonNull ActionItemView debugMenuButton, @NonNull ActionItemView faqButton,
      @NonNull ActionItemView feedbackButton, @NonNull ActionItemView findFriendsButton,
      @NonNull ActionItemView inviteFriendsButton, @NonNull FrameLayout logoutButton,
      @NonNull ActionItemView mutedUsersButton, @NonNull ActionItemView notificationsButton,
      @NonNull ActionItemView ordersButton, @NonNull ActionItemView privacyButton,
      @NonNull ActionItemView rateButton, @NonNull ActionItemView reportUsersButton,
      @NonNull ActionItemView reservationsButton, @NonNull Toolbar settingsDetailToolbar,
      @NonNull NestedScrollView settingsScroll, @NonNull TextView settingsVersion,
      @NonNull TextView settingsVersionNumber, @NonNull ActionItemView suggestARestaurantButton,
      @NonNull ActionItemView termsButton) {
    this.rootView = rootView;
    this.aboutButton = aboutButton;
    this.callSupportButton = callSupportButton;
    this.debugMenuButton = debugMenuButton;
    this.faqButton = faqButton;
    this.feedbackButton = feedbackButton;
    this.findFriendsButton = findFriendsButton;
    this.inviteFriendsButton = inviteFriendsButton;
    this.logoutButton = logoutButton;
    this.mutedUsersButton = mutedUsersButton;
    this.notificationsButton = notificationsButton;
    this.ordersButton = ordersButton;
    this.privacyButton = privacyButton;
    this.rateButton = rateButton;
    this.reportUsersButton = reportUsersButton;
    this.reservationsButton = reservationsButton;
    this.settingsDetailToolbar = settingsDetailToolbar;
    this.settingsScroll = settingsScroll;
    this.settingsVersion = settingsVersion;
    this.settingsVersionNumber = settingsVersionNumber;
    this.suggestARestaurantButton = suggestARestaurantButton;
    this.termsButton = termsButton;
  }

  /**
   * Always returns the same root instance; every public field refers to a view located beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout root is neither attached nor given LayoutParams from a container, so the caller
   * must add getRoot to a hierarchy.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false keeps this path away from the addView call, which would otherwise be made on a
    // null parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, not the parent, while a
    // non-null parent still provides LayoutParams; bind depends on receiving that root.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if a required view is missing, the exception is
      // thrown after the view has already joined parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view built by other means, provided its descendants carry every ID below and the
   * view itself is a ConstraintLayout. Lookups follow field order, so if faq_button and
   * terms_button are both absent, only faq_button is named.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    // A failed lookup leaves the labeled block, skipping construction; id still holds the value
    // assigned just before the failed search, so the message names the right view.
    missingId: {
      id = R.id.about_button;
      ActionItemView aboutButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutButton == null) {
        break missingId;
      }

      id = R.id.call_support_button;
      ActionItemView callSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (callSupportButton == null) {
        break missingId;
      }

      id = R.id.debug_menu_button;
      ActionItemView debugMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (debugMenuButton == null) {
        break missingId;
      }

      id = R.id.faq_button;
      ActionItemView faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      id = R.id.feedback_button;
      ActionItemView feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.find_friends_button;
      ActionItemView findFriendsButton = ViewBindings.findChildViewById(rootView, id);
      if (findFriendsButton == null) {
        break missingId;
      }

      id = R.id.invite_friends_button;
      ActionItemView inviteFriendsButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsButton == null) {
        break missingId;
      }

      id = R.id.logout_button;
      FrameLayout logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.muted_users_button;
      ActionItemView mutedUsersButton = ViewBindings.findChildViewById(rootView, id);
      if (mutedUsersButton == null) {
        break missingId;
      }

      id = R.id.notifications_button;
      ActionItemView notificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsButton == null) {
        break missingId;
      }

      id = R.id.orders_button;
      ActionItemView ordersButton = ViewBindings.findChildViewById(rootView, id);
      if (ordersButton == null) {
        break missingId;
      }

      id = R.id.privacy_button;
      ActionItemView privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.rate_button;
      ActionItemView rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.report_users_button;
      ActionItemView reportUsersButton = ViewBindings.findChildViewById(rootView, id);
      if (reportUsersButton == null) {
        break missingId;
      }

      id = R.id.reservations_button;
      ActionItemView reservationsButton = ViewBindings.findChildViewById(rootView, id);
      if (reservationsButton == null) {
        break missingId;
      }

      id = R.id.settings_detail_toolbar;
      Toolbar settingsDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailToolbar == null) {
        break missingId;
      }

      id = R.id.settings_scroll;
      NestedScrollView settingsScroll = ViewBindings.findChildViewById(rootView, id);
      if (settingsScroll == null) {
        break missingId;
      }

      id = R.id.settings_version;
      TextView settingsVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingsVersion == null) {
        break missingId;
      }

      id = R.id.settings_version_number;
      TextView settingsVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (settingsVersionNumber == null) {
        break missingId;
      }

      id = R.id.suggest_a_restaurant_button;
      ActionItemView suggestARestaurantButton = ViewBindings.findChildViewById(rootView, id);
      if (suggestARestaurantButton == null) {
        break missingId;
      }

      id = R.id.terms_button;
      ActionItemView termsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the ConstraintLayout cast is applied only at
      // this point.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, aboutButton, callSupportButton,
          debugMenuButton, faqButton, feedbackButton, findFriendsButton, inviteFriendsButton,
          logoutButton, mutedUsersButton, notificationsButton, ordersButton, privacyButton,
          rateButton, reportUsersButton, reservationsButton, settingsDetailToolbar, settingsScroll,
          settingsVersion, settingsVersionNumber, suggestARestaurantButton, termsButton);
    }
    // Converts the numeric ID into its full resource name for the message; an ID unknown to these
    // resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the layout ID of the missing view, not the field that would have held it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
