/*
 * Creates a SearchInputViewModel for Koin from caller-supplied SearchInputFragmentArgs and ten
 * scope-resolved dependencies. User and post search arrive as repository factories, whereas
 * restaurant and general search use non-paged repositories. Recent searches, location, posts,
 * profiles and muted users come in as plain repositories, all resolved anew on each invocation and
 * passed positionally.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.MutedUsersRepository
import com.selsario.data.source.PostRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.RecentSearchRepository
import com.selsario.data.source.SearchGeneralNoPagedRepository
import com.selsario.data.source.SearchPostRepository
import com.selsario.data.source.SearchRestaurantNoPagedRepository
import com.selsario.data.source.SearchUserRepository
import com.selsario.data.source.local.LocationRepository
import com.selsario.screen.search.SearchInputFragmentArgs
import com.selsario.screen.search.SearchInputViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchInputViewModelDefinition : Function2<Scope, ParametersHolder, SearchInputViewModel> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): SearchInputViewModel = SearchInputViewModel(
        parameters.elementAt<SearchInputFragmentArgs>(0, SearchInputFragmentArgs::class),
        scope.get<Authenticator>(),
        scope.get<SearchUserRepository.Factory>(),
        scope.get<SearchPostRepository.Factory>(),
        scope.get<SearchRestaurantNoPagedRepository>(),
        scope.get<SearchGeneralNoPagedRepository>(),
        scope.get<RecentSearchRepository>(),
        scope.get<LocationRepository>(),
        scope.get<PostRepository>(),
        scope.get<ProfileRepository>(),
        scope.get<MutedUsersRepository>(),
    )
}
