/*
 * Wraps the inflated fragment_restaurant layout and gives typed access to its required children:
 * plain views, custom widgets, and two included sections, about_section and order_section, each
 * wrapped in its own nested binding. An inflate overload inflates the layout and passes the root
 * to bind. bind searches the tree by id in a fixed order and stops at the first absent view with a
 * NullPointerException that names it. For each included section, it calls that section's own bind
 * on the view it found. Only when every lookup succeeds does the private constructor store the
 * results in final fields, which sit beside the root returned by getRoot.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selsario.R;
import com.selsario.screen.widget.CollapsibleItemView;
import com.selsario.screen.widget.LoadingOverlayView;
import com.selsario.screen.widget.NetworkErrorView;
import com.selsario.screen.widget.WrapViewPager;
import com.google.android.material.appbar.AppBarLayout;

import me.relex.circleindicator.CircleIndicator;

/**
 * Holds one reference per required id. Callers read the public fields directly and reach the root
 * through getRoot from the ViewBinding interface.
 */
public final class FragmentRestaurantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutRestaurantAboutBinding aboutSection;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final FrameLayout bottomPanelContainer;

  /**
   * Declared as a plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View bottomPanelSeparator;

  @NonNull
  public final LinearLayout cartOrderLabel;

  @NonNull
  public final ConstraintLayout cartOrderLabelButton;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final ImageView coverImage;

  /**
   * Each of the seven weekday TextViews is a separate required id, so a layout that drops any one
   * of them makes bind fail.
   */
  @NonNull
  public final TextView fridayHours;

  @NonNull
  public final LoadingOverlayView loaderOverlay;

  @NonNull
  public final TextView mondayHours;

  @NonNull
  public final NetworkErrorView networkError;

  @NonNull
  public final TextView orderItemsCount;

  @NonNull
  public final TextView orderPrice;

  /**
   * Like aboutSection, a nested binding, built from the view found under the order_section id; the
   * raw view is not kept.
   */
  @NonNull
  public final LayoutRestaurantOrderBinding orderSection;

  @NonNull
  public final TextView orderSeparator;

  @NonNull
  public final TextView orderTitle;

  /**
   * Found by its own id rather than read from restaurantDetailToggle, as is restaurantOrderButton.
   */
  @NonNull
  public final RadioButton restaurantAboutButton;

  @NonNull
  public final FrameLayout restaurantCall;

  @NonNull
  public final FrameLayout restaurantDeals;

  @NonNull
  public final CircleIndicator restaurantDealsIndicator;

  /**
   * The pager and restaurantDealsIndicator are separate required views; this binding only stores
   * them and does not connect one to the other.
   */
  @NonNull
  public final WrapViewPager restaurantDealsList;

  @NonNull
  public final RadioGroup restaurantDetailToggle;

  @NonNull
  public final Toolbar restaurantDetailToolbar;

  @NonNull
  public final TextView restaurantInfo;

  /**
   * Looked up among the root's descendants, so it is a different view from the private rootView,
   * even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout restaurantLayout;

  @NonNull
  public final FrameLayout restaurantMenu;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final TextView restaurantNotDelivering;

  @NonNull
  public final CollapsibleItemView restaurantOpenHours;

  @NonNull
  public final RadioButton restaurantOrderButton;

  @NonNull
  public final ShimmerFrameLayout restaurantPlaceholder;

  @NonNull
  public final TextView restaurantRatingNumber;

  @NonNull
  public final FrameLayout restaurantReservation;

  @NonNull
  public final TextView restaurantReviewsCount;

  @NonNull
  public final NestedScrollView restaurantScroll;

  @NonNull
  public final TextView saturdayHours;

  @NonNull
  public final TextView sundayHours;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView thursdayHours;

  @NonNull
  public final TextView tuesdayHours;

  @NonNull
  public final TextView wednesdayHours;

  /**
   * Parameters follow the same alphabetical order as the fields. The call in bind must keep
   * exactly this order: many neighbours share a type, such as the TextViews, and a swapped pair
   * would still compile while storing the wrong view.
   */
  private FragmentRestaurantBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRestaurantAboutBinding aboutSection, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout bottomPanel, @NonNull FrameLayout bottomPanelContainer,
      @NonNull View bottomPanelSeparator, @NonNull LinearLayout cartOrderLabel,
      @NonNull ConstraintLayout cartOrderLabelButton, @NonNull TextView continueText,
      @NonNull ImageView coverImage, @NonNull TextView fridayHours,
      @NonNull LoadingOverlayView loaderOverlay, @NonNull TextView mondayHours,
      @NonNull NetworkErrorView networkError, @NonNull TextView orderItemsCount,
      @NonNull TextView orderPrice, @NonNull LayoutRestaurantOrderBinding orderSection,
      @NonNull TextView orderSeparator, @NonNull TextView orderTitle,
      @NonNull RadioButton restaurantAboutButton, @NonNull FrameLayout restaurantCall,
      @NonNull FrameLayout restaurantDeals, @NonNull CircleIndicator restaurantDealsIndicator,
      @NonNull WrapViewPager restaurantDealsList, @NonNull RadioGroup restaurantDetailToggle,
      @NonNull Toolbar restaurantDetailToolbar, @NonNull TextView restaurantInfo,
      @NonNull ConstraintLayout restaurantLayout, @NonNull FrameLayout restaurantMenu,
      @NonNull TextView restaurantName, @NonNull TextView restaurantNotDelivering,
      @NonNull CollapsibleItemView restaurantOpenHours,
      @NonNull RadioButton restaurantOrderButton,
      @NonNull ShimmerFrameLayout restaurantPlaceholder,
      @NonNull TextView restaurantRatingNumber, @NonNull FrameLayout restaurantReservation,
      @NonNull TextView restaurantReviewsCount, @NonNull NestedScrollView restaurantScroll,
      @NonNull TextView saturdayHours, @NonNull TextView sundayHours,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView thursdayHours,
      @NonNull TextView tuesdayHours, @NonNull TextView wednesdayHours) {
    this.rootView = rootView;
    this.aboutSection = aboutSection;
    this.appbar = appbar;
    this.bottomPanel = bottomPanel;
    this.bottomPanelContainer = bottomPanelContainer;
    this.bottomPanelSeparator = bottomPanelSeparator;
    this.cartOrderLabel = cartOrderLabel;
    this.cartOrderLabelButton = cartOrderLabelButton;
    this.continueText = continueText;
    this.coverImage = coverImage;
    this.fridayHours = fridayHours;
    this.loaderOverlay = loaderOverlay;
    this.mondayHours = mondayHours;
    this.networkError = networkError;
    this.orderItemsCount = orderItemsCount;
    this.orderPrice = orderPrice;
    this.orderSection = orderSection;
    this.orderSeparator = orderSeparator;
    this.orderTitle = orderTitle;
    this.restaurantAboutButton = restaurantAboutButton;
    this.restaurantCall = restaurantCall;
    this.restaurantDeals = restaurantDeals;
    this.restaurantDealsIndicator = restaurantDealsIndicator;
    this.restaurantDealsList = restaurantDealsList;
    this.restaurantDetailToggle = restaurantDetailToggle;
    this.restaurantDetailToolbar = restaurantDetailToolbar;
    this.restaurantInfo = restaurantInfo;
    this.restaurantLayout = restaurantLayout;
    this.restaurantMenu = restaurantMenu;
    this.restaurantName = restaurantName;
    this.restaurantNotDelivering = restaurantNotDelivering;
    this.restaurantOpenHours = restaurantOpenHours;
    this.restaurantOrderButton = restaurantOrderButton;
    this.restaurantPlaceholder = restaurantPlaceholder;
    this.restaurantRatingNumber = restaurantRatingNumber;
    this.restaurantReservation = restaurantReservation;
    this.restaurantReviewsCount = restaurantReviewsCount;
    this.restaurantScroll = restaurantScroll;
    this.saturdayHours = saturdayHours;
    this.sundayHours = sundayHours;
    this.swipeLayout = swipeLayout;
    this.thursdayHours = thursdayHours;
    this.tuesdayHours = tuesdayHours;
    this.wednesdayHours = wednesdayHours;
  }

  /**
   * Returns the view that bind received and cast, the outermost view of the inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a parent and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent only supplies layout
    // parameters and the root is added by hand below.
    View root = inflater.inflate(R.layout.fragment_restaurant, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent, addView throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order, and the first null decides which id is reported; later ids are
   * never searched once one fails.
   */
  @NonNull
  public static FragmentRestaurantBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // For an included section, the view is found first and only then handed to the nested
      // binding's bind. Any exception that call raises propagates as it is, not through the
      // missing-id message below.
      id = R.id.about_section;
      View aboutSection = ViewBindings.findChildViewById(rootView, id);
      if (aboutSection == null) {
        break missingId;
      }
      LayoutRestaurantAboutBinding binding_aboutSection = LayoutRestaurantAboutBinding.bind(aboutSection);

      id = R.id.appbar;
      // findChildViewById matches by id only. A view with the right id but another class throws
      // ClassCastException on this assignment rather than producing the missing-id error, and the
      // same holds for every typed lookup here.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.bottom_panel_container;
      FrameLayout bottomPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelContainer == null) {
        break missingId;
      }

      id = R.id.bottom_panel_separator;
      View bottomPanelSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelSeparator == null) {
        break missingId;
      }

      id = R.id.cart_order_label;
      LinearLayout cartOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (cartOrderLabel == null) {
        break missingId;
      }

      id = R.id.cart_order_label_button;
      ConstraintLayout cartOrderLabelButton = ViewBindings.findChildViewById(rootView, id);
      if (cartOrderLabelButton == null) {
        break missingId;
      }

      id = R.id.continue_text;
      TextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.friday_hours;
      TextView fridayHours = ViewBindings.findChildViewById(rootView, id);
      if (fridayHours == null) {
        break missingId;
      }

      id = R.id.loader_overlay;
      LoadingOverlayView loaderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loaderOverlay == null) {
        break missingId;
      }

      id = R.id.monday_hours;
      TextView mondayHours = ViewBindings.findChildViewById(rootView, id);
      if (mondayHours == null) {
        break missingId;
      }

      id = R.id.network_error;
      NetworkErrorView networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.order_items_count;
      TextView orderItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsCount == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      // Same two-step pattern as about_section: the found view becomes the root passed to
      // LayoutRestaurantOrderBinding.bind, and only the resulting binding is stored.
      id = R.id.order_section;
      View orderSection = ViewBindings.findChildViewById(rootView, id);
      if (orderSection == null) {
        break missingId;
      }
      LayoutRestaurantOrderBinding binding_orderSection = LayoutRestaurantOrderBinding.bind(orderSection);

      id = R.id.order_separator;
      TextView orderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (orderSeparator == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.restaurant_about_button;
      RadioButton restaurantAboutButton = ViewBindings.findChildViewById(rootView, id);
      if (restaurantAboutButton == null) {
        break missingId;
      }

      id = R.id.restaurant_call;
      FrameLayout restaurantCall = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCall == null) {
        break missingId;
      }

      id = R.id.restaurant_deals;
      FrameLayout restaurantDeals = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDeals == null) {
        break missingId;
      }

      id = R.id.restaurant_deals_indicator;
      CircleIndicator restaurantDealsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDealsIndicator == null) {
        break missingId;
      }

      id = R.id.restaurant_deals_list;
      WrapViewPager restaurantDealsList = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDealsList == null) {
        break missingId;
      }

      id = R.id.restaurant_detail_toggle;
      RadioGroup restaurantDetailToggle = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetailToggle == null) {
        break missingId;
      }

      id = R.id.restaurant_detail_toolbar;
      Toolbar restaurantDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetailToolbar == null) {
        break missingId;
      }

      id = R.id.restaurant_info;
      TextView restaurantInfo = ViewBindings.findChildViewById(rootView, id);
      if (restaurantInfo == null) {
        break missingId;
      }

      // This inner ConstraintLayout is required in the same way as the leaf views; if it is
      // absent, the break reports restaurant_layout even though the outer root was found.
      id = R.id.restaurant_layout;
      ConstraintLayout restaurantLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantLayout == null) {
        break missingId;
      }

      id = R.id.restaurant_menu;
      FrameLayout restaurantMenu = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMenu == null) {
        break missingId;
      }

      id = R.id.restaurant_name;
      TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.restaurant_not_delivering;
      TextView restaurantNotDelivering = ViewBindings.findChildViewById(rootView, id);
      if (restaurantNotDelivering == null) {
        break missingId;
      }

      id = R.id.restaurant_open_hours;
      CollapsibleItemView restaurantOpenHours = ViewBindings.findChildViewById(rootView, id);
      if (restaurantOpenHours == null) {
        break missingId;
      }

      id = R.id.restaurant_order_button;
      RadioButton restaurantOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (restaurantOrderButton == null) {
        break missingId;
      }

      id = R.id.restaurant_placeholder;
      ShimmerFrameLayout restaurantPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (restaurantPlaceholder == null) {
        break missingId;
      }

      id = R.id.restaurant_rating_number;
      TextView restaurantRatingNumber = ViewBindings.findChildViewById(rootView, id);
      if (restaurantRatingNumber == null) {
        break missingId;
      }

      id = R.id.restaurant_reservation;
      FrameLayout restaurantReservation = ViewBindings.findChildViewById(rootView, id);
      if (restaurantReservation == null) {
        break missingId;
      }

      id = R.id.restaurant_reviews_count;
      TextView restaurantReviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (restaurantReviewsCount == null) {
        break missingId;
      }

      id = R.id.restaurant_scroll;
      NestedScrollView restaurantScroll = ViewBindings.findChildViewById(rootView, id);
      if (restaurantScroll == null) {
        break missingId;
      }

      id = R.id.saturday_hours;
      TextView saturdayHours = ViewBindings.findChildViewById(rootView, id);
      if (saturdayHours == null) {
        break missingId;
      }

      id = R.id.sunday_hours;
      TextView sundayHours = ViewBindings.findChildViewById(rootView, id);
      if (sundayHours == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.thursday_hours;
      TextView thursdayHours = ViewBindings.findChildViewById(rootView, id);
      if (thursdayHours == null) {
        break missingId;
      }

      id = R.id.tuesday_hours;
      TextView tuesdayHours = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayHours == null) {
        break missingId;
      }

      id = R.id.wednesday_hours;
      TextView wednesdayHours = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayHours == null) {
        break missingId;
      }

      // Both included sections go in as their binding objects, not as raw views. The cast turns
      // rootView into the root field and throws ClassCastException if the layout's root is another
      // type, even though every lookup has passed by then.
      return new FragmentRestaurantBinding((ConstraintLayout) rootView, binding_aboutSection,
          appbar, bottomPanel, bottomPanelContainer, bottomPanelSeparator, cartOrderLabel,
          cartOrderLabelButton, continueText, coverImage, fridayHours, loaderOverlay, mondayHours,
          networkError, orderItemsCount, orderPrice, binding_orderSection, orderSeparator,
          orderTitle, restaurantAboutButton, restaurantCall, restaurantDeals,
          restaurantDealsIndicator, restaurantDealsList, restaurantDetailToggle,
          restaurantDetailToolbar, restaurantInfo, restaurantLayout, restaurantMenu, restaurantName,
          restaurantNotDelivering, restaurantOpenHours, restaurantOrderButton, restaurantPlaceholder,
          restaurantRatingNumber, restaurantReservation, restaurantReviewsCount, restaurantScroll,
          saturdayHours, sundayHours, swipeLayout, thursdayHours, tuesdayHours, wednesdayHours);
    }
    // id holds the last value assigned before the break. For example, if about_section through
    // order_title are found but restaurant_about_button is not, id is
    // R.id.restaurant_about_button. getResourceName then renders it in package:type/entry form for
    // the message, and ids after it, such as wednesday_hours, are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
