/*
 * Holds typed references to seven id-bearing views of R.layout.fragment_gallery under a
 * ConstraintLayout root. Both inflate variants create the view tree, optionally attach it to a
 * parent and call bind. bind looks up each id below the root in declaration order and constructs
 * the binding only if all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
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
import com.selsario.screen.widget.ErrorView;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar galleryDetailToolbar;

  /**
   * One of two RecyclerView fields; galleryPlaceholderList is bound separately from
   * R.id.gallery_placeholder_list, so each field refers to its own list.
   */
  @NonNull
  public final RecyclerView galleryList;

  @NonNull
  public final ShimmerFrameLayout galleryPlaceholder;

  @NonNull
  public final RecyclerView galleryPlaceholderList;

  @NonNull
  public final EmptyStateView listEmpty;

  /**
   * Typed to ErrorView, so the layout needs that class, or a subclass, under
   * R.id.permissions_error.
   */
  @NonNull
  public final ErrorView permissionsError;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Only bind calls this, after confirming every view exists, so all seven fields are non-null.
   */
  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar galleryDetailToolbar, @NonNull RecyclerView galleryList,
      @NonNull ShimmerFrameLayout galleryPlaceholder,
      @NonNull RecyclerView galleryPlaceholderList, @NonNull EmptyStateView listEmpty,
      @NonNull ErrorView permissionsError, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.galleryDetailToolbar = galleryDetailToolbar;
    this.galleryList = galleryList;
    this.galleryPlaceholder = galleryPlaceholder;
    this.galleryPlaceholderList = galleryPlaceholderList;
    this.listEmpty = listEmpty;
    this.permissionsError = permissionsError;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still lets parent determine the root's
    // layout params. Adding the root is left to the check below, which calls addView on parent and
    // so needs it non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so a failed lookup throws while the root may already sit in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks here with id still set to the failing value. If both gallery_list
    // and swipe_layout are missing, gallery_list is reported, because it is checked second and
    // swipe_layout last.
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

      id = R.id.permissions_error;
      ErrorView permissionsError = ViewBindings.findChildViewById(rootView, id);
      if (permissionsError == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The ConstraintLayout cast throws if rootView
      // has another class.
      return new FragmentGalleryBinding((ConstraintLayout) rootView, galleryDetailToolbar,
          galleryList, galleryPlaceholder, galleryPlaceholderList, listEmpty, permissionsError,
          swipeLayout);
    }
    // Builds a readable package:id/name string from the int id, for example ending in
    // id/permissions_error, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
