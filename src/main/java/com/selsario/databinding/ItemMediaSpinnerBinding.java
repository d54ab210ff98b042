/*
 * Holds the views of the item_media_spinner layout as typed fields: an image, a
 * LoadingOverlayView, a mute image and an ExoPlayer PlayerView under a FrameLayout root. The
 * inflate overloads feed bind. bind looks up the four children in a fixed order inside a labeled
 * block. It returns a binding only if all four are found, and otherwise throws a
 * NullPointerException naming the first one absent.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.selsario.screen.widget.LoadingOverlayView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ItemMediaSpinnerBinding implements ViewBinding {
  /**
   * Reached through getRoot; every public field is a child found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LoadingOverlayView mediaLoader;

  @NonNull
  public final ImageView muteButton;

  @NonNull
  public final PlayerView video;

  private ItemMediaSpinnerBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull LoadingOverlayView mediaLoader, @NonNull ImageView muteButton,
      @NonNull PlayerView video) {
    this.rootView = rootView;
    this.image = image;
    this.mediaLoader = mediaLoader;
    this.muteButton = muteButton;
    this.video = video;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, so the parent only shapes layout params.
    View root = inflater.inflate(R.layout.item_media_spinner, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaSpinnerBinding bind(@NonNull View rootView) {
    // Holds the id of the first failed lookup; every break sets it first.
    int id;
    // Success returns from inside this block, so the code after it handles only a missing child.
    missingId: {
      // Order is image, media_loader, mute_button, video. For example, if mute_button and video
      // are both gone, id ends as mute_button.
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      // The found view is cast to LoadingOverlayView on assignment; a view of another type with
      // this id throws ClassCastException.
      LoadingOverlayView mediaLoader = ViewBindings.findChildViewById(rootView, R.id.media_loader);
      if (mediaLoader == null) {
        id = R.id.media_loader;
        break missingId;
      }

      ImageView muteButton = ViewBindings.findChildViewById(rootView, R.id.mute_button);
      if (muteButton == null) {
        id = R.id.mute_button;
        break missingId;
      }

      // The same assignment cast applies here with PlayerView.
      PlayerView video = ViewBindings.findChildViewById(rootView, R.id.video);
      if (video == null) {
        id = R.id.video;
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new ItemMediaSpinnerBinding((FrameLayout) rootView, image, mediaLoader, muteButton,
          video);
    }
    // Converts the stored id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
