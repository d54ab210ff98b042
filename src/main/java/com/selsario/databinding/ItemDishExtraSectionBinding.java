/*
 * Holds the views of the item_dish_extra_section layout, whose root is a CollapsibleItemView, as
 * typed fields. Both inflate overloads end in bind. bind checks that the one required child list
 * is present and then builds the instance.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.selsario.screen.widget.CollapsibleItemView;

public final class ItemDishExtraSectionBinding implements ViewBinding {
  @NonNull
  private final CollapsibleItemView rootView;

  /**
   * Refers to the same object as rootView: bind assigns the root itself here instead of looking up
   * a child.
   */
  @NonNull
  public final CollapsibleItemView extrasHeader;

  @NonNull
  public final RecyclerView extrasList;

  private ItemDishExtraSectionBinding(@NonNull CollapsibleItemView rootView,
      @NonNull CollapsibleItemView extrasHeader, @NonNull RecyclerView extrasList) {
    this.rootView = rootView;
    this.extrasHeader = extrasHeader;
    this.extrasList = extrasList;
  }

  @Override
  @NonNull
  public CollapsibleItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDishExtraSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDishExtraSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, and attaching is done by hand below, so here the
    // parent only supplies layout params. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_dish_extra_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDishExtraSectionBinding bind(@NonNull View rootView) {
    // The header is the root cast to CollapsibleItemView, not a looked-up child; if the layout's
    // root is another type, this throws ClassCastException.
    CollapsibleItemView extrasHeader = (CollapsibleItemView) rootView;

    RecyclerView extrasList = ViewBindings.findChildViewById(rootView, R.id.extras_list);
    // A missing list stops binding with a NullPointerException that names the resource, so no
    // binding with a null field is ever returned.
    if (extrasList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.extras_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemDishExtraSectionBinding((CollapsibleItemView) rootView, extrasHeader,
        extrasList);
  }
}
