package com.selsario.di

import com.selsario.auth.Authenticator
import com.selsario.data.source.AddressesRepository
import com.selsario.data.source.CartRepository
import com.selsario.data.source.CommentRepository
import com.selsario.data.source.DealDetailRepository
import com.selsario.data.source.DealTransactionDetailRepository
import com.selsario.data.source.DealTransactionRepository
import com.selsario.data.source.DealsNoPagedRepository
import com.selsario.data.source.DealsRepository
import com.selsario.data.source.DeliveringRestaurantNoPagedRepository
import com.selsario.data.source.DeliveringRestaurantRepository
import com.selsario.data.source.DeliveryRepository
import com.selsario.data.source.FollowRepository
import com.selsario.data.source.GalleryRepository
import com.selsario.data.source.LikeRepository
import com.selsario.data.source.MediaRepository
import com.selsario.data.source.MutedUsersRepository
import com.selsario.data.source.NotificationsRepository
import com.selsario.data.source.OrderActiveRepository
import com.selsario.data.source.OrderHistoryRepository
import com.selsario.data.source.OrderRepository
import com.selsario.data.source.PostDetailRepository
import com.selsario.data.source.PostFeedRepository
import com.selsario.data.source.PostProfileRepository
import com.selsario.data.source.PostRepository
import com.selsario.data.source.PostUserRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.RecentSearchRepository
import com.selsario.data.source.RemoteConfigRepository
import com.selsario.data.source.ReservationsRepository
import com.selsario.data.source.RestaurantGalleryRepository
import com.selsario.data.source.RestaurantRepository
import com.selsario.data.source.RestaurantReviewRepository
import com.selsario.data.source.RestaurantReviewsNoPageRepository
import com.selsario.data.source.RestaurantReviewsRepository
import com.selsario.data.source.SavedPostsRepository
import com.selsario.data.source.SavedRestaurantNoPagedRepository
import com.selsario.data.source.SavedRestaurantRepository
import com.selsario.data.source.SearchAmenitiesRepository
import com.selsario.data.source.SearchCategoriesRepository
import com.selsario.data.source.SearchCollectionRepository
import com.selsario.data.source.SearchCollectionsRepository
import com.selsario.data.source.SearchCuisinesRepository
import com.selsario.data.source.SearchGeneralNoPagedRepository
import com.selsario.data.source.SearchHomeCategoriesRepository
import com.selsario.data.source.SearchHomeRepository
import com.selsario.data.source.SearchLabelRepository
import com.selsario.data.source.SearchPostRepository
import com.selsario.data.source.SearchRestaurantNoPagedRepository
import com.selsario.data.source.SearchRestaurantRepository
import com.selsario.data.source.SearchUserRepository
import com.selsario.data.source.SuggestRestaurantRepository
import com.selsario.data.source.SuggestedUsersRepository
import com.selsario.data.source.SuggestedVideosRepository
import com.selsario.data.source.UserRepository
import com.selsario.data.source.local.LocationRepository
import com.selsario.data.source.local.TemporaryRepository

import org.koin.dsl.module

/**
 * Every definition is lazy: nothing is built until first requested, and declaration order does not
 * matter because Koin resolves dependencies by type when get() is called. Each builder receives
 * the current scope and the call's parameters, so it can resolve its own dependencies and read any
 * values passed at injection time.
 */
