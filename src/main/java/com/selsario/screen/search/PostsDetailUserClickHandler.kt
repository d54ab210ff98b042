/*
 * Forwards a User to SearchInputViewModel.onUserClicked, the same target as
 * PeopleDetailUserClickHandler.
 */
package com.selsario.screen.search

import com.selsario.data.User

internal class PostsDetailUserClickHandler(private val receiver: Any) : (User) -> Unit {
    override fun invoke(user: User) = (receiver as SearchInputViewModel).onUserClicked(user)
}
