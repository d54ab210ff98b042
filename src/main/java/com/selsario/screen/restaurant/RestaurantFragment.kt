/*
 * Shows one restaurant's detail screen, driven by a RestaurantViewModel that Koin creates with the
 * restaurant id from the navigation arguments. setupView attaches the toolbar menu, adapters,
 * layout managers and dividers to the lists. setupListeners sends user actions to the view model.
 * setupObservers pushes the view model's LiveData into those views, partly through factory
 * functions such as detailSectionObserver that receive the binding. Dialling and maps are handled
 * here, building intents from whichever restaurant value is currently loaded.
 */
package com.selsario.screen.restaurant

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.data.Cart
import com.selsario.data.OpenHours
import com.selsario.data.Post
import com.selsario.data.Restaurant
import com.selsario.data.source.Track
import com.selsario.databinding.FragmentRestaurantBinding
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.toPrice
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.NavigationResult
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.setupMenu
import com.selsario.screen.base.showBackArrow
import com.selsario.screen.media.GalleryMediaAdapter
import com.selsario.screen.widget.DividerItemDecorator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.util.Locale

class RestaurantFragment : PageFragment(R.layout.fragment_restaurant), NavigationResult {

    private val binding by viewBinding(FragmentRestaurantBinding::bind)

    /**
     * The delegate is lazy, so args is first read when the view model is created and its later
     * declaration causes no problem.
     */
    override val viewModel: RestaurantViewModel by viewModel {
        parametersOf(args.restaurantId)
    }

    private val args: RestaurantFragmentArgs by navArgs()

    /**
     * The adapters are built on first access, once a context exists; a tapped image is passed
     * straight to the view model.
     */
    private val galleryMediaAdapter by lazy {
        GalleryMediaAdapter(requireContext()) { media -> viewModel.onImageClick(media) }
    }

    private val reviewsAdapter by lazy {
        RestaurantPostAdapter(reviewsAdapterHandler(viewModel))
    }

    /**
     * The internal adapters can be reached from other code in this module, not only from this
     * class.
     */
    internal val dealsAdapter by lazy {
        RestaurantDealAdapter(dealsAdapterHandler(viewModel))
    }

    internal val deliveryDishesAdapter by lazy {
        RestaurantDeliveryDishGroupAdapter(deliveryDishesAdapterHandler(viewModel))
    }

    private val dishAdapter by lazy {
        RestaurantDishAdapter()
    }

