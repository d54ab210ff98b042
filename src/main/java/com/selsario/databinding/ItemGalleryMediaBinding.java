/*
 * Holds the views of the item_gallery_media layout as typed fields: a RoundedImageView and three
 * text views under a ConstraintLayout root. The inflate overloads feed bind. bind looks up the
 * four children in order inside a labeled block. It either returns a fully populated binding or
 * throws a NullPointerException naming the first child it could not find.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGalleryMediaBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is not itself a public field of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView contentImage;

  @NonNull
  public final TextView selectionIndex;

  @NonNull
  public final TextView videoIcon;

  @NonNull
  public final TextView videoLength;

  private ItemGalleryMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView contentImage, @NonNull TextView selectionIndex,
      @NonNull TextView videoIcon, @NonNull TextView videoLength) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.selectionIndex = selectionIndex;
    this.videoIcon = videoIcon;
    this.videoLength = videoLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only provides layout params, and attachment happens
    // separately below.
    View root = inflater.inflate(R.layout.item_gallery_media, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryMediaBinding bind(@NonNull View rootView) {
    // Assigned just before each break with the id of the missing child; read only on the failure
    // path.
    int id;
    // The success path returns from inside this block, so falling out of it always means a lookup
    // failed.
    missingId: {
      // Checks run as content_image, selection_index, video_icon, video_length. With only
      // video_length missing, three lookups succeed and the fourth sets id.
      RoundedImageView contentImage = ViewBindings.findChildViewById(rootView, R.id.content_image);
      if (contentImage == null) {
        id = R.id.content_image;
        break missingId;
      }

      // If selection_index and video_icon are both missing, the break here means video_icon is
      // never looked up.
      TextView selectionIndex = ViewBindings.findChildViewById(rootView, R.id.selection_index);
      if (selectionIndex == null) {
        id = R.id.selection_index;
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

      // The root is cast only after every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemGalleryMediaBinding((ConstraintLayout) rootView, contentImage, selectionIndex,
          videoIcon, videoLength);
    }
    // Resolves the stored id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
