/*
 * Drives the main screen. It exposes user, cart, active-order and new-post-menu state as LiveData,
 * and turns clicks, back presses, deeplinks and push tokens into navigation or repository calls.
 * The new-post menu is a single Boolean in showNewPostMenu. Every plus-menu action, panel close,
 * fade tap, navigation and back press funnels into closeNewPostMenu, and only onPanelOpened and
 * the toggle in onPlusClick can set it true. Cart and order indicators are derived from repository
 * LiveData by Transformations.map, so they emit only after their source does.
 */
package com.selsario.screen

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.selsario.MainNavigationDirections
import com.selsario.R
import com.selsario.auth.Authenticator
import com.selsario.data.Deeplink
import com.selsario.data.Post
import com.selsario.data.UserDetail
import com.selsario.data.source.CartRepository
import com.selsario.data.source.NotificationsRepository
import com.selsario.data.source.OrderActiveRepository
import com.selsario.data.source.OrderHistoryRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.Track
import com.selsario.data.source.local.PreferencesSource
import com.selsario.extensions.setValue
import com.selsario.screen.base.BaseViewModel
import com.selsario.screen.feed.ActionAdapter
import org.joda.time.DateTime

class MainViewModel(authenticator: Authenticator,
                    private val notificationsRepository: NotificationsRepository,
                    private val preferencesSource: PreferencesSource,
                    private val activeOrderRepository: OrderActiveRepository,
                    private val orderHistoryRepository: OrderHistoryRepository,
                    profileRepository: ProfileRepository,
                    cartRepository: CartRepository) : BaseViewModel(authenticator) {

    companion object {
        /**
         * The four actions are fixed companion values, and onActionClick matches incoming actions
         * against them, so the adapter must hand back these same values.
         */
        val CREATE_POST = ActionAdapter.Action(R.drawable.ic_create_post, R.string.create_post_menu)
        val GALLERY = ActionAdapter.Action(R.drawable.ic_gallery, R.string.gallery_menu)
        val CHECK_IN = ActionAdapter.Action(R.drawable.ic_location, R.string.check_in_menu)
        val WRITE_REVIEW = ActionAdapter.Action(R.drawable.ic_star, R.string.write_review_menu)
    }

    val user: LiveData<UserDetail> = profileRepository.data
    val showNewPostMenu: LiveData<Boolean> = MutableLiveData()
    val actions: LiveData<List<ActionAdapter.Action>> = MutableLiveData()
    /**
     * True while the cart holds at least one item: two items give true, and an empty list gives
     * false.
     */
    val showCartButton: LiveData<Boolean> = Transformations.map(cartRepository.data) {
        it.cartItems.isNotEmpty()
    }
    /**
     * Emits the active order's delivery arrival time, or null when the active source holds no
     * order.
     */
    val showOrderProgress: LiveData<DateTime> = Transformations.map(activeOrderRepository.active) {
        it?.deliveryArrivalTime
    }

    /**
     * The menu starts closed so that invertNewPostMenu has a non-null value to flip. The actions
     * list is set once here and leaves out CHECK_IN. The app-open counter grows by one each time
     * this view model is constructed.
     */
    init {
        showNewPostMenu.setValue(false)
        actions.setValue(listOf(CREATE_POST, GALLERY, WRITE_REVIEW))
        preferencesSource.appOpenedCounter++
    }

    /**
     * Refreshes both order sources from the network, the active orders first and then the history.
     */
    fun reloadOrders() {
        activeOrderRepository.reloadNetwork()
        orderHistoryRepository.reloadNetwork()
    }

    override fun onBackPressed(fromToolbar: Boolean): Boolean {
        // An open new-post menu consumes the back press by closing itself.
        if (showNewPostMenu.value == true) {
            closeNewPostMenu()
            return true
        }
        return false
    }

    fun onDeeplinkOpened(uri: Uri) {
        val deeplink = Deeplink.fromUri(uri)
        openDeeplink(deeplink)
    }


    /**
     * The when has no else branch, so an action that is none of the four companion values is
     * ignored.
     */
    fun onActionClick(action: ActionAdapter.Action) {
        when (action) {
            CREATE_POST -> onCreatePostClick()
            GALLERY -> onGalleryClick()
            CHECK_IN -> onCheckInClick()
            WRITE_REVIEW -> onWriteReviewClick()
        }
    }

    /**
     * Toggles rather than opens, so a second tap closes the menu.
     */
    fun onPlusClick() {
        ifLogged(authenticator) {
            invertNewPostMenu()
        }
    }

    fun onCartIconClick() {
        ifLogged(authenticator) {
            navigate(MainNavigationDirections.actionCart())
        }
    }

    fun onOrderIconClick() {
        ifLogged(authenticator) {
            // A single active order opens its detail directly.
            val orders = activeOrderRepository.data.value
            // A null value means nothing is loaded yet. With zero or several orders the order list
            // opens instead, so two orders lead to actionOrder.
            if (orders != null && orders.size == 1) {
                navigate(MainNavigationDirections.actionOrderDetail(orders[0].id))
            } else {
                navigate(MainNavigationDirections.actionOrder())
            }
        }
    }

    /**
     * Tracking and closing the menu run before and outside the ifLogged block, so they happen
     * whatever that check decides.
     */
    private fun onCreatePostClick() {
        Track.openedAddNewPostFromPlusButton()
        closeNewPostMenu()
        ifLogged(authenticator) {
            navigate(MainNavigationDirections.actionCreatePost(Post.Type.POST))
        }
    }

    private fun onGalleryClick() {
        Track.openedGalleryFromPlusButton()
        closeNewPostMenu()
        ifLogged(authenticator) {
            // Same destination as create post, but with the extra true argument passed to
            // actionCreatePost.
            navigate(MainNavigationDirections.actionCreatePost(Post.Type.POST, true))
        }
    }

    private fun onCheckInClick() {
        Track.openedCheckedInFromPlusButton()
        closeNewPostMenu()
        ifLogged(authenticator) {
            navigate(MainNavigationDirections.actionCreateRestaurantPost(Post.Type.CHECK_IN))
        }
    }

    private fun onWriteReviewClick() {
        Track.openedAddReviewsFromPlusButton()
        closeNewPostMenu()
        ifLogged(authenticator) {
            navigate(MainNavigationDirections.actionCreateRestaurantPost(Post.Type.REVIEW))
        }
    }

    fun onFadeClick() {
        closeNewPostMenu()
    }

    fun onPanelClosed() {
        closeNewPostMenu()
    }

    fun onPanelOpened() {
        openNewPostMenu()
    }

    fun onNavigate() {
        closeNewPostMenu()
    }

    /**
     * A null token is dropped without calling the repository.
     */
    fun onNotificationsTokenReceived(token: String?) {
        if (token == null) { return }
        notificationsRepository.sendToken(token)
    }

    /**
     * Deeplink.fromUri may yield null, and then nothing navigates. Otherwise the entity picks the
     * destination, and deeplink.id is passed on unchanged.
     */
    private fun openDeeplink(deeplink: Deeplink?) {
        if (deeplink == null) { return }
        val action = when (deeplink.entity) {
            Deeplink.Entity.RESTAURANT -> MainNavigationDirections.actionRestaurant(deeplink.id)
            Deeplink.Entity.DEAL -> MainNavigationDirections.actionDealDetail(deeplink.id)
            Deeplink.Entity.POST -> MainNavigationDirections.actionPostDetail(deeplink.id)
        }
        navigate(action)
    }

    private fun invertNewPostMenu() {
        // If the value is null, let skips the block and the menu state stays as it is.
        showNewPostMenu.value?.let {
            showNewPostMenu.setValue(!it)
        }
    }

    private fun openNewPostMenu() {
        showNewPostMenu.setValue(true)
    }

    private fun closeNewPostMenu() {
        showNewPostMenu.setValue(false)
    }
}
