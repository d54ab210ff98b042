package com.selsario.screen.search

import com.selsario.AppTest
import com.selsario.R
import org.junit.Test

class SearchHomeTest : AppTest() {

    @Test
    fun theDiscoverHomeShowsCategoriesCollectionsAndLabels() {
        asGuest()
        launch()
        click(app.getString(R.string.menu_search))
        waitForText("Momo")
        waitForText("Best of Thamel")
        waitForText("Family friendly")
    }
}
