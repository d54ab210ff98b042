/*
 * Binds three views of the fragment_profile_verify_phone layout: a toolbar, a loading overlay and
 * a scroll container. inflate creates the tree and passes it to bind, which checks the three IDs
 * in order and throws with the name of the first one it does not find.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.selsario.screen.widget.LoadingOverlayView;

public final class FragmentProfileVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final LoadingOverlayView loaderOverlay;

  @NonNull
  public final NestedScrollView scrollLayout;

  private FragmentProfileVerifyPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar detailToolbar, @NonNull LoadingOverlayView loaderOverlay,
      @NonNull NestedScrollView scrollLayout) {
    this.rootView = rootView;
    this.detailToolbar = detailToolbar;
    this.loaderOverlay = loaderOverlay;
    this.scrollLayout = scrollLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root while a non-null parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_profile_verify_phone, parent, false);
    // True requires a non-null parent; the root is attached before bind runs, so it stays attached
    // if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileVerifyPhoneBinding bind(@NonNull View rootView) {
    // Set before every lookup so the code after the block can name whichever ID failed.
    int id;
    missingId: {
      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.loader_overlay;
      LoadingOverlayView loaderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loaderOverlay == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // Runs only once all three views are found; the root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentProfileVerifyPhoneBinding((ConstraintLayout) rootView, detailToolbar,
          loaderOverlay, scrollLayout);
    }
    // If loader_overlay were absent, the message would end in id/loader_overlay and scroll_layout
    // would never be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
