/*
 * Binds the item_deal layout to final fields: the ConstraintLayout root, an ImageView, a
 * RoundedImageView and four TextViews. The inflate methods create the tree and pass it to bind.
 * bind resolves each child by id in field order and stops at the first that is absent. The root is
 * exposed twice, as the private rootView returned by getRoot and as the public dealContainer, and
 * both refer to the same object.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout dealContainer;

  @NonNull
  public final ImageView dealFymocoin;

  @NonNull
  public final RoundedImageView dealImage;

  @NonNull
  public final TextView dealRating;

  @NonNull
  public final TextView dealSubsubtitle;

  @NonNull
  public final TextView dealSubtitle;

  @NonNull
  public final TextView dealTitle;

  private ItemDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dealContainer, @NonNull ImageView dealFymocoin,
      @NonNull RoundedImageView dealImage, @NonNull TextView dealRating,
      @NonNull TextView dealSubsubtitle, @NonNull TextView dealSubtitle,
      @NonNull TextView dealTitle) {
    this.rootView = rootView;
    this.dealContainer = dealContainer;
    this.dealFymocoin = dealFymocoin;
    this.dealImage = dealImage;
    this.dealRating = dealRating;
    this.dealSubsubtitle = dealSubsubtitle;
    this.dealSubtitle = dealSubtitle;
    this.dealTitle = dealTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent only when attachToParent is true. Passing
   * parent either way lets it supply the root's layout params.
   */
  @NonNull
  public static ItemDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and reports it below.
    int id;
    missingId: {
      // The container is the root itself, so it gets no lookup and no missing-view check. A root
      // of another type fails here with ClassCastException before any child is checked.
      ConstraintLayout dealContainer = (ConstraintLayout) rootView;

      ImageView dealFymocoin = ViewBindings.findChildViewById(rootView, R.id.deal_fymocoin);
      if (dealFymocoin == null) {
        id = R.id.deal_fymocoin;
        break missingId;
      }
      RoundedImageView dealImage = ViewBindings.findChildViewById(rootView, R.id.deal_image);
      if (dealImage == null) {
        id = R.id.deal_image;
        break missingId;
      }
      TextView dealRating = ViewBindings.findChildViewById(rootView, R.id.deal_rating);
      if (dealRating == null) {
        id = R.id.deal_rating;
        break missingId;
      }
      TextView dealSubsubtitle = ViewBindings.findChildViewById(rootView, R.id.deal_subsubtitle);
      if (dealSubsubtitle == null) {
        id = R.id.deal_subsubtitle;
        break missingId;
      }
      TextView dealSubtitle = ViewBindings.findChildViewById(rootView, R.id.deal_subtitle);
      if (dealSubtitle == null) {
        id = R.id.deal_subtitle;
        break missingId;
      }
      // This is the last required child. The constructor runs only after all six lookups succeed,
      // so a holder never has a null field.
      TextView dealTitle = ViewBindings.findChildViewById(rootView, R.id.deal_title);
      if (dealTitle == null) {
        id = R.id.deal_title;
        break missingId;
      }
      return new ItemDealBinding((ConstraintLayout) rootView, dealContainer, dealFymocoin, dealImage,
          dealRating, dealSubsubtitle, dealSubtitle, dealTitle);
    }
    // Reached only through a break, with id set to the first absent child. For example, it is
    // deal_rating when the deal_fymocoin and deal_image views exist but the rating does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
