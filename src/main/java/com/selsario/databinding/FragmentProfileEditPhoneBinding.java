/*
 * Gives typed, final references to the seven views of the fragment_profile_edit_phone layout,
 * among them a CountryCodePicker from an outside widget library next to the phone EditText.
 * inflate creates the view tree and always passes it to bind, and bind can also be called on an
 * existing tree. bind finds each view by ID in a fixed order and either returns a fully populated
 * instance or throws with the name of the first ID it could not find. The instance holds the views
 * only and keeps no other state.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.selsario.screen.widget.LoadingOverlayView;
import com.google.android.material.button.MaterialButton;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class FragmentProfileEditPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final LoadingOverlayView loaderOverlay;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final NestedScrollView scrollLayout;

  private FragmentProfileEditPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirm, @NonNull CountryCodePicker countryCodePicker,
      @NonNull Toolbar detailToolbar, @NonNull LoadingOverlayView loaderOverlay,
      @NonNull EditText phone, @NonNull TextView phoneText,
      @NonNull NestedScrollView scrollLayout) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.countryCodePicker = countryCodePicker;
    this.detailToolbar = detailToolbar;
    this.loaderOverlay = loaderOverlay;
    this.phone = phone;
    this.phoneText = phoneText;
    this.scrollLayout = scrollLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is attached nowhere and gets no parent layout params; the caller has to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the root is not yet attached, though a non-null parent still
    // gives it suitable layout params.
    View root = inflater.inflate(R.layout.fragment_profile_edit_phone, parent, false);
    // Requires a non-null parent when true; the attach happens before bind, so a later bind
    // failure leaves the root in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditPhoneBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a failed one it still identifies the missing view.
    int id;
    missingId: {
      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.country_code_picker;
      // The outside library's view is looked up the same way as platform views; a view of another
      // class under this ID throws ClassCastException at this assignment.
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.loader_overlay;
      LoadingOverlayView loaderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loaderOverlay == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // Only reached with all seven views found; rootView must be a ConstraintLayout or the cast
      // throws.
      return new FragmentProfileEditPhoneBinding((ConstraintLayout) rootView, confirm,
          countryCodePicker, detailToolbar, loaderOverlay, phone, phoneText, scrollLayout);
    }
    // If, say, phone_text were the first missing ID, the message would end in id/phone_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
