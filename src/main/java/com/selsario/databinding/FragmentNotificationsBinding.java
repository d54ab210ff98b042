/*
 * Binds the fragment_notifications layout, exposing its two ToggleItemView rows, loader overlay,
 * toolbar and scroll container as typed fields. inflate builds the view tree from the resource,
 * optionally adds it to a supplied parent, and passes the root to bind. bind checks all five ids
 * in turn and constructs the holder only if each is found. Otherwise it throws a
 * NullPointerException naming the first id that was absent.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.selsario.screen.widget.LoadingOverlayView;
import com.selsario.screen.widget.ToggleItemView;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * emailNotificationsToggle and pushNotificationsToggle share the ToggleItemView type, so only
   * their ids tell them apart; swapping the ids in the layout would swap the fields without any
   * error.
   */
  @NonNull
  public final ToggleItemView emailNotificationsToggle;

  @NonNull
  public final LoadingOverlayView loaderOverlay;

  @NonNull
  public final ToggleItemView pushNotificationsToggle;

  @NonNull
  public final Toolbar settingsDetailToolbar;

  @NonNull
  public final NestedScrollView settingsScroll;

  /**
   * Private and reached only from bind, after every argument has been checked against null.
   */
  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToggleItemView emailNotificationsToggle,
      @NonNull LoadingOverlayView loaderOverlay,
      @NonNull ToggleItemView pushNotificationsToggle, @NonNull Toolbar settingsDetailToolbar,
      @NonNull NestedScrollView settingsScroll) {
    this.rootView = rootView;
    this.emailNotificationsToggle = emailNotificationsToggle;
    this.loaderOverlay = loaderOverlay;
    this.pushNotificationsToggle = pushNotificationsToggle;
    this.settingsDetailToolbar = settingsDetailToolbar;
    this.settingsScroll = settingsScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the inflater returns
    // the new root and addView below does the attaching; with a null parent and attachToParent
    // true, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.email_notifications_toggle;
      ToggleItemView emailNotificationsToggle = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationsToggle == null) {
        break missingId;
      }

      id = R.id.loader_overlay;
      LoadingOverlayView loaderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loaderOverlay == null) {
        break missingId;
      }

      id = R.id.push_notifications_toggle;
      ToggleItemView pushNotificationsToggle = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsToggle == null) {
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

      return new FragmentNotificationsBinding((ConstraintLayout) rootView, emailNotificationsToggle,
          loaderOverlay, pushNotificationsToggle, settingsDetailToolbar, settingsScroll);
    }
    // Example: if the layout holds email_notifications_toggle and loader_overlay but not
    // push_notifications_toggle, id is R.id.push_notifications_toggle here, and the toolbar and
    // scroll view are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
