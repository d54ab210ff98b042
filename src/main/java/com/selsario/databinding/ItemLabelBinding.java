/*
 * Holds the views of the item_label layout as typed fields: a RoundedImageView and a title under a
 * ConstraintLayout root, which itemContainer also refers to. Both inflate overloads pass through
 * bind. bind casts the root first, then requires each child in turn. It throws a
 * NullPointerException naming the first child it cannot find.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same ConstraintLayout as rootView, taken directly from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final RoundedImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  private ItemLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull RoundedImageView itemImage,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. The addView below attaches when asked, and then
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelBinding bind(@NonNull View rootView) {
    // The root cast comes before any lookup, so a non-ConstraintLayout root throws
    // ClassCastException even if every child is present.
    ConstraintLayout itemContainer = (ConstraintLayout) rootView;

    // The assignment casts the found view to RoundedImageView. A plain view with this id throws
    // ClassCastException instead of the missing-view error.
    RoundedImageView itemImage = ViewBindings.findChildViewById(rootView, R.id.item_image);
    // item_image is checked first. If it and item_title are both absent, only item_image appears
    // in the message.
    if (itemImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Runs only after item_image was found.
    TextView itemTitle = ViewBindings.findChildViewById(rootView, R.id.item_title);
    if (itemTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and itemContainer both hold the same cast root.
    return new ItemLabelBinding((ConstraintLayout) rootView, itemContainer, itemImage, itemTitle);
  }
}
