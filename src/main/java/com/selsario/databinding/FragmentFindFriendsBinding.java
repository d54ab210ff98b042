/*
 * Binds the views of R.layout.fragment_find_friends to sixteen typed final fields plus a
 * ConstraintLayout root. The inflate overloads create the tree, optionally attach it to a parent,
 * and delegate to bind. bind looks up each id below the root in the order the fields are declared,
 * stopping at the first miss. Success yields an instance whose fields are fixed for its lifetime.
 * getRoot hands back the root for the caller to place or return.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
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
import com.selsario.screen.widget.LoadingOverlayView;
import com.selsario.screen.widget.NetworkErrorView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentFindFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, set exactly once from bind's lookup and never reassigned, since
   * it is final.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SearchView friendSearch;

  @NonNull
  public final MaterialButton inviteFriends;

  /**
   * Typed to the project's LoadingOverlayView, so the layout must hold that class, or a subclass,
   * under R.id.loader_overlay, or bind's assignment fails with a ClassCastException.
   */
  @NonNull
  public final LoadingOverlayView loaderOverlay;

  /**
   * One of two EmptyStateView fields; the other is bound from R.id.suggested_list_empty. Each is
   * resolved by its own id, so the two cannot be swapped.
   */
  @NonNull
  public final EmptyStateView searchListEmpty;

  /**
   * One of two ShimmerFrameLayout fields; the other comes from R.id.suggested_list_placeholders.
   */
  @NonNull
  public final ShimmerFrameLayout searchListPlaceholders;

  /**
   * One of two RecyclerView fields, the other bound from R.id.suggested_users.
   */
  @NonNull
  public final RecyclerView searchUsers;

  /**
   * Shares the root's class but is a separate view found by id under the root, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout searchUsersLayout;

  @NonNull
  public final Toolbar settingsDetailToolbar;

  @NonNull
  public final EmptyStateView suggestedListEmpty;

  @NonNull
  public final ShimmerFrameLayout suggestedListPlaceholders;

  /**
   * NetworkErrorView is bound only for the suggested_network_error id; no error view is looked up
   * for the search_* ids.
   */
  @NonNull
  public final NetworkErrorView suggestedNetworkError;

  @NonNull
  public final RecyclerView suggestedUsers;

  @NonNull
  public final NestedScrollView suggestedUsersLayout;

  @NonNull
  public final TextView suggestedUsersTitle;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private; bind is the only caller, and only once all sixteen lookups have succeeded.
   */
  private FragmentFindFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull SearchView friendSearch,
      @NonNull MaterialButton inviteFriends, @NonNull LoadingOverlayView loaderOverlay,
      @NonNull EmptyStateView searchListEmpty,
      @NonNull ShimmerFrameLayout searchListPlaceholders, @NonNull RecyclerView searchUsers,
      @NonNull ConstraintLayout searchUsersLayout, @NonNull Toolbar settingsDetailToolbar,
      @NonNull EmptyStateView suggestedListEmpty,
      @NonNull ShimmerFrameLayout suggestedListPlaceholders,
      @NonNull NetworkErrorView suggestedNetworkError, @NonNull RecyclerView suggestedUsers,
      @NonNull NestedScrollView suggestedUsersLayout, @NonNull TextView suggestedUsersTitle,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.friendSearch = friendSearch;
    this.inviteFriends = inviteFriends;
    this.loaderOverlay = loaderOverlay;
    this.searchListEmpty = searchListEmpty;
    this.searchListPlaceholders = searchListPlaceholders;
    this.searchUsers = searchUsers;
    this.searchUsersLayout = searchUsersLayout;
    this.settingsDetailToolbar = settingsDetailToolbar;
    this.suggestedListEmpty = suggestedListEmpty;
    this.suggestedListPlaceholders = suggestedListPlaceholders;
    this.suggestedNetworkError = suggestedNetworkError;
    this.suggestedUsers = suggestedUsers;
    this.suggestedUsersLayout = suggestedUsersLayout;
    this.suggestedUsersTitle = suggestedUsersTitle;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentFindFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the root is returned detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is used only to build layout params for the root,
    // and addView below does the attaching. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_find_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if an id is missing the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFindFriendsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below, skipping the
    // constructor call. Because id was just set, the message names the failing view. With both
    // search_users and suggested_users missing, only search_users is reported, since it is checked
    // first.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.friend_search;
      SearchView friendSearch = ViewBindings.findChildViewById(rootView, id);
      if (friendSearch == null) {
        break missingId;
      }

      id = R.id.invite_friends;
      MaterialButton inviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriends == null) {
        break missingId;
      }

      id = R.id.loader_overlay;
      LoadingOverlayView loaderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loaderOverlay == null) {
        break missingId;
      }

      id = R.id.search_list_empty;
      EmptyStateView searchListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (searchListEmpty == null) {
        break missingId;
      }

      id = R.id.search_list_placeholders;
      ShimmerFrameLayout searchListPlaceholders = ViewBindings.findChildViewById(rootView, id);
      if (searchListPlaceholders == null) {
        break missingId;
      }

      id = R.id.search_users;
      RecyclerView searchUsers = ViewBindings.findChildViewById(rootView, id);
      if (searchUsers == null) {
        break missingId;
      }

      id = R.id.search_users_layout;
      ConstraintLayout searchUsersLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchUsersLayout == null) {
        break missingId;
      }

      id = R.id.settings_detail_toolbar;
      Toolbar settingsDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailToolbar == null) {
        break missingId;
      }

      id = R.id.suggested_list_empty;
      EmptyStateView suggestedListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (suggestedListEmpty == null) {
        break missingId;
      }

      id = R.id.suggested_list_placeholders;
      ShimmerFrameLayout suggestedListPlaceholders = ViewBindings.findChildViewById(rootView, id);
      if (suggestedListPlaceholders == null) {
        break missingId;
      }

      id = R.id.suggested_network_error;
      NetworkErrorView suggestedNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (suggestedNetworkError == null) {
        break missingId;
      }

      id = R.id.suggested_users;
      RecyclerView suggestedUsers = ViewBindings.findChildViewById(rootView, id);
      if (suggestedUsers == null) {
        break missingId;
      }

      id = R.id.suggested_users_layout;
      NestedScrollView suggestedUsersLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestedUsersLayout == null) {
        break missingId;
      }

      id = R.id.suggested_users_title;
      TextView suggestedUsersTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestedUsersTitle == null) {
        break missingId;
      }

      // Only views under this rootView are searched, so another layout using the same swipe_layout
      // id name does not interfere.
      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups returned non-null. Casting rootView throws
      // ClassCastException if the inflated or supplied root is not a ConstraintLayout.
      return new FragmentFindFriendsBinding((ConstraintLayout) rootView, appbar, friendSearch,
          inviteFriends, loaderOverlay, searchListEmpty, searchListPlaceholders, searchUsers,
          searchUsersLayout, settingsDetailToolbar, suggestedListEmpty, suggestedListPlaceholders,
          suggestedNetworkError, suggestedUsers, suggestedUsersLayout, suggestedUsersTitle,
          swipeLayout);
    }
    // getResourceName maps the int back to a package:id/name string, for example ending in
    // id/invite_friends, so the exception identifies the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
