/*
 * Binds the fragment_delivery_addresses layout's add button and RecyclerView to final fields
 * around a LinearLayout root. Both inflate overloads inflate the layout and pass the root to bind,
 * which looks up the two ids in order and throws NullPointerException with the resource name of
 * the first one missing.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentDeliveryAddressesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addNewAddressButton;

  @NonNull
  public final RecyclerView addressesList;

  private FragmentDeliveryAddressesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addNewAddressButton, @NonNull RecyclerView addressesList) {
    this.rootView = rootView;
    this.addNewAddressButton = addNewAddressButton;
    this.addressesList = addressesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets its layout params; attaching stays manual so that the
    // returned view is the root.
    View root = inflater.inflate(R.layout.fragment_delivery_addresses, parent, false);
    if (attachToParent) {
      // addView on a null parent fails, so attachToParent true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryAddressesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // If add_new_address_button is absent, the list is never looked up and the message names the
    // button.
    missingId: {
      id = R.id.add_new_address_button;
      MaterialButton addNewAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressButton == null) {
        break missingId;
      }

      id = R.id.addresses_list;
      RecyclerView addressesList = ViewBindings.findChildViewById(rootView, id);
      if (addressesList == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root class throws ClassCastException here.
      return new FragmentDeliveryAddressesBinding((LinearLayout) rootView, addNewAddressButton,
          addressesList);
    }
    // getResourceName turns the int id into its package:id/name form, for example
    // com.selsario:id/addresses_list, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
