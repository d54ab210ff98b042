/*
 * Wraps an error layout whose root is a LinearLayout holding a subtitle label and a material retry
 * button. Each inflate overload creates the layout detached and attaches it only on request. bind
 * then finds both children by id and keeps the root, cast to LinearLayout.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.google.android.material.button.MaterialButton;

public final class WidgetErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView networkErrorSubtitle;

  @NonNull
  public final MaterialButton retryButton;

  private WidgetErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView networkErrorSubtitle, @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.networkErrorSubtitle = networkErrorSubtitle;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root is built without a container's layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build layout params for the root
    // without adding it. attachToParent set to true with a null parent fails at addView, so that
    // case needs a parent.
    View root = inflater.inflate(R.layout.widget_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.network_error_subtitle;
      TextView networkErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a root of another
      // type raises ClassCastException.
      return new WidgetErrorBinding((LinearLayout) rootView, networkErrorSubtitle, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
