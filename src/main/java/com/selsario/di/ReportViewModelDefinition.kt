/*
 * Supplies Koin with a factory that builds a ReportViewModel from the caller's navigation
 * arguments and from services resolved in the scope. For comments the scope supplies a factory,
 * while post and profile repositories are passed in directly.
 */
package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.CommentRepository
import com.selsario.data.source.PostRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.screen.feed.ReportFragmentArgs
import com.selsario.screen.feed.ReportViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReportViewModelDefinition
    : Function2<Scope, ParametersHolder, ReportViewModel> {

    override fun invoke(scope: Scope, holder: ParametersHolder): ReportViewModel =
        ReportViewModel(
            args = holder.component1<ReportFragmentArgs>(),
            authenticator = scope.get<Authenticator>(),
            postRepository = scope.get<PostRepository>(),
            profileRepository = scope.get<ProfileRepository>(),
            commentRepositoryFactory = scope.get<CommentRepository.Factory>(),
        )
}
