/*
 * Wraps the inflated fragment_reservations layout and gives typed access to its ConstraintLayout
 * root and six required child views. A caller either uses an inflate overload, which inflates the
 * layout and hands the root to bind, or calls bind directly on an existing view. bind looks up
 * each child by id, stops at the first absent one with a NullPointerException, and otherwise
 * builds the instance through the private constructor. The fields are final and set once, so a
 * binding always refers to the view tree it was built from.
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

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing the
 * concrete view types.
 */
public final class FragmentReservationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateView listEmpty;

  @NonNull
  public final ShimmerFrameLayout listPlaceholders;

  @NonNull
  public final LoadingOverlayView loaderOverlay;

  @NonNull
  public final RecyclerView reservationsList;

  @NonNull
  public final Toolbar settingsDetailToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the
   * arguments is null.
   */
  private FragmentReservationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateView listEmpty, @NonNull ShimmerFrameLayout listPlaceholders,
      @NonNull LoadingOverlayView loaderOverlay, @NonNull RecyclerView reservationsList,
      @NonNull Toolbar settingsDetailToolbar, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.listEmpty = listEmpty;
    this.listPlaceholders = listPlaceholders;
    this.loaderOverlay = loaderOverlay;
    this.reservationsList = reservationsList;
    this.settingsDetailToolbar = settingsDetailToolbar;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a parent and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent only supplies layout
    // parameters and the root is then added by hand.
    View root = inflater.inflate(R.layout.fragment_reservations, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent, addView throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself must be a ConstraintLayout, or the cast before construction throws
   * ClassCastException after every lookup has already passed.
   */
  @NonNull
  public static FragmentReservationsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.list_empty;
      EmptyStateView listEmpty = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.reservations_list;
      RecyclerView reservationsList = ViewBindings.findChildViewById(rootView, id);
      if (reservationsList == null) {
        break missingId;
      }

      id = R.id.settings_detail_toolbar;
      Toolbar settingsDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailToolbar == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new FragmentReservationsBinding((ConstraintLayout) rootView, listEmpty,
          listPlaceholders, loaderOverlay, reservationsList, settingsDetailToolbar, swipeLayout);
    }
    // Reached only by a break, with id still holding the failed lookup. For example, if list_empty
    // is found but list_placeholders is not, the message ends with the resource name of
    // list_placeholders, and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
