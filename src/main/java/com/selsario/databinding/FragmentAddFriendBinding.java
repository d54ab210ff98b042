/*
 * Binds the add-friend screen layout, whose ConstraintLayout root contains a toolbar, a search box
 * in its own frame, a swipe-to-refresh container, a list, an empty state and a shimmer
 * placeholder. Both inflate overloads inflate R.layout.fragment_add_friend and delegate to bind.
 * bind resolves all seven views by id in a fixed order and returns the binding only when none is
 * missing. Otherwise it throws with the resource name of the first absent view. Callers such as a
 * fragment can use either inflate or bind on an already inflated view.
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

public final class FragmentAddFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final EmptyStateView listEmpty;

  /**
   * A ShimmerFrameLayout from the Facebook Shimmer library, shown as the loading placeholder.
   */
  @NonNull
  public final ShimmerFrameLayout postsPlaceholder;

  /**
   * This is the AppCompat SearchView rather than android.widget.SearchView, so the layout must
   * declare that class.
   */
  @NonNull
  public final SearchView search;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentAddFriendBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the layout root, which bind requires. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Seven lookups run in field order, and each stops the block on failure, so id always holds
    // the last id tried.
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

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new FragmentAddFriendBinding((ConstraintLayout) rootView, detailToolbar, list,
          listEmpty, postsPlaceholder, search, searchLayout, swipeLayout);
    }
    // For example, if detail_toolbar through search are found but search_layout is not,
    // swipe_layout is never looked up and the message ends with the full resource name of
    // search_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
