/*
 * Binds the views of fragment_explore_deal under a LinearLayout root: a ViewPager, a
 * CircleIndicator from the me.relex.circleindicator library, and two MaterialButtons. The inflate
 * overloads and bind follow the same path as the other bindings. bind runs four ID lookups in
 * order, then either returns a binding with every field set or throws a NullPointerException
 * naming the first missing ID.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selsario.R;
import com.google.android.material.button.MaterialButton;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentExploreDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This CircleIndicator comes from an external library, unlike the CirclePageIndicator that the
   * explore binding finds under the same circle_indicator ID. The field type must match the view
   * the layout declares there.
   */
  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final MaterialButton exploreContinueButton;

  @NonNull
  public final MaterialButton exploreDealSkipButton;

  /**
   * Only the pager is bound; this class sets neither its adapter nor any link to circleIndicator.
   */
  @NonNull
  public final ViewPager exploreDealsPager;

  private FragmentExploreDealBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator circleIndicator, @NonNull MaterialButton exploreContinueButton,
      @NonNull MaterialButton exploreDealSkipButton, @NonNull ViewPager exploreDealsPager) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.exploreContinueButton = exploreContinueButton;
    this.exploreDealSkipButton = exploreDealSkipButton;
    this.exploreDealsPager = exploreDealsPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the LinearLayout root rather than parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_explore_deal, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreDealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves it naming the view that was not found. For
    // example, if the pager alone is missing, id holds explore_deals_pager.
    missingId: {
      id = R.id.circle_indicator;
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.explore_continue_button;
      MaterialButton exploreContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (exploreContinueButton == null) {
        break missingId;
      }

      id = R.id.explore_deal_skip_button;
      MaterialButton exploreDealSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (exploreDealSkipButton == null) {
        break missingId;
      }

      id = R.id.explore_deals_pager;
      ViewPager exploreDealsPager = ViewBindings.findChildViewById(rootView, id);
      if (exploreDealsPager == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four lookups succeed, and throws
      // ClassCastException for any other root type.
      return new FragmentExploreDealBinding((LinearLayout) rootView, circleIndicator,
          exploreContinueButton, exploreDealSkipButton, exploreDealsPager);
    }
    // Converts the failed numeric ID to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
