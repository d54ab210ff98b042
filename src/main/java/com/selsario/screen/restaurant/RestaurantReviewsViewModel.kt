/*
 * Gives the restaurant reviews screen its post handling through PostRepositoryViewModel. It is
 * built from a RestaurantReviewsRepository.Factory and the post, profile and muted-user
 * repositories, and it adds the signed-in user's id.
 */
package com.selsario.screen.restaurant

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.selsario.auth.Authenticator
import com.selsario.data.source.MutedUsersRepository
import com.selsario.data.source.PostRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.RestaurantReviewsRepository
import com.selsario.screen.base.PostRepositoryViewModel

class RestaurantReviewsViewModel(
    private val args: RestaurantReviewsFragmentArgs,
    authenticator: Authenticator,
    restaurantReviewsRepositoryFactory: RestaurantReviewsRepository.Factory,
    postRepository: PostRepository,
    profileRepository: ProfileRepository,
    mutedUsersRepository: MutedUsersRepository
) : PostRepositoryViewModel<RestaurantReviewsRepository.Factory>(
    restaurantReviewsRepositoryFactory,
    authenticator,
    postRepository,
    profileRepository,
    mutedUsersRepository
) {
    /**
     * This maps the authenticator's user LiveData to that user's id. It gives null while no user
     * is set, and, like any Transformations.map result, it only follows the source while it is
     * observed.
     */
    val authenticatedUserId: LiveData<Int?> = Transformations.map(authenticator.authenticatedUser) {
        it?.id
    }
}
