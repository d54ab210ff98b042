/*
 * Wraps the item_suggested_video layout, a LinearLayout root with a CircleImageView and a title
 * TextView. inflate builds the view and passes it to bind, which finds both children by ID and
 * returns a holder only when both are present. The root also serves as itemContainer, so getRoot
 * and itemContainer give the same view.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSuggestedVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final CircleImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  private ItemSuggestedVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull CircleImageView itemImage,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. The addView below needs it to be non-null when
    // attaching.
    View root = inflater.inflate(R.layout.item_suggested_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestedVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root of another type throws ClassCastException before any
      // lookup.
      LinearLayout itemContainer = (LinearLayout) rootView;

      // The image is looked up before the title, and the first null ends the block.
      id = R.id.item_image;
      CircleImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned views.
      return new ItemSuggestedVideoBinding((LinearLayout) rootView, itemContainer, itemImage,
          itemTitle);
    }
    // The message carries the full resource name of the missing view, for example
    // "com.selsario:id/item_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
