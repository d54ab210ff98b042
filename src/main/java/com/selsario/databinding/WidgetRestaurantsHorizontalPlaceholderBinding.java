/*
 * Binds a placeholder layout for a horizontal restaurant section, a ConstraintLayout root with a
 * title and a subtitle text view, to typed fields. inflate creates the view detached and adds it
 * to parent only on request, then passes it to bind. bind looks up subtitle and then title, and
 * throws a NullPointerException naming whichever is missing first.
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

/**
 * A view binding class for the <code>widget_restaurants_horizontal_placeholder.xml</code> layout resource file.
 *
 * The binding variables do not have documentation comments.
 */
@SuppressWarnings("unused")
public final class WidgetRestaurantsHorizontalPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private WidgetRestaurantsHorizontalPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRestaurantsHorizontalPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must place getRoot in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRestaurantsHorizontalPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. Otherwise parent only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.widget_restaurants_horizontal_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRestaurantsHorizontalPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // subtitle is checked before title, so a layout missing both reports subtitle.
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after both lookups succeed. A missing id is
      // therefore reported before a wrong root type would surface as a ClassCastException.
      return new WidgetRestaurantsHorizontalPlaceholderBinding((ConstraintLayout) rootView,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
