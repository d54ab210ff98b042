package com.selsario.di

import org.koin.dsl.module

/**
 * Koin passes the scope as this and the injection parameters as it; each single is created on
 * first request, so order here does not matter.
 */
val repositoryModule = module {
    // Each definition is bound to its provider's return type, which is mostly a nested Factory
    // class.
    single { PostProfileRepositoryProvider(this, it) }
    single { PostFeedRepositoryProvider(this, it) }
    single { PostDetailRepositoryProvider(this, it) }
    single { DealDetailRepositoryProvider(this, it) }

    single { SearchHomeRepositoryProvider(this, it) }
    single { SearchUserRepositoryProvider(this, it) }
    single { SearchRestaurantRepositoryProvider(this, it) }
    single { SearchRestaurantFilteredRepositoryProvider(this, it) }
    single { SearchPostRepositoryProvider(this, it) }
    single { SearchGeneralNoPagedRepositoryProvider(this, it) }
    single { RestaurantReviewsNoPageRepositoryProvider(this, it) }
    single { RestaurantGalleryRepositoryProvider(this, it) }
    single { SuggestRestaurantRepositoryProvider(this, it) }

    single { RestaurantReviewRepositoryProvider(this, it) }
    single { LocationRepositoryProvider(this, it) }
    single { TemporaryRepositoryProvider(this, it) }
}
