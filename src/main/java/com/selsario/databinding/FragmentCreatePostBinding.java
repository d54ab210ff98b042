/*
 * Gives typed, non-null access to the views of the create-post fragment layout. Callers either use
 * an inflate overload, which inflates R.layout.fragment_create_post and hands the new tree to
 * bind, or call bind directly on a tree they already have. bind looks up each of 28 required child
 * ids in a fixed order. It stops at the first id not found and throws a NullPointerException
 * naming it. Only when all are present does it build the binding around the root, which it casts
 * to ConstraintLayout. The resulting object holds only final references, so it never changes after
 * construction.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selsario.R;
import com.selsario.screen.widget.CreatePostGridView;
import com.selsario.screen.widget.EmptyStateView;
import com.selsario.screen.widget.LoadingOverlayView;
import com.selsario.screen.widget.SelectableEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and assigned once in the private constructor, so a caller can read
 * them without null checks for as long as it keeps the instance.
 */
public final class FragmentCreatePostBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionList;

  /**
   * Both action list variants, slim and wide, are required: bind fails if either is absent, so any
   * layout inflated from this resource must declare both.
   */
  @NonNull
  public final LinearLayout actionListSlim;

  @NonNull
  public final LinearLayout actionListWide;

  @NonNull
  public final FrameLayout actionTagPeople;

  @NonNull
  public final ImageButton createPostAddFriendsSlim;

  @NonNull
  public final ImageButton createPostAddRestaurantSlim;

  @NonNull
  public final SelectableEditText createPostContent;

  @NonNull
  public final NestedScrollView createPostContentContainer;

  @NonNull
  public final ImageButton createPostOpenGallerySlim;

  @NonNull
  public final ImageButton createPostPhotoSlim;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final RecyclerView expandedActions;

  @NonNull
  public final CreatePostGridView imageFromGalleryContainer;

  @NonNull
  public final LoadingOverlayView loadingOverlay;

  @NonNull
  public final RecyclerView peoplesToTag;

  @NonNull
  public final EmptyStateView peoplesToTagEmpty;

  /**
   * Shimmer container from the com.facebook.shimmer library, held as its own required view
   * alongside the tag list and its empty-state view.
   */
  @NonNull
  public final ShimmerFrameLayout peoplesToTagPlaceholder;

  @NonNull
  public final TextView postName;

  @NonNull
  public final TextView postPlace;

  @NonNull
  public final LinearLayout postRatingLayout;

  @NonNull
  public final TextView postReviewed;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view; setting its visibility applies
   * to every view it references in the layout XML.
   */
  @NonNull
  public final Group restaurantGroup;

  /**
   * The five stars are separate fields rather than a list, so code that shows a rating must
   * address star1 through star5 by name.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  /**
   * Private so that bind is the only way to create a binding, which guarantees every argument has
   * already passed its null check.
   */
  private FragmentCreatePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionList, @NonNull LinearLayout actionListSlim,
      @NonNull LinearLayout actionListWide, @NonNull FrameLayout actionTagPeople,
      @NonNull ImageButton createPostAddFriendsSlim, @NonNull ImageButton createPostAddRestaurantSlim,
      @NonNull SelectableEditText createPostContent,
      @NonNull NestedScrollView createPostContentContainer,
      @NonNull ImageButton createPostOpenGallerySlim, @NonNull ImageButton createPostPhotoSlim,
      @NonNull Toolbar detailToolbar, @NonNull RecyclerView expandedActions,
      @NonNull CreatePostGridView imageFromGalleryContainer,
      @NonNull LoadingOverlayView loadingOverlay, @NonNull RecyclerView peoplesToTag,
      @NonNull EmptyStateView peoplesToTagEmpty,
      @NonNull ShimmerFrameLayout peoplesToTagPlaceholder, @NonNull TextView postName,
      @NonNull TextView postPlace, @NonNull LinearLayout postRatingLayout,
      @NonNull TextView postReviewed, @NonNull CircleImageView profileImage,
      @NonNull Group restaurantGroup, @NonNull ImageView star1, @NonNull ImageView star2,
      @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5) {
    this.rootView = rootView;
    this.actionList = actionList;
    this.actionListSlim = actionListSlim;
    this.actionListWide = actionListWide;
    this.actionTagPeople = actionTagPeople;
    this.createPostAddFriendsSlim = createPostAddFriendsSlim;
    this.createPostAddRestaurantSlim = createPostAddRestaurantSlim;
    this.createPostContent = createPostContent;
    this.createPostContentContainer = createPostContentContainer;
    this.createPostOpenGallerySlim = createPostOpenGallerySlim;
    this.createPostPhotoSlim = createPostPhotoSlim;
    this.detailToolbar = detailToolbar;
    this.expandedActions = expandedActions;
    this.imageFromGalleryContainer = imageFromGalleryContainer;
    this.loadingOverlay = loadingOverlay;
    this.peoplesToTag = peoplesToTag;
    this.peoplesToTagEmpty = peoplesToTagEmpty;
    this.peoplesToTagPlaceholder = peoplesToTagPlaceholder;
    this.postName = postName;
    this.postPlace = postPlace;
    this.postRatingLayout = postRatingLayout;
    this.postReviewed = postReviewed;
    this.profileImage = profileImage;
    this.restaurantGroup = restaurantGroup;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  /**
   * Returns the exact view object passed to bind, not a newly inflated view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent-derived LayoutParams and is left
   * detached for the caller to place.
   */
  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself rather than
    // the parent; parent is still passed so the root's LayoutParams are generated for that
    // parent's type.
    View root = inflater.inflate(R.layout.fragment_create_post, parent, false);
    // Attachment is done by hand after inflation; passing attachToParent as true requires a
    // non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only once the root is already a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePostBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be named in the exception.
    int id;
    // Each lookup that finds nothing breaks out of this block to the throw below; the only normal
    // exit is the return at its end. Lookups run in field order, so only the first missing id is
    // reported: if both star2 and star4 are absent, the message names star2.
    missingId: {
      id = R.id.action_list;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when rootView is not a ViewGroup, so in that case the very first lookup
      // fails.
      FrameLayout actionList = ViewBindings.findChildViewById(rootView, id);
      if (actionList == null) {
        break missingId;
      }

      id = R.id.action_list_slim;
      LinearLayout actionListSlim = ViewBindings.findChildViewById(rootView, id);
      if (actionListSlim == null) {
        break missingId;
      }

      id = R.id.action_list_wide;
      LinearLayout actionListWide = ViewBindings.findChildViewById(rootView, id);
      if (actionListWide == null) {
        break missingId;
      }

      id = R.id.action_tag_people;
      FrameLayout actionTagPeople = ViewBindings.findChildViewById(rootView, id);
      if (actionTagPeople == null) {
        break missingId;
      }

      id = R.id.create_post_add_friends_slim;
      ImageButton createPostAddFriendsSlim = ViewBindings.findChildViewById(rootView, id);
      if (createPostAddFriendsSlim == null) {
        break missingId;
      }

      id = R.id.create_post_add_restaurant_slim;
      ImageButton createPostAddRestaurantSlim = ViewBindings.findChildViewById(rootView, id);
      if (createPostAddRestaurantSlim == null) {
        break missingId;
      }

      id = R.id.create_post_content;
      SelectableEditText createPostContent = ViewBindings.findChildViewById(rootView, id);
      if (createPostContent == null) {
        break missingId;
      }

      id = R.id.create_post_content_container;
      NestedScrollView createPostContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (createPostContentContainer == null) {
        break missingId;
      }

      id = R.id.create_post_open_gallery_slim;
      ImageButton createPostOpenGallerySlim = ViewBindings.findChildViewById(rootView, id);
      if (createPostOpenGallerySlim == null) {
        break missingId;
      }

      id = R.id.create_post_photo_slim;
      ImageButton createPostPhotoSlim = ViewBindings.findChildViewById(rootView, id);
      if (createPostPhotoSlim == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.expanded_actions;
      RecyclerView expandedActions = ViewBindings.findChildViewById(rootView, id);
      if (expandedActions == null) {
        break missingId;
      }

      id = R.id.image_from_gallery_container;
      CreatePostGridView imageFromGalleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageFromGalleryContainer == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      LoadingOverlayView loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.peoples_to_tag;
      RecyclerView peoplesToTag = ViewBindings.findChildViewById(rootView, id);
      if (peoplesToTag == null) {
        break missingId;
      }

      id = R.id.peoples_to_tag_empty;
      EmptyStateView peoplesToTagEmpty = ViewBindings.findChildViewById(rootView, id);
      if (peoplesToTagEmpty == null) {
        break missingId;
      }

      id = R.id.peoples_to_tag_placeholder;
      ShimmerFrameLayout peoplesToTagPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (peoplesToTagPlaceholder == null) {
        break missingId;
      }

      id = R.id.post_name;
      TextView postName = ViewBindings.findChildViewById(rootView, id);
      if (postName == null) {
        break missingId;
      }

      id = R.id.post_place;
      TextView postPlace = ViewBindings.findChildViewById(rootView, id);
      if (postPlace == null) {
        break missingId;
      }

      id = R.id.post_rating_layout;
      LinearLayout postRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (postRatingLayout == null) {
        break missingId;
      }

      id = R.id.post_reviewed;
      TextView postReviewed = ViewBindings.findChildViewById(rootView, id);
      if (postReviewed == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.restaurant_group;
      Group restaurantGroup = ViewBindings.findChildViewById(rootView, id);
      if (restaurantGroup == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout root is a ConstraintLayout; a root of another type
      // throws ClassCastException here instead of the missing-view message.
      return new FragmentCreatePostBinding((ConstraintLayout) rootView, actionList, actionListSlim,
          actionListWide, actionTagPeople, createPostAddFriendsSlim, createPostAddRestaurantSlim,
          createPostContent, createPostContentContainer, createPostOpenGallerySlim,
          createPostPhotoSlim, detailToolbar, expandedActions, imageFromGalleryContainer,
          loadingOverlay, peoplesToTag, peoplesToTagEmpty, peoplesToTagPlaceholder, postName,
          postPlace, postRatingLayout, postReviewed, profileImage, restaurantGroup, star1, star2,
          star3, star4, star5);
    }
    // Turns the numeric id into its resource name so the message names the view, for example
    // "com.selsario:id/star3" when the last star is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type, with the resource name appended to the fixed
    // prefix, so the caller sees which id is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
