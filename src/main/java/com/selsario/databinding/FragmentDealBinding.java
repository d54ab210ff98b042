/*
 * Holds direct references to the views of R.layout.fragment_deal, so callers can reach the deal
 * list, search field, filter buttons, map frames and selected-restaurant card without repeated
 * findViewById calls. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up every required child id in a fixed order and builds an instance only once all of
 * them are found. The private constructor just stores what bind found, so every public field of a
 * returned instance is non-null and final. A missing child ends bind with a NullPointerException
 * naming the first id that failed, and a root that is not a CoordinatorLayout ends it with a
 * ClassCastException.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import com.selsario.R;
import com.selsario.screen.widget.EmptyStateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so generic code can call getRoot and get this layout's root without
 * knowing the concrete binding class.
 */
public final class FragmentDealBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, whose return type
   * is narrowed to CoordinatorLayout to match the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RadioGroup dealDetailToggle;

  @NonNull
  public final ImageButton dealFilterAll;

  /**
   * One of three FrameLayout fields, with map and selectedRestaurantMapLayout. Each is bound by
   * its own id, so swapping their ids in the layout would swap which frame each field refers to
   * without any lookup failing.
   */
  @NonNull
  public final FrameLayout dealMapContainer;

  @NonNull
  public final SearchView dealSearch;

  @NonNull
  public final HorizontalScrollView dealSearchTags;

  @NonNull
  public final SwipeRefreshLayout dealSwipeLayout;

  @NonNull
  public final Toolbar dealToolbar;

  @NonNull
  public final RadioButton dealToolbarEarn;

  @NonNull
  public final RadioButton dealToolbarSpend;

  @NonNull
  public final EmptyStateView dealsEmpty;

  @NonNull
  public final RecyclerView dealsRecyclerView;

  @NonNull
  public final TextView fymoCoinBalance;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final MaterialButton nearestFilter;

  @NonNull
  public final MaterialButton nowOpenFilter;

  @NonNull
  public final MaterialButton ratingFilter;

  @NonNull
  public final RoundedImageView restaurantImage;

  @NonNull
  public final TextView restaurantRating;

  @NonNull
  public final TextView restaurantSubsubtitle;

  @NonNull
  public final TextView restaurantSubtitle;

  @NonNull
  public final TextView restaurantTitle;

  @NonNull
  public final CardView selectedRestaurant;

  @NonNull
  public final ConstraintLayout selectedRestaurantContainer;

  @NonNull
  public final FrameLayout selectedRestaurantMapLayout;

  @NonNull
  public final MaterialButton sortByFilter;

  /**
   * Only bind calls this, after every lookup has returned a view. Parameters follow the same order
   * as the field declarations and the lookups in bind, so adding a view means changing all three
   * places in step.
   */
  private FragmentDealBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RadioGroup dealDetailToggle, @NonNull ImageButton dealFilterAll,
      @NonNull FrameLayout dealMapContainer, @NonNull SearchView dealSearch,
      @NonNull HorizontalScrollView dealSearchTags, @NonNull SwipeRefreshLayout dealSwipeLayout,
      @NonNull Toolbar dealToolbar, @NonNull RadioButton dealToolbarEarn,
      @NonNull RadioButton dealToolbarSpend, @NonNull EmptyStateView dealsEmpty,
      @NonNull RecyclerView dealsRecyclerView, @NonNull TextView fymoCoinBalance,
      @NonNull FrameLayout map, @NonNull MaterialButton nearestFilter,
      @NonNull MaterialButton nowOpenFilter, @NonNull MaterialButton ratingFilter,
      @NonNull RoundedImageView restaurantImage, @NonNull TextView restaurantRating,
      @NonNull TextView restaurantSubsubtitle, @NonNull TextView restaurantSubtitle,
      @NonNull TextView restaurantTitle, @NonNull CardView selectedRestaurant,
      @NonNull ConstraintLayout selectedRestaurantContainer,
      @NonNull FrameLayout selectedRestaurantMapLayout, @NonNull MaterialButton sortByFilter) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.dealDetailToggle = dealDetailToggle;
    this.dealFilterAll = dealFilterAll;
    this.dealMapContainer = dealMapContainer;
    this.dealSearch = dealSearch;
    this.dealSearchTags = dealSearchTags;
    this.dealSwipeLayout = dealSwipeLayout;
    this.dealToolbar = dealToolbar;
    this.dealToolbarEarn = dealToolbarEarn;
    this.dealToolbarSpend = dealToolbarSpend;
    this.dealsEmpty = dealsEmpty;
    this.dealsRecyclerView = dealsRecyclerView;
    this.fymoCoinBalance = fymoCoinBalance;
    this.map = map;
    this.nearestFilter = nearestFilter;
    this.nowOpenFilter = nowOpenFilter;
    this.ratingFilter = ratingFilter;
    this.restaurantImage = restaurantImage;
    this.restaurantRating = restaurantRating;
    this.restaurantSubsubtitle = restaurantSubsubtitle;
    this.restaurantSubtitle = restaurantSubtitle;
    this.restaurantTitle = restaurantTitle;
    this.selectedRestaurant = selectedRestaurant;
    this.selectedRestaurantContainer = selectedRestaurantContainer;
    this.selectedRestaurantMapLayout = selectedRestaurantMapLayout;
    this.sortByFilter = sortByFilter;
  }

  /**
   * Returns the stored root instead of looking it up again, so repeated calls yield the same view
   * instance.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the root's layout_ attributes are not resolved
    // against a container; the caller must add the root to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the returned view is
    // the layout root rather than the parent. The parent is still passed so that it generates
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_deal, parent, false);
    // Attaching by hand here keeps root pointing at the layout root. A true flag with a null
    // parent throws NullPointerException at addView, before any binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end in the same bind call, so a layout lacking a required id fails here
    // exactly as a direct bind call would.
    return bind(root);
  }

  @NonNull
  public static FragmentDealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id still holds
    // the view that was not found. Checks run in field order: with both deal_search and map
    // missing, the break at deal_search comes first and only that id is reported.
    missingId: {
      id = R.id.appbar;
      // ViewBindings.findChildViewById searches inside rootView's children, so every required id
      // must sit below the root view rather than on it.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.deal_detail_toggle;
      RadioGroup dealDetailToggle = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailToggle == null) {
        break missingId;
      }

      id = R.id.deal_filter_all;
      ImageButton dealFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (dealFilterAll == null) {
        break missingId;
      }

      id = R.id.deal_map_container;
      FrameLayout dealMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealMapContainer == null) {
        break missingId;
      }

      id = R.id.deal_search;
      SearchView dealSearch = ViewBindings.findChildViewById(rootView, id);
      if (dealSearch == null) {
        break missingId;
      }

      id = R.id.deal_search_tags;
      HorizontalScrollView dealSearchTags = ViewBindings.findChildViewById(rootView, id);
      if (dealSearchTags == null) {
        break missingId;
      }

      id = R.id.deal_swipe_layout;
      SwipeRefreshLayout dealSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealSwipeLayout == null) {
        break missingId;
      }

      id = R.id.deal_toolbar;
      Toolbar dealToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dealToolbar == null) {
        break missingId;
      }

      id = R.id.deal_toolbar_earn;
      RadioButton dealToolbarEarn = ViewBindings.findChildViewById(rootView, id);
      if (dealToolbarEarn == null) {
        break missingId;
      }

      id = R.id.deal_toolbar_spend;
      RadioButton dealToolbarSpend = ViewBindings.findChildViewById(rootView, id);
      if (dealToolbarSpend == null) {
        break missingId;
      }

      id = R.id.deals_empty;
      EmptyStateView dealsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (dealsEmpty == null) {
        break missingId;
      }

      id = R.id.deals_recycler_view;
      RecyclerView dealsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dealsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fymo_coin_balance;
      TextView fymoCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (fymoCoinBalance == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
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

      id = R.id.restaurant_image;
      RoundedImageView restaurantImage = ViewBindings.findChildViewById(rootView, id);
      if (restaurantImage == null) {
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

      // The cast runs only after every child was found. If the layout's root is not a
      // CoordinatorLayout, this throws ClassCastException instead of the missing-view error.
      return new FragmentDealBinding((CoordinatorLayout) rootView, appbar, dealDetailToggle,
          dealFilterAll, dealMapContainer, dealSearch, dealSearchTags, dealSwipeLayout, dealToolbar,
          dealToolbarEarn, dealToolbarSpend, dealsEmpty, dealsRecyclerView, fymoCoinBalance, map,
          nearestFilter, nowOpenFilter, ratingFilter, restaurantImage, restaurantRating,
          restaurantSubsubtitle, restaurantSubtitle, restaurantTitle, selectedRestaurant,
          selectedRestaurantContainer, selectedRestaurantMapLayout, sortByFilter);
    }
    // Turns the numeric id into its "package:type/entry" name, for example
    // "com.selsario:id/appbar", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message names exactly one id even when several are
    // missing. Callers that want to recover from an incomplete layout must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
