/*
 * Binds the paged-list footer layout, whose LinearLayout root holds a loading spinner and a
 * network error view. Both inflate overloads inflate R.layout.footer_paged_list and funnel into
 * bind. bind finds bottom_loading and then network_error under the root. It returns a binding only
 * if both exist, and otherwise throws naming the first id it could not find.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.selsario.screen.widget.NetworkErrorView;

public final class FooterPagedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar bottomLoading;

  @NonNull
  public final NetworkErrorView networkError;

  private FooterPagedListBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar bottomLoading,
      @NonNull NetworkErrorView networkError) {
    this.rootView = rootView;
    this.bottomLoading = bottomLoading;
    this.networkError = networkError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPagedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterPagedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root and not the parent.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_paged_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterPagedListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.bottom_loading;
      ProgressBar bottomLoading = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoading == null) {
        break missingId;
      }

      id = R.id.network_error;
      NetworkErrorView networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a LinearLayout.
      return new FooterPagedListBinding((LinearLayout) rootView, bottomLoading, networkError);
    }
    // For example, if bottom_loading is missing, network_error is never looked up and the message
    // names bottom_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
