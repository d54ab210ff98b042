/*
 * Registers the app's repositories and repository factories with Koin so that other code can
 * inject them by type. Each entry passes the scope and the injection parameters to a builder
 * declared elsewhere, so no construction logic lives in this module. Most entries are singles,
 * built on first request and then shared by every consumer. Four are factories, which are rebuilt
 * on every request. Entries with a type argument are keyed by that interface or nested Factory
 * type; the others take the type their builder call returns.
 */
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
 *
 * Koin passes the scope as this and the injection parameters as it; each single is created on
 * first request, so order here does not matter.
 */
val repositoryModule = module {
    // For a single, the parameters are only read on the first resolution. Later requests get the
    // cached instance even if they pass different parameters, so builders for singles must not
    // depend on per-call values.
    // Each definition is bound to its provider's return type, which is mostly a nested Factory
    // class.
    single { LocationRepositoryProvider(this, it) }
    // No type argument pins this key, so changing the builder's declared return type changes the
    // type every caller must request.
    single { TemporaryRepositoryProvider(this, it) }
    // The type argument keys this definition as Authenticator only, so asking Koin for the
    // builder's concrete result type instead fails to resolve.
    single<Authenticator> { AuthenticatorDefinition(this, it) }
    single<GalleryRepository.Factory> { GalleryRepositoryFactoryDefinition(this, it) }
    single<CommentRepository.Factory> { CommentRepositoryFactoryDefinition(this, it) }
    // This is a factory, not a single: every injection of LikeRepository.Factory runs the builder
    // again. Two screens asking for it get two separate objects, and each object is built with
    // that screen's own parameters.
    factory<LikeRepository.Factory> { LikeRepositoryFactoryDefinition(this, it) }

    // Example of the mix: a screen that injects both of these gets the one UserRepository.Factory
    // created on first request, plus a fresh FollowRepository.Factory on every injection.
    single<UserRepository.Factory> { UserRepositoryFactoryDefinition(this, it) }
    factory<FollowRepository.Factory> { FollowRepositoryFactoryDefinition(this, it) }
    single<RestaurantRepository.Factory> { RestaurantRepositoryFactoryDefinition(this, it) }
    // Like the first two providers, this and the untyped entries below are keyed by whatever their
    // builder calls return, so callers must request exactly that type.
    single { RestaurantReviewRepositoryProvider(this, it) }
    single { SuggestRestaurantRepositoryProvider(this, it) }
    single { RestaurantGalleryRepositoryProvider(this, it) }
    single { RestaurantReviewsNoPageRepositoryProvider(this, it) }
    single { PostFeedRepositoryProvider(this, it) }
    single { PostProfileRepositoryProvider(this, it) }
    single { PostDetailRepositoryProvider(this, it) }
    single { DealDetailRepositoryProvider(this, it) }

    single { SearchHomeRepositoryProvider(this, it) }
    single { SearchGeneralNoPagedRepositoryProvider(this, it) }
    single { SearchUserRepositoryProvider(this, it) }
    single { SearchPostRepositoryProvider(this, it) }
    single { SearchRestaurantRepositoryProvider(this, it) }
    // If two untyped builders return the same type, both definitions share one key. Koin then
    // keeps only one of them, or rejects the second when overriding is disabled.
    single { SearchRestaurantFilteredRepositoryProvider(this, it) }
    // From here on, the type argument lets the builder return any implementation, as long as
    // consumers ask for the interface.
    single<SearchHomeCategoriesRepository> { SearchHomeCategoriesRepositoryDefinition(this, it) }
    single<SearchCategoriesRepository> { SearchCategoriesRepositoryDefinition(this, it) }
    single<SearchAmenitiesRepository> { SearchAmenitiesRepositoryDefinition(this, it) }
    single<SearchCuisinesRepository> { SearchCuisinesRepositoryDefinition(this, it) }
    single<SearchCollectionsRepository> { SearchCollectionsRepositoryDefinition(this, it) }
    // This key is distinct from SearchCollectionsRepository on the line above, so the two are
    // built and cached independently.
    single<SearchCollectionRepository.Factory> { SearchCollectionRepositoryFactoryDefinition(this, it) }

    single<SearchLabelRepository> { SearchLabelRepositoryDefinition(this, it) }
    // This and the next line are factories. Parameters passed by each caller reach the builder on
    // every injection, whereas the singles around them ignore parameters after their first build.
    factory<PostUserRepository.Factory> { PostUserRepositoryFactoryDefinition(this, it) }
    factory<RestaurantReviewsRepository.Factory> { RestaurantReviewsRepositoryFactoryDefinition(this, it) }

    // There is one instance for the whole app, so anything this repository keeps in memory is
    // visible to every caller.
    single<RecentSearchRepository> { RecentSearchRepositoryDefinition(this, it) }
    single<SavedRestaurantRepository.Factory> { SavedRestaurantRepositoryFactoryDefinition(this, it) }
    single<SavedRestaurantNoPagedRepository> { SavedRestaurantNoPagedRepositoryDefinition(this, it) }
    single<SearchRestaurantNoPagedRepository> { SearchRestaurantNoPagedRepositoryDefinition(this, it) }
    // These deal factories are singles, so one factory object serves all callers. Any per-call
    // input has to go through the factory's own methods rather than Koin parameters.
    single<DealsRepository.Factory> { DealsRepositoryFactoryDefinition(this, it) }
    single<DealTransactionRepository.Factory> { DealTransactionRepositoryFactoryDefinition(this, it) }
    single<DealTransactionDetailRepository.Factory> { DealTransactionDetailRepositoryFactoryDefinition(this, it) }
    single<DealsNoPagedRepository> { DealsNoPagedRepositoryDefinition(this, it) }
    single<PostRepository> { PostRepositoryDefinition(this, it) }
    single<MediaRepository> { MediaRepositoryDefinition(this, it) }
    single<SavedPostsRepository> { SavedPostsRepositoryDefinition(this, it) }
    // This is also a single: every reservation screen shares the same factory object.
    single<ReservationsRepository.Factory> { ReservationsRepositoryFactoryDefinition(this, it) }

    single<ProfileRepository> { ProfileRepositoryDefinition(this, it) }
    single<NotificationsRepository> { NotificationsRepositoryDefinition(this, it) }
    single<MutedUsersRepository> { MutedUsersRepositoryDefinition(this, it) }
    single<SuggestedUsersRepository> { SuggestedUsersRepositoryDefinition(this, it) }
    single<SuggestedVideosRepository> { SuggestedVideosRepositoryDefinition(this, it) }

    // Every screen that injects CartRepository works with the same object, so it sees the same
    // cart state as any other screen.
    single<CartRepository> { CartRepositoryDefinition(this, it) }
    single<DeliveryRepository> { DeliveryRepositoryDefinition(this, it) }
    single<AddressesRepository> { AddressesRepositoryDefinition(this, it) }
    single<OrderActiveRepository> { OrderActiveRepositoryDefinition(this, it) }
    single<OrderHistoryRepository> { OrderHistoryRepositoryDefinition(this, it) }
    single<DeliveringRestaurantNoPagedRepository> { DeliveringRestaurantNoPagedRepositoryDefinition(this, it) }
    single<DeliveringRestaurantRepository.Factory> { DeliveringRestaurantRepositoryFactoryDefinition(this, it) }
    // This is a single, unlike the four factory-scoped Factory types above, so all callers receive
    // the same OrderRepository.Factory.
    single<OrderRepository.Factory> { OrderRepositoryFactoryDefinition(this, it) }
    // A type that is not registered in this module shows up only at injection time, as a Koin
    // resolution error, so any new repository needs an entry here under the type its consumers
    // request.
    single<RemoteConfigRepository> { RemoteConfigRepositoryDefinition(this, it) }
}
