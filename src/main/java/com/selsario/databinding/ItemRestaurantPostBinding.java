/*
 * Gives typed access to the views of the item_restaurant_post layout: a ConstraintLayout root plus
 * eleven child views of text, image, table, pager and RestaurantView types. Both inflate overloads
 * build the layout and hand the root to bind. bind looks up every child by ID and constructs the
 * holder only if all of them are present. A holder therefore never has a null field, and a layout
 * lacking any of the IDs makes bind throw instead. containerLayout and the private root refer to
 * the same view.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.selsario.screen.widget.RestaurantView;
import com.selsario.screen.widget.SquareViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRestaurantPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, cast in bind, not a separate child. It is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView likesAndComments;

  @NonNull
  public final SquareViewPager mediaSpinner;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView options;

  @NonNull
  public final TableLayout postName;

  @NonNull
  public final TextView postNameText;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final RestaurantView restaurantView;

  @NonNull
  public final TextView views;

  private ItemRestaurantPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView likesAndComments,
      @NonNull SquareViewPager mediaSpinner, @NonNull TextView message, @NonNull TextView options,
      @NonNull TableLayout postName, @NonNull TextView postNameText, @NonNull TextView postTime,
      @NonNull CircleImageView profileImage, @NonNull TextView ratingText,
      @NonNull RestaurantView restaurantView, @NonNull TextView views) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.likesAndComments = likesAndComments;
    this.mediaSpinner = mediaSpinner;
    this.message = message;
    this.options = options;
    this.postName = postName;
    this.postNameText = postNameText;
    this.postTime = postTime;
    this.profileImage = profileImage;
    this.ratingText = ratingText;
    this.restaurantView = restaurantView;
    this.views = views;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestaurantPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not generated from a container and nothing
    // is attached, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestaurantPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout parameters, and attaching
    // is left to the next step. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_restaurant_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestaurantPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child is present.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // Lookups run in alphabetical order of the IDs and stop at the first miss. If message and
      // views were both absent, the exception would name only message.
      id = R.id.likes_and_comments;
      TextView likesAndComments = ViewBindings.findChildViewById(rootView, id);
      if (likesAndComments == null) {
        break missingId;
      }

      id = R.id.media_spinner;
      SquareViewPager mediaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mediaSpinner == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.options;
      TextView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.post_name;
      TableLayout postName = ViewBindings.findChildViewById(rootView, id);
      if (postName == null) {
        break missingId;
      }

      id = R.id.post_name_text;
      TextView postNameText = ViewBindings.findChildViewById(rootView, id);
      if (postNameText == null) {
        break missingId;
      }

      id = R.id.post_time;
      TextView postTime = ViewBindings.findChildViewById(rootView, id);
      if (postTime == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.restaurant_view;
      RestaurantView restaurantView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantView == null) {
        break missingId;
      }

      id = R.id.views;
      TextView views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. rootView is cast again for the
      // private root, so both root fields point at the same view.
      return new ItemRestaurantPostBinding((ConstraintLayout) rootView, containerLayout,
          likesAndComments, mediaSpinner, message, options, postName, postNameText, postTime,
          profileImage, ratingText, restaurantView, views);
    }
    // getResourceName gives the package:type/entry form, for example "com.selsario:id/views", which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
