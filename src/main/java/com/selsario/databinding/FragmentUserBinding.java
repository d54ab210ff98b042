/*
 * Binds the user layout, whose root is a CoordinatorLayout holding an app bar, a toolbar, a
 * swipe-refresh layout and a Container of posts. The inflate overloads create the view tree and
 * pass its root to bind. bind resolves the four children in order and either returns a binding or
 * throws, naming the first id it could not find.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.google.android.material.appbar.AppBarLayout;

import im.ene.toro.widget.Container;

/**
 * Fields are final and set once in the private constructor, so a binding always refers to the tree
 * it was built from.
 */
public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout userAppbar;

  /**
   * Container comes from the toro library; the binding only stores it.
   */
  @NonNull
  public final Container userPosts;

  @NonNull
  public final SwipeRefreshLayout userSwipeLayout;

  @NonNull
  public final Toolbar userToolbar;

  private FragmentUserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout userAppbar, @NonNull Container userPosts,
      @NonNull SwipeRefreshLayout userSwipeLayout, @NonNull Toolbar userToolbar) {
    this.rootView = rootView;
    this.userAppbar = userAppbar;
    this.userPosts = userPosts;
    this.userSwipeLayout = userSwipeLayout;
    this.userToolbar = userToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attaching happens separately below, so root is the new
    // view and not parent.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here, leaving id set to that view's id for the message below.
    missingId: {
      id = R.id.user_appbar;
      AppBarLayout userAppbar = ViewBindings.findChildViewById(rootView, id);
      if (userAppbar == null) {
        break missingId;
      }

      id = R.id.user_posts;
      Container userPosts = ViewBindings.findChildViewById(rootView, id);
      if (userPosts == null) {
        break missingId;
      }

      id = R.id.user_swipe_layout;
      SwipeRefreshLayout userSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (userSwipeLayout == null) {
        break missingId;
      }

      id = R.id.user_toolbar;
      Toolbar userToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userToolbar == null) {
        break missingId;
      }

      // Casting throws ClassCastException if rootView is not a CoordinatorLayout, even when all
      // four children were found.
      return new FragmentUserBinding((CoordinatorLayout) rootView, userAppbar, userPosts,
          userSwipeLayout, userToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
