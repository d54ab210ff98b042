/*
 * Holds the views of the item_muted_user layout as typed fields: three text views and a circular
 * image under a ConstraintLayout root, which itemContainer also refers to. Each inflate path calls
 * bind. bind runs the child lookups in order inside a labeled block, casting the root partway
 * through. It throws a NullPointerException naming the first missing child, or returns a fully set
 * binding.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsario.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMutedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addFriend;

  @NonNull
  public final TextView fullname;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView username;

  private ItemMutedUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addFriend,
      @NonNull TextView fullname, @NonNull ConstraintLayout itemContainer,
      @NonNull CircleImageView userImage, @NonNull TextView username) {
    this.rootView = rootView;
    this.addFriend = addFriend;
    this.fullname = fullname;
    this.itemContainer = itemContainer;
    this.userImage = userImage;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMutedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root stays detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMutedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_muted_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMutedUserBinding bind(@NonNull View rootView) {
    // Set right before each break to the id that could not be found; read only after the block.
    int id;
    missingId: {
      // Lookup order is add_friend, fullname, user_image, username. If fullname and username are
      // both missing, only fullname is named.
      TextView addFriend = ViewBindings.findChildViewById(rootView, R.id.add_friend);
      if (addFriend == null) {
        id = R.id.add_friend;
        break missingId;
      }

      TextView fullname = ViewBindings.findChildViewById(rootView, R.id.fullname);
      if (fullname == null) {
        id = R.id.fullname;
        break missingId;
      }

      // The cast sits after the first two lookups. A wrong root type throws ClassCastException
      // only once add_friend and fullname are both found.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      // The assignment casts to CircleImageView; a view with this id but of another type throws
      // ClassCastException.
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, R.id.user_image);
      if (userImage == null) {
        id = R.id.user_image;
        break missingId;
      }

      TextView username = ViewBindings.findChildViewById(rootView, R.id.username);
      if (username == null) {
        id = R.id.username;
        break missingId;
      }

      // rootView and itemContainer receive the same cast root.
      return new ItemMutedUserBinding((ConstraintLayout) rootView, addFriend, fullname,
          itemContainer, userImage, username);
    }
    // Reached only through a break, so id always names the earliest missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
