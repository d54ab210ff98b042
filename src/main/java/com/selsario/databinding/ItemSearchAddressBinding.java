/*
 * Gives typed access to the item_search_address layout, a FrameLayout root holding one TextView
 * with the ID address_line. inflate creates the view tree and passes it to bind, which returns a
 * holder only if that TextView is found below the root.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

public final class ItemSearchAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressLine;

  private ItemSearchAddressBinding(@NonNull FrameLayout rootView, @NonNull TextView addressLine) {
    this.rootView = rootView;
    this.addressLine = addressLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_address, parent, false);
    // A null parent fails here at addView, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address_line;
      TextView addressLine = ViewBindings.findChildViewById(rootView, id);
      if (addressLine == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A missing address_line is therefore
      // reported before a root that is not a FrameLayout could cause ClassCastException.
      return new ItemSearchAddressBinding((FrameLayout) rootView, addressLine);
    }
    // The message names the missing view by its full resource name, for example
    // "com.selsario:id/address_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
