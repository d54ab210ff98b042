/*
 * Binds the fragment_restaurant_menu layout, whose root is a CoordinatorLayout rather than a
 * ConstraintLayout. Inflation and lookup follow one path: inflate creates the tree, then bind
 * resolves ten required children in declaration order. Those children include an AppBarLayout, a
 * tab strip, a pager, a loading overlay, error and empty views, a RadioGroup and two RadioButtons.
 * Binding fails on the first absent child, so a returned object always has every field set.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selsario.R;
import com.selsario.screen.widget.EmptyStateView;
import com.selsario.screen.widget.LoadingOverlayView;
import com.selsario.screen.widget.NetworkErrorView;
import com.selsario.screen.widget.PositionableTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentRestaurantMenuBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout to match the layout's top element, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LoadingOverlayView loaderOverlay;

  @NonNull
  public final PositionableTabLayout menuTabs;

  @NonNull
  public final NetworkErrorView networkError;

  @NonNull
  public final EmptyStateView restaurantMenuEmpty;

  @NonNull
  public final RadioGroup restaurantMenuToggle;

  @NonNull
  public final Toolbar restaurantMenuToolbar;

  /**
   * Bound by its own ID, independently of restaurantMenuToggle, so it can be reached without going
   * through the group.
   */
  @NonNull
  public final RadioButton restaurantMenuToolbarDrinks;

  @NonNull
  public final RadioButton restaurantMenuToolbarFood;

  @NonNull
  public final ViewPager restaurantMenusPager;

  /**
   * Parameters arrive in alphabetical order of their IDs, matching the field list. A new view must
   * be slotted into both this signature and the call in bind at the same position.
   */
  private FragmentRestaurantMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LoadingOverlayView loaderOverlay,
      @NonNull PositionableTabLayout menuTabs, @NonNull NetworkErrorView networkError,
      @NonNull EmptyStateView restaurantMenuEmpty, @NonNull RadioGroup restaurantMenuToggle,
      @NonNull Toolbar restaurantMenuToolbar, @NonNull RadioButton restaurantMenuToolbarDrinks,
      @NonNull RadioButton restaurantMenuToolbarFood, @NonNull ViewPager restaurantMenusPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.loaderOverlay = loaderOverlay;
    this.menuTabs = menuTabs;
    this.networkError = networkError;
    this.restaurantMenuEmpty = restaurantMenuEmpty;
    this.restaurantMenuToggle = restaurantMenuToggle;
    this.restaurantMenuToolbar = restaurantMenuToolbar;
    this.restaurantMenuToolbarDrinks = restaurantMenuToolbarDrinks;
    this.restaurantMenuToolbarFood = restaurantMenuToolbarFood;
    this.restaurantMenusPager = restaurantMenusPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding for a freshly inflated tree. With attachToParent true, parent must be
   * non-null, since the root is added with parent.addView.
   */
  @NonNull
  public static FragmentRestaurantMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout's own root instead of the parent, and
    // bind needs that root to find the children.
    View root = inflater.inflate(R.layout.fragment_restaurant_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantMenuBinding bind(@NonNull View rootView) {
    int id;
    // network_error is checked fourth, after appbar, loader_overlay and menu_tabs. If it is the
    // only missing view, those three lookups succeed first and the exception names network_error.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.loader_overlay;
      LoadingOverlayView loaderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loaderOverlay == null) {
        break missingId;
      }

      id = R.id.menu_tabs;
      PositionableTabLayout menuTabs = ViewBindings.findChildViewById(rootView, id);
      if (menuTabs == null) {
        break missingId;
      }

      id = R.id.network_error;
      NetworkErrorView networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.restaurant_menu_empty;
      EmptyStateView restaurantMenuEmpty = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMenuEmpty == null) {
        break missingId;
      }

      id = R.id.restaurant_menu_toggle;
      RadioGroup restaurantMenuToggle = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMenuToggle == null) {
        break missingId;
      }

      id = R.id.restaurant_menu_toolbar;
      Toolbar restaurantMenuToolbar = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMenuToolbar == null) {
        break missingId;
      }

      id = R.id.restaurant_menu_toolbar_drinks;
      RadioButton restaurantMenuToolbarDrinks = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMenuToolbarDrinks == null) {
        break missingId;
      }

      id = R.id.restaurant_menu_toolbar_food;
      RadioButton restaurantMenuToolbarFood = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMenuToolbarFood == null) {
        break missingId;
      }

      id = R.id.restaurant_menus_pager;
      ViewPager restaurantMenusPager = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMenusPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups matched. The cast to CoordinatorLayout fails with
      // ClassCastException for any other root type.
      return new FragmentRestaurantMenuBinding((CoordinatorLayout) rootView, appbar, loaderOverlay,
          menuTabs, networkError, restaurantMenuEmpty, restaurantMenuToggle, restaurantMenuToolbar,
          restaurantMenuToolbarDrinks, restaurantMenuToolbarFood, restaurantMenusPager);
    }
    // id still holds the last value assigned before the break, which is the ID whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
