/*
 * Binds the views of the header_user layout to typed, final fields for a screen that shows another
 * user's header, with follow controls instead of an edit button. Control runs from either inflate
 * overload into bind. bind resolves each required child id under the root in alphabetical order of
 * id name, then hands the results to the private constructor. The first absent view stops binding
 * with a NullPointerException that names its resource id. An instance holds only these references,
 * fixed when it is built, and does no further lookups.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selsario.R;
import com.selsario.screen.widget.NetworkErrorView;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One instance per inflated header tree. Every public field is guaranteed non-null because bind
 * rejects a tree missing any of them.
 */
public final class HeaderUserBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout to match the cast in bind; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userBio;

  @NonNull
  public final TextView userCity;

  @NonNull
  public final LinearLayout userCounterLayout;

  @NonNull
  public final ImageView userCoverImage;

  /**
   * A plain View type, so the lookup accepts any view class the layout uses for this id.
   */
  @NonNull
  public final View userCoverImagePlaceholder;

  /**
   * A widget from the app's screen.widget package, required like every other field.
   */
  @NonNull
  public final NetworkErrorView userErrorLayout;

  /**
   * Both follow buttons are required views. Which of userFollowButton and userFollowedButton is
   * shown is left to the code that uses the binding.
   */
  @NonNull
  public final MaterialButton userFollowButton;

  @NonNull
  public final MaterialButton userFollowedButton;

  @NonNull
  public final TextView userFollowersCount;

  @NonNull
  public final LinearLayout userFollowersCountContainer;

  @NonNull
  public final TextView userFollowingCount;

  @NonNull
  public final LinearLayout userFollowingCountContainer;

  @NonNull
  public final TextView userFullName;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final ImageView userLocation;

  /**
   * A shimmer-library container for the loading state; userPostsPlaceholder is a separate one for
   * the posts area.
   */
  @NonNull
  public final ShimmerFrameLayout userPlaceholder;

  @NonNull
  public final TextView userPlaceholderFullName;

  @NonNull
  public final CircleImageView userPlaceholderProfileImage;

  @NonNull
  public final TextView userPostCount;

  @NonNull
  public final LinearLayout userPostCountContainer;

  @NonNull
  public final ShimmerFrameLayout userPostsPlaceholder;

  @NonNull
  public final TextView userUsername;

  @NonNull
  public final RecyclerView userVisitedPlaces;

  @NonNull
  public final TextView userVisitedPlacesTitle;

  /**
   * A ConstraintLayout Group, which applies its visibility and elevation to the views it
   * references. Hiding it hides the referenced views without touching each one.
   */
  @NonNull
  public final Group visitedPlacesGroup;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private HeaderUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView userBio,
      @NonNull TextView userCity, @NonNull LinearLayout userCounterLayout,
      @NonNull ImageView userCoverImage, @NonNull View userCoverImagePlaceholder,
      @NonNull NetworkErrorView userErrorLayout, @NonNull MaterialButton userFollowButton,
      @NonNull MaterialButton userFollowedButton, @NonNull TextView userFollowersCount,
      @NonNull LinearLayout userFollowersCountContainer, @NonNull TextView userFollowingCount,
      @NonNull LinearLayout userFollowingCountContainer, @NonNull TextView userFullName,
      @NonNull CircleImageView userImage, @NonNull ConstraintLayout userLayout,
      @NonNull ImageView userLocation, @NonNull ShimmerFrameLayout userPlaceholder,
      @NonNull TextView userPlaceholderFullName,
      @NonNull CircleImageView userPlaceholderProfileImage, @NonNull TextView userPostCount,
      @NonNull LinearLayout userPostCountContainer, @NonNull ShimmerFrameLayout userPostsPlaceholder,
      @NonNull TextView userUsername, @NonNull RecyclerView userVisitedPlaces,
      @NonNull TextView userVisitedPlacesTitle, @NonNull Group visitedPlacesGroup) {
    // The references are stored directly; nothing is copied or checked again here.
    this.rootView = rootView;
    this.userBio = userBio;
    this.userCity = userCity;
    this.userCounterLayout = userCounterLayout;
    this.userCoverImage = userCoverImage;
    this.userCoverImagePlaceholder = userCoverImagePlaceholder;
    this.userErrorLayout = userErrorLayout;
    this.userFollowButton = userFollowButton;
    this.userFollowedButton = userFollowedButton;
    this.userFollowersCount = userFollowersCount;
    this.userFollowersCountContainer = userFollowersCountContainer;
    this.userFollowingCount = userFollowingCount;
    this.userFollowingCountContainer = userFollowingCountContainer;
    this.userFullName = userFullName;
    this.userImage = userImage;
    this.userLayout = userLayout;
    this.userLocation = userLocation;
    this.userPlaceholder = userPlaceholder;
    this.userPlaceholderFullName = userPlaceholderFullName;
    this.userPlaceholderProfileImage = userPlaceholderProfileImage;
    this.userPostCount = userPostCount;
    this.userPostCountContainer = userPostCountContainer;
    this.userPostsPlaceholder = userPostsPlaceholder;
    this.userUsername = userUsername;
    this.userVisitedPlaces = userVisitedPlaces;
    this.userVisitedPlacesTitle = userVisitedPlacesTitle;
    this.visitedPlacesGroup = visitedPlacesGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view that bind was given, which is the view to attach or return to a
    // caller.
    return rootView;
  }

  @NonNull
  public static HeaderUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and the caller must attach the
    // root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.header_user, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Shared with callers that inflate the layout themselves and call bind directly.
    return bind(root);
  }

  @NonNull
  public static HeaderUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any missing view breaks out of this block; only a complete set reaches the return inside it,
    // so the throw below runs only on failure.
    missingId: {
      // id is updated before every lookup so that, after a break, it names the exact view that was
      // absent.
      id = R.id.user_bio;
      // findChildViewById returns null when no descendant of rootView has the id. The result is
      // cast to the declared type, so a view of another class with this id would throw a
      // ClassCastException instead.
      TextView userBio = ViewBindings.findChildViewById(rootView, id);
      if (userBio == null) {
        break missingId;
      }

      id = R.id.user_city;
      TextView userCity = ViewBindings.findChildViewById(rootView, id);
      if (userCity == null) {
        break missingId;
      }

      id = R.id.user_counter_layout;
      LinearLayout userCounterLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCounterLayout == null) {
        break missingId;
      }

      id = R.id.user_cover_image;
      ImageView userCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (userCoverImage == null) {
        break missingId;
      }

      id = R.id.user_cover_image_placeholder;
      View userCoverImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (userCoverImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.user_error_layout;
      NetworkErrorView userErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (userErrorLayout == null) {
        break missingId;
      }

      id = R.id.user_follow_button;
      MaterialButton userFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (userFollowButton == null) {
        break missingId;
      }

      id = R.id.user_followed_button;
      MaterialButton userFollowedButton = ViewBindings.findChildViewById(rootView, id);
      if (userFollowedButton == null) {
        break missingId;
      }

      id = R.id.user_followers_count;
      TextView userFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (userFollowersCount == null) {
        break missingId;
      }

      id = R.id.user_followers_count_container;
      LinearLayout userFollowersCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (userFollowersCountContainer == null) {
        break missingId;
      }

      id = R.id.user_following_count;
      TextView userFollowingCount = ViewBindings.findChildViewById(rootView, id);
      if (userFollowingCount == null) {
        break missingId;
      }

      id = R.id.user_following_count_container;
      LinearLayout userFollowingCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (userFollowingCountContainer == null) {
        break missingId;
      }

      id = R.id.user_full_name;
      TextView userFullName = ViewBindings.findChildViewById(rootView, id);
      if (userFullName == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_layout;
      ConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.user_location;
      ImageView userLocation = ViewBindings.findChildViewById(rootView, id);
      if (userLocation == null) {
        break missingId;
      }

      id = R.id.user_placeholder;
      ShimmerFrameLayout userPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (userPlaceholder == null) {
        break missingId;
      }

      id = R.id.user_placeholder_full_name;
      TextView userPlaceholderFullName = ViewBindings.findChildViewById(rootView, id);
      if (userPlaceholderFullName == null) {
        break missingId;
      }

      id = R.id.user_placeholder_profile_image;
      CircleImageView userPlaceholderProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userPlaceholderProfileImage == null) {
        break missingId;
      }

      id = R.id.user_post_count;
      TextView userPostCount = ViewBindings.findChildViewById(rootView, id);
      if (userPostCount == null) {
        break missingId;
      }

      id = R.id.user_post_count_container;
      LinearLayout userPostCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (userPostCountContainer == null) {
        break missingId;
      }

      id = R.id.user_posts_placeholder;
      ShimmerFrameLayout userPostsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (userPostsPlaceholder == null) {
        break missingId;
      }

      id = R.id.user_username;
      TextView userUsername = ViewBindings.findChildViewById(rootView, id);
      if (userUsername == null) {
        break missingId;
      }

      id = R.id.user_visited_places;
      RecyclerView userVisitedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (userVisitedPlaces == null) {
        break missingId;
      }

      id = R.id.user_visited_places_title;
      TextView userVisitedPlacesTitle = ViewBindings.findChildViewById(rootView, id);
      if (userVisitedPlacesTitle == null) {
        break missingId;
      }

      // visited_places_group sorts last alphabetically, so it is checked only after all the user_
      // ids have been found.
      id = R.id.visited_places_group;
      Group visitedPlacesGroup = ViewBindings.findChildViewById(rootView, id);
      if (visitedPlacesGroup == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so binding a root of any other class fails here even
      // after every child was found.
      return new HeaderUserBinding((ConstraintLayout) rootView, userBio, userCity, userCounterLayout,
          userCoverImage, userCoverImagePlaceholder, userErrorLayout, userFollowButton,
          userFollowedButton, userFollowersCount, userFollowersCountContainer, userFollowingCount,
          userFollowingCountContainer, userFullName, userImage, userLayout, userLocation,
          userPlaceholder, userPlaceholderFullName, userPlaceholderProfileImage, userPostCount,
          userPostCountContainer, userPostsPlaceholder, userUsername, userVisitedPlaces,
          userVisitedPlacesTitle, visitedPlacesGroup);
    }
    // getResourceName gives a name of the form package:id/entry. For example, if user_bio and
    // user_city are present but user_counter_layout is not, the name ends in
    // id/user_counter_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the fixed prefix followed by that name, so it reports the first absent
    // view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
