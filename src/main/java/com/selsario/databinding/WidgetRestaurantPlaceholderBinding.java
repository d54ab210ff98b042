/*
 * Binds the placeholder restaurant row layout, a ConstraintLayout root holding an image inside a
 * frame and two text views, to typed fields. inflate builds the view detached, adds it to the
 * parent only on request, and always ends in bind. bind checks each required id in order and
 * throws a NullPointerException naming the first one that is absent. The root serves both as
 * getRoot and as restaurantContainer.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding class for the <code>widget_restaurant_placeholder.xml</code> layout resource file.
 *
 * The binding variables do not have documentation comments.
 */
@SuppressWarnings("unused")
public final class WidgetRestaurantPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the root view itself, not to a separately looked-up child.
   */
  @NonNull
  public final ConstraintLayout restaurantContainer;

  @NonNull
  public final RoundedImageView restaurantImage;

  @NonNull
  public final FrameLayout restaurantImageLayout;

  @NonNull
  public final TextView restaurantSubtitle;

  @NonNull
  public final TextView restaurantTitle;

  private WidgetRestaurantPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout restaurantContainer, @NonNull RoundedImageView restaurantImage,
      @NonNull FrameLayout restaurantImageLayout, @NonNull TextView restaurantSubtitle,
      @NonNull TextView restaurantTitle) {
    this.rootView = rootView;
    this.restaurantContainer = restaurantContainer;
    this.restaurantImage = restaurantImage;
    this.restaurantImageLayout = restaurantImageLayout;
    this.restaurantSubtitle = restaurantSubtitle;
    this.restaurantTitle = restaurantTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRestaurantPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation. When attachToParent is true it must be
   * non-null, because addView is then called on it.
   */
  @NonNull
  public static WidgetRestaurantPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_restaurant_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRestaurantPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-id check. No id is assigned here, so the root needs
      // no particular id.
      ConstraintLayout restaurantContainer = (ConstraintLayout) rootView;

      // Four lookups follow in order. On a layout lacking both restaurant_image and
      // restaurant_title, only restaurant_image is named, because the first break ends the search.
      id = R.id.restaurant_image;
      RoundedImageView restaurantImage = ViewBindings.findChildViewById(rootView, id);
      if (restaurantImage == null) {
        break missingId;
      }

      id = R.id.restaurant_image_layout;
      FrameLayout restaurantImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantImageLayout == null) {
        break missingId;
      }

      id = R.id.restaurant_subtitle;
      TextView restaurantSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (restaurantSubtitle == null) {
        break missingId;
      }

      id = R.id.restaurant_title;
      TextView restaurantTitle = ViewBindings.findChildViewById(rootView, id);
      if (restaurantTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the root field, giving getRoot and restaurantContainer
      // the same instance.
      return new WidgetRestaurantPlaceholderBinding((ConstraintLayout) rootView, restaurantContainer,
          restaurantImage, restaurantImageLayout, restaurantSubtitle, restaurantTitle);
    }
    // id holds the last value assigned before the break, which is the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
