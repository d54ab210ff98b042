/*
 * Binds the layout R.layout.widget_collapsible_item, a LinearLayout root with seven required
 * descendants: two layouts, two images and three text views. Unlike the sibling bindings, the
 * collapsible_root and item_layout containers are found by ID, so they are child views distinct
 * from the root. bind checks them in a fixed order and throws naming the first missing one. An
 * instance therefore always has all seven fields set.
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

public final class WidgetCollapsibleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collapsibleRoot;

  @NonNull
  public final ImageView itemArrow;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemTitleExpanded;

  private WidgetCollapsibleItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collapsibleRoot, @NonNull ImageView itemArrow,
      @NonNull ImageView itemIcon, @NonNull LinearLayout itemLayout,
      @NonNull TextView itemSubtitle, @NonNull TextView itemTitle,
      @NonNull TextView itemTitleExpanded) {
    this.rootView = rootView;
    this.collapsibleRoot = collapsibleRoot;
    this.itemArrow = itemArrow;
    this.itemIcon = itemIcon;
    this.itemLayout = itemLayout;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.itemTitleExpanded = itemTitleExpanded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCollapsibleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCollapsibleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the parent only supplies layout params. It is attached
    // through addView only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_collapsible_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCollapsibleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in order, and id records each before it is tried. For example, if the
    // first five views exist but item_title is missing, the break leaves id at item_title, and
    // item_title_expanded is never looked up.
    missingId: {
      id = R.id.collapsible_root;
      LinearLayout collapsibleRoot = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleRoot == null) {
        break missingId;
      }

      // item_arrow, item_icon and item_title are the same R.id constants WidgetActionItemBinding
      // uses; the search stays inside this rootView, so matching IDs in other layouts do not
      // interfere.
      id = R.id.item_arrow;
      ImageView itemArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemArrow == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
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

      id = R.id.item_title_expanded;
      TextView itemTitleExpanded = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleExpanded == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found.
      return new WidgetCollapsibleItemBinding((LinearLayout) rootView, collapsibleRoot, itemArrow,
          itemIcon, itemLayout, itemSubtitle, itemTitle, itemTitleExpanded);
    }
    // Reached only after a break; the message names the resource of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
