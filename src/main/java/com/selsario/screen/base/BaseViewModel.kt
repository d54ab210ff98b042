/*
 * Holds the navigation and toast events that the base fragments observe. Each click handler turns
 * a model into NavDirections and posts it as an Event wrapping a NavigationCommand. Handlers for
 * users, posts and deals first go through ifLogged: it runs the action with the logged-in user, or
 * posts the login direction instead. Back handling and saved-state hooks default to doing nothing,
 * for subclasses to override.
 */
package com.selsario.screen.base

import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.selsario.MainNavigationDirections
import com.selsario.auth.Authenticator
import com.selsario.data.AuthenticatedUser
import com.selsario.data.Deal
import com.selsario.data.Notification
import com.selsario.data.Post
import com.selsario.data.Restaurant
import com.selsario.data.User
import com.selsario.data.source.Track
import com.selsario.extensions.Event
import com.selsario.extensions.postValue
import com.selsario.screen.search.SearchInputViewModel

abstract class BaseViewModel(protected val authenticator: Authenticator) : ViewModel() {

    /**
     * It is open, so a subclass may supply its own stream. showError posts both string and
     * resource-id messages here, which is why the type is Event<Any>.
     */
    open val toastMessage: LiveData<Event<Any>> = MutableLiveData()

    val navigationCommand: LiveData<Event<NavigationCommand>> = MutableLiveData()

    open fun onUserClicked(user: User) {
        authenticator.ifLogged { navigate(MainNavigationDirections.actionUser(user.id)) }
    }

    open fun onPostClicked(post: Post) {
        authenticator.ifLogged { navigate(MainNavigationDirections.actionPostDetail(post.id, post)) }
    }

    open fun onPostEditClicked(post: Post) {
        authenticator.ifLogged {
            navigate(
                MainNavigationDirections.actionEditPost(
                    post.type,
                    false,
                    restaurant = post.location,
                    // -1 when the post has no rating
                    stars = post.rating?.div(2) ?: -1,
                    post = post
                )
            )
        }
    }

    open fun onDealClicked(deal: Deal) {
        authenticator.ifLogged { navigate(MainNavigationDirections.actionDealDetail(deal.id, deal)) }
    }

    open fun onRestaurantClicked(restaurant: Restaurant) {
        // Unlike user, post and deal clicks, restaurant clicks need no login. The two restaurant
        // handlers differ only in the tracked source.
        Track.openedRestaurantFromList()
        navigate(MainNavigationDirections.actionRestaurant(restaurant.id))
    }

    open fun onVisitedPlaceClicked(restaurant: Restaurant) {
        Track.openedRestaurantFromVisitedPlaces()
        navigate(MainNavigationDirections.actionRestaurant(restaurant.id))
    }

    open fun onHashtagClicked(hashtag: String) =
        navigate(MainNavigationDirections.actionSearchInput(SearchInputViewModel.Tag.TAGS, hashtag))

    open fun onNotificationClick(notification: Notification) {
        // POST and COMMENT both open post detail for notification.value. Any other type does
        // nothing.
        when (notification.type) {
            Notification.Type.POST ->
                navigate(MainNavigationDirections.actionPostDetail(notification.value))
            Notification.Type.COMMENT ->
                navigate(MainNavigationDirections.actionPostDetail(notification.value))
            Notification.Type.ORDER ->
                navigate(MainNavigationDirections.actionOrderDetail(notification.value))
            Notification.Type.USER -> {
                Track.openProfileFromNotification()
                navigate(MainNavigationDirections.actionUser(notification.value))
            }
            else ->
                Unit
        }
    }

    /**
     * Each command gets a fresh Event, so even a repeated direction is sent again.
     */
    fun navigate(directions: NavDirections) = navigationCommand.postValue(
        Event(NavigationCommand.To(directions))
    )

    protected fun navigateBack() = navigationCommand.postValue(
        Event(NavigationCommand.Back)
    )

    fun navigateBackWithResult(result: Any) = navigationCommand.postValue(
        Event(NavigationCommand.BackWithResult(result))
    )

    protected fun navigateBackTo(
        @IdRes destinationId: Int,
        inclusive: Boolean = false
    ) = navigationCommand.postValue(
        Event(NavigationCommand.BackTo(destinationId, inclusive))
    )

    /**
     * The string overload is open, but the resource-id overload below is not.
     */
    open fun showError(message: String) = toastMessage.postValue(
        Event(message)
    )

    fun showError(message: Int) = toastMessage.postValue(
        Event(message)
    )

    protected fun Authenticator.ifLogged(action: (AuthenticatedUser) -> Unit) {
        // let(action) yields Unit, never null, so the login route runs only when authenticatedUser
        // holds no user.
        authenticatedUser.value?.let(action) ?: navigate(MainNavigationDirections.actionLogin())
    }

    /**
     * The extension above also compiles to ifLogged(Authenticator, Function1), so this one needs
     * another JVM name to avoid a signature clash.
     */
    @JvmName("ifLoggedWith")
    protected fun ifLogged(authenticator: Authenticator, action: (AuthenticatedUser) -> Unit) = authenticator.ifLogged(action)

    /**
     * false means "not consumed", and the fragment then handles back itself.
     */
    open fun onBackPressed(fromToolbar: Boolean) = false

    /**
     * null means there is nothing to save. onRestoreState then receives whatever was saved.
     */
    open fun onSaveState(): Parcelable? = null

    open fun onRestoreState(state: Parcelable?) = Unit
}
