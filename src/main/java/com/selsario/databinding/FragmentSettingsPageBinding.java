/*
 * Binds the fragment_settings_page layout, whose ConstraintLayout root contains a toolbar and a
 * LollipopFixedWebView. It follows the same inflate-then-bind path as the other bindings: bind
 * looks up both views by ID, throws NullPointerException naming the first one missing, and
 * otherwise returns an instance whose getRoot is the layout root.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.selsario.screen.widget.LollipopFixedWebView;

public final class FragmentSettingsPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar settingsDetailToolbar;

  @NonNull
  public final LollipopFixedWebView webview;

  /**
   * Private, so only bind creates instances, after both views were found.
   */
  private FragmentSettingsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar settingsDetailToolbar, @NonNull LollipopFixedWebView webview) {
    this.rootView = rootView;
    this.settingsDetailToolbar = settingsDetailToolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects;
    // attachment happens in the next step.
    View root = inflater.inflate(R.layout.fragment_settings_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsPageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // The same ID name is used in the fragment_settings layout; the lookup searches only this
      // root's descendants, so the two layouts do not interfere.
      id = R.id.settings_detail_toolbar;
      Toolbar settingsDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailToolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      LollipopFixedWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed.
      return new FragmentSettingsPageBinding((ConstraintLayout) rootView, settingsDetailToolbar,
          webview);
    }
    // The numeric ID is turned into its resource name for the message; an ID unknown to these
    // resources raises Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
