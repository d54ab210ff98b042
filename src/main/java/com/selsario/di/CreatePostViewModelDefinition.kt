/*
 * Builds a CreatePostViewModel as a Koin-style definition: the post fragment arguments come from
 * the caller at index 0, and six collaborators (Authenticator plus profile, post, media, draft and
 * user-search sources) come from the scope.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.MediaRepository
import com.selsario.data.source.PostRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.SearchUserRepository
import com.selsario.data.source.local.DraftLocalSource
import com.selsario.screen.post.CreatePostFragmentArgs
import com.selsario.screen.post.CreatePostViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreatePostViewModelDefinition :
    Function2<Scope, ParametersHolder, CreatePostViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): CreatePostViewModel {
        // Dependencies are looked up anew on each invoke rather than cached here, and are passed
        // in the constructor's parameter order.
        return CreatePostViewModel(
            params.elementAt<CreatePostFragmentArgs>(0, CreatePostFragmentArgs::class),
            scope.get<Authenticator>(),
            scope.get<ProfileRepository>(),
            scope.get<PostRepository>(),
            scope.get<MediaRepository>(),
            scope.get<DraftLocalSource>(),
            scope.get<SearchUserRepository.Factory>(),
        )
    }
}
