package com.selsario.deals

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import com.selsario.AppTest
import com.selsario.R
import com.selsario.data.source.DealTransactionRepository
import com.selsario.data.source.local.PreferencesSource
import com.selsario.media.CameraTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class DealsTest : AppTest() {

    /** Alice opens the deals tab, having seen its intro before. */
    private fun aliceOnTheDeals() {
        signIn("alice")
        // This is set between signIn and launch so that the tab opens on the list instead of the
        // intro, which firstVisitShowsTheIntroUntilSkipped leaves unskipped.
        inject<PreferencesSource>().exploreDealsSkipped = true
        launch()
        click(app.getString(R.string.menu_deals))
    }

    @Test
    fun firstVisitShowsTheIntroUntilSkipped() {
        signIn("alice")
        launch()
        click(app.getString(R.string.menu_deals))
        // The skip button is clicked directly, and the flag it stores is then read back from
        // preferences.
        waitForView(R.id.explore_deal_skip_button)
        view<View>(R.id.explore_deal_skip_button).performClick()
        waitForText("10% back in coins")
        assertTrue(inject<PreferencesSource>().exploreDealsSkipped)
    }

    @Test
    fun earnAndSpendDealsListApartAndSearchNarrowsThem() {
        aliceOnTheDeals()
        waitForText("10% back in coins")
        waitForText("50 coins for a visit")
        // Earn deals are listed first; spend deals appear only after switching tabs.
        assertFalse(hasText("Coffee for 30 coins"))

        click(app.getString(R.string.deal_spend))
        waitForText("Coffee for 30 coins")
        waitForText("20% off your meal")
        assertFalse(hasText("10% back in coins"))

        // Passing false submits nothing, so the list must narrow from the query text change alone.
        view<SearchView>(R.id.deal_search).setQuery("coffee", false)
        waitUntil("the search") { !hasText("20% off your meal") && hasText("Coffee for 30 coins") }
    }

    @Test
    fun aDealShowsItsTermsAndRestaurant() {
        aliceOnTheDeals()
        click("10% back in coins")
        waitForText("Momo House")
        waitForText("NPR 300")
        assertTrue(view<View>(R.id.deal_detail_scan_bill).isShown)
    }

    @Test
    fun claimingASpendDealShowsTheClaimedDeal() {
        aliceOnTheDeals()
        click(app.getString(R.string.deal_spend))
        click("20% off your meal")
        waitForView(R.id.deal_detail_claim_deal)
        view<View>(R.id.deal_detail_claim_deal).performClick()
        // Answering no leaves the deal unclaimed, which sets up the check that the question is not
        // asked again.
        click(app.getString(android.R.string.no))
        // Its view made anew, as on coming back to it, the deal asks nothing again.
        val detail = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()
        detail.parentFragmentManager.beginTransaction().detach(detail).commitNow()
        detail.parentFragmentManager.beginTransaction().attach(detail).commitNow(); idle()
        waitForView(R.id.deal_detail_claim_deal)
        assertFalse(hasText(app.getString(R.string.deal_detail_sure_claim)))
        view<View>(R.id.deal_detail_claim_deal).performClick()
        click(app.getString(android.R.string.yes))
        waitForText(app.getString(R.string.deal_claimed_header))
        // The claim is read back from the server's store, and the test expects the seeded "20% off
        // your meal" deal to have id 4.
        val claim = server.store.transactions.last()
        assertEquals(4, claim.dealId)
        assertEquals("spend", claim.action)
    }

    @Test
    fun payingCoinsForTwoCoffeesSpendsThemOnTheServer() {
        aliceOnTheDeals()
        click(app.getString(R.string.deal_spend))
        click("Coffee for 30 coins")
        waitForView(R.id.deal_detail_quantity_plus)
        // A single tap on plus is meant to take the quantity to two, so the payment covers two
        // 30-coin coffees.
        view<View>(R.id.deal_detail_quantity_plus).performClick()
        idle()
        view<View>(R.id.deal_detail_quantity_pay).performClick()
        click(app.getString(android.R.string.yes))
        waitForText(app.getString(R.string.deal_claimed_header))
        waitForText("60 FC")
        // alice's coin balance on the server must then be exactly 60, since the tolerance is 0.0.
        assertEquals(60.0, server.store.users.values.single { it.username == "alice" }.coins, 0.0)
    }

    @Test
    fun aScannedBillReachesTheServerAndTheCoinHistory() {
        // Registers the test's media provider under the authority "media" and grants camera and
        // storage permissions, so the scan flow can take and store a photo without a permission
        // dialog.
        Robolectric.buildContentProvider(CameraTest.DeviceMedia::class.java).create("media")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        aliceOnTheDeals()
        click("10% back in coins")
        waitForView(R.id.deal_detail_scan_bill)
        view<View>(R.id.deal_detail_scan_bill).performClick(); idle()
        click(app.getString(R.string.scan_bill_add_photo))
        waitForView(R.id.camera)
        // This is the camera screen's shutter; the image view that shows the taken photo is
        // awaited next.
        view<View>(R.id.take_button).performClick()
        waitForView(R.id.create_post_content_image)

        view<EditText>(R.id.deal_bill_details_number).setText("B-1234")
        view<EditText>(R.id.deal_bill_details_amount).setText("450")
        view<View>(R.id.submit_button).performClick()
        waitForText(app.getString(R.string.scan_bill_confirm_title))
        // The submitted bill is checked on the server before confirming: an earn action with the
        // typed number and exactly one photo.
        val bill = server.store.transactions.last()
        assertEquals("earn", bill.action)
        assertEquals("B-1234", bill.billNumber)
        assertEquals(1, bill.images.size)

        view<View>(R.id.confirm_button).performClick(); idle()
        click(app.getString(R.string.menu_deals))
        waitForView(R.id.fymo_coin_balance)
        // Tapping the balance opens the coin history, where the bill is listed by its number.
        view<View>(R.id.fymo_coin_balance).performClick()
        waitForText(app.getString(R.string.reservation_bill_number, "B-1234"))

        // A search that matches no bill leaves the history empty.
        inject<DealTransactionRepository.Factory>().search("B-9999"); idle()
        waitUntil("the search") { !hasText(app.getString(R.string.reservation_bill_number, "B-1234")) }
    }

    @Test
    fun anUnverifiedUserIsAskedToConfirmTheEmailAndCanResendIt() {
        signIn("dipa")
        inject<PreferencesSource>().exploreDealsSkipped = true
        launch()
        click(app.getString(R.string.menu_deals))
        click("10% back in coins")
        waitForText(app.getString(R.string.deal_detail_verify_your_email, "dipa@example.com"))
        // An unverified user gets no scan-bill button; view() throws when no shown view has the
        // id, so the failure proves the button is absent.
        assertTrue(runCatching { view<View>(R.id.deal_detail_scan_bill) }.isFailure)

        click(app.getString(R.string.deal_detail_resend_email))
        waitForView(R.id.deal_detail_refresh)
        // The resend must reach the server exactly once, for dipa's address.
        assertEquals(listOf("dipa@example.com"), server.store.confirmationEmails)
    }

    @Test
    fun theMapShowsTheDealsPlaces() {
        aliceOnTheDeals()
        waitForText("50 coins for a visit")
        view<View>(R.id.deal_menu_item).performClick()
        // Markers are matched by content description, and both restaurants' markers must be shown
        // before one is tapped.
        waitUntil("the markers") { visibleViews().count { it.contentDescription in listOf("momo-house", "fire-pizza") } == 2 }
        visibleViews().single { it.contentDescription == "fire-pizza" }.performClick()
        // Tapping Fire Pizza's marker must show its deal inside the selected_restaurant card.
        waitUntil("Fire Pizza's deal") { hasText("50 coins for a visit", view(R.id.selected_restaurant)) }
    }
}
