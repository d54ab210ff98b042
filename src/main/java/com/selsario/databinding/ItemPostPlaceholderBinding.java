/*
 * Binds the item_post_placeholder layout, a ConstraintLayout root with two TextViews and a
 * FrameLayout, to typed fields. The inflate overloads load the layout and defer to bind, which
 * requires all three children. If one is absent, bind throws a NullPointerException naming the
 * first id not found, checking message2_placeholder, then message_placeholder, then
 * post_header_placeholder. No public field refers to the root; it is reached only through getRoot.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

public final class ItemPostPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message2Placeholder;

  @NonNull
  public final TextView messagePlaceholder;

  @NonNull
  public final FrameLayout postHeaderPlaceholder;

  private ItemPostPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView message2Placeholder, @NonNull TextView messagePlaceholder,
      @NonNull FrameLayout postHeaderPlaceholder) {
    this.rootView = rootView;
    this.message2Placeholder = message2Placeholder;
    this.messagePlaceholder = messagePlaceholder;
    this.postHeaderPlaceholder = postHeaderPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attaching under this method's control; a
    // null parent is acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_post_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message2_placeholder;
      TextView message2Placeholder = ViewBindings.findChildViewById(rootView, id);
      if (message2Placeholder == null) {
        break missingId;
      }

      id = R.id.message_placeholder;
      TextView messagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (messagePlaceholder == null) {
        break missingId;
      }

      id = R.id.post_header_placeholder;
      FrameLayout postHeaderPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (postHeaderPlaceholder == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new ItemPostPlaceholderBinding((ConstraintLayout) rootView, message2Placeholder,
          messagePlaceholder, postHeaderPlaceholder);
    }
    // id names the lookup that broke out of the block, and getResourceName gives the text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
