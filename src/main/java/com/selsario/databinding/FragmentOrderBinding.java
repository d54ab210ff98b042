/*
 * Binds the views of the fragment_order layout to typed fields, so callers use them without
 * looking each one up. There are two ways to get an instance. Either inflate overload inflates the
 * layout and hands its root to bind, or a caller runs bind on a tree already inflated from that
 * layout. bind resolves every required id under the root before it calls the private constructor,
 * so an instance never exists with a null field. A missing id throws instead of returning a
 * partial binding. getRoot hands back the same root that bind received.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selsario.R;
import com.selsario.screen.widget.NetworkErrorView;

public final class FragmentOrderBinding implements ViewBinding {
  /**
   * Exposed through getRoot as ConstraintLayout rather than the View that ViewBinding declares;
   * that type holds because bind casts the root before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and set once, so they keep the views found at bind time for as long as
   * this binding is held.
   */
  @NonNull
  public final RecyclerView activeOrdersList;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final TextView emptyActiveOrdersList;

  @NonNull
  public final TextView emptyHistoryOrdersList;

  @NonNull
  public final RecyclerView historyOrdersList;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final ShimmerFrameLayout listPlaceholders;

  @NonNull
  public final NetworkErrorView networkError;

  @NonNull
  public final ConstraintLayout ordersContent;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activeOrdersList, @NonNull Toolbar detailToolbar,
      @NonNull TextView emptyActiveOrdersList, @NonNull TextView emptyHistoryOrdersList,
      @NonNull RecyclerView historyOrdersList, @NonNull TextView historyTitle,
      @NonNull ShimmerFrameLayout listPlaceholders, @NonNull NetworkErrorView networkError,
      @NonNull ConstraintLayout ordersContent, @NonNull NestedScrollView scroll,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.activeOrdersList = activeOrdersList;
    this.detailToolbar = detailToolbar;
    this.emptyActiveOrdersList = emptyActiveOrdersList;
    this.emptyHistoryOrdersList = emptyHistoryOrdersList;
    this.historyOrdersList = historyOrdersList;
    this.historyTitle = historyTitle;
    this.listPlaceholders = listPlaceholders;
    this.networkError = networkError;
    this.ordersContent = ordersContent;
    this.scroll = scroll;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to turn the root's layout_ attributes into
    // layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params for the root without
    // adding it yet.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    // A true flag with a null parent throws NullPointerException from addView; with false the root
    // comes back unattached for the caller to place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups go in ascending order of id name; with active_orders_list and scroll both absent, id
    // still holds R.id.active_orders_list at exit, so only that one is reported and later ids are
    // never checked.
    missingId: {
      id = R.id.active_orders_list;
      // The generic result is cast to the declared type at this assignment, so a view of another
      // class under this id throws ClassCastException, not the missing-view error.
      RecyclerView activeOrdersList = ViewBindings.findChildViewById(rootView, id);
      if (activeOrdersList == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.empty_active_orders_list;
      TextView emptyActiveOrdersList = ViewBindings.findChildViewById(rootView, id);
      if (emptyActiveOrdersList == null) {
        break missingId;
      }

      id = R.id.empty_history_orders_list;
      TextView emptyHistoryOrdersList = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryOrdersList == null) {
        break missingId;
      }

      id = R.id.history_orders_list;
      RecyclerView historyOrdersList = ViewBindings.findChildViewById(rootView, id);
      if (historyOrdersList == null) {
        break missingId;
      }

      id = R.id.history_title;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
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

      id = R.id.orders_content;
      ConstraintLayout ordersContent = ViewBindings.findChildViewById(rootView, id);
      if (ordersContent == null) {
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

      // The root cast runs only after every child lookup passes, so a tree whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentOrderBinding((ConstraintLayout) rootView, activeOrdersList, detailToolbar,
          emptyActiveOrdersList, emptyHistoryOrdersList, historyOrdersList, historyTitle,
          listPlaceholders, networkError, ordersContent, scroll, swipeLayout);
    }
    // getResourceName gives package:type/entry, e.g. "Missing required view with ID:
    // com.selsario:id/scroll".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id names a view that was looked up and not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
