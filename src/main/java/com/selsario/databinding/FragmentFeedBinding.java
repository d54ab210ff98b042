/*
 * Wraps the views of R.layout.fragment_feed in typed final fields, so callers skip repeated id
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind resolves eleven
 * ids under the root in a fixed order. It then either builds the binding through the private
 * constructor or throws on the first id it cannot find.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.google.android.material.appbar.AppBarLayout;

import im.ene.toro.widget.Container;

public final class FragmentFeedBinding implements ViewBinding {
  /**
   * The root of this binding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup in bind. A view of a different
   * class under the same id fails at that assignment with a ClassCastException, not as a null.
   */
  @NonNull
  public final LinearLayout actionsMenu;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView createPost;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final TextView gallery;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final Container posts;

  @NonNull
  public final SearchView search;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.search_overlay.
   */
  @NonNull
  public final View searchOverlay;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView writeReview;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; no argument can be
   * null here.
   */
  private FragmentFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout actionsMenu, @NonNull AppBarLayout appbar,
      @NonNull TextView createPost, @NonNull Toolbar detailToolbar, @NonNull TextView gallery,
      @NonNull TextView notificationCount, @NonNull Container posts, @NonNull SearchView search,
      @NonNull View searchOverlay, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView writeReview) {
    this.rootView = rootView;
    this.actionsMenu = actionsMenu;
    this.appbar = appbar;
    this.createPost = createPost;
    this.detailToolbar = detailToolbar;
    this.gallery = gallery;
    this.notificationCount = notificationCount;
    this.posts = posts;
    this.search = search;
    this.searchOverlay = searchOverlay;
    this.swipeLayout = swipeLayout;
    this.writeReview = writeReview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent without adding it. parent must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is assigned before each search, so after a break it still holds the id that failed. If
    // actions_menu and posts are both absent, the message names actions_menu because it is checked
    // first.
    missingId: {
      id = R.id.actions_menu;
      LinearLayout actionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (actionsMenu == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.create_post;
      TextView createPost = ViewBindings.findChildViewById(rootView, id);
      if (createPost == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.gallery;
      TextView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.notification_count;
      TextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.posts;
      Container posts = ViewBindings.findChildViewById(rootView, id);
      if (posts == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_overlay;
      View searchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (searchOverlay == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.write_review;
      TextView writeReview = ViewBindings.findChildViewById(rootView, id);
      if (writeReview == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast throws if the given root is
      // not a CoordinatorLayout.
      return new FragmentFeedBinding((CoordinatorLayout) rootView, actionsMenu, appbar, createPost,
          detailToolbar, gallery, notificationCount, posts, search, searchOverlay, swipeLayout,
          writeReview);
    }
    // getResourceName turns the int back into its package:id/name form, for example ending in
    // id/appbar when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
