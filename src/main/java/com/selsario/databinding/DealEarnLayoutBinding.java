/*
 * Binds the earn layout, whose root is a LinearLayout holding a scan-bill button. bind looks up
 * only the button by id and reuses the root as earnLayout. For that to work, the root must be a
 * LinearLayout and the button must be among its descendants.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.google.android.material.button.MaterialButton;

public final class DealEarnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton dealDetailScanBill;

  @NonNull
  public final LinearLayout earnLayout;

  private DealEarnLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton dealDetailScanBill, @NonNull LinearLayout earnLayout) {
    this.rootView = rootView;
    this.dealDetailScanBill = dealDetailScanBill;
    this.earnLayout = earnLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealEarnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealEarnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it afterwards, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.deal_earn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealEarnLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, the break can only come from a missing deal_detail_scan_bill, and the
    // message then names that id.
    missingId: {
      id = R.id.deal_detail_scan_bill;
      MaterialButton dealDetailScanBill = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailScanBill == null) {
        break missingId;
      }

      // earnLayout and rootView end up as the same object.
      LinearLayout earnLayout = (LinearLayout) rootView;

      return new DealEarnLayoutBinding((LinearLayout) rootView, dealDetailScanBill, earnLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
