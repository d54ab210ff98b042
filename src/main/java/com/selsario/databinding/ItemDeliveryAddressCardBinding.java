/*
 * Binds the item_delivery_address_card layout to final fields covering its ConstraintLayout root
 * and nine children: six TextViews, a constraint Group, an ImageButton and an EditText. A caller
 * gets a holder from inflate, which creates the tree, or from bind, which takes an existing root.
 * inflate always finishes in bind. bind looks the children up one at a time in field order and
 * returns a holder only when all nine are found. Otherwise it throws, naming the first missing
 * one.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

public final class ItemDeliveryAddressCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryAddInstruction;

  @NonNull
  public final TextView deliveryAddress;

  /**
   * A constraint Group is a View subclass, so it is looked up and required like the other
   * children.
   */
  @NonNull
  public final Group deliveryAddressFilledGroup;

  @NonNull
  public final TextView deliveryAddressSelect;

  @NonNull
  public final TextView deliveryAddressTitle;

  @NonNull
  public final ImageButton deliveryEditButton;

  @NonNull
  public final TextView deliveryEstimatedTime;

  @NonNull
  public final TextView deliveryRemoveInstruction;

  /**
   * Typed as EditText. If the instruction_value view in the layout is a plain TextView, bind fails
   * with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final EditText instructionValue;

  private ItemDeliveryAddressCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveryAddInstruction, @NonNull TextView deliveryAddress,
      @NonNull Group deliveryAddressFilledGroup, @NonNull TextView deliveryAddressSelect,
      @NonNull TextView deliveryAddressTitle, @NonNull ImageButton deliveryEditButton,
      @NonNull TextView deliveryEstimatedTime, @NonNull TextView deliveryRemoveInstruction,
      @NonNull EditText instructionValue) {
    this.rootView = rootView;
    this.deliveryAddInstruction = deliveryAddInstruction;
    this.deliveryAddress = deliveryAddress;
    this.deliveryAddressFilledGroup = deliveryAddressFilledGroup;
    this.deliveryAddressSelect = deliveryAddressSelect;
    this.deliveryAddressTitle = deliveryAddressTitle;
    this.deliveryEditButton = deliveryEditButton;
    this.deliveryEstimatedTime = deliveryEstimatedTime;
    this.deliveryRemoveInstruction = deliveryRemoveInstruction;
    this.instructionValue = instructionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent supplies layout params, and nothing is
   * attached.
   */
  @NonNull
  public static ItemDeliveryAddressCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryAddressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Passing parent still lets it build
    // matching layout params for that root.
    View root = inflater.inflate(R.layout.item_delivery_address_card, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryAddressCardBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and reports it below.
    int id;
    missingId: {
      // This is the first of nine checks. The order here decides which id is reported when several
      // are missing; for example, delivery_add_instruction is named ahead of instruction_value.
      TextView deliveryAddInstruction = ViewBindings.findChildViewById(rootView, R.id.delivery_add_instruction);
      if (deliveryAddInstruction == null) {
        id = R.id.delivery_add_instruction;
        break missingId;
      }
      TextView deliveryAddress = ViewBindings.findChildViewById(rootView, R.id.delivery_address);
      if (deliveryAddress == null) {
        id = R.id.delivery_address;
        break missingId;
      }
      Group deliveryAddressFilledGroup = ViewBindings.findChildViewById(rootView,
          R.id.delivery_address_filled_group);
      if (deliveryAddressFilledGroup == null) {
        id = R.id.delivery_address_filled_group;
        break missingId;
      }
      TextView deliveryAddressSelect = ViewBindings.findChildViewById(rootView, R.id.delivery_address_select);
      if (deliveryAddressSelect == null) {
        id = R.id.delivery_address_select;
        break missingId;
      }
      TextView deliveryAddressTitle = ViewBindings.findChildViewById(rootView, R.id.delivery_address_title);
      if (deliveryAddressTitle == null) {
        id = R.id.delivery_address_title;
        break missingId;
      }
      ImageButton deliveryEditButton = ViewBindings.findChildViewById(rootView, R.id.delivery_edit_button);
      if (deliveryEditButton == null) {
        id = R.id.delivery_edit_button;
        break missingId;
      }
      TextView deliveryEstimatedTime = ViewBindings.findChildViewById(rootView, R.id.delivery_estimated_time);
      if (deliveryEstimatedTime == null) {
        id = R.id.delivery_estimated_time;
        break missingId;
      }
      TextView deliveryRemoveInstruction = ViewBindings.findChildViewById(rootView,
          R.id.delivery_remove_instruction);
      if (deliveryRemoveInstruction == null) {
        id = R.id.delivery_remove_instruction;
        break missingId;
      }
      // This is the last check. Reaching the return below means every field is non-null, matching
      // the @NonNull markings on the constructor.
      EditText instructionValue = ViewBindings.findChildViewById(rootView, R.id.instruction_value);
      if (instructionValue == null) {
        id = R.id.instruction_value;
        break missingId;
      }
      return new ItemDeliveryAddressCardBinding((ConstraintLayout) rootView, deliveryAddInstruction,
          deliveryAddress, deliveryAddressFilledGroup, deliveryAddressSelect, deliveryAddressTitle,
          deliveryEditButton, deliveryEstimatedTime, deliveryRemoveInstruction, instructionValue);
    }
    // Reached only through a break, with id set by the failing check. getResourceName converts
    // that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
