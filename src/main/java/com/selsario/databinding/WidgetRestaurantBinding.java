/*
 * Binds the restaurant row layout, whose root is a ConstraintLayout, to typed fields for its child
 * views. Either inflate creates a detached view from the layout, optionally adds it to a parent,
 * and passes it to bind. bind looks up each child id in order and throws a NullPointerException
 * naming the first one it cannot find. The root is exposed both through getRoot and as
 * restaurantContainer, and both are the same object.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding class for the <code>widget_restaurant.xml</code> layout resource file.
 *
 * The binding variables do not have documentation comments.
 */
@SuppressWarnings("unused")
public final class WidgetRestaurantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemArrow;

  /**
   * This is the same object as rootView. bind obtains it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout restaurantContainer;

  @NonNull
  public final RoundedImageView restaurantImage;

  @NonNull
  public final FrameLayout restaurantImageLayout;

  @NonNull
  public final TextView restaurantRestaurantRating;

  @NonNull
  public final TextView restaurantSubtitle;

  @NonNull
  public final TextView restaurantTitle;

  private WidgetRestaurantBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemArrow,
      @NonNull ConstraintLayout restaurantContainer, @NonNull RoundedImageView restaurantImage,
      @NonNull FrameLayout restaurantImageLayout, @NonNull TextView restaurantRestaurantRating,
      @NonNull TextView restaurantSubtitle, @NonNull TextView restaurantTitle) {
    this.rootView = rootView;
    this.itemArrow = itemArrow;
    this.restaurantContainer = restaurantContainer;
    this.restaurantImage = restaurantImage;
    this.restaurantImageLayout = restaurantImageLayout;
    this.restaurantRestaurantRating = restaurantRestaurantRating;
    this.restaurantSubtitle = restaurantSubtitle;
    this.restaurantTitle = restaurantTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached binding, so the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static WidgetRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build layout params for the root
    // without attaching it. Attachment, when requested, is done by the explicit addView below.
    // parent may be null only when attachToParent is false, because addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.widget_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRestaurantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_arrow;
      ImageView itemArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemArrow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. It runs after
      // the item_arrow lookup, so a missing arrow is reported before a wrong root type.
      ConstraintLayout restaurantContainer = (ConstraintLayout) rootView;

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

      id = R.id.restaurant_restaurant_rating;
      TextView restaurantRestaurantRating = ViewBindings.findChildViewById(rootView, id);
      if (restaurantRestaurantRating == null) {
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

      // rootView is cast again for the root field, so getRoot and restaurantContainer return the
      // same instance.
      return new WidgetRestaurantBinding((ConstraintLayout) rootView, itemArrow,
          restaurantContainer, restaurantImage, restaurantImageLayout, restaurantRestaurantRating,
          restaurantSubtitle, restaurantTitle);
    }
    // Reached only by a break, with id still set to the lookup that failed. The numeric id is
    // resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
