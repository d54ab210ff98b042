/*
 * Holds typed references to the views of the main activity layout, so callers reach them without
 * repeated id lookups. Either inflate overload creates the layout and hands it to bind, which
 * resolves each required child by id and builds the instance; bind can also wrap a view inflated
 * elsewhere. Every field is set once in the constructor, and the root view is also stored as the
 * container field. Construction fails with a NullPointerException naming the first id that could
 * not be found.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FloatingActionButton cartFabButton;

  /**
   * Same object as the root returned by getRoot, because bind assigns the cast root view here
   * rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SlidingUpPanelLayout createPostSelector;

  @NonNull
  public final LinearLayout createPostSelectorContent;

  @NonNull
  public final FragmentContainerView navHost;

  @NonNull
  public final ExtendedFloatingActionButton orderFabButton;

  @NonNull
  public final RecyclerView plusActions;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull FloatingActionButton cartFabButton, @NonNull ConstraintLayout container,
      @NonNull SlidingUpPanelLayout createPostSelector,
      @NonNull LinearLayout createPostSelectorContent, @NonNull FragmentContainerView navHost,
      @NonNull ExtendedFloatingActionButton orderFabButton, @NonNull RecyclerView plusActions) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.cartFabButton = cartFabButton;
    this.container = container;
    this.createPostSelector = createPostSelector;
    this.createPostSelectorContent = createPostSelectorContent;
    this.navHost = navHost;
    this.orderFabButton = orderFabButton;
    this.plusActions = plusActions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always inflating with attach false lets the inflater use parent for the
    // root's layout params without adding it. Adding happens explicitly below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before the null test, so a break leaves id holding the first
    // missing view; for example, if bottom_navigation is found but cart_fab_button is not, the
    // exception below names cart_fab_button.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.cart_fab_button;
      FloatingActionButton cartFabButton = ViewBindings.findChildViewById(rootView, id);
      if (cartFabButton == null) {
        break missingId;
      }

      // The root itself serves as container, so rootView must be a ConstraintLayout or this cast
      // throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.create_post_selector;
      SlidingUpPanelLayout createPostSelector = ViewBindings.findChildViewById(rootView, id);
      if (createPostSelector == null) {
        break missingId;
      }

      id = R.id.create_post_selector_content;
      LinearLayout createPostSelectorContent = ViewBindings.findChildViewById(rootView, id);
      if (createPostSelectorContent == null) {
        break missingId;
      }

      id = R.id.nav_host;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      id = R.id.order_fab_button;
      ExtendedFloatingActionButton orderFabButton = ViewBindings.findChildViewById(rootView, id);
      if (orderFabButton == null) {
        break missingId;
      }

      id = R.id.plus_actions;
      RecyclerView plusActions = ViewBindings.findChildViewById(rootView, id);
      if (plusActions == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation, cartFabButton,
          container, createPostSelector, createPostSelectorContent, navHost, orderFabButton,
          plusActions);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
