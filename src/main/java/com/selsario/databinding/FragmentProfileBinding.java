/*
 * Gives typed references to nine named views of the profile layout. Its root is a
 * CoordinatorLayout rather than the ConstraintLayout used by the other two bindings. Both inflate
 * overloads feed bind, which looks up each view by id in a fixed order and either builds the
 * binding or throws, naming the first missing id. Every listed view is required, so each must
 * exist in the layout; a hidden view is still found by id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import im.ene.toro.widget.Container;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root kept as CoordinatorLayout so getRoot can return that type without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final CircleImageView noProfileImage;

  @NonNull
  public final TextView noUserHeadline;

  @NonNull
  public final ConstraintLayout noUserLayout;

  @NonNull
  public final TextView noUserText;

  /**
   * Typed as Container, so a view of another class at the posts id fails the cast in bind instead
   * of being stored.
   */
  @NonNull
  public final Container posts;

  @NonNull
  public final MaterialButton signUp;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Toolbar detailToolbar, @NonNull CircleImageView noProfileImage,
      @NonNull TextView noUserHeadline, @NonNull ConstraintLayout noUserLayout,
      @NonNull TextView noUserText, @NonNull Container posts, @NonNull MaterialButton signUp,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.detailToolbar = detailToolbar;
    this.noProfileImage = noProfileImage;
    this.noUserHeadline = noUserHeadline;
    this.noUserLayout = noUserLayout;
    this.noUserText = noUserText;
    this.posts = posts;
    this.signUp = signUp;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, with no container to resolve its layout parameters.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order and id is assigned before each one, so a break reports
      // only the first absent view. For example, if both sign_up and swipe_layout are missing,
      // only sign_up is named.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.no_profile_image;
      CircleImageView noProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (noProfileImage == null) {
        break missingId;
      }

      id = R.id.no_user_headline;
      TextView noUserHeadline = ViewBindings.findChildViewById(rootView, id);
      if (noUserHeadline == null) {
        break missingId;
      }

      id = R.id.no_user_layout;
      ConstraintLayout noUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (noUserLayout == null) {
        break missingId;
      }

      id = R.id.no_user_text;
      TextView noUserText = ViewBindings.findChildViewById(rootView, id);
      if (noUserText == null) {
        break missingId;
      }

      id = R.id.posts;
      // Like every lookup here, a null result means no descendant of rootView carries this id.
      Container posts = ViewBindings.findChildViewById(rootView, id);
      if (posts == null) {
        break missingId;
      }

      id = R.id.sign_up;
      MaterialButton signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout's root element
      // to be a CoordinatorLayout.
      return new FragmentProfileBinding((CoordinatorLayout) rootView, appbar, detailToolbar,
          noProfileImage, noUserHeadline, noUserLayout, noUserText, posts, signUp, swipeLayout);
    }
    // The resource name gives the package, type and entry of the missing id, for example one
    // ending in id/sign_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
