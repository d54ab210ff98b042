/*
 * Binds the item_restaurant_section layout, whose FrameLayout root holds a single
 * RestaurantHorizontalView with the ID section. inflate builds the view tree and passes it to
 * bind. bind checks for that one child and wraps the root, exposing it both through getRoot and as
 * containerLayout.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.selsario.screen.widget.RestaurantHorizontalView;

public final class ItemRestaurantSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final RestaurantHorizontalView section;

  private ItemRestaurantSectionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull RestaurantHorizontalView section) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.section = section;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestaurantSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the caller adds getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestaurantSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is put off to the addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_restaurant_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestaurantSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root of any other type throws ClassCastException before the
      // section lookup.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = R.id.section;
      RestaurantHorizontalView section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      return new ItemRestaurantSectionBinding((FrameLayout) rootView, containerLayout, section);
    }
    // Reached only on a failed lookup. The message carries the full resource name, for example
    // "com.selsario:id/section".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