val repositoryModule = module {
    // For a single, the parameters are only read on the first resolution. Later requests get the
    // cached instance even if they pass different parameters, so builders for singles must not
    // depend on per-call values.
    single<LocationRepository> { createLocationRepository(this, it) }
    single<TemporaryRepository> { createTemporaryRepository(this, it) }
    // As a single, one Authenticator instance is shared by everything that injects it for the life
    // of the Koin container.
    single<Authenticator> { createAuthenticator(this, it) }
    single<GalleryRepository.Factory> { createGalleryRepositoryFactory(this, it) }
    single<CommentRepository.Factory> { createCommentRepositoryFactory(this, it) }
    // Declared with factory, so each injection builds a new LikeRepository.Factory instead of
    // sharing one. Switching it to single would make all injection sites share one instance and
    // its state.
    factory<LikeRepository.Factory> { createLikeRepositoryFactory(this, it) }

    single<UserRepository.Factory> { createUserRepositoryFactory(this, it) }
    // Like the like-repository factory above, a new instance is built on every injection.
    factory<FollowRepository.Factory> { createFollowRepositoryFactory(this, it) }
    single<RestaurantRepository.Factory> { createRestaurantRepositoryFactory(this, it) }
    single<RestaurantReviewRepository.Factory> { createRestaurantReviewRepositoryFactory(this, it) }
    single<SuggestRestaurantRepository> { createSuggestRestaurantRepository(this, it) }
    single<RestaurantGalleryRepository.Factory> { createRestaurantGalleryRepositoryFactory(this, it) }
    single<RestaurantReviewsNoPageRepository.Factory> { createRestaurantReviewsNoPageRepositoryFactory(this, it) }
    single<PostFeedRepository.Factory> { createPostFeedRepositoryFactory(this, it) }
    single<PostProfileRepository.Factory> { createPostProfileRepositoryFactory(this, it) }
    single<PostDetailRepository.Factory> { createPostDetailRepositoryFactory(this, it) }
    single<DealDetailRepository.Factory> { createDealDetailRepositoryFactory(this, it) }

    single<SearchHomeRepository> { createSearchHomeRepository(this, it) }
    single<SearchGeneralNoPagedRepository> { createSearchGeneralNoPagedRepository(this, it) }
    single<SearchUserRepository.Factory> { createSearchUserRepositoryFactory(this, it) }
    single<SearchPostRepository.Factory> { createSearchPostRepositoryFactory(this, it) }
    single<SearchRestaurantRepository.Factory> { createSearchRestaurantRepositoryFactory(this, it) }
    // Factory and FilteredFactory are separate types, so both bindings for
    // SearchRestaurantRepository can exist without clashing. Callers choose one by the type they
    // request.
    single<SearchRestaurantRepository.FilteredFactory> { createSearchRestaurantRepositoryFilteredFactory(this, it) }
    single<SearchHomeCategoriesRepository> { createSearchHomeCategoriesRepository(this, it) }
    single<SearchCategoriesRepository> { createSearchCategoriesRepository(this, it) }
    single<SearchAmenitiesRepository> { createSearchAmenitiesRepository(this, it) }
    single<SearchCuisinesRepository> { createSearchCuisinesRepository(this, it) }
    single<SearchCollectionsRepository> { createSearchCollectionsRepository(this, it) }
    single<SearchCollectionRepository.Factory> { createSearchCollectionRepositoryFactory(this, it) }

    single<SearchLabelRepository> { createSearchLabelRepository(this, it) }
    // A new instance is built per injection. Parameters passed here are honoured on every call,
    // unlike with the singles.
    factory<PostUserRepository.Factory> { createPostUserRepositoryFactory(this, it) }
    // A new instance is built per injection, like PostUserRepository.Factory above.
    factory<RestaurantReviewsRepository.Factory> { createRestaurantReviewsRepositoryFactory(this, it) }

    single<RecentSearchRepository> { createRecentSearchRepository(this, it) }
    single<SavedRestaurantRepository.Factory> { createSavedRestaurantRepositoryFactory(this, it) }
    single<SavedRestaurantNoPagedRepository> { createSavedRestaurantNoPagedRepository(this, it) }
    single<SearchRestaurantNoPagedRepository> { createSearchRestaurantNoPagedRepository(this, it) }
    single<DealsRepository.Factory> { createDealsRepositoryFactory(this, it) }
    single<DealTransactionRepository.Factory> { createDealTransactionRepositoryFactory(this, it) }
    single<DealTransactionDetailRepository.Factory> { createDealTransactionDetailRepositoryFactory(this, it) }
    single<DealsNoPagedRepository> { createDealsNoPagedRepository(this, it) }
    single<PostRepository> { createPostRepository(this, it) }
    single<MediaRepository> { createMediaRepository(this, it) }
    single<SavedPostsRepository> { createSavedPostsRepository(this, it) }
    single<ReservationsRepository.Factory> { createReservationsRepositoryFactory(this, it) }

    single<ProfileRepository> { createProfileRepository(this, it) }
    single<NotificationsRepository> { createNotificationsRepository(this, it) }
    single<MutedUsersRepository> { createMutedUsersRepository(this, it) }
    single<SuggestedUsersRepository> { createSuggestedUsersRepository(this, it) }
    single<SuggestedVideosRepository> { createSuggestedVideosRepository(this, it) }

    single<CartRepository> { createCartRepository(this, it) }
    single<DeliveryRepository> { createDeliveryRepository(this, it) }
    single<AddressesRepository> { createAddressesRepository(this, it) }
    single<OrderActiveRepository> { createOrderActiveRepository(this, it) }
    single<OrderHistoryRepository> { createOrderHistoryRepository(this, it) }
    single<DeliveringRestaurantNoPagedRepository> { createDeliveringRestaurantNoPagedRepository(this, it) }
    single<DeliveringRestaurantRepository.Factory> { createDeliveringRestaurantRepositoryFactory(this, it) }
    single<OrderRepository.Factory> { createOrderRepositoryFactory(this, it) }
    // Like the other singles, a single RemoteConfigRepository is built on first use and reused for
    // the life of the Koin container.
    single<RemoteConfigRepository> { createRemoteConfigRepository(this, it) }
}
