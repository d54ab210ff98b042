/*
 * Binds the fragment_media_detail layout. inflate creates the view tree from that resource and
 * hands its root to bind, which finds six required children by id and returns a holder of typed
 * references to them. A missing child aborts bind with a NullPointerException naming its id, so no
 * holder ever has a null field. The two inflate overloads differ only in whether a parent is
 * supplied and whether the root is added to it.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selsario.R;

public final class FragmentMediaDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView comment;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final ImageView like;

  /**
   * The view with id media_spinner must be a ViewPager or subclass; a different class fails with
   * ClassCastException in bind rather than being reported as a missing view.
   */
  @NonNull
  public final ViewPager mediaSpinner;

  @NonNull
  public final ImageView save;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentMediaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView comment, @NonNull Toolbar detailToolbar, @NonNull ImageView like,
      @NonNull ViewPager mediaSpinner, @NonNull ImageView save,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.comment = comment;
    this.detailToolbar = detailToolbar;
    this.like = like;
    this.mediaSpinner = mediaSpinner;
    this.save = save;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static FragmentMediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_media_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.comment;
      ImageView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // R.id.detail_toolbar is also required by FragmentNewAddressBinding, so the resource name in
      // the error message does not by itself say which layout was being bound.
      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.media_spinner;
      ViewPager mediaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mediaSpinner == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout, and it is checked only
      // after all six children have been found.
      return new FragmentMediaDetailBinding((ConstraintLayout) rootView, comment, detailToolbar,
          like, mediaSpinner, save, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
