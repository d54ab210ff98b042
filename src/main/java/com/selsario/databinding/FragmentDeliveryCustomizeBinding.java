/*
 * Gives typed access to the views of fragment_delivery_customize: a dish name and description, a
 * count value with minus and plus buttons, an extras RecyclerView, a note field, a total price,
 * and an add-to-cart button in a bottom panel. Callers get an instance from inflate, which
 * inflates the layout under an optional parent, or from bind for a tree already inflated. bind
 * checks the twelve IDs in field order and returns only when all are present. The class holds
 * nothing but these final references; any count or price exists only as text in the views.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

public final class FragmentDeliveryCustomizeBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot. It is a different object from bottomPanel,
   * which is a ConstraintLayout found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addToCart;

  /**
   * Typed as ConstraintLayout here, while the checkout binding types bottom_panel as FrameLayout.
   * Each binding follows the view its own layout declares under that ID.
   */
  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final ImageButton dishCountMinus;

  @NonNull
  public final ImageButton dishCountPlus;

  @NonNull
  public final TextView dishCountValue;

  @NonNull
  public final TextView dishDescription;

  @NonNull
  public final TextView dishName;

  /**
   * Only the RecyclerView itself is bound; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView extrasSections;

  @NonNull
  public final EditText noteValue;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView totalPrice;

  /**
   * Takes twelve views plus the root, in the same order bind passes them. Several are TextViews,
   * so reordered arguments would compile yet bind views to the wrong fields.
   */
  private FragmentDeliveryCustomizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addToCart, @NonNull ConstraintLayout bottomPanel,
      @NonNull Toolbar detailToolbar, @NonNull ImageButton dishCountMinus,
      @NonNull ImageButton dishCountPlus, @NonNull TextView dishCountValue,
      @NonNull TextView dishDescription, @NonNull TextView dishName,
      @NonNull RecyclerView extrasSections, @NonNull EditText noteValue,
      @NonNull NestedScrollView scrollView, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.bottomPanel = bottomPanel;
    this.detailToolbar = detailToolbar;
    this.dishCountMinus = dishCountMinus;
    this.dishCountPlus = dishCountPlus;
    this.dishCountValue = dishCountValue;
    this.dishDescription = dishDescription;
    this.dishName = dishName;
    this.extrasSections = extrasSections;
    this.noteValue = noteValue;
    this.scrollView = scrollView;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentDeliveryCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent. bind needs that root to find the IDs and to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_delivery_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryCustomizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check below skips the return and lands on the error path, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.add_to_cart;
      Button addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.dish_count_minus;
      ImageButton dishCountMinus = ViewBindings.findChildViewById(rootView, id);
      if (dishCountMinus == null) {
        break missingId;
      }

      id = R.id.dish_count_plus;
      ImageButton dishCountPlus = ViewBindings.findChildViewById(rootView, id);
      if (dishCountPlus == null) {
        break missingId;
      }

      id = R.id.dish_count_value;
      TextView dishCountValue = ViewBindings.findChildViewById(rootView, id);
      if (dishCountValue == null) {
        break missingId;
      }

      id = R.id.dish_description;
      TextView dishDescription = ViewBindings.findChildViewById(rootView, id);
      if (dishDescription == null) {
        break missingId;
      }

      id = R.id.dish_name;
      TextView dishName = ViewBindings.findChildViewById(rootView, id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.extras_sections;
      RecyclerView extrasSections = ViewBindings.findChildViewById(rootView, id);
      if (extrasSections == null) {
        break missingId;
      }

      id = R.id.note_value;
      EditText noteValue = ViewBindings.findChildViewById(rootView, id);
      if (noteValue == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reached only with all twelve views non-null. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentDeliveryCustomizeBinding((ConstraintLayout) rootView, addToCart,
          bottomPanel, detailToolbar, dishCountMinus, dishCountPlus, dishCountValue,
          dishDescription, dishName, extrasSections, noteValue, scrollView, totalPrice);
    }
    // For example, if note_value is absent but every earlier ID exists, id still holds
    // note_value's ID here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
