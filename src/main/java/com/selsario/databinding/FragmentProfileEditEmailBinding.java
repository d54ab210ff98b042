/*
 * Gives typed, final references to the eight views of the fragment_profile_edit_email layout.
 * inflate builds the view tree and hands it to bind, or bind is called directly on a tree that
 * already exists. bind looks each view up by ID in field order and returns an instance only when
 * all are found; otherwise it names the first missing ID and throws. oldEmailAddress is bound as a
 * plain TextView and newEmailAddress as an EditText, so only the new address has an editable type.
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

/**
 * Instances are built only by bind, through the private constructor, and each field is final.
 */
public final class FragmentProfileEditEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final LoadingOverlayView loaderOverlay;

  @NonNull
  public final EditText newEmailAddress;

  @NonNull
  public final TextView newEmailTitle;

  @NonNull
  public final TextView oldEmailAddress;

  @NonNull
  public final TextView oldEmailTitle;

  @NonNull
  public final NestedScrollView scrollLayout;

  private FragmentProfileEditEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirm, @NonNull Toolbar detailToolbar,
      @NonNull LoadingOverlayView loaderOverlay, @NonNull EditText newEmailAddress,
      @NonNull TextView newEmailTitle, @NonNull TextView oldEmailAddress,
      @NonNull TextView oldEmailTitle, @NonNull NestedScrollView scrollLayout) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.detailToolbar = detailToolbar;
    this.loaderOverlay = loaderOverlay;
    this.newEmailAddress = newEmailAddress;
    this.newEmailTitle = newEmailTitle;
    this.oldEmailAddress = oldEmailAddress;
    this.oldEmailTitle = oldEmailTitle;
    this.scrollLayout = scrollLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is attached to nothing until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; a non-null parent still supplies layout
    // params for it.
    View root = inflater.inflate(R.layout.fragment_profile_edit_email, parent, false);
    // A true attachToParent requires a non-null parent. The root is added before bind runs, so it
    // stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditEmailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the failure path after the block can name it.
    int id;
    missingId: {
      id = R.id.confirm;
      // A view of another class under this ID would raise ClassCastException here, not the
      // missing-view error.
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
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

      id = R.id.new_email_address;
      EditText newEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (newEmailAddress == null) {
        break missingId;
      }

      id = R.id.new_email_title;
      TextView newEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (newEmailTitle == null) {
        break missingId;
      }

      id = R.id.old_email_address;
      TextView oldEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (oldEmailAddress == null) {
        break missingId;
      }

      id = R.id.old_email_title;
      TextView oldEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (oldEmailTitle == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentProfileEditEmailBinding((ConstraintLayout) rootView, confirm, detailToolbar,
          loaderOverlay, newEmailAddress, newEmailTitle, oldEmailAddress, oldEmailTitle,
          scrollLayout);
    }
    // For example, if new_email_address is absent, the message ends in id/new_email_address, and
    // the lookups for new_email_title and the views after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
