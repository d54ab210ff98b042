/*
 * Builds and holds typed references to the views of the restaurant "about" layout so callers can
 * use them without repeated id lookups. inflate turns R.layout.layout_restaurant_about into a view
 * tree and passes its root to bind. bind looks up each required view by id in a fixed order. It
 * then either builds the object through the private constructor or throws, naming the first id it
 * could not find. Every reference is a final field set once in the constructor, and getRoot
 * returns the ConstraintLayout that callers add to the screen.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutRestaurantAboutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed ConstraintLayout because bind casts the
   * root it receives to that class, so a layout whose root element is another class makes bind
   * fail with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields are read directly by callers and cannot be reassigned, so each one refers
   * to the same view for the life of this object.
   */
  @NonNull
  public final ProgressBar bottomLoading;

  /**
   * A ConstraintLayout Group draws nothing itself: its visibility and elevation are applied to the
   * views it references, so hiding this field hides that whole set at once.
   */
  @NonNull
  public final Group ratingStars;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final FrameLayout restaurantAddPhoto;

  @NonNull
  public final TextView restaurantAddress;

  @NonNull
  public final TextView restaurantAddressCity;

  @NonNull
  public final TextView restaurantAddressState;

  @NonNull
  public final TextView restaurantAddressStreet;

  /**
   * Also a Group, so toggling it shows or hides the views it references together rather than one
   * visible view.
   */
  @NonNull
  public final Group restaurantAmenities;

  /**
   * Typed as plain View, so any element class in the layout satisfies the lookup in bind, and only
   * View members are reachable here.
   */
  @NonNull
  public final View restaurantAmenitiesSeparator;

  @NonNull
  public final TextView restaurantAmenitiesTitle;

  @NonNull
  public final TextView restaurantAmenitiesValue;

  @NonNull
  public final Group restaurantCuisines;

  @NonNull
  public final View restaurantCuisinesSeparator;

  @NonNull
  public final TextView restaurantCuisinesTitle;

  @NonNull
  public final TextView restaurantCuisinesValue;

  @NonNull
  public final TextView restaurantDescriptionReadMore;

  @NonNull
  public final TextView restaurantDescriptionTitle;

  @NonNull
  public final TextView restaurantDescriptionValue;

  @NonNull
  public final ImageView restaurantFoodImageButton;

  @NonNull
  public final TextView restaurantInfoTitle;

  @NonNull
  public final ImageView restaurantMapBackground;

  /**
   * Another Group, so its visibility governs the views it references, not a view of its own.
   */
  @NonNull
  public final Group restaurantMapContainer;

  @NonNull
  public final View restaurantPhoneSeparator;

  @NonNull
  public final TextView restaurantPhoneTitle;

  @NonNull
  public final TextView restaurantPhoneValue;

  @NonNull
  public final TextView restaurantPhotos;

  @NonNull
  public final TextView restaurantPhotosEmpty;

  /**
   * bind only finds this RecyclerView; it attaches no adapter to it, so the list shows items only
   * after a caller supplies one.
   */
  @NonNull
  public final RecyclerView restaurantPhotosList;

  @NonNull
  public final TextView restaurantPopularDishes;

  @NonNull
  public final RecyclerView restaurantPopularDishesList;

  @NonNull
  public final View restaurantPricingSeparator;

  @NonNull
  public final TextView restaurantPricingTitle;

  @NonNull
  public final TextView restaurantPricingValue;

  /**
   * Uses the CircleImageView widget from the de.hdodenhof library, so the layout element at this
   * id must be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final CircleImageView restaurantProfileImage;

  /**
   * The five rating stars are separate fields rather than an array, so code that treats them as a
   * row must name each of restaurantRateStar1 to restaurantRateStar5.
   */
  @NonNull
  public final ImageButton restaurantRateStar1;

  @NonNull
  public final ImageButton restaurantRateStar2;

  @NonNull
  public final ImageButton restaurantRateStar3;

  @NonNull
  public final ImageButton restaurantRateStar4;

  @NonNull
  public final ImageButton restaurantRateStar5;

  @NonNull
  public final TextView restaurantReviews;

  @NonNull
  public final TextView restaurantReviewsEmpty;

  @NonNull
  public final RecyclerView restaurantReviewsList;

  @NonNull
  public final FrameLayout restaurantReviewsReview;

  @NonNull
  public final TextView restaurantReviewsReviewText;

  @NonNull
  public final TextView restaurantReviewsShowMore;

  @NonNull
  public final View restaurantSeparator1;

  @NonNull
  public final View restaurantSeparator2;

  @NonNull
  public final TextView restaurantShowMenu;

  @NonNull
  public final TextView restaurantShowMorePhotos;

  @NonNull
  public final TextView restaurantTapToRate;

  @NonNull
  public final TextView restaurantTapUpdateRating;

  @NonNull
  public final View restaurantTypeSeparator;

  @NonNull
  public final TextView restaurantTypeTitle;

  @NonNull
  public final TextView restaurantTypeValue;

  @NonNull
  public final TextView restaurantVisitors;

  @NonNull
  public final FrameLayout restaurantWriteReview;

  @NonNull
  public final TextView restaurantWriteReviewText;

  /**
   * A ConstraintLayout Guideline is an invisible positioning reference that other views are
   * constrained to; it is held here like any other view but displays nothing.
   */
  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Called only from bind, after every lookup has returned non-null. Parameters are positional and
   * many share the type TextView or View, so a swapped argument in the call in bind still compiles
   * and silently binds the wrong view to a field.
   */
  private LayoutRestaurantAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar bottomLoading, @NonNull Group ratingStars, @NonNull TextView ratingText,
      @NonNull FrameLayout restaurantAddPhoto, @NonNull TextView restaurantAddress,
      @NonNull TextView restaurantAddressCity, @NonNull TextView restaurantAddressState,
      @NonNull TextView restaurantAddressStreet, @NonNull Group restaurantAmenities,
      @NonNull View restaurantAmenitiesSeparator, @NonNull TextView restaurantAmenitiesTitle,
      @NonNull TextView restaurantAmenitiesValue, @NonNull Group restaurantCuisines,
      @NonNull View restaurantCuisinesSeparator, @NonNull TextView restaurantCuisinesTitle,
      @NonNull TextView restaurantCuisinesValue, @NonNull TextView restaurantDescriptionReadMore,
      @NonNull TextView restaurantDescriptionTitle, @NonNull TextView restaurantDescriptionValue,
      @NonNull ImageView restaurantFoodImageButton, @NonNull TextView restaurantInfoTitle,
      @NonNull ImageView restaurantMapBackground, @NonNull Group restaurantMapContainer,
      @NonNull View restaurantPhoneSeparator, @NonNull TextView restaurantPhoneTitle,
      @NonNull TextView restaurantPhoneValue, @NonNull TextView restaurantPhotos,
      @NonNull TextView restaurantPhotosEmpty, @NonNull RecyclerView restaurantPhotosList,
      @NonNull TextView restaurantPopularDishes,
      @NonNull RecyclerView restaurantPopularDishesList,
      @NonNull View restaurantPricingSeparator, @NonNull TextView restaurantPricingTitle,
      @NonNull TextView restaurantPricingValue,
      @NonNull CircleImageView restaurantProfileImage,
      @NonNull ImageButton restaurantRateStar1, @NonNull ImageButton restaurantRateStar2,
      @NonNull ImageButton restaurantRateStar3, @NonNull ImageButton restaurantRateStar4,
      @NonNull ImageButton restaurantRateStar5, @NonNull TextView restaurantReviews,
      @NonNull TextView restaurantReviewsEmpty, @NonNull RecyclerView restaurantReviewsList,
      @NonNull FrameLayout restaurantReviewsReview,
      @NonNull TextView restaurantReviewsReviewText, @NonNull TextView restaurantReviewsShowMore,
      @NonNull View restaurantSeparator1, @NonNull View restaurantSeparator2,
      @NonNull TextView restaurantShowMenu, @NonNull TextView restaurantShowMorePhotos,
      @NonNull TextView restaurantTapToRate, @NonNull TextView restaurantTapUpdateRating,
      @NonNull View restaurantTypeSeparator, @NonNull TextView restaurantTypeTitle,
      @NonNull TextView restaurantTypeValue, @NonNull TextView restaurantVisitors,
      @NonNull FrameLayout restaurantWriteReview,
      @NonNull TextView restaurantWriteReviewText, @NonNull Guideline verticalGuideline) {
    // Each parameter is stored in the field of the same name. Adding a view means extending the
    // field list, this parameter list, these assignments, the lookup in bind and the constructor
    // call in the same position.
    this.rootView = rootView;
    this.bottomLoading = bottomLoading;
    this.ratingStars = ratingStars;
    this.ratingText = ratingText;
    this.restaurantAddPhoto = restaurantAddPhoto;
    this.restaurantAddress = restaurantAddress;
    this.restaurantAddressCity = restaurantAddressCity;
    this.restaurantAddressState = restaurantAddressState;
    this.restaurantAddressStreet = restaurantAddressStreet;
    this.restaurantAmenities = restaurantAmenities;
    this.restaurantAmenitiesSeparator = restaurantAmenitiesSeparator;
    this.restaurantAmenitiesTitle = restaurantAmenitiesTitle;
    this.restaurantAmenitiesValue = restaurantAmenitiesValue;
    this.restaurantCuisines = restaurantCuisines;
    this.restaurantCuisinesSeparator = restaurantCuisinesSeparator;
    this.restaurantCuisinesTitle = restaurantCuisinesTitle;
    this.restaurantCuisinesValue = restaurantCuisinesValue;
    this.restaurantDescriptionReadMore = restaurantDescriptionReadMore;
    this.restaurantDescriptionTitle = restaurantDescriptionTitle;
    this.restaurantDescriptionValue = restaurantDescriptionValue;
    this.restaurantFoodImageButton = restaurantFoodImageButton;
    this.restaurantInfoTitle = restaurantInfoTitle;
    this.restaurantMapBackground = restaurantMapBackground;
    this.restaurantMapContainer = restaurantMapContainer;
    this.restaurantPhoneSeparator = restaurantPhoneSeparator;
    this.restaurantPhoneTitle = restaurantPhoneTitle;
    this.restaurantPhoneValue = restaurantPhoneValue;
    this.restaurantPhotos = restaurantPhotos;
    this.restaurantPhotosEmpty = restaurantPhotosEmpty;
    this.restaurantPhotosList = restaurantPhotosList;
    this.restaurantPopularDishes = restaurantPopularDishes;
    this.restaurantPopularDishesList = restaurantPopularDishesList;
    this.restaurantPricingSeparator = restaurantPricingSeparator;
    this.restaurantPricingTitle = restaurantPricingTitle;
    this.restaurantPricingValue = restaurantPricingValue;
    this.restaurantProfileImage = restaurantProfileImage;
    this.restaurantRateStar1 = restaurantRateStar1;
    this.restaurantRateStar2 = restaurantRateStar2;
    this.restaurantRateStar3 = restaurantRateStar3;
    this.restaurantRateStar4 = restaurantRateStar4;
    this.restaurantRateStar5 = restaurantRateStar5;
    this.restaurantReviews = restaurantReviews;
    this.restaurantReviewsEmpty = restaurantReviewsEmpty;
    this.restaurantReviewsList = restaurantReviewsList;
    this.restaurantReviewsReview = restaurantReviewsReview;
    this.restaurantReviewsReviewText = restaurantReviewsReviewText;
    this.restaurantReviewsShowMore = restaurantReviewsShowMore;
    this.restaurantSeparator1 = restaurantSeparator1;
    this.restaurantSeparator2 = restaurantSeparator2;
    this.restaurantShowMenu = restaurantShowMenu;
    this.restaurantShowMorePhotos = restaurantShowMorePhotos;
    this.restaurantTapToRate = restaurantTapToRate;
    this.restaurantTapUpdateRating = restaurantTapUpdateRating;
    this.restaurantTypeSeparator = restaurantTypeSeparator;
    this.restaurantTypeTitle = restaurantTypeTitle;
    this.restaurantTypeValue = restaurantTypeValue;
    this.restaurantVisitors = restaurantVisitors;
    this.restaurantWriteReview = restaurantWriteReview;
    this.restaurantWriteReviewText = restaurantWriteReviewText;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers get the concrete
   * root class without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object that was passed to bind, so it is the root of the inflated tree and
    // not any parent it was attached to.
    return rootView;
  }

  /**
   * Inflates with no parent. With no parent to build LayoutParams from, the layout_ attributes on
   * the layout's root element are not applied, and the caller must attach the root itself.
   */
  @NonNull
  public static LayoutRestaurantAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false for attachToParent keeps the one-argument form from reaching parent.addView
    // with a null parent.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies LayoutParams for the root. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static LayoutRestaurantAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. bind needs that root, and attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.layout_restaurant_about, parent, false);
    // The root is added to the parent before bind runs. If bind then throws, the root has already
    // been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The result is either a fully bound object or a NullPointerException from bind; inflate never
    // returns an object with missing views.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, such as one returned by inflate.
   * Lookups search the views below rootView, so an id on rootView itself is not what is matched.
   */
  @NonNull
  public static LayoutRestaurantAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block makes every failed lookup jump to the error path after it. The successful
    // path leaves through the return inside, so code after the block runs only when a view is
    // missing. The label and the later local String share the name missingId, which Java allows
    // because labels and variables are separate namespaces.
    missingId: {
      // Lookups stop at the first id not found, so only one id is reported per failure. For
      // example, if both rating_text and restaurant_address are absent, the message names only
      // rating_text because it is looked up first.
      id = R.id.bottom_loading;
      // findChildViewById is generic, so the cast to ProgressBar happens at this assignment. A
      // view of another class at this id throws ClassCastException here instead of returning null.
      ProgressBar bottomLoading = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoading == null) {
        break missingId;
      }

      id = R.id.rating_stars;
      Group ratingStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.restaurant_add_photo;
      FrameLayout restaurantAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (restaurantAddPhoto == null) {
        break missingId;
      }

      id = R.id.restaurant_address;
      TextView restaurantAddress = ViewBindings.findChildViewById(rootView, id);
      if (restaurantAddress == null) {
        break missingId;
      }

      id = R.id.restaurant_address_city;
      TextView restaurantAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (restaurantAddressCity == null) {
        break missingId;
      }

      id = R.id.restaurant_address_state;
      TextView restaurantAddressState = ViewBindings.findChildViewById(rootView, id);
      if (restaurantAddressState == null) {
        break missingId;
      }

      id = R.id.restaurant_address_street;
      TextView restaurantAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (restaurantAddressStreet == null) {
        break missingId;
      }

      // A Group is itself a view in the hierarchy with an id, so it is found the same way as the
      // visible views.
      id = R.id.restaurant_amenities;
      Group restaurantAmenities = ViewBindings.findChildViewById(rootView, id);
      if (restaurantAmenities == null) {
        break missingId;
      }

      id = R.id.restaurant_amenities_separator;
      View restaurantAmenitiesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (restaurantAmenitiesSeparator == null) {
        break missingId;
      }

      id = R.id.restaurant_amenities_title;
      TextView restaurantAmenitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (restaurantAmenitiesTitle == null) {
        break missingId;
      }

      id = R.id.restaurant_amenities_value;
      TextView restaurantAmenitiesValue = ViewBindings.findChildViewById(rootView, id);
      if (restaurantAmenitiesValue == null) {
        break missingId;
      }

      id = R.id.restaurant_cuisines;
      Group restaurantCuisines = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCuisines == null) {
        break missingId;
      }

      id = R.id.restaurant_cuisines_separator;
      View restaurantCuisinesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCuisinesSeparator == null) {
        break missingId;
      }

      id = R.id.restaurant_cuisines_title;
      TextView restaurantCuisinesTitle = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCuisinesTitle == null) {
        break missingId;
      }

      id = R.id.restaurant_cuisines_value;
      TextView restaurantCuisinesValue = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCuisinesValue == null) {
        break missingId;
      }

      id = R.id.restaurant_description_read_more;
      TextView restaurantDescriptionReadMore = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDescriptionReadMore == null) {
        break missingId;
      }

      id = R.id.restaurant_description_title;
      TextView restaurantDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.restaurant_description_value;
      TextView restaurantDescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDescriptionValue == null) {
        break missingId;
      }

      // Typed ImageView, so an ImageButton or any other ImageView subclass at this id passes the
      // cast, while an element outside that hierarchy throws ClassCastException.
      id = R.id.restaurant_food_image_button;
      ImageView restaurantFoodImageButton = ViewBindings.findChildViewById(rootView, id);
      if (restaurantFoodImageButton == null) {
        break missingId;
      }

      id = R.id.restaurant_info_title;
      TextView restaurantInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (restaurantInfoTitle == null) {
        break missingId;
      }

      id = R.id.restaurant_map_background;
      ImageView restaurantMapBackground = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMapBackground == null) {
        break missingId;
      }

      id = R.id.restaurant_map_container;
      Group restaurantMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMapContainer == null) {
        break missingId;
      }

      id = R.id.restaurant_phone_separator;
      View restaurantPhoneSeparator = ViewBindings.findChildViewById(rootView, id);
      if (restaurantPhoneSeparator == null) {
        break missingId;
      }

      id = R.id.restaurant_phone_title;
      TextView restaurantPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (restaurantPhoneTitle == null) {
        break missingId;
      }

      id = R.id.restaurant_phone_value;
      TextView restaurantPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (restaurantPhoneValue == null) {
        break missingId;
      }

      id = R.id.restaurant_photos;
      TextView restaurantPhotos = ViewBindings.findChildViewById(rootView, id);
      if (restaurantPhotos == null) {
        break missingId;
      }

      id = R.id.restaurant_photos_empty;
      TextView restaurantPhotosEmpty = ViewBindings.findChildViewById(rootView, id);
      if (restaurantPhotosEmpty == null) {
        break missingId;
      }

      id = R.id.restaurant_photos_list;
      RecyclerView restaurantPhotosList = ViewBindings.findChildViewById(rootView, id);
      if (restaurantPhotosList == null) {
        break missingId;
      }

      id = R.id.restaurant_popular_dishes;
      TextView restaurantPopularDishes = ViewBindings.findChildViewById(rootView, id);
      if (restaurantPopularDishes == null) {
        break missingId;
      }

      id = R.id.restaurant_popular_dishes_list;
      RecyclerView restaurantPopularDishesList = ViewBindings.findChildViewById(rootView, id);
      if (restaurantPopularDishesList == null) {
        break missingId;
      }

      id = R.id.restaurant_pricing_separator;
      View restaurantPricingSeparator = ViewBindings.findChildViewById(rootView, id);
      if (restaurantPricingSeparator == null) {
        break missingId;
      }

      id = R.id.restaurant_pricing_title;
      TextView restaurantPricingTitle = ViewBindings.findChildViewById(rootView, id);
      if (restaurantPricingTitle == null) {
        break missingId;
      }

      id = R.id.restaurant_pricing_value;
      TextView restaurantPricingValue = ViewBindings.findChildViewById(rootView, id);
      if (restaurantPricingValue == null) {
        break missingId;
      }

      id = R.id.restaurant_profile_image;
      CircleImageView restaurantProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (restaurantProfileImage == null) {
        break missingId;
      }

      // Each star is checked on its own. With restaurant_rate_star_3 missing, stars 1 and 2 are
      // found, the search stops, and star_3 is the id reported.
      id = R.id.restaurant_rate_star_1;
      ImageButton restaurantRateStar1 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantRateStar1 == null) {
        break missingId;
      }

      id = R.id.restaurant_rate_star_2;
      ImageButton restaurantRateStar2 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantRateStar2 == null) {
        break missingId;
      }

      id = R.id.restaurant_rate_star_3;
      ImageButton restaurantRateStar3 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantRateStar3 == null) {
        break missingId;
      }

      id = R.id.restaurant_rate_star_4;
      ImageButton restaurantRateStar4 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantRateStar4 == null) {
        break missingId;
      }

      id = R.id.restaurant_rate_star_5;
      ImageButton restaurantRateStar5 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantRateStar5 == null) {
        break missingId;
      }

      id = R.id.restaurant_reviews;
      TextView restaurantReviews = ViewBindings.findChildViewById(rootView, id);
      if (restaurantReviews == null) {
        break missingId;
      }

      id = R.id.restaurant_reviews_empty;
      TextView restaurantReviewsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (restaurantReviewsEmpty == null) {
        break missingId;
      }

      id = R.id.restaurant_reviews_list;
      RecyclerView restaurantReviewsList = ViewBindings.findChildViewById(rootView, id);
      if (restaurantReviewsList == null) {
        break missingId;
      }

      // This FrameLayout and restaurant_reviews_review_text are looked up independently from the
      // root, so each must exist somewhere below it. Nesting one inside the other in the layout is
      // not checked.
      id = R.id.restaurant_reviews_review;
      FrameLayout restaurantReviewsReview = ViewBindings.findChildViewById(rootView, id);
      if (restaurantReviewsReview == null) {
        break missingId;
      }

      id = R.id.restaurant_reviews_review_text;
      TextView restaurantReviewsReviewText = ViewBindings.findChildViewById(rootView, id);
      if (restaurantReviewsReviewText == null) {
        break missingId;
      }

      id = R.id.restaurant_reviews_show_more;
      TextView restaurantReviewsShowMore = ViewBindings.findChildViewById(rootView, id);
      if (restaurantReviewsShowMore == null) {
        break missingId;
      }

      id = R.id.restaurant_separator_1;
      View restaurantSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantSeparator1 == null) {
        break missingId;
      }

      id = R.id.restaurant_separator_2;
      View restaurantSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantSeparator2 == null) {
        break missingId;
      }

      id = R.id.restaurant_show_menu;
      TextView restaurantShowMenu = ViewBindings.findChildViewById(rootView, id);
      if (restaurantShowMenu == null) {
        break missingId;
      }

      id = R.id.restaurant_show_more_photos;
      TextView restaurantShowMorePhotos = ViewBindings.findChildViewById(rootView, id);
      if (restaurantShowMorePhotos == null) {
        break missingId;
      }

      id = R.id.restaurant_tap_to_rate;
      TextView restaurantTapToRate = ViewBindings.findChildViewById(rootView, id);
      if (restaurantTapToRate == null) {
        break missingId;
      }

      id = R.id.restaurant_tap_update_rating;
      TextView restaurantTapUpdateRating = ViewBindings.findChildViewById(rootView, id);
      if (restaurantTapUpdateRating == null) {
        break missingId;
      }

      id = R.id.restaurant_type_separator;
      View restaurantTypeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (restaurantTypeSeparator == null) {
        break missingId;
      }

      id = R.id.restaurant_type_title;
      TextView restaurantTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (restaurantTypeTitle == null) {
        break missingId;
      }

      id = R.id.restaurant_type_value;
      TextView restaurantTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (restaurantTypeValue == null) {
        break missingId;
      }

      id = R.id.restaurant_visitors;
      TextView restaurantVisitors = ViewBindings.findChildViewById(rootView, id);
      if (restaurantVisitors == null) {
        break missingId;
      }

      id = R.id.restaurant_write_review;
      FrameLayout restaurantWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (restaurantWriteReview == null) {
        break missingId;
      }

      id = R.id.restaurant_write_review_text;
      TextView restaurantWriteReviewText = ViewBindings.findChildViewById(rootView, id);
      if (restaurantWriteReviewText == null) {
        break missingId;
      }

      // A new required view must be looked up before the return below, with its own break, so that
      // its absence is reported under its id.
      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast matches the type of the rootView field,
      // and the arguments must stay in the constructor's parameter order.
      return new LayoutRestaurantAboutBinding((ConstraintLayout) rootView, bottomLoading,
          ratingStars, ratingText, restaurantAddPhoto, restaurantAddress, restaurantAddressCity,
          restaurantAddressState, restaurantAddressStreet, restaurantAmenities,
          restaurantAmenitiesSeparator, restaurantAmenitiesTitle, restaurantAmenitiesValue,
          restaurantCuisines, restaurantCuisinesSeparator, restaurantCuisinesTitle,
          restaurantCuisinesValue, restaurantDescriptionReadMore, restaurantDescriptionTitle,
          restaurantDescriptionValue, restaurantFoodImageButton, restaurantInfoTitle,
          restaurantMapBackground, restaurantMapContainer, restaurantPhoneSeparator,
          restaurantPhoneTitle, restaurantPhoneValue, restaurantPhotos, restaurantPhotosEmpty,
          restaurantPhotosList, restaurantPopularDishes, restaurantPopularDishesList,
          restaurantPricingSeparator, restaurantPricingTitle, restaurantPricingValue,
          restaurantProfileImage, restaurantRateStar1, restaurantRateStar2, restaurantRateStar3,
          restaurantRateStar4, restaurantRateStar5, restaurantReviews, restaurantReviewsEmpty,
          restaurantReviewsList, restaurantReviewsReview, restaurantReviewsReviewText,
          restaurantReviewsShowMore, restaurantSeparator1, restaurantSeparator2, restaurantShowMenu,
          restaurantShowMorePhotos, restaurantTapToRate, restaurantTapUpdateRating,
          restaurantTypeSeparator, restaurantTypeTitle, restaurantTypeValue, restaurantVisitors,
          restaurantWriteReview, restaurantWriteReviewText, verticalGuideline);
    }
    // id still holds the last id tried, which is the one that was missing. getResourceName gives
    // the "package:type/entry" form, for example "com.selsario:id/rating_text" when rating_text is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a partly filled object, keeps the @NonNull promise on
    // every field. The message ends with the missing entry's resource name, which makes a layout
    // edit that removed or renamed an id easy to trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