    /**
     * Assigned in setupView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var saveMenuItem: MenuItem

    override fun setupView() {
        setSupportActionBar(binding.restaurantDetailToolbar)
        showBackArrow(binding.restaurantDetailToolbar)
        // The handler returns true only for the save item, so any other item is left for other
        // handlers to process.
        setupMenu(binding.restaurantDetailToolbar, R.menu.restaurant_menu) {
            if (it.itemId == R.id.restaurant_save) {
                viewModel.onSaveClick()
                return@setupMenu true
            }
            return@setupMenu false
        }
        // This assumes the save item is the first entry in restaurant_menu.
        saveMenuItem = binding.restaurantDetailToolbar.menu.getItem(0)

        // The !! throws if the divider drawable cannot be loaded. Each decorator is keyed to a
        // different view id, one for reviews and one for dishes.
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!
        val likesItemDecoration = DividerItemDecorator(drawable, R.id.likes_and_comments)

        val dishDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!
        val dishItemDecoration = DividerItemDecorator(dishDrawable, R.id.dish_name)

        binding.restaurantScroll.setElevatedItems(listOf(binding.appbar))

        with(binding.aboutSection) {
            restaurantPhotosList.adapter = galleryMediaAdapter
            // Three columns match the three media items the observer submits, so the preview fills
            // a single row.
            restaurantPhotosList.layoutManager = GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false)

            restaurantReviewsList.adapter = reviewsAdapter
            // Nested scrolling is turned off so the lists scroll together with the enclosing
            // scroll view.
            restaurantReviewsList.isNestedScrollingEnabled = false
            restaurantReviewsList.layoutManager = LinearLayoutManager(context)
            restaurantReviewsList.addItemDecoration(likesItemDecoration)

            restaurantPopularDishesList.adapter = dishAdapter
            restaurantPopularDishesList.isNestedScrollingEnabled = false
            restaurantPopularDishesList.layoutManager = LinearLayoutManager(context)
            restaurantPopularDishesList.addItemDecoration(dishItemDecoration)
        }

        binding.restaurantDealsList.adapter = dealsAdapter

        with(binding.orderSection) {
            deliveryDishesGroups.adapter = deliveryDishesAdapter
            deliveryDishesGroups.isNestedScrollingEnabled = false
            deliveryDishesGroups.layoutManager = LinearLayoutManager(context)
            // The same dishItemDecoration instance is also attached to the popular-dishes list.
            deliveryDishesGroups.addItemDecoration(dishItemDecoration)
        }
    }

    override fun setupListeners() {
        binding.restaurantDetailToggle.setOnCheckedChangeListener { group, _ ->
            when (group.checkedRadioButtonId) {
                R.id.restaurant_about_button -> viewModel.onAboutClicked()
                R.id.restaurant_order_button -> viewModel.onOrderClicked()
            }
        }

        binding.networkError.setOnClickListener { viewModel.onRetryClick() }

        binding.swipeLayout.setOnRefreshListener { viewModel.onSwipeReload() }

        with(binding.aboutSection) {
            // Each star passes twice its position, so the third star sends 6 and the fifth sends
            // 10.
            restaurantRateStar1.setOnClickListener { viewModel.onWriteReviewClicked(2) }
            restaurantRateStar2.setOnClickListener { viewModel.onWriteReviewClicked(4) }
            restaurantRateStar3.setOnClickListener { viewModel.onWriteReviewClicked(6) }
            restaurantRateStar4.setOnClickListener { viewModel.onWriteReviewClicked(8) }
            restaurantRateStar5.setOnClickListener { viewModel.onWriteReviewClicked(10) }

            // These calls use onWriteReviewClicked's default argument and pass no preselected
            // value.
            restaurantWriteReview.setOnClickListener { viewModel.onWriteReviewClicked() }
            restaurantReviewsReview.setOnClickListener { viewModel.onWriteReviewClicked() }

            restaurantAddPhoto.setOnClickListener { viewModel.onAddPhotoClicked() }
            restaurantShowMorePhotos.setOnClickListener { viewModel.onShowMoreImagesClicked() }
            restaurantReviewsShowMore.setOnClickListener { viewModel.onShowMoreReviewsClicked() }

            restaurantShowMenu.setOnClickListener { viewModel.onMenuClick() }

            restaurantMapContainer.setOnClickListener { onMapClick() }

            restaurantDescriptionReadMore.setOnClickListener {
                // The TextView itself is handed over, and the view model changes its maximum line
                // count.
                viewModel.setMaxDescriptionLines(restaurantDescriptionValue)
            }
            // Toggle label and visibility follow whether the description is long or truncated
            restaurantDescriptionValue.viewTreeObserver.addOnGlobalLayoutListener {
                // The listener is never removed, so it runs again after every layout pass,
                // including the one after the line limit changes.
                val layout = restaurantDescriptionValue.layout
                layout?.let { l ->
                    if (l.lineCount > 0) {
                        restaurantDescriptionReadMore.text =
                            if (l.getEllipsisCount(l.lineCount - 1) > 0) {
                                resources.getString(R.string.restaurant_description_read_more)
                            } else {
                                resources.getString(R.string.show_less)
                            }
                    }
                    restaurantDescriptionReadMore.visibility =
                        if (l.lineCount > 4 || l.getEllipsisCount(l.lineCount - 1) > 0) View.VISIBLE else View.GONE
                }
            }
        }

        binding.restaurantCall.setOnClickListener { dialNumber() }
        binding.restaurantReservation.setOnClickListener { viewModel.onReservationClick() }
        binding.restaurantMenu.setOnClickListener { viewModel.onMenuClick() }

        binding.cartOrderLabelButton.setOnClickListener { viewModel.onCartLabelClicked() }
    }

    override fun setupObservers() {
        viewModel.detailSection.observe(viewLifecycleOwner, detailSectionObserver(binding))

        viewModel.networkErrorMessage.observe(viewLifecycleOwner, networkErrorObserver(binding))
        viewModel.showNetworkError.observe(viewLifecycleOwner, showNetworkErrorObserver(binding))
        viewModel.showLoading.observe(viewLifecycleOwner, showLoadingObserver(binding, this))

        with(binding.aboutSection) {
            viewModel.restaurantMedia.observe(viewLifecycleOwner) {
                // Only three items are previewed. For example, five media items show three and
                // reveal "show more", while an empty list shows the placeholder instead.
                galleryMediaAdapter.submitList(it.take(3))

                val hasItems = it.isNotEmpty()
                restaurantPhotosList.isVisible = hasItems
                restaurantPhotosEmpty.isVisible = !hasItems
                restaurantShowMorePhotos.isVisible = it.size > 3
            }

            viewModel.restaurantReviews.observe(viewLifecycleOwner) {
                reviewsAdapter.submitList(it.take(3))

                val hasItems = it.isNotEmpty()
                restaurantReviewsList.isVisible = hasItems
                restaurantReviewsEmpty.isVisible = !hasItems
                restaurantReviewsShowMore.isVisible = it.size > 3
            }

            viewModel.restaurantDishes.observe(viewLifecycleOwner) {
                // The preview counts only popular dishes, but the menu button depends on the
                // total. Five dishes with one popular show one row plus the menu button.
                val dishes = it.filter { d -> d.isPopular }

                dishAdapter.submitList(dishes.take(3))

                val hasItems = dishes.isNotEmpty()
                restaurantPopularDishes.isVisible = hasItems
                restaurantPopularDishesList.isVisible = hasItems

                restaurantShowMenu.isVisible = it.size > 3
            }

            viewModel.deliveryDishes.observe(viewLifecycleOwner) {
                // Unlike the previews, the full delivery list is submitted.
                deliveryDishesAdapter.submitList(it)

                binding.orderSection.emptyDishes.isVisible = it.isEmpty()
                binding.orderSection.deliveryDishesGroups.isVisible = it.isNotEmpty()
            }

            viewModel.rating.observe(viewLifecycleOwner, ratingObserver(this))

            // reviewObserver receives both the about-section binding and the fragment.
            viewModel.review.observe(viewLifecycleOwner, reviewObserver(this, this@RestaurantFragment))
        }

        viewModel.restaurant.observe(viewLifecycleOwner, restaurantObserver(binding, this))

        viewModel.cart.observe(viewLifecycleOwner, cartObserver(binding, this))

        // This second observer on restaurant recalculates the order price from the current cart
        // value, so the price also updates when restaurant data arrives after the cart.
        viewModel.restaurant.observe(viewLifecycleOwner) {
            setOrderPrice(viewModel.cart.value, it)
        }
        viewModel.showCartLabel.observe(viewLifecycleOwner, showCartLabelObserver(binding))
    }

    /**
     * Leaves the price unchanged when either argument is null. The total excludes delivery, is
     * computed from the cart against the restaurant's dishes, and is formatted in the restaurant's
     * currency.
     */
    internal fun setOrderPrice(cart: Cart?, restaurant: Restaurant?) {
        cart ?: return
        restaurant ?: return

        binding.orderPrice.text = cart
            .countOrderPriceWithoutDelivery(restaurant.dishes)
            .toPrice(restaurant.currency)
    }

