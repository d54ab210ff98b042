/*
 * Holds references to the views of fragment_restaurants_list. inflate builds the layout, and bind
 * resolves six children by ID under its ConstraintLayout root. bind stops at the first child it
 * cannot find and throws, so a returned binding is complete. The binding keeps no state beyond
 * these final references.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selsario.R;
import com.selsario.screen.widget.EmptyStateView;
import com.selsario.screen.widget.NetworkErrorView;

public final class FragmentRestaurantsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.detail_toolbar, the same ID name the media detail binding uses for its
   * toolbar.
   */
  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final EmptyStateView listEmpty;

  @NonNull
  public final NetworkErrorView networkError;

  @NonNull
  public final ShimmerFrameLayout postsPlaceholder;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Only stores what bind found and performs no checks of its own.
   */
  private FragmentRestaurantsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar detailToolbar, @NonNull RecyclerView list, @NonNull EmptyStateView listEmpty,
      @NonNull NetworkErrorView networkError, @NonNull ShimmerFrameLayout postsPlaceholder,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.detailToolbar = detailToolbar;
    this.list = list;
    this.listEmpty = listEmpty;
    this.networkError = networkError;
    this.postsPlaceholder = postsPlaceholder;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Unlike the one-argument form, this can size the root from parent's layout params and
   * optionally add it to parent.
   */
  @NonNull
  public static FragmentRestaurantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_restaurants_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantsListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order: detail_toolbar, list, list_empty, network_error,
    // posts_placeholder, swipe_layout. A layout missing both list and swipe_layout reports only
    // list, since the block exits at the first failure.
    missingId: {
      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.list;
      // ViewBindings.findChildViewById searches the root's children, not the root itself, so an ID
      // set on the ConstraintLayout root would not satisfy this lookup.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_empty;
      EmptyStateView listEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }

      id = R.id.network_error;
      NetworkErrorView networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.posts_placeholder;
      ShimmerFrameLayout postsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (postsPlaceholder == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new FragmentRestaurantsListBinding((ConstraintLayout) rootView, detailToolbar, list,
          listEmpty, networkError, postsPlaceholder, swipeLayout);
    }
    // The message is built from the resource name, for example one ending in id/posts_placeholder
    // when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
