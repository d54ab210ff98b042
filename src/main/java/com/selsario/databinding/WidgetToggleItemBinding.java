/*
 * Holds typed references to the views of the toggle row layout. inflate creates the view tree and
 * then passes its root to bind. bind looks up each required child by id and builds the holder, or
 * throws if one is absent. Callers that already have the inflated view call bind directly. The
 * root must be a LinearLayout because bind casts it.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.selsario.R;

/**
 * Binds widget_toggle_item: an icon, a title and a switch.
 */
public final class WidgetToggleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemIcon;

  @NonNull
  public final SwitchMaterial itemSwitch;

  @NonNull
  public final TextView itemTitle;

  private WidgetToggleItemBinding(@NonNull LinearLayout rootView,
      @NonNull View itemIcon, @NonNull SwitchMaterial itemSwitch,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemSwitch = itemSwitch;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetToggleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetToggleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false still uses the parent to build layout params. The
    // root is added by hand afterwards, so the method returns the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.widget_toggle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetToggleItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed. The
    // error therefore names the first missing view, checked in the order icon, switch, title.
    missingId: {
      id = R.id.item_icon;
      View itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_switch;
      // findChildViewById searches below the root and returns a generic type. A view of some other
      // class under this id therefore fails with ClassCastException, not with a missing-view
      // error.
      SwitchMaterial itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new WidgetToggleItemBinding((LinearLayout) rootView, itemIcon, itemSwitch,
          itemTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
