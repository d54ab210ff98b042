/*
 * Holds the state of a bill submission form for a deal: photos, bill number, amount and date. It
 * exposes these as LiveData that the screen observes. Each input handler stores its value and then
 * reruns updateSubmitButton, which recomputes isSubmitEnabled and showDateError. Submitting first
 * uploads the photos through saveImages, which caches the uploaded URIs by URL hash code so a
 * retry skips files already sent. It then sends a NewBill that uses those URIs. On success it
 * shows the confirmation, reloads the deal transactions and raises a counter of scanned bills,
 * which feeds isPhoneNumberNeeded.
 */
package com.selsario.screen.deals

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.selsario.MainNavigationDirections
import com.selsario.R
import com.selsario.auth.Authenticator
import com.selsario.data.Media
import com.selsario.data.MediaRequest
import com.selsario.data.NewBill
import com.selsario.data.UserDetail
import com.selsario.data.source.DealTransactionRepository
import com.selsario.data.source.DealsNoPagedRepository
import com.selsario.data.source.MediaRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.local.PreferencesSource
import com.selsario.extensions.Event
import com.selsario.extensions.postValue
import com.selsario.extensions.setValue
import com.selsario.screen.base.LoadingType
import com.selsario.screen.base.LoadingViewModel
import org.joda.time.DateTime
import org.joda.time.Duration

