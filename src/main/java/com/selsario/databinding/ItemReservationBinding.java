/*
 * Binds the item_reservation layout to typed fields: a ConstraintLayout root, also exposed as
 * reservationContainer, plus four TextViews and two ImageViews. inflate loads the layout and hands
 * it to bind. bind casts the root first, then finds each child in field-name order and throws a
 * NullPointerException that names the first id not found. A wrong root type surfaces as a
 * ClassCastException before any lookup runs.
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

public final class ItemReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView; getRoot and this field return the same view.
   */
  @NonNull
  public final ConstraintLayout reservationContainer;

  @NonNull
  public final TextView reservationDate;

  @NonNull
  public final ImageView reservationMore;

  @NonNull
  public final TextView reservationPeopleCount;

  @NonNull
  public final ImageView reservationPeopleImage;

  @NonNull
  public final TextView reservationRestaurantName;

  @NonNull
  public final TextView reservationStatus;

  private ItemReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout reservationContainer, @NonNull TextView reservationDate,
      @NonNull ImageView reservationMore, @NonNull TextView reservationPeopleCount,
      @NonNull ImageView reservationPeopleImage, @NonNull TextView reservationRestaurantName,
      @NonNull TextView reservationStatus) {
    this.rootView = rootView;
    this.reservationContainer = reservationContainer;
    this.reservationDate = reservationDate;
    this.reservationMore = reservationMore;
    this.reservationPeopleCount = reservationPeopleCount;
    this.reservationPeopleImage = reservationPeopleImage;
    this.reservationRestaurantName = reservationRestaurantName;
    this.reservationStatus = reservationStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the addView call below attaches it,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before id is first assigned. That is allowed because the code after the
      // block is reached only by break statements, and each break follows an assignment to id.
      ConstraintLayout reservationContainer = (ConstraintLayout) rootView;

      id = R.id.reservation_date;
      TextView reservationDate = ViewBindings.findChildViewById(rootView, id);
      if (reservationDate == null) {
        break missingId;
      }

      id = R.id.reservation_more;
      ImageView reservationMore = ViewBindings.findChildViewById(rootView, id);
      if (reservationMore == null) {
        break missingId;
      }

      id = R.id.reservation_people_count;
      TextView reservationPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (reservationPeopleCount == null) {
        break missingId;
      }

      id = R.id.reservation_people_image;
      ImageView reservationPeopleImage = ViewBindings.findChildViewById(rootView, id);
      if (reservationPeopleImage == null) {
        break missingId;
      }

      id = R.id.reservation_restaurant_name;
      TextView reservationRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (reservationRestaurantName == null) {
        break missingId;
      }

      id = R.id.reservation_status;
      TextView reservationStatus = ViewBindings.findChildViewById(rootView, id);
      if (reservationStatus == null) {
        break missingId;
      }

      return new ItemReservationBinding((ConstraintLayout) rootView, reservationContainer,
          reservationDate, reservationMore, reservationPeopleCount, reservationPeopleImage,
          reservationRestaurantName, reservationStatus);
    }
    // Runs only after a break; for example, with reservation_more absent, id is still
    // R.id.reservation_more and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
