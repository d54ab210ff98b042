/*
 * Binds the item_create_post_media layout, a ConstraintLayout root with a RoundedImageView, an
 * ImageButton and two TextViews, to final fields. A caller either inflates the layout through one
 * of the inflate methods or passes an existing root to bind. Both paths end in bind, which
 * resolves the four children and casts the root. A layout missing any of the four ids makes bind
 * throw instead of returning a partly filled holder.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCreatePostMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView createPostContentImage;

  @NonNull
  public final ImageButton createPostContentImageDelete;

  @NonNull
  public final TextView videoIcon;

  @NonNull
  public final TextView videoLength;

  private ItemCreatePostMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView createPostContentImage,
      @NonNull ImageButton createPostContentImageDelete, @NonNull TextView videoIcon,
      @NonNull TextView videoLength) {
    this.rootView = rootView;
    this.createPostContentImage = createPostContentImage;
    this.createPostContentImageDelete = createPostContentImageDelete;
    this.videoIcon = videoIcon;
    this.videoLength = videoLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent-derived layout params are built for the root, and the
   * caller must attach it.
   */
  @NonNull
  public static ItemCreatePostMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatePostMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_post_media, parent, false);
    // The inflate call above never attaches, so this is the only place the root joins parent. A
    // null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatePostMediaBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and reports it below.
    int id;
    // Each view is checked right after its lookup. For a layout lacking both video_icon and
    // video_length, the message names video_icon, the earlier of the two.
    missingId: {
      RoundedImageView createPostContentImage = ViewBindings.findChildViewById(rootView,
          R.id.create_post_content_image);
      if (createPostContentImage == null) {
        id = R.id.create_post_content_image;
        break missingId;
      }
      ImageButton createPostContentImageDelete = ViewBindings.findChildViewById(rootView,
          R.id.create_post_content_image_delete);
      if (createPostContentImageDelete == null) {
        id = R.id.create_post_content_image_delete;
        break missingId;
      }
      TextView videoIcon = ViewBindings.findChildViewById(rootView, R.id.video_icon);
      if (videoIcon == null) {
        id = R.id.video_icon;
        break missingId;
      }
      TextView videoLength = ViewBindings.findChildViewById(rootView, R.id.video_length);
      if (videoLength == null) {
        id = R.id.video_length;
        break missingId;
      }
      return new ItemCreatePostMediaBinding((ConstraintLayout) rootView, createPostContentImage,
          createPostContentImageDelete, videoIcon, videoLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
