/*
 * openRestaurant reaches Momo House through the search tab and the "Best of Thamel" collection,
 * and openAbout then opens the about section. Tests check the result in the server's store (saved
 * restaurants, reservations, posts), in the cart repository, or in the intents the app starts.
 * Reviews and activity handlers are registered before the page is opened so the page sees them.
 */
package com.selsario.screen.restaurant

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import com.selsario.AppTest
import com.selsario.R
import com.selsario.data.CartItem
import com.selsario.data.source.CartRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class RestaurantTest : AppTest() {

    private fun openRestaurant() {
        signIn("alice")
        launch()
        click(app.getString(R.string.menu_search))
        click("Best of Thamel")
        click("Momo House")
        // The minimum order text marks that the restaurant page has loaded.
        waitUntil("the restaurant page") { hasText("Minimum order NPR 200.00") }
    }

    private fun openAbout() {
        openRestaurant()
        view<android.view.View>(R.id.restaurant_about_button).performClick(); idle()
    }

    @Test
    fun aRestaurantPageShowsItsDetails() {
        openAbout()
        waitForText("Steamed, fried and jhol momos.")
    }

    @Test
    fun bookmarkingARestaurantIsWhatTheServerHolds() {
        openRestaurant()
        val toolbar = view<androidx.appcompat.widget.Toolbar>(R.id.restaurant_detail_toolbar)
        // The same menu action both saves and unsaves. The second call below undoes the first.
        toolbar.menu.performIdentifierAction(R.id.restaurant_save, 0); idle()
        waitUntil("the server to save") { 1 in server.store.users[1]!!.savedRestaurants }
        waitUntil("the page to show it saved") {
            // The icon must be created from the selected bookmark drawable.
            shadowOf(toolbar.menu.findItem(R.id.restaurant_save).icon).createdFromResId == R.drawable.ic_bookmark_selected
        }
        toolbar.menu.performIdentifierAction(R.id.restaurant_save, 0); idle()
        waitUntil("the server to unsave") { 1 !in server.store.users[1]!!.savedRestaurants }
    }

    @Test
    fun theMenuShowsTheDishes() {
        openAbout()
        view<android.view.View>(R.id.restaurant_menu).performClick(); idle()
        waitForText("Chicken momo")
    }

    @Test
    fun aReservationIsWhatTheServerHolds() {
        openAbout()
        // This is seconds since the epoch, taken before the form opens. Together with latest,
        // taken after, it bounds the moment the form read.
        val earliest = org.joda.time.DateTime.now().plusMinutes(35).millis / 1000
        view<android.view.View>(R.id.restaurant_reservation).performClick(); idle()
        val latest = org.joda.time.DateTime.now().plusMinutes(35).millis / 1000
        view<android.widget.EditText>(R.id.reservation_special_request).setText("Window seat")
        view<android.view.View>(R.id.reservation_guest_count_plus).performClick(); idle()
        view<android.view.View>(R.id.reservation_make_reservation).performClick(); idle()
        waitForText(app.getString(R.string.reservation_sent))
        // single() also fails if more than one reservation was stored.
        val reservation = server.store.reservations.values.single()
        org.junit.Assert.assertEquals("Window seat", reservation.comments)
        // The form's first time, 35 minutes on, reaches the server to the second.
        org.junit.Assert.assertTrue(reservation.time in earliest..latest)
    }

    @Test
    fun aDishWithExtrasGoesToTheCart() {
        openRestaurant()
        click("Momos")
        click("Chicken momo")
        click("Add-ons")
        click("Cheese")
        click(app.getString(R.string.customize_add_to_cart))
        waitForView(R.id.cart_order_label)
    }

    @Test
    fun twoOfADishStartANewCartInPlaceOfAnotherRestaurants() {
        openRestaurant()
        // The cart starts with restaurant 3's dish 32, so adding a Momo House dish has to replace
        // the cart.
        val cart = inject<CartRepository>().apply { startNewOrder(3); addItem(CartItem(32, emptyList(), null)) }
        click("Momos")
        click("Chicken momo")
        view<View>(R.id.dish_count_plus).performClick(); idle()
        click(app.getString(R.string.customize_add_to_cart))
        // Proceeding confirms dropping the other restaurant's cart.
        click(app.getString(R.string.cart_start_proceed))
        waitUntil("the new cart") { cart.getData().value?.restaurantId == 1 }
        // One press of plus makes two of the dish, and the earlier item is gone, so the size is 2.
        assertEquals(2, cart.size)
    }

    @Test
    fun callingAndMappingTheRestaurantStartTheDialerAndAMapsApp() {
        // An activity named maps.Map is registered with a geo VIEW filter so the map intent has a
        // handler to resolve to.
        val maps = ComponentName("maps", "maps.Map")
        shadowOf(app.packageManager).addActivityIfNotPresent(maps)
        shadowOf(app.packageManager).addIntentFilterForActivity(maps,
            IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("geo"); addCategory(Intent.CATEGORY_DEFAULT) })
        openAbout()
        view<View>(R.id.restaurant_call).performClick(); idle()
        assertEquals("tel:+97714000001", shadowOf(app).nextStartedActivity.dataString)
        view<View>(R.id.restaurant_map_container).performClick(); idle()
        // The coordinates are written with six decimals, and the address is URL-encoded, so its
        // spaces become %20.
        assertEquals("geo:27.715400,85.312300?q=Thamel%20Marg%2012", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun showMorePhotosOpensTheRestaurantsGalleryAndAPhotoFullScreen() {
        openAbout()
        click(app.getString(R.string.restaurant_show_more_photos))
        val grid = view<RecyclerView>(R.id.gallery_list)
        // Its three photos and the photo of Alice's review.
        waitUntil("the restaurant's four photos") { grid.adapter?.itemCount == 4 && grid.childCount == 4 }
        // The child at index 1 is the second photo, so the counter reads 2/4.
        grid.getChildAt(1).performClick(); idle()
        waitForText("2/4")
    }

    @Test
    fun aPhotoOnThePageOpensFullScreen() {
        openAbout()
        val photos = view<RecyclerView>(R.id.restaurant_photos_list)
        waitUntil("the photos") { photos.childCount == 3 }
        // The child at index 2 is the third photo, so the counter reads 3/4.
        photos.getChildAt(2).performClick(); idle()
        waitForText("3/4")
    }

    @Test
    fun showMoreReviewsListsAllOfTheRestaurantsReviews() {
        for ((user, text) in listOf(2 to "Juicy and hot", 4 to "Great achar", 2 to "Steamed just right")) {
            // Three reviews of restaurant 1 are added by users 2, 4 and 2, each rated 8. Their ids
            // come from the store's nextId.
            val review = apiserver.Post(server.store.nextId(), user, "reviews").apply { title = text; restaurantId = 1; rating = 8 }
            server.store.posts[review.id] = review
        }
        openAbout()
        waitForText("Great achar")
        click(app.getString(R.string.restaurant_show_more_reviews))
        // The page shows the newest three; the list shows the fourth too, and none of another restaurant.
        waitForText("Best jhol momo in town")
        // The other restaurant's review must not show up in the full list.
        assertFalse(hasText("Good crust, slow service"))
    }

    @Test
    fun aDealOnThePageOpensTheDeal() {
        openRestaurant()
        click("20% off your meal")
        waitForText("Claim this deal for 20 coins")
    }
}
