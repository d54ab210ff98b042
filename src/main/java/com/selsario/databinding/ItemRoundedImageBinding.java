/*
 * Wraps the item_rounded_image layout: a ConstraintLayout root carrying an ImageView, a
 * RoundedImageView and four TextViews for title, subtitle, subsubtitle and rating. Either inflate
 * overload always ends in bind, which finds each child by ID in a fixed order and throws on the
 * first one it cannot find. A returned holder therefore has every field non-null, and
 * itemContainer is the root itself, not a child.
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

public final class ItemRoundedImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemChecked;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final RoundedImageView itemImage;

  @NonNull
  public final TextView itemRating;

  @NonNull
  public final TextView itemSubsubtitle;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  private ItemRoundedImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemChecked, @NonNull ConstraintLayout itemContainer,
      @NonNull RoundedImageView itemImage, @NonNull TextView itemRating,
      @NonNull TextView itemSubsubtitle, @NonNull TextView itemSubtitle,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemChecked = itemChecked;
    this.itemContainer = itemContainer;
    this.itemImage = itemImage;
    this.itemRating = itemRating;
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
  public static ItemRoundedImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoundedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. Attaching happens in the explicit addView, whose
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_rounded_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoundedImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // item_checked is looked up before the root is cast, so a missing item_checked is reported
      // even when the root has the wrong type.
      id = R.id.item_checked;
      ImageView itemChecked = ViewBindings.findChildViewById(rootView, id);
      if (itemChecked == null) {
        break missingId;
      }

      // This cast comes after the first lookup. With item_checked present and the root not a
      // ConstraintLayout, bind ends in ClassCastException rather than the missing-view message.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      // The remaining lookups run in this order and stop at the first null. With item_image and
      // item_title both absent, only item_image is named.
      id = R.id.item_image;
      RoundedImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_rating;
      TextView itemRating = ViewBindings.findChildViewById(rootView, id);
      if (itemRating == null) {
        break missingId;
      }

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

      return new ItemRoundedImageBinding((ConstraintLayout) rootView, itemChecked, itemContainer,
          itemImage, itemRating, itemSubsubtitle, itemSubtitle, itemTitle);
    }
    // id still holds the last ID tried, which is the missing one. Its full name, for example
    // "com.selsario:id/item_title", goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
