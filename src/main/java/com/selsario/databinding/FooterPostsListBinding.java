/*
 * Binds the posts-list footer layout and holds typed references to its six child views: the
 * loading bar, the empty state, the login button and its layout, the network error view and the
 * warning text. Both inflate overloads inflate R.layout.footer_posts_list and pass the root to
 * bind. bind looks the views up in declaration order and builds the binding only when every one is
 * found. A missing view makes it throw, naming the first absent id.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.selsario.screen.widget.EmptyStateView;
import com.selsario.screen.widget.NetworkErrorView;

public final class FooterPostsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar bottomLoading;

  @NonNull
  public final EmptyStateView listEmpty;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final NetworkErrorView networkError;

  @NonNull
  public final TextView warningDialog;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FooterPostsListBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar bottomLoading,
      @NonNull EmptyStateView listEmpty, @NonNull Button loginButton,
      @NonNull LinearLayout loginLayout, @NonNull NetworkErrorView networkError,
      @NonNull TextView warningDialog) {
    this.rootView = rootView;
    this.bottomLoading = bottomLoading;
    this.listEmpty = listEmpty;
    this.loginButton = loginButton;
    this.loginLayout = loginLayout;
    this.networkError = networkError;
    this.warningDialog = warningDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPostsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterPostsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind gets the layout root rather than the parent,
    // and attaches by hand afterwards. Requesting attachment with a null parent is not supported.
    View root = inflater.inflate(R.layout.footer_posts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterPostsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // The lookups run in this order and stop at the first failure, so only one missing view is
    // ever reported even if several are absent.
    missingId: {
      id = R.id.bottom_loading;
      ProgressBar bottomLoading = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoading == null) {
        break missingId;
      }

      id = R.id.list_empty;
      EmptyStateView listEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.network_error;
      NetworkErrorView networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.warning_dialog;
      TextView warningDialog = ViewBindings.findChildViewById(rootView, id);
      if (warningDialog == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FooterPostsListBinding((LinearLayout) rootView, bottomLoading, listEmpty,
          loginButton, loginLayout, networkError, warningDialog);
    }
    // For example, if the first four views are found but network_error is not, the warning_dialog
    // lookup never runs and the exception names network_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
