/*
 * Holds the state of one restaurant's menu screen: a repository for the given id supplies the
 * restaurant, whose menus are filtered by the selected dish type. The loading, empty and error
 * flags derive from the repository's state and the filtered list.
 */
package com.selsario.screen.restaurant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.selsario.auth.Authenticator
import com.selsario.data.Dish
import com.selsario.data.RestaurantMenu
import com.selsario.data.source.RestaurantRepository
import com.selsario.data.source.base.NetworkState
import com.selsario.extensions.setValue
import com.selsario.screen.base.LoadingType
import com.selsario.screen.base.LoadingViewModel

class RestaurantMenuViewModel(
    authenticator: Authenticator,
    restaurantId: Int,
    restaurantRepositoryFactory: RestaurantRepository.Factory
) : LoadingViewModel(authenticator) {
    val dishType: LiveData<Dish.Type> = MutableLiveData()
    /**
     * Set to true by both dish-type click handlers and never reset here; the initial value set in
     * init leaves it false.
     */
    var dishTypeChanged: Boolean = false
    private val restaurantRepository = restaurantRepositoryFactory.get(restaurantId)
    /**
     * Each new restaurant restarts the dish-type mapping. With DRINKS selected, a menu holding
     * only food is dropped, and a mixed menu keeps its title and just its drinks.
     */
    val restaurantMenus: LiveData<List<RestaurantMenu>> = Transformations.switchMap(restaurantRepository.data) { restaurant ->
        Transformations.map(dishType) { dishType ->
            restaurant.menus.map {
                RestaurantMenu(
                    it.menuItems.filter { it.foodType == dishType },
                    it.title
                )
            }.filter { it.menuItems.isNotEmpty() }
        }
    }
    override var showLoading: LiveData<LoadingType> = Transformations.map(restaurantRepository.state) { LoadingType.fromNetworkState(it) }
    val showEmpty: LiveData<Boolean> = Transformations.map(restaurantMenus) { it.isEmpty() }
    /**
     * An error shows only when the request failed and the repository holds no data, so a failed
     * reload over existing data shows none.
     */
    val showError: LiveData<Boolean> = Transformations.map(restaurantRepository.state) { it is NetworkState.Fail && restaurantRepository.isEmpty() }

    init {
        setValue(dishType, Dish.Type.FOOD)
    }

    fun onRetryClick() {
        restaurantRepository.reloadNetwork()
    }

    fun onFoodClicked() {
        dishTypeChanged = true
        setValue(dishType, Dish.Type.FOOD)
    }

    fun onDrinksClicked() {
        dishTypeChanged = true
        setValue(dishType, Dish.Type.DRINKS)
    }

    fun onPdfClicked() {

    }
}
