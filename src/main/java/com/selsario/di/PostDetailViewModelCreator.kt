/*
 * Builds a PostDetailViewModel, taking its args from the first Koin parameter and pulling every
 * other dependency from the scope. Only the two factories get parameters, and both are handed the
 * same post id through separate wrapper classes.
 */
package com.selsario.di

import com.selsario.screen.post.PostDetailFragmentArgs
import com.selsario.screen.post.PostDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PostDetailViewModelCreator : (Scope, ParametersHolder) -> PostDetailViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): PostDetailViewModel {
        // The PostDetailFragmentArgs must be the first parameter supplied.
        val args = params.elementAt<PostDetailFragmentArgs>(0, PostDetailFragmentArgs::class)
        return PostDetailViewModel(
            args = args,
            authenticator = scope.get(),
            postRepository = scope.get(),
            mutedUsersRepository = scope.get(),
            profileRepository = scope.get(),
            savedPostsRepository = scope.get(),
            postDetailRepositoryFactory = scope.get(parameters = PostDetailParams(args)),
            commentRepositoryFactory = scope.get(parameters = PostDetailCommentParams(args))
        )
    }
}
