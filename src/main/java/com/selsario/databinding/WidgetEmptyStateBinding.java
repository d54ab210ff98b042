/*
 * Binds the single title label of an empty-state layout. inflate adds the layout's views directly
 * into a caller-given parent, so the binding's root is that parent. bind searches the root for
 * empty_title and throws with the id's name when it is absent.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

public final class WidgetEmptyStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView emptyTitle;

  private WidgetEmptyStateBinding(@NonNull View rootView, @NonNull TextView emptyTitle) {
    this.rootView = rootView;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument call attaches the views to parent. Its return value is not needed because
    // bind works from parent.
    inflater.inflate(R.layout.widget_empty_state, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      return new WidgetEmptyStateBinding(rootView, emptyTitle);
    }
    // Reached only when empty_title was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
