/*
 * Binds the fragment_debug layout's three buttons and two text views to final fields through the
 * same inflate-then-bind path. bind finds each id under the root in order and throws
 * NullPointerException naming the first missing one; when all five are found, it builds the
 * binding around a ConstraintLayout root.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentDebugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton devButton;

  @NonNull
  public final MaterialButton localhostButton;

  @NonNull
  public final MaterialButton prodButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private FragmentDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton devButton, @NonNull MaterialButton localhostButton,
      @NonNull MaterialButton prodButton, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.devButton = devButton;
    this.localhostButton = localhostButton;
    this.prodButton = prodButton;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false skips the addView branch, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_debug, parent, false);
    // Needs a non-null parent when true; the root is added after inflation so that inflate returns
    // the root itself rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // The order is dev_button, localhost_button, prod_button, text, title; if text and title are
    // both absent, only text is reported.
    missingId: {
      id = R.id.dev_button;
      MaterialButton devButton = ViewBindings.findChildViewById(rootView, id);
      if (devButton == null) {
        break missingId;
      }

      id = R.id.localhost_button;
      MaterialButton localhostButton = ViewBindings.findChildViewById(rootView, id);
      if (localhostButton == null) {
        break missingId;
      }

      id = R.id.prod_button;
      MaterialButton prodButton = ViewBindings.findChildViewById(rootView, id);
      if (prodButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException, even
      // when all five views exist.
      return new FragmentDebugBinding((ConstraintLayout) rootView, devButton, localhostButton,
          prodButton, text, title);
    }
    // The message carries the full resource name of the first absent view, for example
    // "com.selsario:id/dev_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
