/*
 * Holds typed references to the views of the fragment_search_filters layout, so callers reach them
 * without doing their own lookups. inflate builds the view tree and hands its root to bind. bind
 * finds each required child by ID and only then builds the binding through the private
 * constructor. Every field is final and set once, so one binding always describes one view tree,
 * and getRoot returns the LinearLayout at its top. If any child is missing, binding stops with an
 * exception that names the absent ID rather than leaving a field null.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentSearchFiltersBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout. getRoot returns it, and
   * it is the view a fragment or activity should use as its content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actionBar;

  @NonNull
  public final View amenitiesDivider;

  @NonNull
  public final TextView amenitiesItemTitle;

  @NonNull
  public final RecyclerView amenitiesList;

  @NonNull
  public final LinearLayout amenitiesMore;

  @NonNull
  public final View categoriesDivider;

  @NonNull
  public final TextView categoriesItemTitle;

  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final LinearLayout categoriesMore;

  @NonNull
  public final View cuisinesDivider;

  @NonNull
  public final TextView cuisinesItemTitle;

  @NonNull
  public final RecyclerView cuisinesList;

  @NonNull
  public final LinearLayout cuisinesMore;

  /**
   * The delivery toggle is a material SwitchMaterial, while openingSwitch is a platform Switch.
   * Code that styles or listens to both must use the matching class for each.
   */
  @NonNull
  public final SwitchMaterial deliveringSwitch;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final Switch openingSwitch;

  @NonNull
  public final RecyclerView priceList;

  @NonNull
  public final RecyclerView ratingList;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final NestedScrollView searchScroll;

  @NonNull
  public final RecyclerView sortByList;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. Arguments are assigned by position, so their order must match the call at
   * the end of bind.
   */
  private FragmentSearchFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actionBar, @NonNull View amenitiesDivider,
      @NonNull TextView amenitiesItemTitle, @NonNull RecyclerView amenitiesList,
      @NonNull LinearLayout amenitiesMore, @NonNull View categoriesDivider,
      @NonNull TextView categoriesItemTitle, @NonNull RecyclerView categoriesList,
      @NonNull LinearLayout categoriesMore, @NonNull View cuisinesDivider,
      @NonNull TextView cuisinesItemTitle, @NonNull RecyclerView cuisinesList,
      @NonNull LinearLayout cuisinesMore, @NonNull SwitchMaterial deliveringSwitch,
      @NonNull Toolbar detailToolbar, @NonNull Switch openingSwitch,
      @NonNull RecyclerView priceList, @NonNull RecyclerView ratingList,
      @NonNull TextView resetButton, @NonNull NestedScrollView searchScroll,
      @NonNull RecyclerView sortByList, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.amenitiesDivider = amenitiesDivider;
    this.amenitiesItemTitle = amenitiesItemTitle;
    this.amenitiesList = amenitiesList;
    this.amenitiesMore = amenitiesMore;
    this.categoriesDivider = categoriesDivider;
    this.categoriesItemTitle = categoriesItemTitle;
    this.categoriesList = categoriesList;
    this.categoriesMore = categoriesMore;
    this.cuisinesDivider = cuisinesDivider;
    this.cuisinesItemTitle = cuisinesItemTitle;
    this.cuisinesList = cuisinesList;
    this.cuisinesMore = cuisinesMore;
    this.deliveringSwitch = deliveringSwitch;
    this.detailToolbar = detailToolbar;
    this.openingSwitch = openingSwitch;
    this.priceList = priceList;
    this.ratingList = ratingList;
    this.resetButton = resetButton;
    this.searchScroll = searchScroll;
    this.sortByList = sortByList;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root view's layout_ attributes have nothing to be resolved against, so the
   * caller decides how the returned root is sized when it is added.
   */
  @NonNull
  public static FragmentSearchFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout's own root instead of the
    // parent, which bind needs. Passing the parent still lets its LayoutParams be applied to the
    // root.
    View root = inflater.inflate(R.layout.fragment_search_filters, parent, false);
    // A caller that asks to attach must supply a non-null parent, because the root is added to it
    // directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top view of fragment_search_filters or an equally shaped tree. Any other
   * view either fails one of the lookups or fails the LinearLayout cast before construction.
   */
  @NonNull
  public static FragmentSearchFiltersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID into id before it searches. A break therefore leaves this block
    // with id naming the view that was not found, skips the return and reaches the exception
    // below. The checks run in a fixed order, so only the first missing view is reported. For
    // example, if both price_list and rating_list are absent, the message names price_list.
    missingId: {
      id = R.id.action_bar;
      // The searched view is cast to the declared local type. A view that exists under this ID but
      // has another class fails with a ClassCastException here, not with the missing-view message.
      FrameLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.amenities_divider;
      View amenitiesDivider = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesDivider == null) {
        break missingId;
      }

      id = R.id.amenities_item_title;
      TextView amenitiesItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesItemTitle == null) {
        break missingId;
      }

      id = R.id.amenities_list;
      RecyclerView amenitiesList = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesList == null) {
        break missingId;
      }

      id = R.id.amenities_more;
      LinearLayout amenitiesMore = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesMore == null) {
        break missingId;
      }

      id = R.id.categories_divider;
      View categoriesDivider = ViewBindings.findChildViewById(rootView, id);
      if (categoriesDivider == null) {
        break missingId;
      }

      id = R.id.categories_item_title;
      TextView categoriesItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoriesItemTitle == null) {
        break missingId;
      }

      id = R.id.categories_list;
      RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = R.id.categories_more;
      LinearLayout categoriesMore = ViewBindings.findChildViewById(rootView, id);
      if (categoriesMore == null) {
        break missingId;
      }

      id = R.id.cuisines_divider;
      View cuisinesDivider = ViewBindings.findChildViewById(rootView, id);
      if (cuisinesDivider == null) {
        break missingId;
      }

      id = R.id.cuisines_item_title;
      TextView cuisinesItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (cuisinesItemTitle == null) {
        break missingId;
      }

      id = R.id.cuisines_list;
      RecyclerView cuisinesList = ViewBindings.findChildViewById(rootView, id);
      if (cuisinesList == null) {
        break missingId;
      }

      id = R.id.cuisines_more;
      LinearLayout cuisinesMore = ViewBindings.findChildViewById(rootView, id);
      if (cuisinesMore == null) {
        break missingId;
      }

      id = R.id.delivering_switch;
      SwitchMaterial deliveringSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deliveringSwitch == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.opening_switch;
      Switch openingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (openingSwitch == null) {
        break missingId;
      }

      id = R.id.price_list;
      RecyclerView priceList = ViewBindings.findChildViewById(rootView, id);
      if (priceList == null) {
        break missingId;
      }

      id = R.id.rating_list;
      RecyclerView ratingList = ViewBindings.findChildViewById(rootView, id);
      if (ratingList == null) {
        break missingId;
      }

      id = R.id.reset_button;
      TextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.search_scroll;
      NestedScrollView searchScroll = ViewBindings.findChildViewById(rootView, id);
      if (searchScroll == null) {
        break missingId;
      }

      id = R.id.sort_by_list;
      RecyclerView sortByList = ViewBindings.findChildViewById(rootView, id);
      if (sortByList == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // This point is reached only when all 22 lookups returned a view, so every constructor
      // argument is non-null.
      return new FragmentSearchFiltersBinding((LinearLayout) rootView, actionBar, amenitiesDivider,
          amenitiesItemTitle, amenitiesList, amenitiesMore, categoriesDivider, categoriesItemTitle,
          categoriesList, categoriesMore, cuisinesDivider, cuisinesItemTitle, cuisinesList,
          cuisinesMore, deliveringSwitch, detailToolbar, openingSwitch, priceList, ratingList,
          resetButton, searchScroll, sortByList, toolbarTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // message readable. It throws Resources.NotFoundException if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers receive a NullPointerException whose message ends with that resource name, so a
    // layout that lacks a required view fails at bind time rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
