/*
 * Binds the layout R.layout.row_country, a ConstraintLayout root holding a dial code label, a flag
 * image and a name label. bind casts the root first, then resolves the three children by ID in
 * order. It returns an instance only when all three are found. The root is exposed both through
 * getRoot and as container.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

public final class RowCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dialCode;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView name;

  private RowCountryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull TextView dialCode, @NonNull ImageView flag, @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.dialCode = dialCode;
    this.flag = flag;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only contributes layout params. Attaching follows via
    // addView when requested, requiring a non-null parent.
    View root = inflater.inflate(R.layout.row_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout container = (ConstraintLayout) rootView;
    // Unlike the lookups, the cast above runs before the labeled block, so a root that is not a
    // ConstraintLayout throws ClassCastException before any missing child can be reported.
    int id;
    missingId: {
      id = R.id.dialCode;
      TextView dialCode = ViewBindings.findChildViewById(rootView, id);
      if (dialCode == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Casts the root a second time; both root arguments refer to the same object as container.
      return new RowCountryBinding((ConstraintLayout) rootView, container, dialCode, flag, name);
    }
    // id holds dialCode, flag or name, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
