/*
 * Wraps the fragment_restaurant_reviews layout so callers get its six required children as final
 * fields instead of looking them up. inflate creates the tree and passes it to bind. bind searches
 * below the root for each ID in turn and builds the binding only if all are present. Otherwise it
 * throws with the missing ID's name.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selsario.R;
import com.selsario.screen.widget.EmptyStateView;
import com.selsario.screen.widget.NetworkErrorView;

import im.ene.toro.widget.Container;

public final class FragmentRestaurantReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateView listEmpty;

  @NonNull
  public final NetworkErrorView networkError;

  @NonNull
  public final ShimmerFrameLayout postsPlaceholder;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view at user_posts is cast to the library's Container type on assignment in bind, so a
   * different class there fails with ClassCastException.
   */
  @NonNull
  public final Container userPosts;

  @NonNull
  public final SwipeRefreshLayout userSwipeLayout;

  /**
   * Called from bind only, with values already checked for null.
   */
  private FragmentRestaurantReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateView listEmpty, @NonNull NetworkErrorView networkError,
      @NonNull ShimmerFrameLayout postsPlaceholder, @NonNull Toolbar toolbar,
      @NonNull Container userPosts, @NonNull SwipeRefreshLayout userSwipeLayout) {
    this.rootView = rootView;
    this.listEmpty = listEmpty;
    this.networkError = networkError;
    this.postsPlaceholder = postsPlaceholder;
    this.toolbar = toolbar;
    this.userPosts = userPosts;
    this.userSwipeLayout = userSwipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The caller adds getRoot() to a
   * container itself if needed.
   */
  @NonNull
  public static FragmentRestaurantReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the View returned is the root that bind expects
    // to search.
    View root = inflater.inflate(R.layout.fragment_restaurant_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantReviewsBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets every failed lookup jump to the single error path below with a break.
    missingId: {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_posts;
      Container userPosts = ViewBindings.findChildViewById(rootView, id);
      if (userPosts == null) {
        break missingId;
      }

      id = R.id.user_swipe_layout;
      SwipeRefreshLayout userSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (userSwipeLayout == null) {
        break missingId;
      }

      return new FragmentRestaurantReviewsBinding((ConstraintLayout) rootView, listEmpty,
          networkError, postsPlaceholder, toolbar, userPosts, userSwipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // handling a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
