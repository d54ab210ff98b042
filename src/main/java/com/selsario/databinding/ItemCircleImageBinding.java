/*
 * Binds the item_circle_image layout: a ConstraintLayout root with a check-mark ImageView, a
 * CircleImageView and title and subtitle texts. inflate creates the views, and bind looks up four
 * children by id in the order item_checked, item_image, item_subtitle, item_title. The object is
 * built only once all four are present, and itemContainer is not a child but the root itself.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCircleImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemChecked;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final CircleImageView itemImage;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  private ItemCircleImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemChecked, @NonNull ConstraintLayout itemContainer,
      @NonNull CircleImageView itemImage, @NonNull TextView itemSubtitle,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemChecked = itemChecked;
    this.itemContainer = itemContainer;
    this.itemImage = itemImage;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params for the root; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_circle_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleImageBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with id set to that view's id.
    int id;
    missingId: {
      id = R.id.item_checked;
      ImageView itemChecked = ViewBindings.findChildViewById(rootView, id);
      if (itemChecked == null) {
        break missingId;
      }

      // The root cast comes right after the first lookup. A root of another class throws
      // ClassCastException before the image and texts are checked.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.item_image;
      // The lookup's type comes from this variable. A view of another class with the item_image id
      // throws ClassCastException rather than counting as missing.
      CircleImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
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

      return new ItemCircleImageBinding((ConstraintLayout) rootView, itemChecked, itemContainer,
          itemImage, itemSubtitle, itemTitle);
    }
    // The message names the first missing id. For example, with only the subtitle absent it ends
    // in id/item_subtitle, and item_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
