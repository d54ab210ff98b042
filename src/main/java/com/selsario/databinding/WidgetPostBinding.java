/*
 * Collects typed references to the views of a feed post layout. These cover the author header
 * labels, a place row, a profile image, a square media pager with its circle indicator, like,
 * comment and save icons, counters, message and read-more text, rating, review and recommendation
 * labels, and an embedded restaurant view. inflate adds the layout's views into the caller's
 * parent and binds against that parent, so getRoot returns the parent. bind resolves each id in
 * declaration order, then either passes all of the views to the private constructor or throws
 * naming the first missing id.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.selsario.screen.widget.RestaurantView;
import com.selsario.screen.widget.SquareViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import me.relex.circleindicator.CircleIndicator;

public final class WidgetPostBinding implements ViewBinding {
  /**
   * Either the view handed to bind or, after inflate, the parent group that received the layout's
   * views.
   */
  @NonNull
  private final View rootView;

  /**
   * Nothing in this binding connects the indicator to mediaSpinner.
   */
  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final ImageView comment;

  @NonNull
  public final TextView comments;

  /**
   * An ImageView here, while the comment layout's view with the same like id is a TextView; each
   * binding casts to its own type.
   */
  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView likes;

  @NonNull
  public final SquareViewPager mediaSpinner;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView options;

  @NonNull
  public final TableLayout postName;

  @NonNull
  public final TextView postNameDelimiter;

  @NonNull
  public final TextView postNameFollow;

  @NonNull
  public final TextView postNameText;

  @NonNull
  public final TextView postNameVerified;

  @NonNull
  public final TableLayout postPlace;

  @NonNull
  public final TextView postPlaceText;

  @NonNull
  public final TextView postRecommended;

  @NonNull
  public final TextView postReviewed;

  @NonNull
  public final TextView postTime;

  /**
   * Shares the profile_image id with the comment layout, where it is also a CircleImageView.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final RestaurantView restaurantView;

  @NonNull
  public final ImageView save;

  @NonNull
  public final TextView views;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null for the
   * binding's lifetime.
   */
  private WidgetPostBinding(@NonNull View rootView, @NonNull CircleIndicator circleIndicator,
      @NonNull ImageView comment, @NonNull TextView comments, @NonNull ImageView like,
      @NonNull TextView likes, @NonNull SquareViewPager mediaSpinner, @NonNull TextView message,
      @NonNull TextView options, @NonNull TableLayout postName,
      @NonNull TextView postNameDelimiter, @NonNull TextView postNameFollow,
      @NonNull TextView postNameText, @NonNull TextView postNameVerified,
      @NonNull TableLayout postPlace, @NonNull TextView postPlaceText,
      @NonNull TextView postRecommended, @NonNull TextView postReviewed,
      @NonNull TextView postTime, @NonNull CircleImageView profileImage,
      @NonNull TextView ratingText, @NonNull TextView readMore,
      @NonNull RestaurantView restaurantView, @NonNull ImageView save, @NonNull TextView views) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.comment = comment;
    this.comments = comments;
    this.like = like;
    this.likes = likes;
    this.mediaSpinner = mediaSpinner;
    this.message = message;
    this.options = options;
    this.postName = postName;
    this.postNameDelimiter = postNameDelimiter;
    this.postNameFollow = postNameFollow;
    this.postNameText = postNameText;
    this.postNameVerified = postNameVerified;
    this.postPlace = postPlace;
    this.postPlaceText = postPlaceText;
    this.postRecommended = postRecommended;
    this.postReviewed = postReviewed;
    this.postTime = postTime;
    this.profileImage = profileImage;
    this.ratingText = ratingText;
    this.readMore = readMore;
    this.restaurantView = restaurantView;
    this.save = save;
    this.views = views;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Once inflate attaches them, the views are reachable only through parent, so a null parent is
    // rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument call attaches to parent, and bind then searches parent. If parent already
    // holds views with the same ids, such as like or profile_image from another layout, the lookup
    // may return those views instead, or throw ClassCastException when their type differs.
    inflater.inflate(R.layout.widget_post, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPostBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, and any null result breaks out with id
    // still naming that view. For example, if media_spinner is missing, the first five lookups
    // succeed, the sixth breaks, and the message reports media_spinner.
    missingId: {
      id = R.id.circle_indicator;
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.comment;
      ImageView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.like;
      // The generic lookup infers ImageView from this variable, so a view of another class under
      // this id throws ClassCastException here instead of returning null.
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.likes;
      TextView likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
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

      id = R.id.post_name_delimiter;
      TextView postNameDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (postNameDelimiter == null) {
        break missingId;
      }

      id = R.id.post_name_follow;
      TextView postNameFollow = ViewBindings.findChildViewById(rootView, id);
      if (postNameFollow == null) {
        break missingId;
      }

      id = R.id.post_name_text;
      TextView postNameText = ViewBindings.findChildViewById(rootView, id);
      if (postNameText == null) {
        break missingId;
      }

      id = R.id.post_name_verified;
      TextView postNameVerified = ViewBindings.findChildViewById(rootView, id);
      if (postNameVerified == null) {
        break missingId;
      }

      id = R.id.post_place;
      TableLayout postPlace = ViewBindings.findChildViewById(rootView, id);
      if (postPlace == null) {
        break missingId;
      }

      id = R.id.post_place_text;
      TextView postPlaceText = ViewBindings.findChildViewById(rootView, id);
      if (postPlaceText == null) {
        break missingId;
      }

      id = R.id.post_recommended;
      TextView postRecommended = ViewBindings.findChildViewById(rootView, id);
      if (postRecommended == null) {
        break missingId;
      }

      id = R.id.post_reviewed;
      TextView postReviewed = ViewBindings.findChildViewById(rootView, id);
      if (postReviewed == null) {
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

      id = R.id.read_more;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.restaurant_view;
      RestaurantView restaurantView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantView == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.views;
      TextView views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null values, so a binding is never partly
      // filled.
      return new WidgetPostBinding(rootView, circleIndicator, comment, comments, like, likes,
          mediaSpinner, message, options, postName, postNameDelimiter, postNameFollow,
          postNameText, postNameVerified, postPlace, postPlaceText, postRecommended,
          postReviewed, postTime, profileImage, ratingText, readMore, restaurantView, save,
          views);
    }
    // getResourceName gives the package-qualified name of the failing id, so the message points at
    // the layout entry and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
