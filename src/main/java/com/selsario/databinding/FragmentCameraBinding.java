/*
 * Binds the fragment_camera layout: a CameraView, a toolbar, an error LinearLayout, a retry
 * MaterialButton, a TextView named remaining, two ImageButtons and a FloatingActionButton. The
 * inflate overloads build the view tree and pass its top view to bind. bind looks up each of the
 * eight children once and throws on the first it cannot find. A returned instance therefore holds
 * only non-null views plus the ConstraintLayout root.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.otaliastudios.cameraview.CameraView;

public final class FragmentCameraBinding implements ViewBinding {
  /**
   * Top view of the layout, returned as-is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only a reference to the preview view; this class never opens, configures or closes the camera.
   * Camera lifecycle handling stays with the code that owns the binding.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView remaining;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final ImageButton switchCameraButton;

  @NonNull
  public final ImageButton switchModeButton;

  /**
   * Typed as FloatingActionButton, so FAB-specific calls such as show and hide work without a
   * cast.
   */
  @NonNull
  public final FloatingActionButton takeButton;

  /**
   * Private, so every instance comes from bind with all eight views already checked for null.
   */
  private FragmentCameraBinding(@NonNull ConstraintLayout rootView, @NonNull CameraView camera,
      @NonNull Toolbar detailToolbar, @NonNull LinearLayout errorLayout,
      @NonNull TextView remaining, @NonNull MaterialButton retryButton,
      @NonNull ImageButton switchCameraButton, @NonNull ImageButton switchModeButton,
      @NonNull FloatingActionButton takeButton) {
    this.rootView = rootView;
    this.camera = camera;
    this.detailToolbar = detailToolbar;
    this.errorLayout = errorLayout;
    this.remaining = remaining;
    this.retryButton = retryButton;
    this.switchCameraButton = switchCameraButton;
    this.switchModeButton = switchModeButton;
    this.takeButton = takeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout's top view; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The camera view is checked first and the take button last. If several views are absent, the
    // message names the earliest in this order, for example camera before take_button.
    missingId: {
      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.remaining;
      TextView remaining = ViewBindings.findChildViewById(rootView, id);
      if (remaining == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.switch_camera_button;
      ImageButton switchCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraButton == null) {
        break missingId;
      }

      id = R.id.switch_mode_button;
      ImageButton switchModeButton = ViewBindings.findChildViewById(rootView, id);
      if (switchModeButton == null) {
        break missingId;
      }

      id = R.id.take_button;
      FloatingActionButton takeButton = ViewBindings.findChildViewById(rootView, id);
      if (takeButton == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new FragmentCameraBinding((ConstraintLayout) rootView, camera, detailToolbar,
          errorLayout, remaining, retryButton, switchCameraButton, switchModeButton, takeButton);
    }
    // Looks up the resource name for the ID that failed, so the exception names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
