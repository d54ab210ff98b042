/*
 * Gives typed references to the four named views of the privacy layout and to its ConstraintLayout
 * root. inflate builds the tree and passes it to bind. bind finds loaderOverlay, privacyToggle,
 * settingsDetailToolbar and settingsScroll by id in that order. It either returns a binding
 * holding them or throws, naming the first missing id.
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

public final class FragmentPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingOverlayView loaderOverlay;

  @NonNull
  public final ToggleItemView privacyToggle;

  @NonNull
  public final Toolbar settingsDetailToolbar;

  @NonNull
  public final NestedScrollView settingsScroll;

  /**
   * Only bind calls this, after each argument has passed its null check; the fields never change
   * afterwards.
   */
  private FragmentPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingOverlayView loaderOverlay, @NonNull ToggleItemView privacyToggle,
      @NonNull Toolbar settingsDetailToolbar, @NonNull NestedScrollView settingsScroll) {
    this.rootView = rootView;
    this.loaderOverlay = loaderOverlay;
    this.privacyToggle = privacyToggle;
    this.settingsDetailToolbar = settingsDetailToolbar;
    this.settingsScroll = settingsScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout parameters and never attaches it
    // itself. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the missing view's id.
      // loader_overlay is also used by the post detail layout, but here it is searched only
      // beneath this root.
      id = R.id.loader_overlay;
      LoadingOverlayView loaderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loaderOverlay == null) {
        break missingId;
      }

      id = R.id.privacy_toggle;
      ToggleItemView privacyToggle = ViewBindings.findChildViewById(rootView, id);
      if (privacyToggle == null) {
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

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new FragmentPrivacyBinding((ConstraintLayout) rootView, loaderOverlay, privacyToggle,
          settingsDetailToolbar, settingsScroll);
    }
    // For example, if only settings_scroll is absent, the first three checks pass and the message
    // names settings_scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
