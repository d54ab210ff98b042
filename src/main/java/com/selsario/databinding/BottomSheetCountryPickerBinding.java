/*
 * Gives typed access to the views of the country picker bottom sheet layout: a title, a close
 * button, a search field, a list, a progress indicator and a barrier. Inflation produces the root
 * and passes it to bind, which finds each required child by id beneath the root. If a child is
 * absent, bind throws a NullPointerException naming the first absent one. The root view is stored
 * twice, as rootView and as container.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomSheetCountryPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CircularProgressIndicator circularProgress;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout searchInput;

  @NonNull
  public final TextView title;

  private BottomSheetCountryPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull CircularProgressIndicator circularProgress,
      @NonNull ImageButton close, @NonNull ConstraintLayout container,
      @NonNull RecyclerView recyclerView, @NonNull TextInputLayout searchInput,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.circularProgress = circularProgress;
    this.close = close;
    this.container = container;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with parent supplied gives the root the parent's layout
    // params. Attaching happens only in the next step, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCountryPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order barrier, circularProgress, close, recyclerView, searchInput, title.
    // id is updated before each lookup, so breaking out of this block leaves it pointing at the
    // first view that was not found.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.circularProgress;
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // No lookup here: the root itself is the container, which requires the layout root to be a
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextInputLayout searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetCountryPickerBinding((ConstraintLayout) rootView, barrier,
          circularProgress, close, container, recyclerView, searchInput, title);
    }
    // Only reachable after a break, so id names a missing view. The resource name, such as the
    // entry for recyclerView when the list is absent, makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
