/*
 * Turns an inflated fragment_saved_posts tree into an object holding seven required child views as
 * final fields, plus the ConstraintLayout root. Callers either use inflate, which creates the tree
 * and then binds it, or call bind on a tree they already hold. Every lookup must succeed. The
 * first missing ID ends binding with an exception carrying that ID's resource name.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selsario.R;
import com.selsario.screen.widget.EmptyStateView;
import com.selsario.screen.widget.NetworkErrorView;

public final class FragmentSavedPostsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateView listEmpty;

  @NonNull
  public final ShimmerFrameLayout listPlaceholders;

  @NonNull
  public final NetworkErrorView networkError;

  @NonNull
  public final RecyclerView savedPosts;

  /**
   * The NestedScrollView is bound alongside savedPosts, and how the two nest is set by the layout,
   * not by this class.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Bound from R.id.toolbar and checked last in bind, so it is reported missing only if all six
   * earlier views were found.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentSavedPostsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateView listEmpty, @NonNull ShimmerFrameLayout listPlaceholders,
      @NonNull NetworkErrorView networkError, @NonNull RecyclerView savedPosts,
      @NonNull NestedScrollView scroll, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listEmpty = listEmpty;
    this.listPlaceholders = listPlaceholders;
    this.networkError = networkError;
    this.savedPosts = savedPosts;
    this.scroll = scroll;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root neither gets layout params from a
   * parent nor is attached.
   */
  @NonNull
  public static FragmentSavedPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_saved_posts, parent, false);
    // Adding the root here, rather than through the inflater, keeps the inflated root as the value
    // passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedPostsBinding bind(@NonNull View rootView) {
    int id;
    // All the lookup locals live inside the block, so none of them is visible on the error path,
    // which needs only id.
    missingId: {
      id = R.id.list_empty;
      EmptyStateView listEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }

      id = R.id.list_placeholders;
      ShimmerFrameLayout listPlaceholders = ViewBindings.findChildViewById(rootView, id);
      if (listPlaceholders == null) {
        break missingId;
      }

      id = R.id.network_error;
      NetworkErrorView networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.saved_posts;
      RecyclerView savedPosts = ViewBindings.findChildViewById(rootView, id);
      if (savedPosts == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Each view type appears once here,
      // so a swapped pair would fail to compile.
      return new FragmentSavedPostsBinding((ConstraintLayout) rootView, listEmpty, listPlaceholders,
          networkError, savedPosts, scroll, swipeLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
