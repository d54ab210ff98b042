/*
 * Binds the fragment_restaurant_media_detail layout. inflate builds its ConstraintLayout root, and
 * bind checks for a toolbar, a SquareViewPager and a title TextView before capturing them in final
 * fields. A missing child stops binding with an exception that names that child's ID.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.selsario.screen.widget.SquareViewPager;

public final class FragmentRestaurantMediaDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final SquareViewPager mediaSpinner;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only reached once all three lookups in bind return non-null views.
   */
  private FragmentRestaurantMediaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar detailToolbar, @NonNull SquareViewPager mediaSpinner,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.detailToolbar = detailToolbar;
    this.mediaSpinner = mediaSpinner;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantMediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it sizes the root through its layout params even if attachToParent is
   * false. The root is added to parent only when attachToParent is true.
   */
  @NonNull
  public static FragmentRestaurantMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_restaurant_media_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantMediaDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, detail_toolbar, media_spinner, toolbar_title, and stop at the
    // first miss. So if both media_spinner and toolbar_title are absent, the message names only
    // media_spinner.
    missingId: {
      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.media_spinner;
      SquareViewPager mediaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mediaSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout or this cast fails.
      return new FragmentRestaurantMediaDetailBinding((ConstraintLayout) rootView, detailToolbar,
          mediaSpinner, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
