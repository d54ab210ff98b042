/*
 * Binds the item_comment_placeholder layout, a ConstraintLayout root with two TextViews and a
 * CircleImageView, to final fields. Both inflate methods create the view tree and end in bind.
 * bind looks up the three children in a fixed order and either returns a holder wrapping them all
 * or throws naming the first one not found. The fields never change after construction, so a
 * holder stays tied to the one view tree it was built from.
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

public final class ItemCommentPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messagePlaceholder;

  @NonNull
  public final TextView postTitlePlaceholder;

  @NonNull
  public final CircleImageView profileImagePlaceholder;

  private ItemCommentPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messagePlaceholder, @NonNull TextView postTitlePlaceholder,
      @NonNull CircleImageView profileImagePlaceholder) {
    this.rootView = rootView;
    this.messagePlaceholder = messagePlaceholder;
    this.postTitlePlaceholder = postTitlePlaceholder;
    this.profileImagePlaceholder = profileImagePlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent without attaching
    // it. Attaching is left to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentPlaceholderBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and reports it below.
    int id;
    // The lookups run message, then title, then profile image. If both the title and the image are
    // missing, only post_title_placeholder is reported, because the block is left at the first
    // gap.
    missingId: {
      TextView messagePlaceholder = ViewBindings.findChildViewById(rootView, R.id.message_placeholder);
      if (messagePlaceholder == null) {
        id = R.id.message_placeholder;
        break missingId;
      }
      TextView postTitlePlaceholder = ViewBindings.findChildViewById(rootView, R.id.post_title_placeholder);
      if (postTitlePlaceholder == null) {
        id = R.id.post_title_placeholder;
        break missingId;
      }
      CircleImageView profileImagePlaceholder = ViewBindings.findChildViewById(rootView,
          R.id.profile_image_placeholder);
      if (profileImagePlaceholder == null) {
        id = R.id.profile_image_placeholder;
        break missingId;
      }
      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even when
      // every child is found.
      return new ItemCommentPlaceholderBinding((ConstraintLayout) rootView, messagePlaceholder,
          postTitlePlaceholder, profileImagePlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
