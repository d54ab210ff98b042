/*
 * Binds the views of the fragment_deal_detail layout to typed final fields so callers can reach
 * them without their own lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up each required id under that root in a fixed order and wraps three included
 * layouts (restaurant container, earn, spend) in their own binding classes. It builds the object
 * only when every lookup succeeded; otherwise it stops at the first missing id and throws
 * NullPointerException naming it. An instance holds nothing beyond the references gathered once in
 * bind.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.selsario.screen.widget.LoadingOverlayView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Fields are public and final and are set once in the private constructor, so the only way to get
 * an instance is bind or an inflate overload that ends in bind.
 */
public final class FragmentDealDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to the layout's root class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout dealDetailAppBar;

  @NonNull
  public final MaterialButton dealDetailChangeEmail;

  @NonNull
  public final NestedScrollView dealDetailContentContainer;

  /**
   * Decorator views are typed as plain View, so any view class placed under that id satisfies the
   * lookup.
   */
  @NonNull
  public final View dealDetailDecoratorViewMinimumBillAmount;

  @NonNull
  public final View dealDetailDecoratorViewValidTill;

  @NonNull
  public final ImageView dealDetailHeaderImage;

  @NonNull
  public final MaterialButton dealDetailLoginRegister;

  @NonNull
  public final TextView dealDetailMinimumBillAmount;

  @NonNull
  public final TextView dealDetailMinimumBillAmountValue;

  @NonNull
  public final TextView dealDetailMoreRestaurants;

  @NonNull
  public final View dealDetailMoreRestaurantsDecoratorView;

  @NonNull
  public final TextView dealDetailName;

  @NonNull
  public final MaterialButton dealDetailRefresh;

  @NonNull
  public final TextView dealDetailRepeatedUse;

  @NonNull
  public final TextView dealDetailRepeatedUseValue;

  @NonNull
  public final MaterialButton dealDetailResendEmail;

  /**
   * Not a view but the binding of the included layout found at deal_detail_restaurant_container;
   * that layout's own views are reached through this object.
   */
  @NonNull
  public final ItemDealRestaurantBinding dealDetailRestaurantContainer;

  @NonNull
  public final TextView dealDetailValidTill;

  @NonNull
  public final TextView dealDetailValidTillValue;

  @NonNull
  public final TextView dealDetailVerificationText;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to whichever
   * views the layout lists in it, so this one field switches several views together.
   */
  @NonNull
  public final Group dealMinimumBillAmount;

  @NonNull
  public final FrameLayout dealStatusLayout;

  /**
   * There are two LoadingOverlayView fields, this one and loaderOverlay, each found under its own
   * id.
   */
  @NonNull
  public final LoadingOverlayView dealStatusLoaderOverlay;

  @NonNull
  public final Toolbar detailToolbar;

  /**
   * Like spend and the restaurant container, this is a nested binding built from the included view
   * with this id.
   */
  @NonNull
  public final DealEarnLayoutBinding earn;

  @NonNull
  public final LoadingOverlayView loaderOverlay;

  @NonNull
  public final FrameLayout loggedInLayout;

  @NonNull
  public final LinearLayout nonLoggedLayout;

  @NonNull
  public final LinearLayout nonVerifiedLayout;

  @NonNull
  public final DealSpendLayoutBinding spend;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final FrameLayout verifiedLayout;

  /**
   * Private so that only bind, after confirming that every view exists, can create an instance;
   * the arguments follow the same order as the fields.
   */
  private FragmentDealDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout dealDetailAppBar, @NonNull MaterialButton dealDetailChangeEmail,
      @NonNull NestedScrollView dealDetailContentContainer,
      @NonNull View dealDetailDecoratorViewMinimumBillAmount,
      @NonNull View dealDetailDecoratorViewValidTill, @NonNull ImageView dealDetailHeaderImage,
      @NonNull MaterialButton dealDetailLoginRegister,
      @NonNull TextView dealDetailMinimumBillAmount,
      @NonNull TextView dealDetailMinimumBillAmountValue, @NonNull TextView dealDetailMoreRestaurants,
      @NonNull View dealDetailMoreRestaurantsDecoratorView, @NonNull TextView dealDetailName,
      @NonNull MaterialButton dealDetailRefresh, @NonNull TextView dealDetailRepeatedUse,
      @NonNull TextView dealDetailRepeatedUseValue, @NonNull MaterialButton dealDetailResendEmail,
      @NonNull ItemDealRestaurantBinding dealDetailRestaurantContainer,
      @NonNull TextView dealDetailValidTill, @NonNull TextView dealDetailValidTillValue,
      @NonNull TextView dealDetailVerificationText, @NonNull Group dealMinimumBillAmount,
      @NonNull FrameLayout dealStatusLayout, @NonNull LoadingOverlayView dealStatusLoaderOverlay,
      @NonNull Toolbar detailToolbar, @NonNull DealEarnLayoutBinding earn,
      @NonNull LoadingOverlayView loaderOverlay, @NonNull FrameLayout loggedInLayout,
      @NonNull LinearLayout nonLoggedLayout, @NonNull LinearLayout nonVerifiedLayout,
      @NonNull DealSpendLayoutBinding spend, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull FrameLayout verifiedLayout) {
    this.rootView = rootView;
    this.dealDetailAppBar = dealDetailAppBar;
    this.dealDetailChangeEmail = dealDetailChangeEmail;
    this.dealDetailContentContainer = dealDetailContentContainer;
    this.dealDetailDecoratorViewMinimumBillAmount = dealDetailDecoratorViewMinimumBillAmount;
    this.dealDetailDecoratorViewValidTill = dealDetailDecoratorViewValidTill;
    this.dealDetailHeaderImage = dealDetailHeaderImage;
    this.dealDetailLoginRegister = dealDetailLoginRegister;
    this.dealDetailMinimumBillAmount = dealDetailMinimumBillAmount;
    this.dealDetailMinimumBillAmountValue = dealDetailMinimumBillAmountValue;
    this.dealDetailMoreRestaurants = dealDetailMoreRestaurants;
    this.dealDetailMoreRestaurantsDecoratorView = dealDetailMoreRestaurantsDecoratorView;
    this.dealDetailName = dealDetailName;
    this.dealDetailRefresh = dealDetailRefresh;
    this.dealDetailRepeatedUse = dealDetailRepeatedUse;
    this.dealDetailRepeatedUseValue = dealDetailRepeatedUseValue;
    this.dealDetailResendEmail = dealDetailResendEmail;
    this.dealDetailRestaurantContainer = dealDetailRestaurantContainer;
    this.dealDetailValidTill = dealDetailValidTill;
    this.dealDetailValidTillValue = dealDetailValidTillValue;
    this.dealDetailVerificationText = dealDetailVerificationText;
    this.dealMinimumBillAmount = dealMinimumBillAmount;
    this.dealStatusLayout = dealStatusLayout;
    this.dealStatusLoaderOverlay = dealStatusLoaderOverlay;
    this.detailToolbar = detailToolbar;
    this.earn = earn;
    this.loaderOverlay = loaderOverlay;
    this.loggedInLayout = loggedInLayout;
    this.nonLoggedLayout = nonLoggedLayout;
    this.nonVerifiedLayout = nonVerifiedLayout;
    this.spend = spend;
    this.swipeLayout = swipeLayout;
    this.verifiedLayout = verifiedLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view bind was given, typed as CoordinatorLayout because bind cast it to that
    // class.
    return rootView;
  }

  @NonNull
  public static FragmentDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent at inflate time and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params for
    // the root, while inflate still returns the inflated root instead of parent; attaching is then
    // done by hand.
    View root = inflater.inflate(R.layout.fragment_deal_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentDealDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // The lookups run in id-name order, and each failure breaks out with id still holding that
    // lookup's id; for example, if both deal_detail_name and spend are absent, the block stops at
    // deal_detail_name and only that id is reported.
    missingId: {
      id = R.id.deal_detail_app_bar;
      // A lookup returns null when no view with the id is found under the root, and that null is
      // the only failure this block checks for.
      AppBarLayout dealDetailAppBar = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailAppBar == null) {
        break missingId;
      }

      id = R.id.deal_detail_change_email;
      MaterialButton dealDetailChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailChangeEmail == null) {
        break missingId;
      }

      id = R.id.deal_detail_content_container;
      NestedScrollView dealDetailContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailContentContainer == null) {
        break missingId;
      }

      id = R.id.deal_detail_decorator_view_minimum_bill_amount;
      View dealDetailDecoratorViewMinimumBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailDecoratorViewMinimumBillAmount == null) {
        break missingId;
      }

      id = R.id.deal_detail_decorator_view_valid_till;
      View dealDetailDecoratorViewValidTill = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailDecoratorViewValidTill == null) {
        break missingId;
      }

      id = R.id.deal_detail_header_image;
      ImageView dealDetailHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailHeaderImage == null) {
        break missingId;
      }

      id = R.id.deal_detail_login_register;
      MaterialButton dealDetailLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailLoginRegister == null) {
        break missingId;
      }

      id = R.id.deal_detail_minimum_bill_amount;
      TextView dealDetailMinimumBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailMinimumBillAmount == null) {
        break missingId;
      }

      id = R.id.deal_detail_minimum_bill_amount_value;
      TextView dealDetailMinimumBillAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailMinimumBillAmountValue == null) {
        break missingId;
      }

      id = R.id.deal_detail_more_restaurants;
      TextView dealDetailMoreRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailMoreRestaurants == null) {
        break missingId;
      }

      id = R.id.deal_detail_more_restaurants_decorator_view;
      View dealDetailMoreRestaurantsDecoratorView = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailMoreRestaurantsDecoratorView == null) {
        break missingId;
      }

      id = R.id.deal_detail_name;
      TextView dealDetailName = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailName == null) {
        break missingId;
      }

      id = R.id.deal_detail_refresh;
      MaterialButton dealDetailRefresh = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailRefresh == null) {
        break missingId;
      }

      id = R.id.deal_detail_repeated_use;
      TextView dealDetailRepeatedUse = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailRepeatedUse == null) {
        break missingId;
      }

      id = R.id.deal_detail_repeated_use_value;
      TextView dealDetailRepeatedUseValue = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailRepeatedUseValue == null) {
        break missingId;
      }

      id = R.id.deal_detail_resend_email;
      MaterialButton dealDetailResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailResendEmail == null) {
        break missingId;
      }

      id = R.id.deal_detail_restaurant_container;
      // Fetched as a plain View because only its id is needed here; the typed fields come from the
      // included layout's own binding.
      View dealDetailRestaurantContainerView = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailRestaurantContainerView == null) {
        break missingId;
      }
      // This nested binding is created before the remaining lookups run, so if a later id is
      // missing it is dropped along with the rest.
      ItemDealRestaurantBinding dealDetailRestaurantContainer = ItemDealRestaurantBinding.bind(dealDetailRestaurantContainerView);

      id = R.id.deal_detail_valid_till;
      TextView dealDetailValidTill = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailValidTill == null) {
        break missingId;
      }

      id = R.id.deal_detail_valid_till_value;
      TextView dealDetailValidTillValue = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailValidTillValue == null) {
        break missingId;
      }

      id = R.id.deal_detail_verification_text;
      TextView dealDetailVerificationText = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailVerificationText == null) {
        break missingId;
      }

      id = R.id.deal_minimum_bill_amount;
      Group dealMinimumBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (dealMinimumBillAmount == null) {
        break missingId;
      }

      id = R.id.deal_status_layout;
      FrameLayout dealStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealStatusLayout == null) {
        break missingId;
      }

      id = R.id.deal_status_loader_overlay;
      LoadingOverlayView dealStatusLoaderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dealStatusLoaderOverlay == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.earn;
      View earnView = ViewBindings.findChildViewById(rootView, id);
      if (earnView == null) {
        break missingId;
      }
      // Same pattern as the restaurant container: check that the included root exists first, then
      // wrap it.
      DealEarnLayoutBinding earn = DealEarnLayoutBinding.bind(earnView);

      id = R.id.loader_overlay;
      LoadingOverlayView loaderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loaderOverlay == null) {
        break missingId;
      }

      id = R.id.logged_in_layout;
      FrameLayout loggedInLayout = ViewBindings.findChildViewById(rootView, id);
      if (loggedInLayout == null) {
        break missingId;
      }

      id = R.id.non_logged_layout;
      LinearLayout nonLoggedLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonLoggedLayout == null) {
        break missingId;
      }

      id = R.id.non_verified_layout;
      LinearLayout nonVerifiedLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonVerifiedLayout == null) {
        break missingId;
      }

      id = R.id.spend;
      View spendView = ViewBindings.findChildViewById(rootView, id);
      if (spendView == null) {
        break missingId;
      }
      // The third and last nested binding; swipe_layout and verified_layout are still checked
      // after it.
      DealSpendLayoutBinding spend = DealSpendLayoutBinding.bind(spendView);

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.verified_layout;
      FrameLayout verifiedLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifiedLayout == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded; the cast assumes the layout's root is a
      // CoordinatorLayout, and any other root class fails here with ClassCastException instead of
      // the missing-view message.
      return new FragmentDealDetailBinding((CoordinatorLayout) rootView, dealDetailAppBar,
          dealDetailChangeEmail, dealDetailContentContainer,
          dealDetailDecoratorViewMinimumBillAmount, dealDetailDecoratorViewValidTill,
          dealDetailHeaderImage, dealDetailLoginRegister, dealDetailMinimumBillAmount,
          dealDetailMinimumBillAmountValue, dealDetailMoreRestaurants,
          dealDetailMoreRestaurantsDecoratorView, dealDetailName, dealDetailRefresh,
          dealDetailRepeatedUse, dealDetailRepeatedUseValue, dealDetailResendEmail,
          dealDetailRestaurantContainer, dealDetailValidTill, dealDetailValidTillValue,
          dealDetailVerificationText, dealMinimumBillAmount, dealStatusLayout,
          dealStatusLoaderOverlay, detailToolbar, earn, loaderOverlay, loggedInLayout,
          nonLoggedLayout, nonVerifiedLayout, spend, swipeLayout, verifiedLayout);
    }
    // getResourceName gives the full "package:type/entry" form, so the message reads like "Missing
    // required view with ID: com.selsario:id/deal_detail_name".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view always ends in this NullPointerException, and it carries
    // only the first missing id, so restoring one view can reveal the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
