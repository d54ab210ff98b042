/*
 * Gives typed, final references to the 30 views of the fragment_profile_edit layout, so callers
 * reach them as fields instead of by repeated ID lookups. Control enters through inflate, which
 * builds the view tree, or through bind when a tree already exists. Both inflate overloads end by
 * calling bind. bind looks up each required child by ID in a fixed order and either returns a
 * fully populated instance or throws on the first lookup that comes back null, so a returned
 * object never holds a null field. The object only holds the views; it adds no listeners and keeps
 * no other state.
 */
package com.selsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so an
 * instance cannot be built from unchecked views.
 */
public final class FragmentProfileEditBinding implements ViewBinding {
  /**
   * The top-level view of the tree; the cast in bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText bio;

  @NonNull
  public final TextView bioLabel;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText dob;

  @NonNull
  public final TextView dobError;

  @NonNull
  public final TextView dobLabel;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailAction;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final RadioButton genderFemale;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final RadioButton genderMale;

  @NonNull
  public final RadioGroup genderToggle;

  @NonNull
  public final RadioButton genderUnknown;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView lastNameLabel;

  @NonNull
  public final LoadingOverlayView loaderOverlay;

  @NonNull
  public final EditText location;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final TextView personalInfoSubtitle;

  @NonNull
  public final TextView personalInfoTitle;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView phoneAction;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final NestedScrollView profileScroll;

  /**
   * Parameters come in the same alphabetical order in which bind looks the views up and passes
   * them in.
   */
  private FragmentProfileEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText bio,
      @NonNull TextView bioLabel, @NonNull ImageView coverImage, @NonNull Toolbar detailToolbar,
      @NonNull View divider, @NonNull EditText dob, @NonNull TextView dobError,
      @NonNull TextView dobLabel, @NonNull EditText email, @NonNull TextView emailAction,
      @NonNull TextView emailLabel, @NonNull EditText firstName, @NonNull TextView firstNameLabel,
      @NonNull RadioButton genderFemale, @NonNull TextView genderLabel,
      @NonNull RadioButton genderMale, @NonNull RadioGroup genderToggle,
      @NonNull RadioButton genderUnknown, @NonNull EditText lastName,
      @NonNull TextView lastNameLabel, @NonNull LoadingOverlayView loaderOverlay,
      @NonNull EditText location, @NonNull TextView locationLabel,
      @NonNull TextView personalInfoSubtitle, @NonNull TextView personalInfoTitle,
      @NonNull EditText phone, @NonNull TextView phoneAction, @NonNull TextView phoneLabel,
      @NonNull CircleImageView profileImage, @NonNull NestedScrollView profileScroll) {
    this.rootView = rootView;
    this.bio = bio;
    this.bioLabel = bioLabel;
    this.coverImage = coverImage;
    this.detailToolbar = detailToolbar;
    this.divider = divider;
    this.dob = dob;
    this.dobError = dobError;
    this.dobLabel = dobLabel;
    this.email = email;
    this.emailAction = emailAction;
    this.emailLabel = emailLabel;
    this.firstName = firstName;
    this.firstNameLabel = firstNameLabel;
    this.genderFemale = genderFemale;
    this.genderLabel = genderLabel;
    this.genderMale = genderMale;
    this.genderToggle = genderToggle;
    this.genderUnknown = genderUnknown;
    this.lastName = lastName;
    this.lastNameLabel = lastNameLabel;
    this.loaderOverlay = loaderOverlay;
    this.location = location;
    this.locationLabel = locationLabel;
    this.personalInfoSubtitle = personalInfoSubtitle;
    this.personalInfoTitle = personalInfoTitle;
    this.phone = phone;
    this.phoneAction = phoneAction;
    this.phoneLabel = phoneLabel;
    this.profileImage = profileImage;
    this.profileScroll = profileScroll;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * layout-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere, so
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still lets
    // it build matching layout params; any attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_profile_edit, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a ConstraintLayout holding all the IDs below. Each
   * lookup searches the children of rootView, not rootView itself.
   */
  @NonNull
  public static FragmentProfileEditBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when one fails it still holds the missing ID for the code
    // after the block.
    int id;
    // Breaking out of this labeled block is the only failure path; the block's last statement is a
    // return, so normal flow never reaches the code after it.
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if both dob and email
      // were absent, only dob would be reported and the later views would never be searched.
      id = R.id.bio;
      EditText bio = ViewBindings.findChildViewById(rootView, id);
      if (bio == null) {
        break missingId;
      }

      id = R.id.bio_label;
      TextView bioLabel = ViewBindings.findChildViewById(rootView, id);
      if (bioLabel == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dob;
      EditText dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.dob_error;
      TextView dobError = ViewBindings.findChildViewById(rootView, id);
      if (dobError == null) {
        break missingId;
      }

      id = R.id.dob_label;
      TextView dobLabel = ViewBindings.findChildViewById(rootView, id);
      if (dobLabel == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_action;
      TextView emailAction = ViewBindings.findChildViewById(rootView, id);
      if (emailAction == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_label;
      TextView firstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.gender_female;
      RadioButton genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.gender_label;
      TextView genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.gender_male;
      RadioButton genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.gender_toggle;
      RadioGroup genderToggle = ViewBindings.findChildViewById(rootView, id);
      if (genderToggle == null) {
        break missingId;
      }

      id = R.id.gender_unknown;
      RadioButton genderUnknown = ViewBindings.findChildViewById(rootView, id);
      if (genderUnknown == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_label;
      TextView lastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabel == null) {
        break missingId;
      }

      id = R.id.loader_overlay;
      // The generic lookup result is checked against the declared type at this assignment, so a
      // view of another class under this ID fails with ClassCastException, not with the
      // missing-view error below.
      LoadingOverlayView loaderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loaderOverlay == null) {
        break missingId;
      }

      id = R.id.location;
      EditText location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_label;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.personal_info_subtitle;
      TextView personalInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.personal_info_title;
      TextView personalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoTitle == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_action;
      TextView phoneAction = ViewBindings.findChildViewById(rootView, id);
      if (phoneAction == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_scroll;
      NestedScrollView profileScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileScroll == null) {
        break missingId;
      }

      // Reached only when all 30 lookups found a view. The cast throws ClassCastException if
      // rootView is a ViewGroup of another class.
      return new FragmentProfileEditBinding((ConstraintLayout) rootView, bio, bioLabel, coverImage,
          detailToolbar, divider, dob, dobError, dobLabel, email, emailAction, emailLabel,
          firstName, firstNameLabel, genderFemale, genderLabel, genderMale, genderToggle,
          genderUnknown, lastName, lastNameLabel, loaderOverlay, location, locationLabel,
          personalInfoSubtitle, personalInfoTitle, phone, phoneAction, phoneLabel, profileImage,
          profileScroll);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name, so if dob
    // was the first missing view the message ends in id/dob.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