class ScanBillViewModel(
    private val args: ScanBillFragmentArgs,
    authenticator: Authenticator,
    profileRepository: ProfileRepository,
    private val dealsRepository: DealsNoPagedRepository,
    private val dealTransactionRepositoryFactory: DealTransactionRepository.Factory,
    private val mediaRepository: MediaRepository,
    private val preferencesSource: PreferencesSource
) : LoadingViewModel(authenticator) {
    override var toastMessage: LiveData<Event<Any>> = MutableLiveData()
    override var showLoading: LiveData<LoadingType> = MutableLiveData()
    val profile: LiveData<UserDetail> = profileRepository.getData()
    val photos: LiveData<List<Media>> = MutableLiveData()
    /**
     * This value is recomputed only when profile emits, and the counter is read from preferences
     * at that moment. With an empty phone, it turns true from the third scanned bill on.
     */
    val isPhoneNumberNeeded: LiveData<Boolean> = Transformations.map(profile) {
        it.phone.isEmpty() && preferencesSource.scannedBillsCounter >= 3
    }
    val isSubmitEnabled: LiveData<Boolean> = MutableLiveData()
    val showConfirm: LiveData<Boolean> = MutableLiveData()
    val showDateDialog: LiveData<Event<DateTime>> = MutableLiveData()
    val billDate: LiveData<DateTime> = MutableLiveData()
    val showDateError: LiveData<Boolean> = MutableLiveData()
    /**
     * Stays null while the typed text doesn't parse as a float, which keeps submit disabled.
     */
    private var billAmount: Float? = null
    private var billNumber = ""
    // Uploaded uri per media url hash code
    private val uploadedMedia = mutableMapOf<Int, Uri>()

    /**
     * The date starts at now, so the date picker and the validity check both have a value from the
     * start.
     */
    init {
        setValue(billDate, DateTime.now())
        setValue(showConfirm, false)
    }

    fun onAddPhoneClick() {
        navigate(MainNavigationDirections.actionChangePhone(true))
    }

    fun onBillNumberChanged(value: String) {
        billNumber = value
        updateSubmitButton()
    }

    fun onBillAmountChanged(value: String) {
        billAmount = value.toFloatOrNull()
        updateSubmitButton()
    }

    fun onBillDateChanged(value: DateTime) {
        setValue(billDate, value)
        updateSubmitButton()
    }

    fun onBillDateClicked() {
        // Opens the picker on the date already chosen, or on now if none is set.
        setValue(showDateDialog, Event(billDate.value ?: DateTime.now()))
    }

    fun onConfirmClicked() = navigateBack()

    fun onSubmitClicked() {
        val media = photos.value ?: listOf()
        // The 0 fallback is never sent from an enabled button, because submit is enabled only once
        // the amount has parsed.
        val amount = billAmount ?: 0f
        showLoading()
        saveImages(media) {
            if (it) {
                // Each photo's local URL is replaced by its uploaded URI, looked up by URL hash
                // code. A photo with no cached entry becomes Uri.EMPTY.
                val billMedia = media.map { m -> Media(uploadedMedia[m.url.hashCode()] ?: Uri.EMPTY, m.type) }.map(Media::url)
                // A deal without a restaurant sends 0 as the restaurant id.
                val bill = NewBill(billMedia, args.deal.id, args.deal.restaurant?.id ?: 0, billNumber, amount)
                dealsRepository.sendBill(
                    bill,
                    {
                        hideLoading()
                        postValue(showConfirm, true)
                        dealTransactionRepositoryFactory.reload()
                        // The counter goes up only after the server accepts the bill.
                        preferencesSource.scannedBillsCounter = preferencesSource.scannedBillsCounter + 1
                    },
                    {
                        hideLoading()
                        showError(it)
                    }
                )
            } else {
                // The upload failed and saveImages has already shown the error, so only the
                // loading state is cleared here.
                hideLoading()
            }
        }
    }

    fun onAddPhotoClick() {
        // With 10 photos already added, the camera is not opened.
        if ((photos.value?.size ?: 0) >= PHOTOS_LIMIT) {
            showError("Count of photos is limited to $PHOTOS_LIMIT")
        } else
            navigate(MainNavigationDirections.actionCamera())
    }

    fun onDeletePhotoClicked(position: Int) {
        val list = photos.value?.toMutableList() ?: mutableListOf()
        // The position comes from the adapter's delete callback and indexes the current list.
        list.removeAt(position)
        setValue(photos, list)
        updateSubmitButton()
    }

    fun onGalleryResult(newMedia: List<Media>) {
        val list = photos.value?.toMutableList() ?: mutableListOf()
        list.addAll(newMedia)
        setValue(photos, list)
        updateSubmitButton()
    }

    // Uploads only media that hasn't been uploaded yet
    private fun saveImages(media: List<Media>, onResult: (Boolean) -> Unit) {
        // Keys are URL hash codes, so two media with the same URL collapse into a single request.
        val requests = media.map { it.url.hashCode() to MediaRequest(it) }.toMap()
        // Only keys missing from uploadedMedia are sent. If 2 of 3 uploads succeeded earlier, the
        // retry uploads only the third.
        mediaRepository.upload(requests.filterKeys { it !in uploadedMedia }) { map, errors ->
            map.forEach { (key, uri) -> uploadedMedia[key] = uri }
            // Any error fails the whole submit, even when some uploads succeeded; those successes
            // stay cached for the next attempt.
            errors.isNotEmpty().also { if (it) showError(R.string.change_saving_error) }.let { error -> onResult(!error) }
        }
    }

    private fun updateSubmitButton() {
        val media = photos.value ?: listOf()
        val date = billDate.value ?: DateTime.now()
        // A date counts as valid only if it lies in the past and less than two whole days ago. A
        // date 47 hours back gives standardDays 1 and passes, while 49 hours back gives 2 and
        // fails.
        val dateIsValid = date.isBeforeNow && Duration(date, DateTime.now()).standardDays < 2
        setValue(isSubmitEnabled, media.isNotEmpty() && billAmount != null && billNumber.isNotBlank() && dateIsValid)
        // The error flag depends only on the date, not on the other fields.
        setValue(showDateError, !dateIsValid)
    }

    fun onPhoneChanged(newPhone: String) {
    }

    companion object {
        /**
         * This limit is checked before the camera opens.
         */
        const val PHOTOS_LIMIT = 10
    }
}
