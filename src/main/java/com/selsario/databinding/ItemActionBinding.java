/*
 * Gives typed access to the item_action layout, whose root is itself an ActionItemView with no
 * child lookups. inflate builds the view tree and hands it to bind, which casts the root and
 * stores that one object twice, as rootView and as actionItem.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsario.R;
import com.selsario.screen.widget.ActionItemView;

public final class ItemActionBinding implements ViewBinding {
  @NonNull
  private final ActionItemView rootView;

  @NonNull
  public final ActionItemView actionItem;

  private ItemActionBinding(@NonNull ActionItemView rootView, @NonNull ActionItemView actionItem) {
    this.rootView = rootView;
    this.actionItem = actionItem;
  }

  @Override
  @NonNull
  public ActionItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument, so a null root fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here, so actionItem and getRoot() always
    // return the same view.
    ActionItemView actionItem = (ActionItemView) rootView;

    return new ItemActionBinding((ActionItemView) rootView, actionItem);
  }
}
