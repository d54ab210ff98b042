/*
 * Backs a single-choice restaurant picker over a paged, searchable restaurant list. It also
 * decides what happens once a pick is made. When the args type is UNKNOWN, the screen runs as a
 * dialog and hands the chosen restaurant back to its caller as a Result. For any other type, it
 * opens post creation with the pick. The `selected` set holds at most one restaurant, and
 * `doneVisible` is recomputed from it after every click.
 */
package com.selsario.screen.post

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selsario.MainNavigationDirections
import com.selsario.auth.Authenticator
import com.selsario.data.Post
import com.selsario.data.Restaurant
import com.selsario.data.source.SearchRestaurantRepository
import com.selsario.extensions.postValue
import com.selsario.extensions.setValue
import com.selsario.screen.base.PagedRepositoryViewModel

class AddRestaurantViewModel(
    private val args: AddRestaurantFragmentArgs,
    authenticator: Authenticator,
    searchRestaurantRepositoryFactory: SearchRestaurantRepository.Factory
) : PagedRepositoryViewModel<Restaurant, SearchRestaurantRepository.Factory>(
    authenticator, searchRestaurantRepositoryFactory
) {
    val selected: LiveData<MutableSet<Restaurant>> = MutableLiveData()
    val doneVisible: LiveData<Boolean> = MutableLiveData()

    /**
     * UNKNOWN marks the case where a caller only wants a restaurant back, not a new post.
     */
    private val dialogMode = args.type == Post.Type.UNKNOWN

    init {
        updateDoneVisibility()
        // Searching an empty query fills the list before the user types anything.
        repositoryFactory.search("")
        args.restaurant?.let { selected.postValue(mutableSetOf(it)) }
    }

    override fun onBackPressed(fromToolbar: Boolean): Boolean {
        navigateBack()
        return true
    }

    /**
     * A click on the already-selected restaurant empties the set. A click on any other restaurant
     * replaces the selection and finishes at once through onDoneButtonClicked. The same set
     * instance is cleared and set back into the LiveData each time.
     */
    fun onRestaurantClick(checked: Restaurant) {
        val set = selected.value ?: mutableSetOf()
        if (set.contains(checked)) {
            set.clear()
            selected.setValue(set)
        } else {
            set.clear()
            set.add(checked)
            selected.setValue(set)
            onDoneButtonClicked()
        }
        updateDoneVisibility()
    }

    fun onSearchInputChanged(text: String) {
        repositoryFactory.search(text)
    }

    fun onPostCreatedResult() {
        navigateBackWithResult(true)
    }

    /*
        Events
     */

    fun onDoneButtonClicked() {
        // In dialog mode the Result carries null when nothing is selected, for example after
        // deselecting.
        if (dialogMode) {
            navigateBackWithResult(
                Result(selected.value?.firstOrNull())
            )
        } else {
            navigate(
                MainNavigationDirections.actionCreatePost(
                    args.type,
                    false,
                    selected.value?.firstOrNull()
                )
            )
        }
    }

    /*
        UI Update
     */

    private fun updateDoneVisibility() {
        // The done button shows when in dialog mode, or when a restaurant is selected. For
        // example, if not in dialog mode, an empty set hides it and one restaurant shows it.
        val doneVisibility = when {
            dialogMode -> true
            else -> selected.value?.isNotEmpty() == true
        }
        doneVisible.setValue(doneVisibility)
    }

    data class Result(
        val restaurant: Restaurant?
    )
}
