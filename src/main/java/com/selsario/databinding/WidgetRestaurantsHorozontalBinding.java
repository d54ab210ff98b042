/*
 * Binds a horizontal restaurant section whose views are added straight into a container provided
 * by the caller. inflate attaches the layout's views to parent and binds parent itself, so getRoot
 * returns the caller's own view. bind needs a RecyclerView and three text views below the root,
 * checked in a fixed order, and throws a NullPointerException naming the first id it cannot find.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

/**
 * A view binding class for the <code>widget_restaurants_horozontal.xml</code> layout resource file.
 *
 * The binding variables do not have documentation comments.
 */
@SuppressWarnings("unused")
public final class WidgetRestaurantsHorozontalBinding implements ViewBinding {
  /**
   * A plain View, because it is whatever container was passed to inflate or bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView dealsSpinner;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private WidgetRestaurantsHorozontalBinding(@NonNull View rootView,
      @NonNull RecyclerView dealsSpinner, @NonNull TextView showMore, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dealsSpinner = dealsSpinner;
    this.showMore = showMore;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRestaurantsHorozontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the @NonNull annotation is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the views to parent, so bind(parent)
    // below can find them.
    inflater.inflate(R.layout.widget_restaurants_horozontal, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetRestaurantsHorozontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deals_spinner;
      // Because the result is assigned to a RecyclerView variable, a view of another class with
      // this id throws ClassCastException instead of reaching the null check.
      RecyclerView dealsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dealsSpinner == null) {
        break missingId;
      }

      id = R.id.show_more;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WidgetRestaurantsHorozontalBinding(rootView, dealsSpinner, showMore, subtitle,
          title);
    }
    // Reached only by a break. The failed id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
