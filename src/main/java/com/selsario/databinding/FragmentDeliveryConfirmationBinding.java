/*
 * Binds the five views of fragment_delivery_confirmation (a button, a toolbar and three text
 * views) to public final fields under a ConstraintLayout root. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each ID in turn and either returns a binding
 * with every field set or throws with the name of the first missing ID.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

public final class FragmentDeliveryConfirmationBinding implements ViewBinding {
  /**
   * Also the view that getRoot returns. bind casts its argument to ConstraintLayout only after all
   * five lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here confirm_order is a Button, while the checkout binding types the same ID as a
   * LinearLayout. Each binding searches only its own root, so the two types never meet.
   */
  @NonNull
  public final Button confirmOrder;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final TextView infoValue;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView titleValue;

  private FragmentDeliveryConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmOrder, @NonNull Toolbar detailToolbar, @NonNull TextView infoValue,
      @NonNull TextView timeValue, @NonNull TextView titleValue) {
    this.rootView = rootView;
    this.confirmOrder = confirmOrder;
    this.detailToolbar = detailToolbar;
    this.infoValue = infoValue;
    this.timeValue = timeValue;
    this.titleValue = titleValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. The view is added to parent before bind
   * checks its IDs.
   */
  @NonNull
  public static FragmentDeliveryConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the ConstraintLayout root itself, which bind
    // needs, rather than parent.
    View root = inflater.inflate(R.layout.fragment_delivery_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup, control leaves this block with id holding the ID that failed. For
    // example, it holds title_value when only that view is absent.
    missingId: {
      id = R.id.confirm_order;
      Button confirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrder == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.info_value;
      TextView infoValue = ViewBindings.findChildViewById(rootView, id);
      if (infoValue == null) {
        break missingId;
      }

      id = R.id.time_value;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.title_value;
      TextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      return new FragmentDeliveryConfirmationBinding((ConstraintLayout) rootView, confirmOrder,
          detailToolbar, infoValue, timeValue, titleValue);
    }
    // Resolves the failed ID to its resource name so the exception message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
