/*
 * Drives a friend picker: typed text goes to the repository factory, each click toggles a user in
 * a selected set, and the done action returns that set as a list while navigating back.
 */
package com.selsario.screen.post

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selsario.auth.Authenticator
import com.selsario.data.User
import com.selsario.data.source.SearchUserRepository
import com.selsario.extensions.setValue
import com.selsario.screen.base.PagedRepositoryViewModel

class AddFriendViewModel(
    authenticator: Authenticator,
    searchUserRepositoryFactory: SearchUserRepository.Factory,
) : PagedRepositoryViewModel<User, SearchUserRepository.Factory>(authenticator,
                                                                 searchUserRepositoryFactory) {

    /**
     * This stays null until the first click, which is why both readers fall back to an empty set.
     * It is written through the imported setValue extension.
     */
    val selectedFriends: LiveData<MutableSet<User>> = MutableLiveData()

    init {
        // Start with an empty query so the list is populated before the user types
        repositoryFactory.search("")
    }

    /**
     * Both toolbar and system back presses count as handled.
     */
    override fun onBackPressed(fromToolbar: Boolean): Boolean {
        navigateBack()
        return true
    }

    /**
     * The same set instance is changed and then set again, so clicking an equal user a second time
     * removes it.
     */
    fun onFriendClick(checkedFriend: User) {
        val selected: MutableSet<User> = selectedFriends.value ?: mutableSetOf()
        if (selected.contains(checkedFriend)) {
            selected.remove(checkedFriend)
        } else {
            selected.add(checkedFriend)
        }
        selectedFriends.setValue(selected)
    }

    fun onSearchInputChanged(text: String) {
        repositoryFactory.search(text)
    }

    fun onDoneButtonClicked() {
        val selected = selectedFriends.value ?: emptySet()
        navigateBackWithResult(Result(selected.toList()))
    }

    data class Result(val friends: List<User>)
}
