/*
 * Binds the item_suggested_user layout, a ConstraintLayout root with a CircleImageView, title and
 * subtitle TextViews and an add_friend TextView. The inflate overloads build the view and call
 * bind. bind looks up the four children by ID and throws at the first one missing. Otherwise it
 * returns a holder whose fields are all non-null. itemContainer is the root cast to
 * ConstraintLayout rather than a child.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSuggestedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addFriend;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final CircleImageView itemImage;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  private ItemSuggestedUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addFriend,
      @NonNull ConstraintLayout itemContainer, @NonNull CircleImageView itemImage,
      @NonNull TextView itemSubtitle, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.addFriend = addFriend;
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
  public static ItemSuggestedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_suggested_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestedUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // add_friend is checked before the root is cast, so its absence is reported even when the
      // root has the wrong type.
      id = R.id.add_friend;
      TextView addFriend = ViewBindings.findChildViewById(rootView, id);
      if (addFriend == null) {
        break missingId;
      }

      // With add_friend present, a root that is not a ConstraintLayout throws ClassCastException
      // here, before the image and text lookups.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      // If item_image and item_title were both absent, the exception would name only item_image,
      // the first in this order.
      id = R.id.item_image;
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

      return new ItemSuggestedUserBinding((ConstraintLayout) rootView, addFriend, itemContainer,
          itemImage, itemSubtitle, itemTitle);
    }
    // id holds the ID that failed. Its full name, for example "com.selsario:id/item_image", goes
    // into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
