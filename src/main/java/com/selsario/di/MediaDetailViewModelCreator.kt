/*
 * Creates a MediaDetailViewModel from the first Koin parameter and the scope's authenticator,
 * without resolving any repository.
 */
package com.selsario.di

import com.selsario.screen.post.MediaDetailFragmentArgs
import com.selsario.screen.post.MediaDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MediaDetailViewModelCreator : (Scope, ParametersHolder) -> MediaDetailViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): MediaDetailViewModel {
        // The caller has to put the MediaDetailFragmentArgs at index 0.
        val args = params.elementAt<MediaDetailFragmentArgs>(0, MediaDetailFragmentArgs::class)
        return MediaDetailViewModel(
            args = args,
            authenticator = scope.get()
        )
    }
}
