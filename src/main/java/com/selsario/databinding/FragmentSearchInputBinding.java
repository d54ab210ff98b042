/*
 * Maps the views of the fragment_search_input layout onto typed, final fields so callers can reach
 * them without doing their own lookups. Control runs from either inflate overload into bind. bind
 * finds each required id under the root in a fixed order and only then calls the private
 * constructor with every view. If any lookup fails, bind stops at that id and throws, so a
 * returned binding never holds a null field. The root must be a CoordinatorLayout, and getRoot
 * hands it back.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.selsario.screen.widget.EmptyStateView;
import com.selsario.screen.widget.NetworkErrorView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for the fragment_search_input layout.
 */
public final class FragmentSearchInputBinding implements ViewBinding {
    /**
     * Top of the inflated tree, kept private and reachable only through getRoot; bind casts the
     * view it is given to this class.
     */
    private final @NonNull CoordinatorLayout rootView;

    /**
     * Each public field below points at a view inside the root that bind found under the matching
     * layout id. They are final and set once, so they stay tied to that one inflated tree; a fresh
     * inflate yields a fresh binding holding new views.
     */
    public final @NonNull AppBarLayout appbar;
    /**
     * This is the appcompat Toolbar, not android.widget.Toolbar, so callers get the androidx API
     * on it.
     */
    public final @NonNull Toolbar detailToolbar;
    /**
     * Typed as plain View, so only base View methods are reachable through it without a cast.
     */
    public final @NonNull View divider;
    public final @NonNull NestedScrollView mainPageLayout;
    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view
     * it references, so a whole block can be shown or hidden with one call.
     */
    public final @NonNull Group nearbyRestaurantsGroup;
    public final @NonNull RecyclerView nearbyRestaurantsList;
    public final @NonNull TextView nearbyRestaurantsShowMore;
    public final @NonNull TextView nearbyRestaurantsTitle;
    public final @NonNull TextView people;
    public final @NonNull ConstraintLayout peopleDetailResultLayout;
    public final @NonNull RecyclerView peopleDetailResultList;
    public final @NonNull EmptyStateView peopleEmpty;
    public final @NonNull MaterialButton peopleFilter;
    public final @NonNull RecyclerView peopleList;
    /**
     * Kept as a separate view from peopleList, so the placeholder and the list can be switched
     * independently.
     */
    public final @NonNull ShimmerFrameLayout peoplePlaceholder;
    public final @NonNull Group peopleResult;
    public final @NonNull TextView peopleShowMore;
    public final @NonNull TextView peopleTitle;
    public final @NonNull TextView posts;
    public final @NonNull ConstraintLayout postsDetailResultLayout;
    public final @NonNull RecyclerView postsDetailResultList;
    public final @NonNull EmptyStateView postsEmpty;
    public final @NonNull MaterialButton postsFilter;
    /**
     * Posts is the only section that has a HorizontalScrollView container in addition to its
     * RecyclerView.
     */
    public final @NonNull HorizontalScrollView postsLayout;
    public final @NonNull RecyclerView postsList;
    public final @NonNull ShimmerFrameLayout postsPlaceholder;
    public final @NonNull Group postsResult;
    public final @NonNull TextView postsShowMore;
    public final @NonNull TextView postsTitle;
    public final @NonNull TextView recentSearchClear;
    public final @NonNull Group recentSearchGroup;
    public final @NonNull RecyclerView recentSearchList;
    public final @NonNull TextView recentSearchTitle;
    public final @NonNull TextView restaurants;
    public final @NonNull MaterialButton restaurantsFilter;
    public final @NonNull RecyclerView restaurantsList;
    public final @NonNull Group restaurantsResult;
    public final @NonNull TextView restaurantsShowMore;
    public final @NonNull TextView restaurantsTitle;
    /**
     * Restaurants has no EmptyStateView field of its own, while people and posts each have one;
     * resultEmpty is the remaining one.
     */
    public final @NonNull EmptyStateView resultEmpty;
    public final @NonNull NetworkErrorView resultNetworkError;
    public final @NonNull NestedScrollView resultPageLayout;
    public final @NonNull ShimmerFrameLayout resultsPlaceholder;
    /**
     * This is the appcompat SearchView, not android.widget.SearchView, so query and listener types
     * must come from the androidx class.
     */
    public final @NonNull SearchView search;
    public final @NonNull SwipeRefreshLayout swipeLayout;

