/*
 * Gives typed access to the views of the fragment_restaurant_gallery layout under its
 * ConstraintLayout root. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up seven required child views by ID and stores them in final fields, and it can also be
 * called directly on a tree that is already inflated. Once built, an instance keeps fixed
 * references and never looks views up again.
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

public final class FragmentRestaurantGalleryBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, so callers reach the top of the tree through
   * the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar galleryDetailToolbar;

  @NonNull
  public final RecyclerView galleryList;

  @NonNull
  public final ShimmerFrameLayout galleryPlaceholder;

  @NonNull
  public final RecyclerView galleryPlaceholderList;

  @NonNull
  public final EmptyStateView listEmpty;

  @NonNull
  public final NetworkErrorView networkError;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what
   * keeps all fields non-null.
   */
  private FragmentRestaurantGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar galleryDetailToolbar, @NonNull RecyclerView galleryList,
      @NonNull ShimmerFrameLayout galleryPlaceholder,
      @NonNull RecyclerView galleryPlaceholderList, @NonNull EmptyStateView listEmpty,
      @NonNull NetworkErrorView networkError, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.galleryDetailToolbar = galleryDetailToolbar;
    this.galleryList = galleryList;
    this.galleryPlaceholder = galleryPlaceholder;
    this.galleryPlaceholderList = galleryPlaceholderList;
    this.listEmpty = listEmpty;
    this.networkError = networkError;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentRestaurantGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A parent, when given, only supplies layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_restaurant_gallery, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID it is about to check into id, so a break leaves the first missing ID
    // there. For example, if the toolbar and gallery_list are found but gallery_placeholder is
    // not, id is R.id.gallery_placeholder when the block exits.
    missingId: {
      id = R.id.gallery_detail_toolbar;
      Toolbar galleryDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailToolbar == null) {
        break missingId;
      }

      id = R.id.gallery_list;
      RecyclerView galleryList = ViewBindings.findChildViewById(rootView, id);
      if (galleryList == null) {
        break missingId;
      }

      id = R.id.gallery_placeholder;
      ShimmerFrameLayout galleryPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (galleryPlaceholder == null) {
        break missingId;
      }

      id = R.id.gallery_placeholder_list;
      RecyclerView galleryPlaceholderList = ViewBindings.findChildViewById(rootView, id);
      if (galleryPlaceholderList == null) {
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

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new FragmentRestaurantGalleryBinding((ConstraintLayout) rootView, galleryDetailToolbar,
          galleryList, galleryPlaceholder, galleryPlaceholderList, listEmpty, networkError,
          swipeLayout);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
