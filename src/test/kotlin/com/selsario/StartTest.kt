/*
 * A first launch must pass the intro and the login through their skip buttons, then show the
 * server's feed.
 */
package com.selsario

import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun firstLaunchShowsTheIntroThenLoginThenTheServersFeed() {
        launch()
        click(app.getString(R.string.explore_skip_button))
        click(app.getString(R.string.login_skip))
        waitForText("Good crust, slow service")
    }
}
