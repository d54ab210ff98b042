/*
 * Builds a CommentsDetailViewModel from a Koin scope, taking the screen's navigation args from the
 * parameters and passing the args' post id on to the comment repository factory.
 */
package com.selsario.di

import com.selsario.screen.post.CommentsDetailFragmentArgs
import com.selsario.screen.post.CommentsDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CommentsDetailViewModelCreator : (Scope, ParametersHolder) -> CommentsDetailViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): CommentsDetailViewModel {
        // The caller must pass the CommentsDetailFragmentArgs as the first parameter.
        val args = params.elementAt<CommentsDetailFragmentArgs>(0, CommentsDetailFragmentArgs::class)
        return CommentsDetailViewModel(
            args = args,
            authenticator = scope.get(),
            commentRepositoryFactory = scope.get(parameters = CommentsDetailParams(args))
        )
    }
}
