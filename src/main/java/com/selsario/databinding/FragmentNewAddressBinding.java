/*
 * Binds the fragment_new_address layout. inflate creates the view tree from that resource, and
 * bind looks up seven required children, returning a holder whose public final fields point at
 * them. Lookups run in a fixed order, and the first that finds nothing ends bind with a
 * NullPointerException naming that id. Nothing is cached statically, so each bind or inflate call
 * yields a separate holder over whatever root it was given.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

public final class FragmentNewAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the AppCompat SearchView, not the framework one, so a framework SearchView at
   * address_value would fail with ClassCastException when assigned in bind.
   */
  @NonNull
  public final SearchView addressValue;

  @NonNull
  public final FrameLayout bottomPanel;

  /**
   * Declared as plain View, so any view class at center_of_map passes; only its presence is
   * checked.
   */
  @NonNull
  public final View centerOfMap;

  @NonNull
  public final Button confirmAddress;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final ImageView mapSelector;

  /**
   * Typed as a FrameLayout, so whatever view carries map_view must be a FrameLayout or subclass;
   * its contents are not inspected here.
   */
  @NonNull
  public final FrameLayout mapView;

  private FragmentNewAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView addressValue, @NonNull FrameLayout bottomPanel,
      @NonNull View centerOfMap, @NonNull Button confirmAddress, @NonNull Toolbar detailToolbar,
      @NonNull ImageView mapSelector, @NonNull FrameLayout mapView) {
    this.rootView = rootView;
    this.addressValue = addressValue;
    this.bottomPanel = bottomPanel;
    this.centerOfMap = centerOfMap;
    this.confirmAddress = confirmAddress;
    this.detailToolbar = detailToolbar;
    this.mapSelector = mapSelector;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is created without layout params from a
   * parent and is not attached anywhere.
   */
  @NonNull
  public static FragmentNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewAddressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.address_value;
      SearchView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      FrameLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.center_of_map;
      View centerOfMap = ViewBindings.findChildViewById(rootView, id);
      if (centerOfMap == null) {
        break missingId;
      }

      id = R.id.confirm_address;
      Button confirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddress == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.map_selector;
      ImageView mapSelector = ViewBindings.findChildViewById(rootView, id);
      if (mapSelector == null) {
        break missingId;
      }

      id = R.id.map_view;
      FrameLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // All seven views are non-null here; the root cast to ConstraintLayout is the last check and
      // fails with ClassCastException, not with the missing-view error.
      return new FragmentNewAddressBinding((ConstraintLayout) rootView, addressValue, bottomPanel,
          centerOfMap, confirmAddress, detailToolbar, mapSelector, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
