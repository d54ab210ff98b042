/*
 * Binds the fragment_notifications_list layout to seven typed view references, among them a
 * RecyclerView, a SwipeRefreshLayout, a ShimmerFrameLayout and the app's EmptyStateView,
 * NetworkErrorView and LoadingOverlayView. inflate creates the tree from the layout resource and
 * passes its root to bind, optionally adding it to a parent first. bind resolves each id in a
 * fixed order and returns a holder only when all seven are present. The first absent id is
 * reported through a NullPointerException carrying its resource name.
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
import com.selsario.screen.widget.LoadingOverlayView;
import com.selsario.screen.widget.NetworkErrorView;

public final class FragmentNotificationsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The id list_empty is shared with FragmentMutedUsersBinding, where it must be a TextView; here
   * the layout must supply an EmptyStateView or subclass under it.
   */
  @NonNull
  public final EmptyStateView listEmpty;

  @NonNull
  public final LoadingOverlayView loaderOverlay;

  @NonNull
  public final NetworkErrorView networkError;

  @NonNull
  public final RecyclerView notificationsList;

  @NonNull
  public final Toolbar notificationsListDetailToolbar;

  /**
   * ShimmerFrameLayout comes from the Facebook shimmer library; a view of any other class at
   * notifications_list_placeholder fails in bind with ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout notificationsListPlaceholder;

  @NonNull
  public final SwipeRefreshLayout notificationsListSwipeLayout;

  private FragmentNotificationsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateView listEmpty, @NonNull LoadingOverlayView loaderOverlay,
      @NonNull NetworkErrorView networkError, @NonNull RecyclerView notificationsList,
      @NonNull Toolbar notificationsListDetailToolbar,
      @NonNull ShimmerFrameLayout notificationsListPlaceholder,
      @NonNull SwipeRefreshLayout notificationsListSwipeLayout) {
    this.rootView = rootView;
    this.listEmpty = listEmpty;
    this.loaderOverlay = loaderOverlay;
    this.networkError = networkError;
    this.notificationsList = notificationsList;
    this.notificationsListDetailToolbar = notificationsListDetailToolbar;
    this.notificationsListPlaceholder = notificationsListPlaceholder;
    this.notificationsListSwipeLayout = notificationsListSwipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; the root is added with addView after
   * inflation, so the returned binding always wraps the new root and never parent.
   */
  @NonNull
  public static FragmentNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // A found view of the wrong class is not treated as missing: the generic result of
    // findChildViewById is cast on assignment, which throws ClassCastException instead of reaching
    // the break.
    missingId: {
      id = R.id.list_empty;
      EmptyStateView listEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }

      id = R.id.loader_overlay;
      LoadingOverlayView loaderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loaderOverlay == null) {
        break missingId;
      }

      id = R.id.network_error;
      NetworkErrorView networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.notifications_list;
      RecyclerView notificationsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationsList == null) {
        break missingId;
      }

      id = R.id.notifications_list_detail_toolbar;
      Toolbar notificationsListDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationsListDetailToolbar == null) {
        break missingId;
      }

      id = R.id.notifications_list_placeholder;
      ShimmerFrameLayout notificationsListPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (notificationsListPlaceholder == null) {
        break missingId;
      }

      id = R.id.notifications_list_swipe_layout;
      SwipeRefreshLayout notificationsListSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsListSwipeLayout == null) {
        break missingId;
      }

      // Every argument has a distinct type, so reordering them here would not compile; the
      // ConstraintLayout cast throws ClassCastException if the layout root is another class.
      return new FragmentNotificationsListBinding((ConstraintLayout) rootView, listEmpty,
          loaderOverlay, networkError, notificationsList, notificationsListDetailToolbar,
          notificationsListPlaceholder, notificationsListSwipeLayout);
    }
    // Only this first missing id is reported, and later ids are never looked up, so fixing one
    // missing view can surface the next one on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
