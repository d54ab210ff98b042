/*
 * Binds the fragment_muted_users layout to eight typed view references. inflate turns the layout
 * resource into a view tree and passes its root to bind. bind resolves each required id under that
 * root in alphabetical order of id name and constructs the holder only after every lookup returns
 * a view. At the first id that yields null it stops and throws a NullPointerException carrying
 * that id's resource name. The returned holder exposes the views as public final fields and the
 * root through getRoot.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.selsario.screen.widget.LoadingOverlayView;
import com.google.android.material.button.MaterialButton;

public final class FragmentMutedUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here list_empty must be a TextView, while FragmentNotificationsListBinding expects the same
   * R.id.list_empty to be an EmptyStateView, so each layout has to place a view of the matching
   * class under that id.
   */
  @NonNull
  public final TextView listEmpty;

  @NonNull
  public final ShimmerFrameLayout listPlaceholders;

  @NonNull
  public final LoadingOverlayView loaderOverlay;

  /**
   * Likewise network_error is read as a TextView here but as a NetworkErrorView in
   * FragmentNotificationsListBinding.
   */
  @NonNull
  public final TextView networkError;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final Toolbar settingsDetailToolbar;

  @NonNull
  public final RecyclerView suggestedUsers;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentMutedUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listEmpty, @NonNull ShimmerFrameLayout listPlaceholders,
      @NonNull LoadingOverlayView loaderOverlay, @NonNull TextView networkError,
      @NonNull MaterialButton retryButton, @NonNull Toolbar settingsDetailToolbar,
      @NonNull RecyclerView suggestedUsers, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.listEmpty = listEmpty;
    this.listPlaceholders = listPlaceholders;
    this.loaderOverlay = loaderOverlay;
    this.networkError = networkError;
    this.retryButton = retryButton;
    this.settingsDetailToolbar = settingsDetailToolbar;
    this.suggestedUsers = suggestedUsers;
    this.swipeLayout = swipeLayout;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, the class bind casts the root to, so
   * callers can use constraint-specific API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMutedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, parent is used only by the inflater to build layout params for
   * the root, and the root is not added; when true, parent must be non-null.
   */
  @NonNull
  public static FragmentMutedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_muted_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMutedUsersBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.list_empty;
      TextView listEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }

      id = R.id.list_placeholders;
      ShimmerFrameLayout listPlaceholders = ViewBindings.findChildViewById(rootView, id);
      if (listPlaceholders == null) {
        break missingId;
      }

      id = R.id.loader_overlay;
      LoadingOverlayView loaderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loaderOverlay == null) {
        break missingId;
      }

      id = R.id.network_error;
      TextView networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.settings_detail_toolbar;
      Toolbar settingsDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailToolbar == null) {
        break missingId;
      }

      id = R.id.suggested_users;
      RecyclerView suggestedUsers = ViewBindings.findChildViewById(rootView, id);
      if (suggestedUsers == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the ConstraintLayout cast throws
      // ClassCastException if the layout's root is some other view group.
      return new FragmentMutedUsersBinding((ConstraintLayout) rootView, listEmpty, listPlaceholders,
          loaderOverlay, networkError, retryButton, settingsDetailToolbar, suggestedUsers,
          swipeLayout);
    }
    // getResourceName returns the full package:type/entry form, so the message names the id as
    // declared, for example ending in id/swipe_layout when swipeLayout is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
