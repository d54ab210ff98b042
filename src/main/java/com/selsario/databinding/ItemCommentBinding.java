/*
 * Binds the item_comment layout, a FrameLayout root holding one CommentView, to typed final fields
 * so callers skip repeated id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds the child and wraps both views in a holder, or throws if the child is
 * absent.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;
import com.selsario.screen.widget.CommentView;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommentView commentLayout;

  private ItemCommentBinding(@NonNull FrameLayout rootView,
      @NonNull CommentView commentLayout) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached, so parent only supplies matching layout params, and it
   * is then added by hand. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and reports it below.
    int id;
    missingId: {
      CommentView commentLayout = ViewBindings.findChildViewById(rootView, R.id.comment_layout);
      if (commentLayout == null) {
        id = R.id.comment_layout;
        break missingId;
      }
      return new ItemCommentBinding((FrameLayout) rootView, commentLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
