/*
 * Supplies Koin with a factory that builds a FeedViewModel from eleven dependencies resolved from
 * the scope passed to it. One of them is a PostFeedRepository.Factory rather than a ready
 * repository, and the rest are repository or source instances. The parameters holder is never
 * read, so the view model depends only on what the scope provides.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.MutedUsersRepository
import com.selsario.data.source.NotificationsRepository
import com.selsario.data.source.OrderActiveRepository
import com.selsario.data.source.PostFeedRepository
import com.selsario.data.source.PostRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.SuggestedUsersRepository
import com.selsario.data.source.SuggestedVideosRepository
import com.selsario.data.source.local.PreferencesSource
import com.selsario.data.source.local.TemporaryRepository
import com.selsario.screen.feed.FeedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeedViewModelDefinition : Function2<Scope, ParametersHolder, FeedViewModel> {

    /**
     * Each get call resolves by type, so every one of these eleven types must be registered where
     * this scope can reach it. Otherwise Koin throws while building the view model.
     */
    override fun invoke(scoped: Scope, holder: ParametersHolder): FeedViewModel = FeedViewModel(
        postRepositoryFactory = scoped.get<PostFeedRepository.Factory>(),
        authenticator = scoped.get<Authenticator>(),
        postRepository = scoped.get<PostRepository>(),
        suggestedVideosRepository = scoped.get<SuggestedVideosRepository>(),
        suggestedUsersRepository = scoped.get<SuggestedUsersRepository>(),
        profileRepository = scoped.get<ProfileRepository>(),
        preferencesSource = scoped.get<PreferencesSource>(),
        temporaryRepository = scoped.get<TemporaryRepository>(),
        activeOrderRepository = scoped.get<OrderActiveRepository>(),
        notificationsRepository = scoped.get<NotificationsRepository>(),
        mutedUsersRepository = scoped.get<MutedUsersRepository>(),
    )
}
