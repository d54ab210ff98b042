/*
 * Creates a LikesDetailViewModel, reading the navigation args from the first Koin parameter and
 * forwarding their post id to the like repository factory.
 */
package com.selsario.di

import com.selsario.screen.post.LikesDetailFragmentArgs
import com.selsario.screen.post.LikesDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LikesDetailViewModelCreator :
    (Scope, ParametersHolder) -> LikesDetailViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): LikesDetailViewModel {
        // The LikesDetailFragmentArgs must come first in the parameters supplied with the view
        // model request.
        val args = params.elementAt<LikesDetailFragmentArgs>(0, LikesDetailFragmentArgs::class)
        return LikesDetailViewModel(
            args = args,
            authenticator = scope.get(),
            likeRepositoryFactory = scope.get(parameters = LikesDetailParams(args))
        )
    }
}
