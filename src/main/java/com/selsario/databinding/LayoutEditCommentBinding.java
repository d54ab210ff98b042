/*
 * Binds the layout R.layout.layout_edit_comment, a LinearLayout root with one required EditText.
 * inflate builds the view tree and hands it to bind. bind looks up the input by ID and throws if
 * it is absent, so every instance carries a non-null editCommentInput next to its root.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

public final class LayoutEditCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCommentInput;

  private LayoutEditCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editCommentInput) {
    this.rootView = rootView;
    this.editCommentInput = editCommentInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used only for layout params. addView attaches
    // it only when asked, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_edit_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.edit_comment_input;
      EditText editCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (editCommentInput == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type throws ClassCastException here,
      // after the input was already found.
      return new LayoutEditCommentBinding((LinearLayout) rootView, editCommentInput);
    }
    // Reached only through the break above, with id still holding edit_comment_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
