/*
 * Binds the views of the fragment_order_detail layout to typed public fields, so callers reach
 * them without looking each one up. inflate inflates the layout and passes the root to bind; bind
 * can also be called on a tree already inflated from this layout. bind looks up every required id
 * before it calls the private constructor, so no field of a built binding is null. The first
 * absent id aborts the whole bind with a NullPointerException that names it. getRoot returns the
 * root, which bind requires to be a ConstraintLayout.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selsario.R;
import com.selsario.screen.widget.LoadingOverlayView;
import com.selsario.screen.widget.NetworkErrorView;
import com.selsario.screen.widget.PriceBreakdown;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentOrderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as ConstraintLayout rather than the View that ViewBinding declares; that
   * type holds because bind has already cast the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and assigned once in the constructor, so a binding keeps pointing at
   * the views it found at bind time.
   */
  @NonNull
  public final TextView customerEmail;

  @NonNull
  public final LinearLayout customerInfoLayout;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final TextView dangerHead;

  @NonNull
  public final LinearLayout dangerLayout;

  @NonNull
  public final TextView dangerSubhead;

  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final ConstraintLayout deliveryBoyLayout;

  @NonNull
  public final TextView deliveryBoyPhone;

  /**
   * Declared with the CircleImageView class from the circleimageview library, so the view under
   * delivery_boy_photo must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView deliveryBoyPhoto;

  @NonNull
  public final TextView deliveryBoyTitle;

  @NonNull
  public final TextView deliveryBoyValues;

  @NonNull
  public final TextView deliveryHead;

  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final TextView deliverySubhead;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final TextView headerOrderState;

  @NonNull
  public final TextView infoHead;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView infoSubhead;

  @NonNull
  public final ImageView itemArrow;

  /**
   * LoadingOverlayView, NetworkErrorView and PriceBreakdown are the app's own widget classes; bind
   * only requires the views under their ids to be assignable to these types and does nothing to
   * configure them.
   */
  @NonNull
  public final LoadingOverlayView loaderOverlay;

  @NonNull
  public final NetworkErrorView networkError;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView noteTitle;

  /**
   * Typed as plain View, as are orderItemsLayoutSeparator and restaurantDivider, so any view class
   * under these ids is accepted; only the id must be present.
   */
  @NonNull
  public final View orderIdDivider;

  @NonNull
  public final LinearLayout orderIdLayout;

  @NonNull
  public final TextView orderIdTitle;

  @NonNull
  public final TextView orderIdValue;

  @NonNull
  public final RecyclerView orderItems;

  @NonNull
  public final View orderItemsLayoutSeparator;

  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final ShimmerFrameLayout orderPlaceholder;

  @NonNull
  public final TextView orderedBeforeValue;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final PriceBreakdown priceBreakdown;

  @NonNull
  public final View restaurantDivider;

  @NonNull
  public final ConstraintLayout restaurantLayout;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private, so bind is the sole caller. Parameters are matched by position, and many share the
   * type TextView, so swapping two of them in the call from bind would compile yet point fields at
   * the wrong views.
   */
  private FragmentOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customerEmail, @NonNull LinearLayout customerInfoLayout,
      @NonNull TextView customerName, @NonNull TextView customerPhone, @NonNull TextView dangerHead,
      @NonNull LinearLayout dangerLayout, @NonNull TextView dangerSubhead,
      @NonNull TextView deliveryAddress, @NonNull ConstraintLayout deliveryBoyLayout,
      @NonNull TextView deliveryBoyPhone, @NonNull CircleImageView deliveryBoyPhoto,
      @NonNull TextView deliveryBoyTitle, @NonNull TextView deliveryBoyValues,
      @NonNull TextView deliveryHead, @NonNull LinearLayout deliveryLayout,
      @NonNull TextView deliverySubhead, @NonNull Toolbar detailToolbar,
      @NonNull TextView headerOrderState, @NonNull TextView infoHead,
      @NonNull LinearLayout infoLayout, @NonNull TextView infoSubhead,
      @NonNull ImageView itemArrow, @NonNull LoadingOverlayView loaderOverlay,
      @NonNull NetworkErrorView networkError, @NonNull TextView note, @NonNull TextView noteTitle,
      @NonNull View orderIdDivider, @NonNull LinearLayout orderIdLayout,
      @NonNull TextView orderIdTitle, @NonNull TextView orderIdValue,
      @NonNull RecyclerView orderItems, @NonNull View orderItemsLayoutSeparator,
      @NonNull ConstraintLayout orderLayout, @NonNull ShimmerFrameLayout orderPlaceholder,
      @NonNull TextView orderedBeforeValue, @NonNull TextView paymentMethod,
      @NonNull PriceBreakdown priceBreakdown, @NonNull View restaurantDivider,
      @NonNull ConstraintLayout restaurantLayout, @NonNull TextView restaurantName,
      @NonNull SwipeRefreshLayout swipeLayout) {
    // Assignments copy references only; no view is configured here, so each keeps whatever state
    // inflation gave it.
    this.rootView = rootView;
    this.customerEmail = customerEmail;
    this.customerInfoLayout = customerInfoLayout;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.dangerHead = dangerHead;
    this.dangerLayout = dangerLayout;
    this.dangerSubhead = dangerSubhead;
    this.deliveryAddress = deliveryAddress;
    this.deliveryBoyLayout = deliveryBoyLayout;
    this.deliveryBoyPhone = deliveryBoyPhone;
    this.deliveryBoyPhoto = deliveryBoyPhoto;
    this.deliveryBoyTitle = deliveryBoyTitle;
    this.deliveryBoyValues = deliveryBoyValues;
    this.deliveryHead = deliveryHead;
    this.deliveryLayout = deliveryLayout;
    this.deliverySubhead = deliverySubhead;
    this.detailToolbar = detailToolbar;
    this.headerOrderState = headerOrderState;
    this.infoHead = infoHead;
    this.infoLayout = infoLayout;
    this.infoSubhead = infoSubhead;
    this.itemArrow = itemArrow;
    this.loaderOverlay = loaderOverlay;
    this.networkError = networkError;
    this.note = note;
    this.noteTitle = noteTitle;
    this.orderIdDivider = orderIdDivider;
    this.orderIdLayout = orderIdLayout;
    this.orderIdTitle = orderIdTitle;
    this.orderIdValue = orderIdValue;
    this.orderItems = orderItems;
    this.orderItemsLayoutSeparator = orderItemsLayoutSeparator;
    this.orderLayout = orderLayout;
    this.orderPlaceholder = orderPlaceholder;
    this.orderedBeforeValue = orderedBeforeValue;
    this.paymentMethod = paymentMethod;
    this.priceBreakdown = priceBreakdown;
    this.restaurantDivider = restaurantDivider;
    this.restaurantLayout = restaurantLayout;
    this.restaurantName = restaurantName;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object bind received, so the tree shown through getRoot is the one
    // these fields point into.
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to turn the root's layout_ attributes into
    // layout params, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating with attachToRoot false lets it supply layout params
    // without adding the root yet. Attaching happens below, before bind, so bind sees the same
    // tree either way.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    // A true flag with a null parent throws NullPointerException from addView; false hands back an
    // unattached root that the caller must place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups go in ascending order of id name, e.g. order_placeholder before ordered_before_value
    // because '_' sorts before 'e'. If customer_email and swipe_layout are both absent, the
    // exception names customer_email, and swipe_layout is never looked up.
    missingId: {
      id = R.id.customer_email;
      // The generic result is cast to the declared type at this assignment, so a view of another
      // class under this id throws ClassCastException instead of the missing-view error.
      TextView customerEmail = ViewBindings.findChildViewById(rootView, id);
      if (customerEmail == null) {
        break missingId;
      }

      id = R.id.customer_info_layout;
      LinearLayout customerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLayout == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customer_phone;
      TextView customerPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.danger_head;
      TextView dangerHead = ViewBindings.findChildViewById(rootView, id);
      if (dangerHead == null) {
        break missingId;
      }

      id = R.id.danger_layout;
      LinearLayout dangerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dangerLayout == null) {
        break missingId;
      }

      id = R.id.danger_subhead;
      TextView dangerSubhead = ViewBindings.findChildViewById(rootView, id);
      if (dangerSubhead == null) {
        break missingId;
      }

      id = R.id.delivery_address;
      TextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.delivery_boy_layout;
      ConstraintLayout deliveryBoyLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBoyLayout == null) {
        break missingId;
      }

      id = R.id.delivery_boy_phone;
      TextView deliveryBoyPhone = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBoyPhone == null) {
        break missingId;
      }

      id = R.id.delivery_boy_photo;
      CircleImageView deliveryBoyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBoyPhoto == null) {
        break missingId;
      }

      id = R.id.delivery_boy_title;
      TextView deliveryBoyTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBoyTitle == null) {
        break missingId;
      }

      id = R.id.delivery_boy_values;
      TextView deliveryBoyValues = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBoyValues == null) {
        break missingId;
      }

      id = R.id.delivery_head;
      TextView deliveryHead = ViewBindings.findChildViewById(rootView, id);
      if (deliveryHead == null) {
        break missingId;
      }

      id = R.id.delivery_layout;
      LinearLayout deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.delivery_subhead;
      TextView deliverySubhead = ViewBindings.findChildViewById(rootView, id);
      if (deliverySubhead == null) {
        break missingId;
      }

      // R.id.detail_toolbar is the same app-wide constant that FragmentOrderBinding looks up, as
      // are R.id.network_error and R.id.swipe_layout. Which view each finds depends only on the
      // tree passed to bind.
      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.header_order_state;
      TextView headerOrderState = ViewBindings.findChildViewById(rootView, id);
      if (headerOrderState == null) {
        break missingId;
      }

      id = R.id.info_head;
      TextView infoHead = ViewBindings.findChildViewById(rootView, id);
      if (infoHead == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_subhead;
      TextView infoSubhead = ViewBindings.findChildViewById(rootView, id);
      if (infoSubhead == null) {
        break missingId;
      }

      id = R.id.item_arrow;
      ImageView itemArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemArrow == null) {
        break missingId;
      }

      id = R.id.loader_overlay;
      LoadingOverlayView loaderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loaderOverlay == null) {
        break missingId;
      }

      id = R.id.network_error;
      NetworkErrorView networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.note_title;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.order_id_divider;
      View orderIdDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderIdDivider == null) {
        break missingId;
      }

      id = R.id.order_id_layout;
      LinearLayout orderIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderIdLayout == null) {
        break missingId;
      }

      id = R.id.order_id_title;
      TextView orderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTitle == null) {
        break missingId;
      }

      id = R.id.order_id_value;
      TextView orderIdValue = ViewBindings.findChildViewById(rootView, id);
      if (orderIdValue == null) {
        break missingId;
      }

      id = R.id.order_items;
      // Only the RecyclerView itself is bound; this class sets no adapter on it.
      RecyclerView orderItems = ViewBindings.findChildViewById(rootView, id);
      if (orderItems == null) {
        break missingId;
      }

      id = R.id.order_items_layout_separator;
      View orderItemsLayoutSeparator = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsLayoutSeparator == null) {
        break missingId;
      }

      id = R.id.order_layout;
      ConstraintLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.order_placeholder;
      ShimmerFrameLayout orderPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (orderPlaceholder == null) {
        break missingId;
      }

      id = R.id.ordered_before_value;
      TextView orderedBeforeValue = ViewBindings.findChildViewById(rootView, id);
      if (orderedBeforeValue == null) {
        break missingId;
      }

      id = R.id.payment_method;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.price_breakdown;
      PriceBreakdown priceBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (priceBreakdown == null) {
        break missingId;
      }

      id = R.id.restaurant_divider;
      View restaurantDivider = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDivider == null) {
        break missingId;
      }

      id = R.id.restaurant_layout;
      ConstraintLayout restaurantLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantLayout == null) {
        break missingId;
      }

      id = R.id.restaurant_name;
      TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The root cast runs only after all child lookups pass, so a tree whose root is not a
      // ConstraintLayout clears every id check and then fails here with ClassCastException.
      return new FragmentOrderDetailBinding((ConstraintLayout) rootView, customerEmail,
          customerInfoLayout, customerName, customerPhone, dangerHead, dangerLayout, dangerSubhead,
          deliveryAddress, deliveryBoyLayout, deliveryBoyPhone, deliveryBoyPhoto, deliveryBoyTitle,
          deliveryBoyValues, deliveryHead, deliveryLayout, deliverySubhead, detailToolbar,
          headerOrderState, infoHead, infoLayout, infoSubhead, itemArrow, loaderOverlay,
          networkError, note, noteTitle, orderIdDivider, orderIdLayout, orderIdTitle, orderIdValue,
          orderItems, orderItemsLayoutSeparator, orderLayout, orderPlaceholder, orderedBeforeValue,
          paymentMethod, priceBreakdown, restaurantDivider, restaurantLayout, restaurantName,
          swipeLayout);
    }
    // getResourceName gives package:type/entry, e.g. "Missing required view with ID:
    // com.selsario:id/customer_email". The label and this local share a name without clashing,
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only for an id the tree lacks; a view that exists but is hidden is still found, since
    // the lookup matches by id alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
