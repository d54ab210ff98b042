/*
 * Backs the restaurant detail screen by turning repository data for one restaurant into observable
 * screen state and by handling the screen's taps with navigation, tracking and repository calls.
 * The restaurant, gallery, review and cart streams are read-only views of the injected
 * repositories; the menu lists, the rating and the delivery fee are derived from the restaurant
 * stream through map and switchMap. The detailSection state is set on the restaurant's first
 * emission and after that only by the About/Order actions. Actions that need the loaded restaurant
 * read restaurant.value and do nothing while it is still null.
 */
package com.selsario.screen.restaurant

import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.selsario.MainNavigationDirections
import com.selsario.auth.Authenticator
import com.selsario.data.Cart
import com.selsario.data.CartItem
import com.selsario.data.Deal
import com.selsario.data.DeliveryFee
import com.selsario.data.Dish
import com.selsario.data.Media
import com.selsario.data.NewPost
import com.selsario.data.Post
import com.selsario.data.Restaurant
import com.selsario.data.RestaurantMedia
import com.selsario.data.RestaurantMenu
import com.selsario.data.User
import com.selsario.data.source.AddressesRepository
import com.selsario.data.source.CartRepository
import com.selsario.data.source.DeliveryRepository
import com.selsario.data.source.PostRepository
import com.selsario.data.source.RestaurantGalleryRepository
import com.selsario.data.source.RestaurantRepository
import com.selsario.data.source.RestaurantReviewRepository
import com.selsario.data.source.RestaurantReviewsNoPageRepository
import com.selsario.data.source.Track
import com.selsario.data.source.local.LocationRepository
import com.selsario.data.source.remote.wrapper.toLiveData
import com.selsario.extensions.postValue
import com.selsario.extensions.setValue
import com.selsario.screen.base.RepositoryViewModel

