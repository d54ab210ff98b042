/*
 * Exposes the six views of R.layout.fragment_follow that have ids as final fields, with a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind looks up the ids in a fixed
 * order and either constructs the binding or throws a NullPointerException naming the first id it
 * could not find.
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

public final class FragmentFollowBinding implements ViewBinding {
  /**
   * Also returned by getRoot; never reassigned after construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView followList;

  @NonNull
  public final ShimmerFrameLayout followPlaceholder;

  @NonNull
  public final Toolbar followSettingsToolbar;

  @NonNull
  public final SwipeRefreshLayout followSwipeLayout;

  /**
   * Typed to the project's EmptyStateView; a different view class at R.id.list_empty makes bind
   * throw ClassCastException rather than report a missing id.
   */
  @NonNull
  public final EmptyStateView listEmpty;

  @NonNull
  public final NetworkErrorView networkError;

  /**
   * Private so construction goes through bind, which passes only non-null views.
   */
  private FragmentFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView followList, @NonNull ShimmerFrameLayout followPlaceholder,
      @NonNull Toolbar followSettingsToolbar, @NonNull SwipeRefreshLayout followSwipeLayout,
      @NonNull EmptyStateView listEmpty, @NonNull NetworkErrorView networkError) {
    this.rootView = rootView;
    this.followList = followList;
    this.followPlaceholder = followPlaceholder;
    this.followSettingsToolbar = followSettingsToolbar;
    this.followSwipeLayout = followSwipeLayout;
    this.listEmpty = listEmpty;
    this.networkError = networkError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root even when it is not attached. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // After a break, id still holds the last value assigned, which is the id that failed. If
    // follow_list and network_error are both missing, only follow_list is named, since it is
    // checked first.
    missingId: {
      id = R.id.follow_list;
      RecyclerView followList = ViewBindings.findChildViewById(rootView, id);
      if (followList == null) {
        break missingId;
      }

      id = R.id.follow_placeholder;
      ShimmerFrameLayout followPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (followPlaceholder == null) {
        break missingId;
      }

      id = R.id.follow_settings_toolbar;
      Toolbar followSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (followSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.follow_swipe_layout;
      SwipeRefreshLayout followSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (followSwipeLayout == null) {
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

      // The cast throws if rootView is not a ConstraintLayout, even when every lookup succeeded.
      return new FragmentFollowBinding((ConstraintLayout) rootView, followList, followPlaceholder,
          followSettingsToolbar, followSwipeLayout, listEmpty, networkError);
    }
    // Converts the numeric id into its package:id/name string, for example ending in
    // id/list_empty, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
