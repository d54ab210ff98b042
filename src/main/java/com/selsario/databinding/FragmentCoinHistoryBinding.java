/*
 * Binds the coin history layout to typed fields for a list, a swipe-refresh container, an
 * empty-state view, a network-error view and a toolbar. inflate builds the tree from
 * R.layout.fragment_coin_history and calls bind, which checks all five ids in order and constructs
 * the binding only if every one is found.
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

import com.selsario.R;
import com.selsario.screen.widget.EmptyStateView;
import com.selsario.screen.widget.NetworkErrorView;

public final class FragmentCoinHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView coinHistoryList;

  @NonNull
  public final SwipeRefreshLayout coinHistorySwipeLayout;

  @NonNull
  public final EmptyStateView listEmpty;

  @NonNull
  public final NetworkErrorView networkError;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCoinHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView coinHistoryList, @NonNull SwipeRefreshLayout coinHistorySwipeLayout,
      @NonNull EmptyStateView listEmpty, @NonNull NetworkErrorView networkError,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.coinHistoryList = coinHistoryList;
    this.coinHistorySwipeLayout = coinHistorySwipeLayout;
    this.listEmpty = listEmpty;
    this.networkError = networkError;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is what bind receives.
    // Attaching to parent, which must then be non-null, happens on the next lines when requested.
    View root = inflater.inflate(R.layout.fragment_coin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order. If coin_history_list and toolbar were both missing, the
    // first check breaks out and coin_history_list is reported.
    missingId: {
      id = R.id.coin_history_list;
      RecyclerView coinHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (coinHistoryList == null) {
        break missingId;
      }

      id = R.id.coin_history_swipe_layout;
      SwipeRefreshLayout coinHistorySwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinHistorySwipeLayout == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs after all five lookups, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new FragmentCoinHistoryBinding((ConstraintLayout) rootView, coinHistoryList,
          coinHistorySwipeLayout, listEmpty, networkError, toolbar);
    }
    // id still holds the failing lookup's value here. getResourceName turns it into the
    // package-qualified entry name, for example "com.selsario:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
