/*
 * Inflates the fragment_add_restaurant layout and keeps typed references to seven of its child
 * views: the toolbar, list, empty state, shimmer placeholder, search widgets and refresh layout.
 * Callers can then use these views without looking them up again. Both inflate overloads end in
 * bind, which resolves every view once and either builds the holder or throws naming the first
 * absent ID. The layout's top view must be a ConstraintLayout, and getRoot hands back that same
 * view for the host to display.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selsario.R;
import com.selsario.screen.widget.EmptyStateView;

public final class FragmentAddRestaurantBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final EmptyStateView listEmpty;

  @NonNull
  public final ShimmerFrameLayout postsPlaceholder;

  @NonNull
  public final SearchView search;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private FragmentAddRestaurantBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar detailToolbar, @NonNull RecyclerView list, @NonNull EmptyStateView listEmpty,
      @NonNull ShimmerFrameLayout postsPlaceholder, @NonNull SearchView search,
      @NonNull FrameLayout searchLayout, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.detailToolbar = detailToolbar;
    this.list = list;
    this.listEmpty = listEmpty;
    this.postsPlaceholder = postsPlaceholder;
    this.search = search;
    this.searchLayout = searchLayout;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent only
    // supplies layout params here, and the addView below does any attaching. This way bind always
    // receives the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_add_restaurant, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddRestaurantBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so if both list and search are absent the exception names
    // list, because it is checked first.
    missingId: {
      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_empty;
      EmptyStateView listEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }

      id = R.id.posts_placeholder;
      ShimmerFrameLayout postsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (postsPlaceholder == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_layout;
      FrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast needs the layout's top element to
      // be a ConstraintLayout; otherwise a ClassCastException is thrown here instead of the
      // missing-view error.
      return new FragmentAddRestaurantBinding((ConstraintLayout) rootView, detailToolbar, list,
          listEmpty, postsPlaceholder, search, searchLayout, swipeLayout);
    }
    // id still holds the ID that failed, so its resource name (for example package:id/list) makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
