/*
 * Binds the crop-image layout's toolbar and its CropImageView from the edmodo cropper library,
 * following the same inflate-then-bind path. Both required ids are looked up under the root, and
 * the first one missing aborts with a NullPointerException naming it. Otherwise the root is cast
 * to ConstraintLayout and wrapped.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class FragmentCropImageBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar cropDetailToolbar;

  @NonNull
  public final CropImageView cropImageView;

  private FragmentCropImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar cropDetailToolbar, @NonNull CropImageView cropImageView) {
    this.rootView = rootView;
    this.cropDetailToolbar = cropDetailToolbar;
    this.cropImageView = cropImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root itself is returned, then adds it to
    // parent only when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropImageBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar is checked before the image view, so if both are missing the error names
    // crop_detail_toolbar.
    missingId: {
      id = R.id.crop_detail_toolbar;
      Toolbar cropDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cropDetailToolbar == null) {
        break missingId;
      }

      id = R.id.crop_image_view;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      return new FragmentCropImageBinding((ConstraintLayout) rootView, cropDetailToolbar,
          cropImageView);
    }
    // Turns the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
