/*
 * Binds a placeholder header layout rooted in a ConstraintLayout that holds a title text and a
 * circular profile image. The inflate overloads build the layout detached, optionally add it to a
 * parent, and hand the new root to bind. bind finds both children by id and casts the root. Here
 * getRoot returns the layout's own root view, not a parent group.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class WidgetPostHeaderPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView postTitlePlaceholder;

  @NonNull
  public final CircleImageView profileImagePlaceholder;

  private WidgetPostHeaderPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView postTitlePlaceholder,
      @NonNull CircleImageView profileImagePlaceholder) {
    this.rootView = rootView;
    this.postTitlePlaceholder = postTitlePlaceholder;
    this.profileImagePlaceholder = profileImagePlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPostHeaderPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without a container's layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPostHeaderPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Adding happens below when
    // requested, and requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_post_header_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPostHeaderPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.post_title_placeholder;
      TextView postTitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (postTitlePlaceholder == null) {
        break missingId;
      }

      id = R.id.profile_image_placeholder;
      CircleImageView profileImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (profileImagePlaceholder == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both children are found. A root of another type
      // therefore fails with ClassCastException only when both ids exist under it.
      return new WidgetPostHeaderPlaceholderBinding((ConstraintLayout) rootView,
          postTitlePlaceholder, profileImagePlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
