/*
 * Wraps a SearchInputViewModel's onUserClicked as a one-argument function that takes a User.
 */
package com.selsario.screen.search

import com.selsario.data.User
import kotlin.jvm.internal.FunctionReferenceImpl

internal class UserClickedFunction(viewModel: Any) :
	FunctionReferenceImpl(1, viewModel, SearchInputViewModel::class.java, "onUserClicked", "onUserClicked(Lcom/selsario/data/User;)V", 0),
	Function1<User, Any?> {
	/**
	 * Casts the receiver, so a receiver that is not a SearchInputViewModel throws here.
	 */
	override fun invoke(user: User) {
		(this.receiver as SearchInputViewModel).onUserClicked(user)
	}
}
