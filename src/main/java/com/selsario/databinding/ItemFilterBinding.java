/*
 * Holds the views of the item_filter layout as typed fields: a check image and a title under a
 * LinearLayout root, which itemLayout also refers to. The inflate overloads funnel into bind. bind
 * checks the children in order inside a labeled block and throws a NullPointerException naming the
 * first one missing.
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

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemChecked;

  /**
   * Points at the same LinearLayout as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemTitle;

  private ItemFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemChecked,
      @NonNull LinearLayout itemLayout, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemChecked = itemChecked;
    this.itemLayout = itemLayout;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the manual addView below does it only when asked,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // Set just before each break to the id of the child that was not found; read only after the
    // block.
    int id;
    missingId: {
      // item_checked is checked first. If it is missing, binding stops before the root is ever
      // cast.
      ImageView itemChecked = ViewBindings.findChildViewById(rootView, R.id.item_checked);
      if (itemChecked == null) {
        id = R.id.item_checked;
        break missingId;
      }

      // The cast comes between the two lookups. A root of the wrong type throws ClassCastException
      // only once item_checked has been found.
      LinearLayout itemLayout = (LinearLayout) rootView;

      // If item_checked is present but item_title is absent, id becomes item_title and that name
      // is reported.
      TextView itemTitle = ViewBindings.findChildViewById(rootView, R.id.item_title);
      if (itemTitle == null) {
        id = R.id.item_title;
        break missingId;
      }

      return new ItemFilterBinding((LinearLayout) rootView, itemChecked, itemLayout, itemTitle);
    }
    // Reached only through a break, so id always holds the first missing child's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
