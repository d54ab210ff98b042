/*
 * Holds the views of the item_horizontal_place layout as typed fields: a RoundedImageView and a
 * title under a LinearLayout root, which itemContainer also refers to. Both inflate overloads call
 * bind. bind checks the two children in order inside a labeled block and reports the first one
 * missing through a NullPointerException carrying its resource name.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHorizontalPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView image;

  /**
   * Same object as rootView, set from a cast of the root in bind.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView title;

  private ItemHorizontalPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView image, @NonNull LinearLayout itemContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.itemContainer = itemContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the step below, so the parent only affects layout params here.
    View root = inflater.inflate(R.layout.item_horizontal_place, parent, false);
    // When attaching, the parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalPlaceBinding bind(@NonNull View rootView) {
    // Holds the id of whichever required child lookup failed first.
    int id;
    missingId: {
      // image is checked before title. If both are missing, id is image and binding stops before
      // the root cast.
      RoundedImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      // Placed between the lookups, so a wrong root type throws ClassCastException only once image
      // has been found.
      LinearLayout itemContainer = (LinearLayout) rootView;

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // Both rootView and itemContainer are the cast root.
      return new ItemHorizontalPlaceBinding((LinearLayout) rootView, image, itemContainer, title);
    }
    // Runs only after a break from the block, never on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
