/*
 * Binds the header_deal layout, a LinearLayout root with a single required shimmer placeholder.
 * inflate builds the tree and hands its root to bind, which returns a binding or throws if the
 * placeholder id is absent.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selsario.R;

public final class HeaderDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout dealsPlaceholder;

  private HeaderDealBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout dealsPlaceholder) {
    this.rootView = rootView;
    this.dealsPlaceholder = dealsPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until a caller adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDealBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, deals_placeholder is the only name the message below can report.
    missingId: {
      id = R.id.deals_placeholder;
      ShimmerFrameLayout dealsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (dealsPlaceholder == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout, or it throws
      // ClassCastException.
      return new HeaderDealBinding((LinearLayout) rootView, dealsPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
