/*
 * Holds typed references to the views of a comment row layout: like, reply, title, text and time
 * labels, a circular profile image, a container, and a nested list for replies. inflate adds the
 * layout's views into a caller-supplied parent and then binds against that parent, so the
 * binding's root is the parent itself and not a new view. bind looks up each required view by id
 * in a fixed order. It either builds the binding in one step or throws, naming the first id it
 * could not find.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class WidgetCommentBinding implements ViewBinding {
  /**
   * This is whatever view bind was given. After inflate it is the parent group, which may also
   * hold views that are not part of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final RecyclerView commentReplies;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final TextView like;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView reply;

  private WidgetCommentBinding(@NonNull View rootView, @NonNull LinearLayout commentContainer,
      @NonNull RecyclerView commentReplies, @NonNull TextView commentText,
      @NonNull TextView commentTime, @NonNull TextView commentTitle, @NonNull TextView like,
      @NonNull CircleImageView profileImage, @NonNull TextView reply) {
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.commentReplies = commentReplies;
    this.commentText = commentText;
    this.commentTime = commentTime;
    this.commentTitle = commentTitle;
    this.like = like;
    this.profileImage = profileImage;
    this.reply = reply;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views are reachable only through it: the next call
    // adds them into parent, and bind then searches parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_comment, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id set to the missing view. For example, if comment_text is absent, the container and
    // replies are found, the break happens at the third check, and the message names comment_text.
    missingId: {
      id = R.id.comment_container;
      LinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.comment_replies;
      RecyclerView commentReplies = ViewBindings.findChildViewById(rootView, id);
      if (commentReplies == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.comment_title;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      return new WidgetCommentBinding(rootView, commentContainer, commentReplies, commentText,
          commentTime, commentTitle, like, profileImage, reply);
    }
    // Runs only after a break from the block above, and turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
