/*
 * Binds the header_coin_history layout: a shimmer placeholder, a balance view and two text views
 * under a ConstraintLayout root. Callers inflate it through the inflate overloads or bind an
 * existing root. bind checks four ids in turn and throws on the first missing one, so every field
 * of a returned binding is set.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selsario.R;

public final class HeaderCoinHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ShimmerFrameLayout comes from Facebook's shimmer library; the binding neither starts nor stops
   * its animation.
   */
  @NonNull
  public final ShimmerFrameLayout coinHistoryPlaceholder;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup, and only View methods
   * are available on it without a cast.
   */
  @NonNull
  public final View fymoCoinBalance;

  @NonNull
  public final TextView fymoCoinLabel;

  @NonNull
  public final TextView fymoCoinValue;

  private HeaderCoinHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout coinHistoryPlaceholder, @NonNull View fymoCoinBalance,
      @NonNull TextView fymoCoinLabel, @NonNull TextView fymoCoinValue) {
    this.rootView = rootView;
    this.coinHistoryPlaceholder = coinHistoryPlaceholder;
    this.fymoCoinBalance = fymoCoinBalance;
    this.fymoCoinLabel = fymoCoinLabel;
    this.fymoCoinValue = fymoCoinValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the header view itself; it is added to parent
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.header_coin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCoinHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup exits this block with id set to the missing view's id; the constructor call
    // inside is reached only when all four views are non-null.
    missingId: {
      id = R.id.coin_history_placeholder;
      ShimmerFrameLayout coinHistoryPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (coinHistoryPlaceholder == null) {
        break missingId;
      }

      id = R.id.fymo_coin_balance;
      View fymoCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (fymoCoinBalance == null) {
        break missingId;
      }

      id = R.id.fymo_coin_label;
      TextView fymoCoinLabel = ViewBindings.findChildViewById(rootView, id);
      if (fymoCoinLabel == null) {
        break missingId;
      }

      id = R.id.fymo_coin_value;
      TextView fymoCoinValue = ViewBindings.findChildViewById(rootView, id);
      if (fymoCoinValue == null) {
        break missingId;
      }

      return new HeaderCoinHistoryBinding((ConstraintLayout) rootView, coinHistoryPlaceholder,
          fymoCoinBalance, fymoCoinLabel, fymoCoinValue);
    }
    // If fymo_coin_label were missing, id would hold its value and the message would end with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
