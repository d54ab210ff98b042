/*
 * Binds the views of the header_profile layout to typed, final fields so callers can reach each
 * one without searching the tree themselves. Control runs from either inflate overload into bind.
 * bind looks up every required child id under the given root in a fixed order, then passes the
 * results to the private constructor. If any lookup comes back empty, bind stops at that view and
 * throws a NullPointerException naming its resource id. The returned instance only holds the
 * references; it keeps no other state and never searches the tree again.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selsario.R;
import com.selsario.screen.widget.NetworkErrorView;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each instance wraps one inflated header tree. Because bind rejects any absent view before
 * construction, every public field is non-null for the instance's whole life.
 */
public final class HeaderProfileBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that type; callers
   * reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bio;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout counterLayout;

  @NonNull
  public final ImageView coverImage;

  /**
   * Declared as a plain View, so whatever view class the layout uses for this id is accepted by
   * the lookup in bind.
   */
  @NonNull
  public final View coverImagePlaceholder;

  @NonNull
  public final MaterialButton editProfileButton;

  @NonNull
  public final TextView estimatedTimeOfDelivery;

  @NonNull
  public final TextView followersCount;

  @NonNull
  public final LinearLayout followersCountContainer;

  @NonNull
  public final TextView followingCount;

  @NonNull
  public final LinearLayout followingCountContainer;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView fymoCoinState;

  @NonNull
  public final ImageView itemArrow;

  @NonNull
  public final TextView orderIsBeingProcessed;

  @NonNull
  public final ConstraintLayout orderIsBeingProcessedLayout;

  @NonNull
  public final TextView placeholderFullName;

  @NonNull
  public final CircleImageView placeholderProfileImage;

  @NonNull
  public final TextView postCount;

  @NonNull
  public final LinearLayout postCountContainer;

  /**
   * A container from the shimmer library that animates a loading effect over its children.
   */
  @NonNull
  public final ShimmerFrameLayout postsPlaceholder;

  @NonNull
  public final View profileHeaderSeparator;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ConstraintLayout profileLayout;

  /**
   * A widget from the app's own screen.widget package, looked up and required like the others.
   */
  @NonNull
  public final NetworkErrorView profileNetworkError;

  /**
   * A second shimmer container, separate from postsPlaceholder, so each can be shown or hidden on
   * its own.
   */
  @NonNull
  public final ShimmerFrameLayout profilePlaceholder;

  @NonNull
  public final ImageView userLocation;

  @NonNull
  public final TextView username;

  /**
   * Only the RecyclerView reference is stored here; no adapter or layout manager is set by this
   * class.
   */
  @NonNull
  public final RecyclerView visitedPlaces;

  @NonNull
  public final TextView visitedPlacesTitle;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private HeaderProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bio,
      @NonNull TextView city, @NonNull LinearLayout counterLayout, @NonNull ImageView coverImage,
      @NonNull View coverImagePlaceholder, @NonNull MaterialButton editProfileButton,
      @NonNull TextView estimatedTimeOfDelivery, @NonNull TextView followersCount,
      @NonNull LinearLayout followersCountContainer, @NonNull TextView followingCount,
      @NonNull LinearLayout followingCountContainer, @NonNull TextView fullName,
      @NonNull TextView fymoCoinState, @NonNull ImageView itemArrow,
      @NonNull TextView orderIsBeingProcessed,
      @NonNull ConstraintLayout orderIsBeingProcessedLayout, @NonNull TextView placeholderFullName,
      @NonNull CircleImageView placeholderProfileImage, @NonNull TextView postCount,
      @NonNull LinearLayout postCountContainer, @NonNull ShimmerFrameLayout postsPlaceholder,
      @NonNull View profileHeaderSeparator, @NonNull CircleImageView profileImage,
      @NonNull ConstraintLayout profileLayout, @NonNull NetworkErrorView profileNetworkError,
      @NonNull ShimmerFrameLayout profilePlaceholder, @NonNull ImageView userLocation,
      @NonNull TextView username, @NonNull RecyclerView visitedPlaces,
      @NonNull TextView visitedPlacesTitle) {
    // Each argument is stored as is, without a copy or check, because bind has already verified
    // them.
    this.rootView = rootView;
    this.bio = bio;
    this.city = city;
    this.counterLayout = counterLayout;
    this.coverImage = coverImage;
    this.coverImagePlaceholder = coverImagePlaceholder;
    this.editProfileButton = editProfileButton;
    this.estimatedTimeOfDelivery = estimatedTimeOfDelivery;
    this.followersCount = followersCount;
    this.followersCountContainer = followersCountContainer;
    this.followingCount = followingCount;
    this.followingCountContainer = followingCountContainer;
    this.fullName = fullName;
    this.fymoCoinState = fymoCoinState;
    this.itemArrow = itemArrow;
    this.orderIsBeingProcessed = orderIsBeingProcessed;
    this.orderIsBeingProcessedLayout = orderIsBeingProcessedLayout;
    this.placeholderFullName = placeholderFullName;
    this.placeholderProfileImage = placeholderProfileImage;
    this.postCount = postCount;
    this.postCountContainer = postCountContainer;
    this.postsPlaceholder = postsPlaceholder;
    this.profileHeaderSeparator = profileHeaderSeparator;
    this.profileImage = profileImage;
    this.profileLayout = profileLayout;
    this.profileNetworkError = profileNetworkError;
    this.profilePlaceholder = profilePlaceholder;
    this.userLocation = userLocation;
    this.username = username;
    this.visitedPlaces = visitedPlaces;
    this.visitedPlacesTitle = visitedPlacesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, so it is the view to add to a hierarchy or
    // hand to an adapter.
    return rootView;
  }

  @NonNull
  public static HeaderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still using false lets the inflater build layout params from the parent
    // without attaching; attaching is handled just below.
    View root = inflater.inflate(R.layout.header_profile, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation are shared with callers who already hold an inflated view and call
    // bind directly.
    return bind(root);
  }

  @NonNull
  public static HeaderProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw after it. A full set of
    // lookups returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found.
      id = R.id.bio;
      // findChildViewById searches rootView's descendants and returns null if no view has this id.
      // The target type comes from the assignment, so a view of a different class with this id
      // would fail with a ClassCastException instead.
      TextView bio = ViewBindings.findChildViewById(rootView, id);
      if (bio == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name. If several views are absent, only the first
      // one in that order is reported.
      id = R.id.counter_layout;
      LinearLayout counterLayout = ViewBindings.findChildViewById(rootView, id);
      if (counterLayout == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.cover_image_placeholder;
      View coverImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (coverImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.edit_profile_button;
      MaterialButton editProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileButton == null) {
        break missingId;
      }

      id = R.id.estimated_time_of_delivery;
      TextView estimatedTimeOfDelivery = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeOfDelivery == null) {
        break missingId;
      }

      id = R.id.followers_count;
      TextView followersCount = ViewBindings.findChildViewById(rootView, id);
      if (followersCount == null) {
        break missingId;
      }

      id = R.id.followers_count_container;
      LinearLayout followersCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (followersCountContainer == null) {
        break missingId;
      }

      id = R.id.following_count;
      TextView followingCount = ViewBindings.findChildViewById(rootView, id);
      if (followingCount == null) {
        break missingId;
      }

      id = R.id.following_count_container;
      LinearLayout followingCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (followingCountContainer == null) {
        break missingId;
      }

      id = R.id.full_name;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.fymo_coin_state;
      TextView fymoCoinState = ViewBindings.findChildViewById(rootView, id);
      if (fymoCoinState == null) {
        break missingId;
      }

      id = R.id.item_arrow;
      ImageView itemArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemArrow == null) {
        break missingId;
      }

      id = R.id.order_is_being_processed;
      TextView orderIsBeingProcessed = ViewBindings.findChildViewById(rootView, id);
      if (orderIsBeingProcessed == null) {
        break missingId;
      }

      id = R.id.order_is_being_processed_layout;
      ConstraintLayout orderIsBeingProcessedLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderIsBeingProcessedLayout == null) {
        break missingId;
      }

      // Placeholder views are required just like the real ones, so a layout without them cannot be
      // bound.
      id = R.id.placeholder_full_name;
      TextView placeholderFullName = ViewBindings.findChildViewById(rootView, id);
      if (placeholderFullName == null) {
        break missingId;
      }

      id = R.id.placeholder_profile_image;
      CircleImageView placeholderProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderProfileImage == null) {
        break missingId;
      }

      id = R.id.post_count;
      TextView postCount = ViewBindings.findChildViewById(rootView, id);
      if (postCount == null) {
        break missingId;
      }

      id = R.id.post_count_container;
      LinearLayout postCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (postCountContainer == null) {
        break missingId;
      }

      id = R.id.posts_placeholder;
      ShimmerFrameLayout postsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (postsPlaceholder == null) {
        break missingId;
      }

      id = R.id.profile_header_separator;
      View profileHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderSeparator == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profile_network_error;
      NetworkErrorView profileNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (profileNetworkError == null) {
        break missingId;
      }

      id = R.id.profile_placeholder;
      ShimmerFrameLayout profilePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (profilePlaceholder == null) {
        break missingId;
      }

      id = R.id.user_location;
      ImageView userLocation = ViewBindings.findChildViewById(rootView, id);
      if (userLocation == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.visited_places;
      RecyclerView visitedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (visitedPlaces == null) {
        break missingId;
      }

      id = R.id.visited_places_title;
      TextView visitedPlacesTitle = ViewBindings.findChildViewById(rootView, id);
      if (visitedPlacesTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind needs a root of that class even though its
      // parameter type is View.
      return new HeaderProfileBinding((ConstraintLayout) rootView, bio, city, counterLayout,
          coverImage, coverImagePlaceholder, editProfileButton, estimatedTimeOfDelivery,
          followersCount, followersCountContainer, followingCount, followingCountContainer,
          fullName, fymoCoinState, itemArrow, orderIsBeingProcessed, orderIsBeingProcessedLayout,
          placeholderFullName, placeholderProfileImage, postCount, postCountContainer,
          postsPlaceholder, profileHeaderSeparator, profileImage, profileLayout,
          profileNetworkError, profilePlaceholder, userLocation, username, visitedPlaces,
          visitedPlacesTitle);
    }
    // getResourceName turns the saved id into a string of the form package:id/entry. For example,
    // if bio is found but city is not, id still holds R.id.city and the name ends in id/city.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that name, for example "Missing required view
    // with ID: " followed by the name ending in id/city.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
