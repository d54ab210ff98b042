/*
 * Holds the views of the item_follow layout as typed fields: a follow button, a circular image and
 * three text views under a ConstraintLayout root, which itemContainer also refers to. Each inflate
 * path calls bind. bind runs five child lookups in a fixed order inside a labeled block. The first
 * lookup that returns null records its id, leaves the block, and leads to a NullPointerException
 * naming that resource. If all five succeed, the root is cast and every field is set.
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
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton followButton;

  /**
   * Same ConstraintLayout as rootView; it is not looked up as a child.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final CircleImageView itemImage;

  @NonNull
  public final TextView itemSubsubtitle;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  private ItemFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton followButton, @NonNull ConstraintLayout itemContainer,
      @NonNull CircleImageView itemImage, @NonNull TextView itemSubsubtitle,
      @NonNull TextView itemSubtitle, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.itemContainer = itemContainer;
    this.itemImage = itemImage;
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
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below when requested, and then the
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    // Records which required child was missing; assigned on every path that reaches the code after
    // the block.
    int id;
    missingId: {
      // The view found is cast to MaterialButton when assigned. A view with this id but of another
      // type throws ClassCastException instead of being reported as missing.
      MaterialButton followButton = ViewBindings.findChildViewById(rootView, R.id.follow_button);
      if (followButton == null) {
        id = R.id.follow_button;
        break missingId;
      }

      // Cast after follow_button is found. A non-ConstraintLayout root therefore throws
      // ClassCastException only when the button exists.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      // Lookup order is follow_button, item_image, item_subsubtitle, item_subtitle, item_title.
      // For example, if item_image and item_title are both absent, only item_image is named.
      CircleImageView itemImage = ViewBindings.findChildViewById(rootView, R.id.item_image);
      if (itemImage == null) {
        id = R.id.item_image;
        break missingId;
      }

      // Each remaining check follows the same pattern: store the id, break, and skip every later
      // lookup.
      TextView itemSubsubtitle = ViewBindings.findChildViewById(rootView, R.id.item_subsubtitle);
      if (itemSubsubtitle == null) {
        id = R.id.item_subsubtitle;
        break missingId;
      }

      TextView itemSubtitle = ViewBindings.findChildViewById(rootView, R.id.item_subtitle);
      if (itemSubtitle == null) {
        id = R.id.item_subtitle;
        break missingId;
      }

      TextView itemTitle = ViewBindings.findChildViewById(rootView, R.id.item_title);
      if (itemTitle == null) {
        id = R.id.item_title;
        break missingId;
      }

      // rootView and itemContainer receive the same cast root.
      return new ItemFollowBinding((ConstraintLayout) rootView, followButton, itemContainer,
          itemImage, itemSubsubtitle, itemSubtitle, itemTitle);
    }
    // Reached only after a break, so id names the earliest child in lookup order that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
