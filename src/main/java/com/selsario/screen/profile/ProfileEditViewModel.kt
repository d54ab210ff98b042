/*
 * Collects pending profile edits, keeps the Save button state in step with them, and sends them as
 * a single edit request. Each change handler stores its value and recomputes whether Save is
 * enabled by comparing against the loaded user detail. Opening the gallery records which image
 * slot it was opened for, so the later result lands in the cover or the profile image. On save,
 * picked images are uploaded first, and the edit request is sent only if no upload reported an
 * error.
 */
package com.selsario.screen.profile

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selsario.MainNavigationDirections
import com.selsario.R
import com.selsario.auth.Authenticator
import com.selsario.data.Media
import com.selsario.data.MediaRequest
import com.selsario.data.MediaType
import com.selsario.data.User
import com.selsario.data.UserDetail
import com.selsario.data.UserEditRequest
import com.selsario.data.source.MediaRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.Track
import com.selsario.extensions.Event
import com.selsario.extensions.postValue
import com.selsario.extensions.setValue
import com.selsario.screen.base.RepositoryViewModel
import com.selsario.screen.media.CropImageViewModel
import com.selsario.screen.media.GalleryViewModel
import org.joda.time.DateTime

class ProfileEditViewModel(
    authenticator: Authenticator,
    private val profileRepository: ProfileRepository,
    private val mediaRepository: MediaRepository
) : RepositoryViewModel<ProfileRepository>(authenticator, profileRepository) {

    /**
     * A null value means the field was never touched; saveProfile then falls back to the stored
     * profile value.
     */
    private var firstName: String? = null
    private var lastName: String? = null
    private var bio: String? = null
    private var location: String? = null
    /**
     * Holds the uploaded URI, which is set only in saveImages, not the picked gallery URI.
     */
    private var coverImage: Uri? = null
    private var coverImageChanged = false
    var profileImage: Uri? = null
    private var profileImageChanged = false
    private var email: String? = null
    private var gender: User.Gender? = null
    private var phone: String? = null
    private var dob: DateTime? = null

    val showDatePicker: LiveData<Event<DateTime>> = MutableLiveData()
    val enableSave: LiveData<Boolean> = MutableLiveData()
    val dobTextField: LiveData<DateTime> = MutableLiveData()

    val user: LiveData<UserDetail> = profileRepository.getData()

    /**
     * The Boolean is true once the URI has been uploaded: a gallery pick posts false, and a
     * successful upload sets true.
     */
    var coverImageLive: LiveData<Pair<Boolean, Uri>> = MutableLiveData()
    var profileImageLive: LiveData<Pair<Boolean, Uri>> = MutableLiveData()

    /**
     * Save starts disabled until a handler finds a real change.
     */
    init {
        enableSave.setValue(false)
    }

    fun onFirstNameChanged(text: String) {
        firstName = text
        updateSaveButton()
    }

    fun onLastNameChanged(text: String) {
        lastName = text
        updateSaveButton()
    }

    fun onBioChanged(text: String) {
        bio = text
        updateSaveButton()
    }

    fun onLocationChanged(text: String) {
        location = text
        updateSaveButton()
    }

    fun onEmailChanged(text: String) {
        Track.updatedEmail()
        email = text
        updateSaveButton()
    }

    fun onPhoneChanged(text: String) {
        phone = text
        updateSaveButton()
    }

    fun onGenderChanged(value: User.Gender) {
        Track.updatedGenderInProfileScreen()
        gender = value
        updateSaveButton()
    }

    fun onDobChanged(value: DateTime) {
        Track.updatedBirthdateInProfileScreen()
        dobTextField.postValue(value)
        dob = value
        updateSaveButton()
    }

    /**
     * Presets the picker to the pending date, otherwise to the stored birth date; does nothing if
     * repository data has not loaded yet.
     */
    fun onDobChangeConfirm() {
        profileRepository.getData().value?.let {
            showDatePicker.setValue(Event(dob ?: it.dateOfBirth))
        }
    }

    fun onGalleryResult(result: GalleryViewModel.Result) {
        when (lastGalleryOpenFor) {
            ProfileImage.COVER -> {
                Track.coverImageUpdated()
                // The `?: return` leaves the whole method on an empty selection, skipping the
                // changed flag and the Save recomputation.
                coverImageLive.postValue(Pair(false, result.selected.firstOrNull()?.url ?: return))
                coverImageChanged = true
            }
            ProfileImage.PROFILE -> {
                profileImageLive.postValue(Pair(false, result.selected.firstOrNull()?.url ?: return))
                profileImageChanged = true
            }
            // Reached when no gallery was opened from this model; Save is still recomputed.
            null -> {}
        }
        updateSaveButton()
    }

    fun onEmailEditClicked() {
        Track.openedUpdateEmailScreen()
        // Passes both the stored email and any pending edit to the change-email screen.
        navigate(ProfileEditFragmentDirections.actionChangeEmail(user.value?.email, email))
    }

    fun onPhoneEditClicked() {
        navigate(ProfileEditFragmentDirections.actionChangePhone())
    }

    fun onCoverImageClicked() {
        Track.coverImageOpened()
        lastGalleryOpenFor = ProfileImage.COVER
        navigate(MainNavigationDirections.actionGallery(false, true, CropImageViewModel.CropOptions.COVER))
    }

    fun onProfileImageClicked() {
        lastGalleryOpenFor = ProfileImage.PROFILE
        navigate(MainNavigationDirections.actionGallery(false, true, CropImageViewModel.CropOptions.PROFILE))
    }

    fun onSaveClick() {
        user.value?.let { saveProfile(it) }
    }

    /**
     * Set just before navigating to the gallery and read when the result arrives; it is not
     * cleared afterwards.
     */
    private var lastGalleryOpenFor: ProfileImage? = null

    /**
     * Example: stored first name "Ann" and the user types "Ann" gives a non-null value that equals
     * the stored one, so this is no change. If user.value is still null, any non-null pending
     * value differs from null and counts as a change.
     */
    private fun updateSaveButton() = user.value.let { profile ->
        val hasChanges = firstName != null && firstName != profile?.firstName ||
            lastName != null && lastName != profile?.lastName ||
            bio != null && bio != profile?.bio ||
            location != null && location != profile?.location ||
            phone != null && phone != profile?.phone ||
            email != null && email != profile?.email ||
            gender != null && gender != profile?.gender ||
            dob != null && dob != profile?.dateOfBirth
        // The image flags are never reset here, so Save stays enabled once an image was picked.
        enableSave.setValue(hasChanges || coverImageChanged || profileImageChanged)
    }

    private fun saveProfile(oldProfile: UserDetail) {
        // Loading is hidden here only when the upload fails; success navigates back instead.
        showLoading()
        saveImages {
            if (it) {
                profileRepository.edit(
                    UserEditRequest(
                        bio = bio ?: oldProfile.bio,
                        email = email ?: oldProfile.email,
                        firstName = firstName ?: oldProfile.firstName,
                        lastName = lastName ?: oldProfile.lastName,
                        gender = gender ?: oldProfile.gender,
                        phone = phone ?: oldProfile.phone,
                        dateOfBirth = dob ?: oldProfile.dateOfBirth,
                        profilePicture = profileImage ?: oldProfile.profilePicture,
                        coverPicture = coverImage ?: oldProfile.coverPicture
                    ),
                    onSuccess = {
                        navigateBackWithResult(true)
                    },
                    onError = {
                        showError(it)
                    }
                )
            } else {
                hideLoading()
            }
        }
    }

    private fun saveImages(onResult: (ok: Boolean) -> Unit) {
        // Key 0 is the profile image, key 1 the cover image; only images not yet uploaded are sent.
        val medias = mutableMapOf<Int, MediaRequest>()
        // Pairs already marked uploaded are skipped, so an image uploaded during an earlier save
        // that failed later is not sent again.
        profileImageLive.value?.takeIf { !it.first }?.let {
            medias[0] = MediaRequest(Media(it.second, MediaType.IMAGE))
        }
        coverImageLive.value?.takeIf { !it.first }?.let {
            medias[1] = MediaRequest(Media(it.second, MediaType.IMAGE))
        }
        // Called even when the map is empty, for example when only text fields changed.
        mediaRepository.upload(medias) { uploaded, errors ->
            for ((number, uri) in uploaded) {
                // Every key other than 0 is treated as the cover image.
                if (number == 0) {
                    profileImage = uri
                    profileImageLive.setValue(Pair(true, uri))
                } else {
                    coverImage = uri
                    coverImageLive.setValue(Pair(true, uri))
                }
            }
            // On partial failure the images that did upload are still applied, but onResult(false)
            // stops the profile edit.
            val error = errors.isNotEmpty()
            if (error) {
                showError(R.string.change_saving_error)
            }
            onResult(!error)
        }
    }

    /**
     * Records which image slot the gallery was last opened for.
     */
    private enum class ProfileImage {
        COVER, PROFILE
    }
}
