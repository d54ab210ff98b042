/*
 * Holds direct references to the views of the fragment_search_restaurant layout, so callers can
 * reach each one without repeated lookups. Both inflate overloads end in bind, which looks up 26
 * required child views by ID under the given root. If any is absent, bind throws; otherwise it
 * passes all of them, with the root, to the private constructor. Every reference is final and set
 * once at construction, and getRoot returns the CoordinatorLayout that the layout inflates to.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selsario.R;
import com.selsario.screen.widget.EmptyStateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentSearchRestaurantBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot; bind casts the view it receives to
   * this class, so binding a root of any other class ends in ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below comes from a successful lookup in bind, which throws instead of
   * returning a partial binding, so none of them can be null when read from a constructed
   * instance.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final ImageButton filtersAll;

  @NonNull
  public final MaterialButton homeDeliveryFilter;

  @NonNull
  public final FrameLayout mapResult;

  @NonNull
  public final MaterialButton nearestFilter;

  @NonNull
  public final MaterialButton nowOpenFilter;

  @NonNull
  public final MaterialButton ratingFilter;

  @NonNull
  public final RecyclerView restaurantDetailResultList;

  @NonNull
  public final ConstraintLayout restaurantDetailResultListLayout;

  @NonNull
  public final FrameLayout restaurantDetailResultMapLayout;

  @NonNull
  public final EmptyStateView restaurantEmpty;

  @NonNull
  public final RoundedImageView restaurantImage;

  @NonNull
  public final ShimmerFrameLayout restaurantPlaceholder;

  @NonNull
  public final TextView restaurantRating;

  @NonNull
  public final TextView restaurantSubsubtitle;

  @NonNull
  public final TextView restaurantSubtitle;

  @NonNull
  public final TextView restaurantTitle;

  @NonNull
  public final SearchView search;

  @NonNull
  public final SearchView searchPlace;

  @NonNull
  public final CardView selectedRestaurant;

  @NonNull
  public final ConstraintLayout selectedRestaurantContainer;

  @NonNull
  public final FrameLayout selectedRestaurantMapLayout;

  @NonNull
  public final MaterialButton sortByFilter;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final HorizontalScrollView tagsLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing and only stores the references.
   */
  private FragmentSearchRestaurantBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Toolbar detailToolbar, @NonNull ImageButton filtersAll,
      @NonNull MaterialButton homeDeliveryFilter, @NonNull FrameLayout mapResult,
      @NonNull MaterialButton nearestFilter, @NonNull MaterialButton nowOpenFilter,
      @NonNull MaterialButton ratingFilter, @NonNull RecyclerView restaurantDetailResultList,
      @NonNull ConstraintLayout restaurantDetailResultListLayout,
      @NonNull FrameLayout restaurantDetailResultMapLayout,
      @NonNull EmptyStateView restaurantEmpty, @NonNull RoundedImageView restaurantImage,
      @NonNull ShimmerFrameLayout restaurantPlaceholder, @NonNull TextView restaurantRating,
      @NonNull TextView restaurantSubsubtitle, @NonNull TextView restaurantSubtitle,
      @NonNull TextView restaurantTitle, @NonNull SearchView search, @NonNull SearchView searchPlace,
      @NonNull CardView selectedRestaurant, @NonNull ConstraintLayout selectedRestaurantContainer,
      @NonNull FrameLayout selectedRestaurantMapLayout, @NonNull MaterialButton sortByFilter,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull HorizontalScrollView tagsLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.detailToolbar = detailToolbar;
    this.filtersAll = filtersAll;
    this.homeDeliveryFilter = homeDeliveryFilter;
    this.mapResult = mapResult;
    this.nearestFilter = nearestFilter;
    this.nowOpenFilter = nowOpenFilter;
    this.ratingFilter = ratingFilter;
    this.restaurantDetailResultList = restaurantDetailResultList;
    this.restaurantDetailResultListLayout = restaurantDetailResultListLayout;
    this.restaurantDetailResultMapLayout = restaurantDetailResultMapLayout;
    this.restaurantEmpty = restaurantEmpty;
    this.restaurantImage = restaurantImage;
    this.restaurantPlaceholder = restaurantPlaceholder;
    this.restaurantRating = restaurantRating;
    this.restaurantSubsubtitle = restaurantSubsubtitle;
    this.restaurantSubtitle = restaurantSubtitle;
    this.restaurantTitle = restaurantTitle;
    this.search = search;
    this.searchPlace = searchPlace;
    this.selectedRestaurant = selectedRestaurant;
    this.selectedRestaurantContainer = selectedRestaurantContainer;
    this.selectedRestaurantMapLayout = selectedRestaurantMapLayout;
    this.sortByFilter = sortByFilter;
    this.swipeLayout = swipeLayout;
    this.tagsLayout = tagsLayout;
  }

  /**
   * Returns the same CoordinatorLayout on every call; this is the view to place in a hierarchy,
   * and all the public fields point at views found beneath it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root gets no LayoutParams from a container and is not attached
   * anywhere, so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentSearchRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false here means this overload never reaches the addView call with its null parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static FragmentSearchRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply LayoutParams for the
    // root, and makes inflate return the layout's own root instead of the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.fragment_search_restaurant, parent, false);
    if (attachToParent) {
      // Adding the view here has the same effect as inflating with attachment, while root still
      // refers to the layout's top view.
      parent.addView(root);
    }
    // If bind throws, the view has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these IDs, not only one produced by inflate, but the
   * root itself must be a CoordinatorLayout. Lookups run in field order, so if both
   * restaurant_image and search are missing, the exception names only restaurant_image.
   */
  @NonNull
  public static FragmentSearchRestaurantBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    // A failed lookup breaks out of this labeled block to the shared error code after it; id
    // always holds the ID of the lookup that failed, because it is assigned before each search.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.filters_all;
      ImageButton filtersAll = ViewBindings.findChildViewById(rootView, id);
      if (filtersAll == null) {
        break missingId;
      }

      id = R.id.home_delivery_filter;
      MaterialButton homeDeliveryFilter = ViewBindings.findChildViewById(rootView, id);
      if (homeDeliveryFilter == null) {
        break missingId;
      }

      id = R.id.map_result;
      FrameLayout mapResult = ViewBindings.findChildViewById(rootView, id);
      if (mapResult == null) {
        break missingId;
      }

      id = R.id.nearest_filter;
      MaterialButton nearestFilter = ViewBindings.findChildViewById(rootView, id);
      if (nearestFilter == null) {
        break missingId;
      }

      id = R.id.now_open_filter;
      MaterialButton nowOpenFilter = ViewBindings.findChildViewById(rootView, id);
      if (nowOpenFilter == null) {
        break missingId;
      }

      id = R.id.rating_filter;
      MaterialButton ratingFilter = ViewBindings.findChildViewById(rootView, id);
      if (ratingFilter == null) {
        break missingId;
      }

      id = R.id.restaurant_detail_result_list;
      RecyclerView restaurantDetailResultList = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetailResultList == null) {
        break missingId;
      }

      id = R.id.restaurant_detail_result_list_layout;
      ConstraintLayout restaurantDetailResultListLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetailResultListLayout == null) {
        break missingId;
      }

      id = R.id.restaurant_detail_result_map_layout;
      FrameLayout restaurantDetailResultMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetailResultMapLayout == null) {
        break missingId;
      }

      id = R.id.restaurant_empty;
      EmptyStateView restaurantEmpty = ViewBindings.findChildViewById(rootView, id);
      if (restaurantEmpty == null) {
        break missingId;
      }

      id = R.id.restaurant_image;
      RoundedImageView restaurantImage = ViewBindings.findChildViewById(rootView, id);
      if (restaurantImage == null) {
        break missingId;
      }

      id = R.id.restaurant_placeholder;
      ShimmerFrameLayout restaurantPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (restaurantPlaceholder == null) {
        break missingId;
      }

      id = R.id.restaurant_rating;
      TextView restaurantRating = ViewBindings.findChildViewById(rootView, id);
      if (restaurantRating == null) {
        break missingId;
      }

      id = R.id.restaurant_subsubtitle;
      TextView restaurantSubsubtitle = ViewBindings.findChildViewById(rootView, id);
      if (restaurantSubsubtitle == null) {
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

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_place;
      SearchView searchPlace = ViewBindings.findChildViewById(rootView, id);
      if (searchPlace == null) {
        break missingId;
      }

      id = R.id.selected_restaurant;
      CardView selectedRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (selectedRestaurant == null) {
        break missingId;
      }

      id = R.id.selected_restaurant_container;
      ConstraintLayout selectedRestaurantContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedRestaurantContainer == null) {
        break missingId;
      }

      id = R.id.selected_restaurant_map_layout;
      FrameLayout selectedRestaurantMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedRestaurantMapLayout == null) {
        break missingId;
      }

      id = R.id.sort_by_filter;
      MaterialButton sortByFilter = ViewBindings.findChildViewById(rootView, id);
      if (sortByFilter == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      HorizontalScrollView tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null; the root is cast only at this point,
      // so a root of the wrong class is reported only when every ID was found.
      return new FragmentSearchRestaurantBinding((CoordinatorLayout) rootView, appbar, detailToolbar,
          filtersAll, homeDeliveryFilter, mapResult, nearestFilter, nowOpenFilter, ratingFilter,
          restaurantDetailResultList, restaurantDetailResultListLayout,
          restaurantDetailResultMapLayout, restaurantEmpty, restaurantImage, restaurantPlaceholder,
          restaurantRating, restaurantSubsubtitle, restaurantSubtitle, restaurantTitle, search,
          searchPlace, selectedRestaurant, selectedRestaurantContainer, selectedRestaurantMapLayout,
          sortByFilter, swipeLayout, tagsLayout);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks a required view that could not be found; the message gives the
    // layout's ID name, not the Java field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