class RestaurantViewModel(
    private val restaurantId: Int,
    authenticator: Authenticator,
    private val postsRepository: PostRepository,
    val locationRepository: LocationRepository,
    addressesRepository: AddressesRepository,
    internal val deliveryRepository: DeliveryRepository,
    restaurantRepositoryFactory: RestaurantRepository.Factory,
    restaurantReviewRepositoryFactory: RestaurantReviewRepository.Factory,
    restaurantGalleryRepositoryFactory: RestaurantGalleryRepository.Factory,
    restaurantReviewsRepositoryFactory: RestaurantReviewsNoPageRepository.Factory,
    private val cartRepository: CartRepository
) : RepositoryViewModel<RestaurantRepository>(authenticator, restaurantRepositoryFactory.get(restaurantId)) {

    val cart: LiveData<Cart> = cartRepository.getData()

    /**
     * True only when the cart has items and those items belong to this restaurant, so a cart from
     * another restaurant hides the label.
     */
    val showCartLabel = cart.map { it.cartItems.isNotEmpty() && it.restaurantId == restaurantId }

    // Without a saved address, the restaurant's base delivery fee is shown.
    val deliveryFee: LiveData<DeliveryFee> =
            addressesRepository.getData().switchMap { addresses ->
                restaurant.switchMap { restaurant ->
                    toLiveData {
                        // Only the first saved address is used to price delivery.
                        val address = addresses.firstOrNull()
                        if (address == null) {
                            DeliveryFee(restaurant.deliveryFee, restaurant.currency)
                        } else {
                            deliveryRepository.calculateDeliveryFee(restaurant, address)
                        }
                    }
                }
            }

    /**
     * Same instance as the base class's repository, which onSwipeReload in the base class is
     * expected to refresh.
     */
    internal val restaurantRepository: RestaurantRepository = repository
    private val restaurantReviewRepository: RestaurantReviewRepository = restaurantReviewRepositoryFactory.get(restaurantId)
    private val restaurantGalleryRepository: RestaurantGalleryRepository = restaurantGalleryRepositoryFactory.get(restaurantId)
    private val restaurantReviewsRepository: RestaurantReviewsNoPageRepository = restaurantReviewsRepositoryFactory.get(restaurantId)

    var defaultMaxDescriptionLines: Int = 0
    var maxDescriptionLines: Int = 0

    init {
        Track.restaurantOpened()
    }

    var restaurantMedia: LiveData<List<RestaurantMedia>> = restaurantGalleryRepository.getData()
    var restaurantReviews: LiveData<List<Post>> = restaurantReviewsRepository.getData()

    /**
     * Flattens the items of every menu into one list, for example menus with 2 and 3 items give 5
     * dishes.
     */
    var restaurantDishes: LiveData<List<Dish>> = restaurantRepository.getData().map { restaurant ->
        restaurant.menus.flatMap { it.menuItems }
    }

    /**
     * Keeps whole menus, but only those with at least one deliverable item.
     */
    var deliveryDishes: LiveData<List<RestaurantMenu>> = restaurantRepository.getData().map { restaurant ->
        restaurant.menus.filter { it.deliverableMenuItems.isNotEmpty() }
    }

    var detailSection: LiveData<DetailSection> = MutableLiveData<DetailSection>()

    /**
     * Chooses the initial section on the first non-empty emission, ORDER when the restaurant can
     * deliver and ABOUT otherwise; once a section is set, later emissions leave the user's choice
     * alone.
     */
    var restaurant: LiveData<Restaurant> = restaurantRepository.getData().map { restaurant ->
        if (detailSection.value == null && !repository.isEmpty()) {
            detailSection.setValue(if (restaurant.canDeliver) DetailSection.ORDER else DetailSection.ABOUT)
        }
        restaurant
    }

    var review: LiveData<Post> = restaurantReviewRepository.getData()

    /**
     * Follows the restaurant's rating, but can be overwritten locally by onRatingUpdateClicked and
     * a quick review until the restaurant emits again.
     */
    var rating = restaurant.map { it.rating }

    override fun onUserClicked(user: User) {
        Track.openedUserProfileFromRestaurantHasBeen()
        super.onUserClicked(user)
    }

    /**
     * The base reload covers the restaurant itself; the single review, gallery and review list
     * repositories must be reloaded here as well.
     */
    override fun onSwipeReload() {
        super.onSwipeReload()
        restaurantReviewRepository.reloadNetwork()
        restaurantGalleryRepository.reloadNetwork()
        restaurantReviewsRepository.reloadNetwork()
    }

    override fun onRetryClick() {
        onSwipeReload()
    }

    override fun onDealClicked(deal: Deal) {
        Track.openedDealFromRestaurant()
        super.onDealClicked(deal)
    }

    fun onDeliveryDishClicked(dish: Dish) {
        restaurant.value?.let { navigate(RestaurantFragmentDirections.actionCustomizeDish(it, dish)) }
    }

    /**
     * Starts a fresh order bound to this restaurant before adding, so the new item goes into that
     * order; does nothing if the restaurant has not loaded.
     */
    fun clearCart(newItem: CartItem) {
        restaurant.value?.let { restaurant ->
            cartRepository.startNewOrder(restaurant.id)
            cartRepository.addItem(newItem)
        }
    }

    fun onImageClick(item: Media) {
        Track.photosOpened()
        // Opens the detail at the tapped item's position in the loaded gallery, or at 0 when the
        // gallery has not loaded.
        navigate(MainNavigationDirections.actionRestaurantMediaDetail(restaurantId, restaurantMedia.value?.indexOf(item)
                ?: 0))
    }

    fun onAboutClicked() {
        detailSection.setValue(DetailSection.ABOUT)
    }

    fun onOrderClicked() {
        detailSection.setValue(DetailSection.ORDER)
    }

    fun onRatingUpdateClicked() {
        // Clearing the rating lets the view show the rating input again.
        rating.setValue(null)
    }

    fun onSaveClick() {
        ifLogged(authenticator) {
            // Toggles the bookmark from the current saved flag; only saving is tracked, unsaving
            // is not.
            if (restaurant.value?.saved == true) restaurantRepository.unsave() else {
                Track.bookmarkedRestaurant()
                restaurantRepository.save()
            }
        }
    }

    /**
     * Sends a quick review holding only the star rating, with empty text and lists; on success the
     * rating is shown at once and the restaurant is reloaded, and loading is hidden on both
     * success and error.
     */
    fun onWriteReviewClicked(rating: Int) {
        Track.clickedQuickReviews()
        restaurant.value?.let { restaurant ->
            ifLogged(authenticator) { user ->
                showLoading()
                postsRepository.add(NewPost(Post.Type.REVIEW, listOf(), user.id, "", listOf(), restaurant, rating), {
                    this.rating.postValue(rating)
                    restaurantRepository.reloadNetwork()
                    hideLoading()
                }) {
                    showError(it)
                    hideLoading()
                }
            }
        }
    }

    fun onWriteReviewClicked() {
        ifLogged(authenticator) {
            // The restaurant may still be null here; the create screen is opened regardless.
            navigate(MainNavigationDirections.actionCreatePost(restaurant = restaurant.value, type = Post.Type.REVIEW))
        }
    }

    fun onAddPhotoClicked() {
        ifLogged(authenticator) {
            navigate(MainNavigationDirections.actionCreatePost(restaurant = restaurant.value, type = Post.Type.POST, gallery = true))
        }
    }

    fun onShowMoreImagesClicked() {
        Track.openedRestaurantGallery()
        navigate(RestaurantFragmentDirections.actionGallery(restaurantId))
    }

    fun onShowMoreReviewsClicked() {
        Track.reviewsOpen()
        navigate(MainNavigationDirections.actionRestaurantReviews(restaurantId))
    }

    /**
     * Needs both a logged-in user and a loaded restaurant.
     */
    fun onReservationClick() {
        ifLogged(authenticator) {
            restaurant.value?.let {
                navigate(MainNavigationDirections.actionReservation(it))
            }
        }
    }

    fun onMenuClick() {
        restaurant.value?.let {
            navigate(MainNavigationDirections.actionRestaurantMenu(it.id))
        }
    }

    /**
     * Toggles the description between the collapsed default and unlimited lines, for example with
     * a default of 3: a view at 3 lines goes to Int.MAX_VALUE, and a second tap brings it back to
     * 3.
     */
    fun setMaxDescriptionLines(restaurantDescriptionValue: TextView) {
        restaurantDescriptionValue.maxLines = if (restaurantDescriptionValue.maxLines == Int.MAX_VALUE) {
            defaultMaxDescriptionLines
        } else {
            Int.MAX_VALUE
        }
    }

    /**
     * The two tabs of the detail area; the value held in detailSection picks which one is shown.
     */
    enum class DetailSection {
        ORDER, ABOUT
    }

    /**
     * Opening the cart requires a logged-in user.
     */
    fun onCartLabelClicked() {
        ifLogged(authenticator) {
            navigate(MainNavigationDirections.actionCart())
        }
    }
}
