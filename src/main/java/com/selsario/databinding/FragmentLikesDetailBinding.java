/*
 * Binds the views of R.layout.fragment_likes_detail to six typed fields under a ConstraintLayout
 * root. It uses the same ids and field names as FragmentFollowBinding, but inflates its own
 * layout. inflate creates and optionally attaches the tree, then bind resolves each id in a fixed
 * order. bind either returns a new binding or throws on the first id it cannot find.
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

public final class FragmentLikesDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.follow_list inside fragment_likes_detail; the name comes from that id, not
   * from this class.
   */
  @NonNull
  public final RecyclerView followList;

  @NonNull
  public final ShimmerFrameLayout followPlaceholder;

  @NonNull
  public final Toolbar followSettingsToolbar;

  @NonNull
  public final SwipeRefreshLayout followSwipeLayout;

  @NonNull
  public final EmptyStateView listEmpty;

  @NonNull
  public final NetworkErrorView networkError;

  /**
   * Private; reached only from bind with six non-null views already found.
   */
  private FragmentLikesDetailBinding(@NonNull ConstraintLayout rootView,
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
    // The same root passed to bind, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentLikesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Lets parent shape the root's layout params without attaching it. If attachToParent is true,
    // parent must be non-null because addView is called on it next.
    View root = inflater.inflate(R.layout.fragment_likes_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikesDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks to the throw with id still holding the id just searched. With both
    // follow_placeholder and list_empty absent, follow_placeholder is named because it comes
    // first.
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

      // Built only when all six lookups succeeded. The cast throws if rootView is not a
      // ConstraintLayout.
      return new FragmentLikesDetailBinding((ConstraintLayout) rootView, followList,
          followPlaceholder, followSettingsToolbar, followSwipeLayout, listEmpty, networkError);
    }
    // Maps the int id to its package:id/name string, for example ending in id/network_error, so
    // the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