    override fun onNavigationResult(result: Any) {
        // Only true or a Post triggers a reload; false and any other result type are ignored.
        if (result is Boolean && result) viewModel.onSwipeReload()
        if (result is Post) viewModel.onSwipeReload()
    }

    /**
     * Both a null value and a closed schedule show the "closed" string; otherwise
     * OpenHours.toString() supplies the text.
     */
    internal fun TextView.setupHoursView(openHours: OpenHours?) {
        when {
            openHours == null -> setText(R.string.closed)
            openHours.isClosed() -> setText(R.string.closed)
            else -> text = openHours.toString()
        }
    }

    private fun dialNumber() {
        // Does nothing until the restaurant has loaded. A SecurityException or a missing dialer is
        // logged rather than crashing the screen.
        try {
            viewModel.restaurant.value?.let {
                // ACTION_DIAL only opens the dialer with the number filled in, and the phone value
                // is inserted into the tel: URI as it is.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${it.phone}"))
                startActivity(intent)
            }
        } catch (e: SecurityException) {
            Timber.e(e)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }

    private fun onMapClick() {
        // The tracking event fires on every tap, even before the restaurant has loaded.
        Track.openedMapsInRestaurant()
        viewModel.restaurant.value?.let {
            // Locale.ENGLISH keeps a dot as the decimal separator on any device, so 52.5 becomes
            // "52.500000" rather than "52,500000".
            var uriString = String.format(
                Locale.ENGLISH, "geo:%f,%f", it.position.latitude, it.position.longitude
            )
            // The address is encoded and passed as the q parameter, so a maps app can search for
            // it.
            uriString += "?q=" + Uri.encode(it.address)
            val uri = Uri.parse(uriString)

            val intent = Intent(Intent.ACTION_VIEW, uri)
            // If the fragment is detached, the let block returns without opening anything.
            val activity = activity ?: return@let
            // resolveActivity checks that some app can handle the geo URI; if none can, a long
            // toast reports the error instead.
            if (intent.resolveActivity(activity.packageManager) != null) {
                context?.startActivity(intent)
            } else {
                Toast.makeText(
                    context,
                    resources.getString(R.string.restaurant_map_click_error),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