    /**
     * Private, so instances come only from bind, which passes a found, non-null view for every
     * parameter. The parameter order must match the argument list at the end of bind. Many
     * parameters share a type, such as TextView, so a swap would still compile and silently wire
     * the wrong view.
     */
    private FragmentSearchInputBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar,
            @NonNull Toolbar detailToolbar,
            @NonNull View divider,
            @NonNull NestedScrollView mainPageLayout,
            @NonNull Group nearbyRestaurantsGroup,
            @NonNull RecyclerView nearbyRestaurantsList,
            @NonNull TextView nearbyRestaurantsShowMore,
            @NonNull TextView nearbyRestaurantsTitle,
            @NonNull TextView people,
            @NonNull ConstraintLayout peopleDetailResultLayout,
            @NonNull RecyclerView peopleDetailResultList,
            @NonNull EmptyStateView peopleEmpty,
            @NonNull MaterialButton peopleFilter,
            @NonNull RecyclerView peopleList,
            @NonNull ShimmerFrameLayout peoplePlaceholder,
            @NonNull Group peopleResult,
            @NonNull TextView peopleShowMore,
            @NonNull TextView peopleTitle,
            @NonNull TextView posts,
            @NonNull ConstraintLayout postsDetailResultLayout,
            @NonNull RecyclerView postsDetailResultList,
            @NonNull EmptyStateView postsEmpty,
            @NonNull MaterialButton postsFilter,
            @NonNull HorizontalScrollView postsLayout,
            @NonNull RecyclerView postsList,
            @NonNull ShimmerFrameLayout postsPlaceholder,
            @NonNull Group postsResult,
            @NonNull TextView postsShowMore,
            @NonNull TextView postsTitle,
            @NonNull TextView recentSearchClear,
            @NonNull Group recentSearchGroup,
            @NonNull RecyclerView recentSearchList,
            @NonNull TextView recentSearchTitle,
            @NonNull TextView restaurants,
            @NonNull MaterialButton restaurantsFilter,
            @NonNull RecyclerView restaurantsList,
            @NonNull Group restaurantsResult,
            @NonNull TextView restaurantsShowMore,
            @NonNull TextView restaurantsTitle,
            @NonNull EmptyStateView resultEmpty,
            @NonNull NetworkErrorView resultNetworkError,
            @NonNull NestedScrollView resultPageLayout,
            @NonNull ShimmerFrameLayout resultsPlaceholder,
            @NonNull SearchView search,
            @NonNull SwipeRefreshLayout swipeLayout) {
        // Plain assignments with no checks; the non-null guarantee rests entirely on bind.
        this.rootView = rootView;
        this.appbar = appbar;
        this.detailToolbar = detailToolbar;
        this.divider = divider;
        this.mainPageLayout = mainPageLayout;
        this.nearbyRestaurantsGroup = nearbyRestaurantsGroup;
        this.nearbyRestaurantsList = nearbyRestaurantsList;
        this.nearbyRestaurantsShowMore = nearbyRestaurantsShowMore;
        this.nearbyRestaurantsTitle = nearbyRestaurantsTitle;
        this.people = people;
        this.peopleDetailResultLayout = peopleDetailResultLayout;
        this.peopleDetailResultList = peopleDetailResultList;
        this.peopleEmpty = peopleEmpty;
        this.peopleFilter = peopleFilter;
        this.peopleList = peopleList;
        this.peoplePlaceholder = peoplePlaceholder;
        this.peopleResult = peopleResult;
        this.peopleShowMore = peopleShowMore;
        this.peopleTitle = peopleTitle;
        this.posts = posts;
        this.postsDetailResultLayout = postsDetailResultLayout;
        this.postsDetailResultList = postsDetailResultList;
        this.postsEmpty = postsEmpty;
        this.postsFilter = postsFilter;
        this.postsLayout = postsLayout;
        this.postsList = postsList;
        this.postsPlaceholder = postsPlaceholder;
        this.postsResult = postsResult;
        this.postsShowMore = postsShowMore;
        this.postsTitle = postsTitle;
        this.recentSearchClear = recentSearchClear;
        this.recentSearchGroup = recentSearchGroup;
        this.recentSearchList = recentSearchList;
        this.recentSearchTitle = recentSearchTitle;
        this.restaurants = restaurants;
        this.restaurantsFilter = restaurantsFilter;
        this.restaurantsList = restaurantsList;
        this.restaurantsResult = restaurantsResult;
        this.restaurantsShowMore = restaurantsShowMore;
        this.restaurantsTitle = restaurantsTitle;
        this.resultEmpty = resultEmpty;
        this.resultNetworkError = resultNetworkError;
        this.resultPageLayout = resultPageLayout;
        this.resultsPlaceholder = resultsPlaceholder;
        this.search = search;
        this.swipeLayout = swipeLayout;
    }

    /**
     * Declares CoordinatorLayout rather than View as the return type, so callers get the concrete
     * root without casting.
     */
    @Override
    public @NonNull CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root therefore gets no LayoutParams from a container and is not
     * attached, so the caller must add it to a hierarchy itself.
     */
    public static @NonNull FragmentSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws a NullPointerException.
     */
    public static @NonNull FragmentSearchInputBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passes false to the inflater even when attaching. A non-null parent still supplies
        // LayoutParams for the root, and the call returns the layout root itself. Passing
        // attachToRoot true would instead make inflate return the parent, which bind cannot use.
        View root = inflater.inflate(R.layout.fragment_search_input, parent, false);
        if (attachToParent) {
            // Attaching by hand here builds the same tree the inflater would, while keeping root
            // as the value passed to bind.
            parent.addView(root);
        }
        // bind runs after any attaching, so if an id is missing, the exception comes when root is
        // already a child of parent.
        return bind(root);
    }

    /**
     * Public so a caller holding an already inflated view of this layout can bind to it without
     * inflating again.
     */
    public static @NonNull FragmentSearchInputBinding bind(@NonNull View rootView) {
        // Holds the id tried most recently. Each step writes it before its lookup, so after a
        // break it names exactly the view that was missing, and the throw at the end reads it.
        int id;
        // The labeled block gives all 45 lookups one shared error path: any failed check jumps
        // past the constructor call straight to the throw.
        missingId: {
            // Lookups follow the alphabetical order of the field names. Order matters only when
            // several ids are missing, because the first miss stops the search and is the only one
            // reported.
            id = R.id.appbar;
            // findChildViewById searches the root's descendants and returns null when no view has
            // the id. Its generic result is cast to the declared type on assignment, so a view of
            // a different class under that id throws ClassCastException here rather than returning
            // null.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            // Failure trace: if appbar was found but this lookup returns null, id still holds
            // R.id.detail_toolbar at the break, so the thrown message names detail_toolbar and not
            // appbar.
            id = R.id.detail_toolbar;
            Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
            if (detailToolbar == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // mainPageLayout and resultPageLayout are both NestedScrollView, so swapping their ids
            // in the layout would still bind without error; only the ids tell the two apart.
            id = R.id.main_page_layout;
            NestedScrollView mainPageLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainPageLayout == null) {
                break missingId;
            }

            // A Group is itself a View in the tree, so a missing Group fails the whole bind just
            // as a missing visible view does.
            id = R.id.nearby_restaurants_group;
            Group nearbyRestaurantsGroup = ViewBindings.findChildViewById(rootView, id);
            if (nearbyRestaurantsGroup == null) {
                break missingId;
            }

            id = R.id.nearby_restaurants_list;
            RecyclerView nearbyRestaurantsList = ViewBindings.findChildViewById(rootView, id);
            if (nearbyRestaurantsList == null) {
                break missingId;
            }

            id = R.id.nearby_restaurants_show_more;
            TextView nearbyRestaurantsShowMore = ViewBindings.findChildViewById(rootView, id);
            if (nearbyRestaurantsShowMore == null) {
                break missingId;
            }

            id = R.id.nearby_restaurants_title;
            TextView nearbyRestaurantsTitle = ViewBindings.findChildViewById(rootView, id);
            if (nearbyRestaurantsTitle == null) {
                break missingId;
            }

            // Binding has no partial result. Removing any single id, such as people_title, from
            // the layout breaks every bind, even if the calling code never touches that field.
            id = R.id.people;
            TextView people = ViewBindings.findChildViewById(rootView, id);
            if (people == null) {
                break missingId;
            }

            id = R.id.people_detail_result_layout;
            ConstraintLayout peopleDetailResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (peopleDetailResultLayout == null) {
                break missingId;
            }

            id = R.id.people_detail_result_list;
            RecyclerView peopleDetailResultList = ViewBindings.findChildViewById(rootView, id);
            if (peopleDetailResultList == null) {
                break missingId;
            }

            id = R.id.people_empty;
            EmptyStateView peopleEmpty = ViewBindings.findChildViewById(rootView, id);
            if (peopleEmpty == null) {
                break missingId;
            }

            id = R.id.people_filter;
            MaterialButton peopleFilter = ViewBindings.findChildViewById(rootView, id);
            if (peopleFilter == null) {
                break missingId;
            }

            id = R.id.people_list;
            RecyclerView peopleList = ViewBindings.findChildViewById(rootView, id);
            if (peopleList == null) {
                break missingId;
            }

            // People and posts each have their own ShimmerFrameLayout, but restaurants has none;
            // resultsPlaceholder is one more, found near the end.
            id = R.id.people_placeholder;
            ShimmerFrameLayout peoplePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (peoplePlaceholder == null) {
                break missingId;
            }

            id = R.id.people_result;
            Group peopleResult = ViewBindings.findChildViewById(rootView, id);
            if (peopleResult == null) {
                break missingId;
            }

            id = R.id.people_show_more;
            TextView peopleShowMore = ViewBindings.findChildViewById(rootView, id);
            if (peopleShowMore == null) {
                break missingId;
            }

            id = R.id.people_title;
            TextView peopleTitle = ViewBindings.findChildViewById(rootView, id);
            if (peopleTitle == null) {
                break missingId;
            }

            id = R.id.posts;
            TextView posts = ViewBindings.findChildViewById(rootView, id);
            if (posts == null) {
                break missingId;
            }

            id = R.id.posts_detail_result_layout;
            ConstraintLayout postsDetailResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (postsDetailResultLayout == null) {
                break missingId;
            }

            id = R.id.posts_detail_result_list;
            RecyclerView postsDetailResultList = ViewBindings.findChildViewById(rootView, id);
            if (postsDetailResultList == null) {
                break missingId;
            }

            id = R.id.posts_empty;
            EmptyStateView postsEmpty = ViewBindings.findChildViewById(rootView, id);
            if (postsEmpty == null) {
                break missingId;
            }

            id = R.id.posts_filter;
            MaterialButton postsFilter = ViewBindings.findChildViewById(rootView, id);
            if (postsFilter == null) {
                break missingId;
            }

            // postsLayout must be a HorizontalScrollView in the layout; a plain ScrollView or
            // other class under posts_layout fails with ClassCastException rather than the
            // missing-view message.
            id = R.id.posts_layout;
            HorizontalScrollView postsLayout = ViewBindings.findChildViewById(rootView, id);
            if (postsLayout == null) {
                break missingId;
            }

            id = R.id.posts_list;
            RecyclerView postsList = ViewBindings.findChildViewById(rootView, id);
            if (postsList == null) {
                break missingId;
            }

            id = R.id.posts_placeholder;
            ShimmerFrameLayout postsPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (postsPlaceholder == null) {
                break missingId;
            }

            id = R.id.posts_result;
            Group postsResult = ViewBindings.findChildViewById(rootView, id);
            if (postsResult == null) {
                break missingId;
            }

            id = R.id.posts_show_more;
            TextView postsShowMore = ViewBindings.findChildViewById(rootView, id);
            if (postsShowMore == null) {
                break missingId;
            }

            id = R.id.posts_title;
            TextView postsTitle = ViewBindings.findChildViewById(rootView, id);
            if (postsTitle == null) {
                break missingId;
            }

            id = R.id.recent_search_clear;
            TextView recentSearchClear = ViewBindings.findChildViewById(rootView, id);
            if (recentSearchClear == null) {
                break missingId;
            }

            id = R.id.recent_search_group;
            Group recentSearchGroup = ViewBindings.findChildViewById(rootView, id);
            if (recentSearchGroup == null) {
                break missingId;
            }

            id = R.id.recent_search_list;
            RecyclerView recentSearchList = ViewBindings.findChildViewById(rootView, id);
            if (recentSearchList == null) {
                break missingId;
            }

            id = R.id.recent_search_title;
            TextView recentSearchTitle = ViewBindings.findChildViewById(rootView, id);
            if (recentSearchTitle == null) {
                break missingId;
            }

            id = R.id.restaurants;
            TextView restaurants = ViewBindings.findChildViewById(rootView, id);
            if (restaurants == null) {
                break missingId;
            }

            id = R.id.restaurants_filter;
            MaterialButton restaurantsFilter = ViewBindings.findChildViewById(rootView, id);
            if (restaurantsFilter == null) {
                break missingId;
            }

            id = R.id.restaurants_list;
            RecyclerView restaurantsList = ViewBindings.findChildViewById(rootView, id);
            if (restaurantsList == null) {
                break missingId;
            }

            id = R.id.restaurants_result;
            Group restaurantsResult = ViewBindings.findChildViewById(rootView, id);
            if (restaurantsResult == null) {
                break missingId;
            }

            id = R.id.restaurants_show_more;
            TextView restaurantsShowMore = ViewBindings.findChildViewById(rootView, id);
            if (restaurantsShowMore == null) {
                break missingId;
            }

            id = R.id.restaurants_title;
            TextView restaurantsTitle = ViewBindings.findChildViewById(rootView, id);
            if (restaurantsTitle == null) {
                break missingId;
            }

            id = R.id.result_empty;
            EmptyStateView resultEmpty = ViewBindings.findChildViewById(rootView, id);
            if (resultEmpty == null) {
                break missingId;
            }

            // The same class rule holds for the EmptyStateView and NetworkErrorView fields: the
            // layout must declare these exact classes, or a subclass of them, under the ids.
            id = R.id.result_network_error;
            NetworkErrorView resultNetworkError = ViewBindings.findChildViewById(rootView, id);
            if (resultNetworkError == null) {
                break missingId;
            }

            id = R.id.result_page_layout;
            NestedScrollView resultPageLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultPageLayout == null) {
                break missingId;
            }

            id = R.id.results_placeholder;
            ShimmerFrameLayout resultsPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (resultsPlaceholder == null) {
                break missingId;
            }

            // If two descendants share an id, the lookup returns whichever one it reaches first,
            // so each id must stay unique within this layout for the right view to be bound.
            id = R.id.search;
            SearchView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            // This is the last lookup; reaching the constructor call means all 45 views were
            // found.
            id = R.id.swipe_layout;
            SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            // The root is cast only after every child lookup succeeds. A root of the wrong class
            // that still contains all the ids throws ClassCastException here rather than the
            // missing-view error.
            return new FragmentSearchInputBinding((CoordinatorLayout) rootView, appbar, detailToolbar, divider,
                    mainPageLayout, nearbyRestaurantsGroup, nearbyRestaurantsList, nearbyRestaurantsShowMore,
                    nearbyRestaurantsTitle, people, peopleDetailResultLayout, peopleDetailResultList, peopleEmpty,
                    peopleFilter, peopleList, peoplePlaceholder, peopleResult, peopleShowMore, peopleTitle, posts,
                    postsDetailResultLayout, postsDetailResultList, postsEmpty, postsFilter, postsLayout, postsList,
                    postsPlaceholder, postsResult, postsShowMore, postsTitle, recentSearchClear, recentSearchGroup,
                    recentSearchList, recentSearchTitle, restaurants, restaurantsFilter, restaurantsList,
                    restaurantsResult, restaurantsShowMore, restaurantsTitle, resultEmpty, resultNetworkError,
                    resultPageLayout, resultsPlaceholder, search, swipeLayout);
        }
        // The message carries the full resource name, such as "com.selsario:id/appbar", not the
        // numeric id. This keeps the failing view readable in a crash log.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
