/*
 * Binds one row of the item_coin_history layout: a coin amount with its own subtitle, plus a
 * title, subtitle and subsubtitle text stack, all under a ConstraintLayout root. inflate builds
 * the tree and bind finds five TextViews by id, reusing the root as itemContainer. bind gives up
 * at the first missing text and reports its resource name in a NullPointerException.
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

import com.selsario.R;

public final class ItemCoinHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCoinAmount;

  @NonNull
  public final TextView itemCoinAmountSubtitle;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView itemSubsubtitle;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  private ItemCoinHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCoinAmount, @NonNull TextView itemCoinAmountSubtitle,
      @NonNull ConstraintLayout itemContainer, @NonNull TextView itemSubsubtitle,
      @NonNull TextView itemSubtitle, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemCoinAmount = itemCoinAmount;
    this.itemCoinAmountSubtitle = itemCoinAmountSubtitle;
    this.itemContainer = itemContainer;
    this.itemSubsubtitle = itemSubsubtitle;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation; attaching, if requested, is the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinHistoryBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with id set to that view's id.
    int id;
    missingId: {
      // The two amount texts are checked first, so they are reported missing before any of the
      // title stack.
      id = R.id.item_coin_amount;
      TextView itemCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinAmount == null) {
        break missingId;
      }

      id = R.id.item_coin_amount_subtitle;
      TextView itemCoinAmountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinAmountSubtitle == null) {
        break missingId;
      }

      // itemContainer is the root, cast after the amount lookups. A non-ConstraintLayout root
      // therefore throws ClassCastException only if both amount texts exist.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.item_subsubtitle;
      TextView itemSubsubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubsubtitle == null) {
        break missingId;
      }

      id = R.id.item_subtitle;
      TextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemCoinHistoryBinding((ConstraintLayout) rootView, itemCoinAmount,
          itemCoinAmountSubtitle, itemContainer, itemSubsubtitle, itemSubtitle, itemTitle);
    }
    // If item_subsubtitle is absent while both amount texts exist, id still holds
    // R.id.item_subsubtitle here, because each id is stored before its lookup, and the message
    // ends in id/item_subsubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
