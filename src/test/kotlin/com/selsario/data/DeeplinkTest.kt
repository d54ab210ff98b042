/*
 * Checks Deeplink parsing and printing without AppTest's server. A share URL parses to its entity
 * and id, and a built link prints as a URL that parses back equal. A link with an unknown entity,
 * no id or a non-numeric id gives null.
 */
package com.selsario.data

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies the Android runtime that Uri.parse needs.
 */
@RunWith(RobolectricTestRunner::class)
class DeeplinkTest {

    /** The App of the manifest starts Koin for this test too; later tests start their own. */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun sharedLinkRoundTripsAndBadLinksAreRefused() {
        val link = Deeplink.fromUri(Uri.parse("http://selsario.com/share/deal/42"))
        assertEquals(Deeplink(Deeplink.Entity.DEAL, 42), link)
        val post = Deeplink(Deeplink.Entity.POST, 7)
        assertEquals(post, Deeplink.fromUri(Uri.parse(post.toString())))
        assertEquals("http://selsario.com/share/restaurant/3", Deeplink(Deeplink.Entity.RESTAURANT, 3).toString())
        assertNull(Deeplink.fromUri(Uri.parse("http://selsario.com/share/menu/42")))
        assertNull(Deeplink.fromUri(Uri.parse("http://selsario.com/share/post/")))
        assertNull(Deeplink.fromUri(Uri.parse("http://selsario.com/share/post/x")))
    }
}
