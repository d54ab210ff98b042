/*
 * Maps the fragment_search layout onto typed view references: app bar, toolbar and search field,
 * delivery-address widgets, several restaurant and list sections, placeholders, error and overlay
 * views, and a swipe-to-refresh container. Both inflate overloads inflate the layout and pass its
 * root to bind, which callers holding an already inflated view may also call directly. bind looks
 * up each child by id in a fixed order and throws as soon as one is absent. Only when all are
 * present does it call the private constructor, so an instance's view fields are never null.
 * getRoot returns the same CoordinatorLayout that bind received.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selsario.R;
import com.selsario.screen.widget.NetworkErrorView;
import com.selsario.screen.widget.RestaurantHorizontalView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to CoordinatorLayout; getRoot returns it, and all public fields
   * were looked up beneath it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView allowAccessButton2;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RestaurantHorizontalView bookmarkedRestaurants;

  /**
   * Held as a plain View, so bind accepts whatever view class carries this id in the layout.
   */
  @NonNull
  public final View collectionsDivider;

  @NonNull
  public final RecyclerView collectionsList;

  @NonNull
  public final TextView deliveryAddress;

  /**
   * A ConstraintLayout Group is a helper that is itself a View with an id, so bind finds it like
   * any other child.
   */
  @NonNull
  public final Group deliveryAddressFilledGroup;

  @NonNull
  public final TextView deliveryAddressSelect;

  @NonNull
  public final TextView deliveryAddressTitle;

  @NonNull
  public final ImageButton deliveryEditButton;

  @NonNull
  public final RestaurantHorizontalView deliveryRestaurants;

  @NonNull
  public final ConstraintLayout deliveryRestaurantsLayout;

  @NonNull
  public final RestaurantHorizontalView deliveryRestaurantsNoLocations;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final RecyclerView dishTypesList;

  @NonNull
  public final RestaurantHorizontalView firstSection;

  @NonNull
  public final TextView fymoClosedDialog;

  @NonNull
  public final View labelsDivider;

  @NonNull
  public final RecyclerView labelsList;

  @NonNull
  public final NetworkErrorView networkError;

  @NonNull
  public final LinearLayout noLocation;

  @NonNull
  public final RecyclerView otherSectionsList;

  @NonNull
  public final ShimmerFrameLayout restaurantsPlaceholder;

  @NonNull
  public final SearchView search;

  @NonNull
  public final View searchOverlay;

  @NonNull
  public final NestedScrollView searchScroll;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private so that bind is the only caller, which ensures every reference has passed a null check
   * before it is stored; nothing is looked up or changed here, only assigned.
   */
  private FragmentSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView allowAccessButton2, @NonNull AppBarLayout appbar,
      @NonNull RestaurantHorizontalView bookmarkedRestaurants, @NonNull View collectionsDivider,
      @NonNull RecyclerView collectionsList, @NonNull TextView deliveryAddress,
      @NonNull Group deliveryAddressFilledGroup, @NonNull TextView deliveryAddressSelect,
      @NonNull TextView deliveryAddressTitle, @NonNull ImageButton deliveryEditButton,
      @NonNull RestaurantHorizontalView deliveryRestaurants,
      @NonNull ConstraintLayout deliveryRestaurantsLayout,
      @NonNull RestaurantHorizontalView deliveryRestaurantsNoLocations,
      @NonNull Toolbar detailToolbar, @NonNull RecyclerView dishTypesList,
      @NonNull RestaurantHorizontalView firstSection, @NonNull TextView fymoClosedDialog,
      @NonNull View labelsDivider, @NonNull RecyclerView labelsList,
      @NonNull NetworkErrorView networkError, @NonNull LinearLayout noLocation,
      @NonNull RecyclerView otherSectionsList,
      @NonNull ShimmerFrameLayout restaurantsPlaceholder, @NonNull SearchView search,
      @NonNull View searchOverlay, @NonNull NestedScrollView searchScroll,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.allowAccessButton2 = allowAccessButton2;
    this.appbar = appbar;
    this.bookmarkedRestaurants = bookmarkedRestaurants;
    this.collectionsDivider = collectionsDivider;
    this.collectionsList = collectionsList;
    this.deliveryAddress = deliveryAddress;
    this.deliveryAddressFilledGroup = deliveryAddressFilledGroup;
    this.deliveryAddressSelect = deliveryAddressSelect;
    this.deliveryAddressTitle = deliveryAddressTitle;
    this.deliveryEditButton = deliveryEditButton;
    this.deliveryRestaurants = deliveryRestaurants;
    this.deliveryRestaurantsLayout = deliveryRestaurantsLayout;
    this.deliveryRestaurantsNoLocations = deliveryRestaurantsNoLocations;
    this.detailToolbar = detailToolbar;
    this.dishTypesList = dishTypesList;
    this.firstSection = firstSection;
    this.fymoClosedDialog = fymoClosedDialog;
    this.labelsDivider = labelsDivider;
    this.labelsList = labelsList;
    this.networkError = networkError;
    this.noLocation = noLocation;
    this.otherSectionsList = otherSectionsList;
    this.restaurantsPlaceholder = restaurantsPlaceholder;
    this.search = search;
    this.searchOverlay = searchOverlay;
    this.searchScroll = searchScroll;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot build layout params for the root, so the root's layout_
   * attributes take effect only once the view is added to a container.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, not the parent, which is the
    // view bind needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it;
    // attaching after inflation keeps root pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in the order written and stops at the first missing one. For example, if
   * allow_access_button_2 and appbar are found but bookmarked_restaurants is not, id still holds
   * R.id.bookmarked_restaurants at the break, the exception names it, and views further down are
   * never checked.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.allow_access_button_2;
      // Each result is cast to its declared type on assignment, so a view with this id whose class
      // is not a TextView or subclass fails with ClassCastException before the null check is
      // reached.
      TextView allowAccessButton2 = ViewBindings.findChildViewById(rootView, id);
      if (allowAccessButton2 == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bookmarked_restaurants;
      // The custom RestaurantHorizontalView is matched by class like the framework widgets;
      // several ids below also bind to this type and must each resolve to it.
      RestaurantHorizontalView bookmarkedRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkedRestaurants == null) {
        break missingId;
      }

      id = R.id.collections_divider;
      View collectionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (collectionsDivider == null) {
        break missingId;
      }

      id = R.id.collections_list;
      RecyclerView collectionsList = ViewBindings.findChildViewById(rootView, id);
      if (collectionsList == null) {
        break missingId;
      }

      id = R.id.delivery_address;
      TextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.delivery_address_filled_group;
      // The Group lookup works the same way as the others; a missing group aborts binding even
      // though the group draws nothing itself.
      Group deliveryAddressFilledGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressFilledGroup == null) {
        break missingId;
      }

      id = R.id.delivery_address_select;
      TextView deliveryAddressSelect = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressSelect == null) {
        break missingId;
      }

      id = R.id.delivery_address_title;
      TextView deliveryAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressTitle == null) {
        break missingId;
      }

      id = R.id.delivery_edit_button;
      ImageButton deliveryEditButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryEditButton == null) {
        break missingId;
      }

      id = R.id.delivery_restaurants;
      RestaurantHorizontalView deliveryRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRestaurants == null) {
        break missingId;
      }

      id = R.id.delivery_restaurants_layout;
      ConstraintLayout deliveryRestaurantsLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRestaurantsLayout == null) {
        break missingId;
      }

      id = R.id.delivery_restaurants_no_locations;
      RestaurantHorizontalView deliveryRestaurantsNoLocations = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRestaurantsNoLocations == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.dish_types_list;
      RecyclerView dishTypesList = ViewBindings.findChildViewById(rootView, id);
      if (dishTypesList == null) {
        break missingId;
      }

      id = R.id.first_section;
      RestaurantHorizontalView firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = R.id.fymo_closed_dialog;
      TextView fymoClosedDialog = ViewBindings.findChildViewById(rootView, id);
      if (fymoClosedDialog == null) {
        break missingId;
      }

      id = R.id.labels_divider;
      View labelsDivider = ViewBindings.findChildViewById(rootView, id);
      if (labelsDivider == null) {
        break missingId;
      }

      id = R.id.labels_list;
      RecyclerView labelsList = ViewBindings.findChildViewById(rootView, id);
      if (labelsList == null) {
        break missingId;
      }

      id = R.id.network_error;
      NetworkErrorView networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.no_location;
      LinearLayout noLocation = ViewBindings.findChildViewById(rootView, id);
      if (noLocation == null) {
        break missingId;
      }

      id = R.id.other_sections_list;
      RecyclerView otherSectionsList = ViewBindings.findChildViewById(rootView, id);
      if (otherSectionsList == null) {
        break missingId;
      }

      id = R.id.restaurants_placeholder;
      // The shimmer placeholder comes from the Facebook shimmer library and is looked up and
      // null-checked like any other child.
      ShimmerFrameLayout restaurantsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (restaurantsPlaceholder == null) {
        break missingId;
      }

      id = R.id.search;
      // The declared type is the appcompat SearchView, so the layout must use that class or a
      // subclass for this id; a framework SearchView would fail the cast.
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_overlay;
      View searchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (searchOverlay == null) {
        break missingId;
      }

      id = R.id.search_scroll;
      NestedScrollView searchScroll = ViewBindings.findChildViewById(rootView, id);
      if (searchScroll == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the cast requires bind's argument to be a
      // CoordinatorLayout, otherwise ClassCastException is thrown here.
      return new FragmentSearchBinding((CoordinatorLayout) rootView, allowAccessButton2, appbar,
          bookmarkedRestaurants, collectionsDivider, collectionsList, deliveryAddress,
          deliveryAddressFilledGroup, deliveryAddressSelect, deliveryAddressTitle,
          deliveryEditButton, deliveryRestaurants, deliveryRestaurantsLayout,
          deliveryRestaurantsNoLocations, detailToolbar, dishTypesList, firstSection,
          fymoClosedDialog, labelsDivider, labelsList, networkError, noLocation, otherSectionsList,
          restaurantsPlaceholder, search, searchOverlay, searchScroll, swipeLayout);
    }
    // Runs only after a break; getResourceName converts the id left in id into its full
    // package:type/entry name, so the message identifies the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
