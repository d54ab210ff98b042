/*
 * Binds the layout R.layout.widget_action_item, a ConstraintLayout root with an arrow image, an
 * icon image and a title. bind resolves the children in order and takes the root itself as
 * itemLayout by casting. It constructs the instance only when every lookup succeeds, so getRoot
 * and itemLayout always return the same object.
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

public final class WidgetActionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemArrow;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView itemTitle;

  private WidgetActionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemArrow, @NonNull ImageView itemIcon,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemArrow = itemArrow;
    this.itemIcon = itemIcon;
    this.itemLayout = itemLayout;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params; the root is added with addView only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetActionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id follows each lookup, so a missing icon with a present arrow yields a message naming
    // item_icon, and the title is never searched.
    missingId: {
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

      // The cast sits between lookups: a wrong root type throws ClassCastException only after
      // item_arrow and item_icon were found, while a missing arrow or icon is reported as a
      // missing view first.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new WidgetActionItemBinding((ConstraintLayout) rootView, itemArrow, itemIcon,
          itemLayout, itemTitle);
    }
    // Converts the ID left in id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
