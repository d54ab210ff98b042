/*
 * Forwards a User to SearchInputViewModel.onUserClicked, casting the untyped receiver on each
 * call.
 */
package com.selsario.screen.search

import com.selsario.data.User

internal class PeopleDetailUserClickHandler(private val receiver: Any) : (User) -> Unit {
    override fun invoke(user: User) = (receiver as SearchInputViewModel).onUserClicked(user)
}
