/*
 * Holds the views of the item_explore_deals layout as typed fields: an image and two text views
 * under a LinearLayout root. Each inflate path ends in bind. bind looks up the three children in a
 * fixed order inside a labeled block, and the first one it cannot find is reported by resource
 * name in a NullPointerException.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

public final class ItemExploreDealsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the three public fields are children looked up beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exploreImage;

  @NonNull
  public final TextView exploreText;

  @NonNull
  public final TextView exploreTitle;

  private ItemExploreDealsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView exploreImage, @NonNull TextView exploreText,
      @NonNull TextView exploreTitle) {
    this.rootView = rootView;
    this.exploreImage = exploreImage;
    this.exploreText = exploreText;
    this.exploreTitle = exploreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation, so the parent here only shapes layout params.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_explore_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreDealsBinding bind(@NonNull View rootView) {
    // Holds the resource id of the first missing child. It is read only after a break from the
    // block, and each break sets it first.
    int id;
    // Every failed lookup records its id and breaks out of the block. The success path returns
    // from inside, so the code after the block runs only when some child is missing.
    missingId: {
      ImageView exploreImage = ViewBindings.findChildViewById(rootView, R.id.explore_image);
      if (exploreImage == null) {
        id = R.id.explore_image;
        break missingId;
      }

      // Lookups run in the order image, text, title. For example, if explore_text and
      // explore_title are both missing, id ends as explore_text and only that name is reported.
      TextView exploreText = ViewBindings.findChildViewById(rootView, R.id.explore_text);
      if (exploreText == null) {
        id = R.id.explore_text;
        break missingId;
      }

      TextView exploreTitle = ViewBindings.findChildViewById(rootView, R.id.explore_title);
      if (exploreTitle == null) {
        id = R.id.explore_title;
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here, not earlier.
      return new ItemExploreDealsBinding((LinearLayout) rootView, exploreImage, exploreText,
          exploreTitle);
    }
    // Turns the recorded id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
