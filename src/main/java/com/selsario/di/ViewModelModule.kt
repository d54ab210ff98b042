/*
 * Registers one Koin factory per screen view model and collects them in viewModelModule, ready to
 * be loaded into a Koin application. Every factory lambda calls a helper named after a view model.
 * It passes the current Scope as `this`, which the helper uses to look up dependencies, and the
 * call-site ParametersHolder as `it`, which carries the arguments given when the view model is
 * requested. Each entry is a factory rather than a single, so Koin runs its lambda again on every
 * resolution and keeps no instance of its own. The module holds no state, and its entries do not
 * depend on one another's order.
 */
package com.selsario.di

import com.selsario.screen.MainViewModel
import com.selsario.screen.base.DummyViewModel
import com.selsario.screen.common.AlertViewModel
import com.selsario.screen.countryPicker.CountryPickerViewModel
import com.selsario.screen.deals.DealClaimedViewModel
import com.selsario.screen.deals.DealDetailViewModel
import com.selsario.screen.deals.DealViewModel
import com.selsario.screen.deals.ExploreDealViewModel
import com.selsario.screen.deals.ScanBillViewModel
import com.selsario.screen.delivery.ApplyPromoCodeViewModel
import com.selsario.screen.delivery.CartViewModel
import com.selsario.screen.delivery.CheckoutViewModel
import com.selsario.screen.delivery.DeliveryAddressesViewModel
import com.selsario.screen.delivery.DeliveryConfirmationViewModel
import com.selsario.screen.delivery.DeliveryCustomizeViewModel
import com.selsario.screen.delivery.NewAddressViewModel
import com.selsario.screen.feed.DebugViewModel
import com.selsario.screen.feed.FeedViewModel
import com.selsario.screen.feed.ReportViewModel
import com.selsario.screen.media.CameraViewModel
import com.selsario.screen.media.CropImageViewModel
import com.selsario.screen.media.GalleryViewModel
import com.selsario.screen.notifications.NotificationsListViewModel
import com.selsario.screen.onboarding.ExploreViewModel
import com.selsario.screen.onboarding.LoginViewModel
import com.selsario.screen.onboarding.RegistrationViewModel
import com.selsario.screen.orders.OrderDetailViewModel
import com.selsario.screen.orders.OrderViewModel
import com.selsario.screen.post.AddFriendViewModel
import com.selsario.screen.post.AddRestaurantViewModel
import com.selsario.screen.post.CommentsDetailViewModel
import com.selsario.screen.post.CreatePostViewModel
import com.selsario.screen.post.LikesDetailViewModel
import com.selsario.screen.post.MediaDetailViewModel
import com.selsario.screen.post.PostDetailViewModel
import com.selsario.screen.profile.CoinHistoryViewModel
import com.selsario.screen.profile.FollowViewModel
import com.selsario.screen.profile.ProfileEditEmailViewModel
import com.selsario.screen.profile.ProfileEditPhoneViewModel
import com.selsario.screen.profile.ProfileEditViewModel
import com.selsario.screen.profile.ProfileVerifyPhoneViewModel
import com.selsario.screen.profile.ProfileViewModel
import com.selsario.screen.profile.SavedPostsViewModel
import com.selsario.screen.profile.UserViewModel
import com.selsario.screen.restaurant.ReservationViewModel
import com.selsario.screen.restaurant.RestaurantCollectionViewModel
import com.selsario.screen.restaurant.RestaurantGalleryViewModel
import com.selsario.screen.restaurant.RestaurantMediaDetailViewModel
import com.selsario.screen.restaurant.RestaurantMenuViewModel
import com.selsario.screen.restaurant.RestaurantReviewsViewModel
import com.selsario.screen.restaurant.RestaurantViewModel
import com.selsario.screen.search.BookmarkedRestaurantsViewModel
import com.selsario.screen.search.DeliveringRestaurantsViewModel
import com.selsario.screen.search.SearchFiltersViewModel
import com.selsario.screen.search.SearchInputViewModel
import com.selsario.screen.search.SearchRestaurantViewModel
import com.selsario.screen.search.SearchViewModel
import com.selsario.screen.settings.CallSupportViewModel
import com.selsario.screen.settings.FindFriendsViewModel
import com.selsario.screen.settings.MutedUsersViewModel
import com.selsario.screen.settings.NotificationsViewModel
import com.selsario.screen.settings.PrivacyViewModel
import com.selsario.screen.settings.ReservationsViewModel
import com.selsario.screen.settings.SettingsPageViewModel
import com.selsario.screen.settings.SettingsViewModel
import com.selsario.screen.settings.SuggestARestaurantViewModel

import org.koin.dsl.module

/**
 * Koin keys each unqualified definition by the type its lambda returns, so a view model is found
 * by the return type of its helper. Each helper therefore needs a distinct return type for its
 * entry to be reachable on its own. Building the module only records the lambdas; none of them
 * runs until something resolves its type.
 */
val viewModelModule = module {
    factory {
        // Each definition resolves the view model's dependencies from the graph. If one is not
        // declared, the failure happens when the view model is first resolved, not when the
        // module is loaded.
        MainViewModelDefinition(this, it)
    }
    // `it` holds whatever the caller passed, for example parametersOf(someId). When nothing is
    // passed it is an empty holder, and a helper that reads a missing parameter fails at that
    // moment rather than when the module is built.
    factory {
        DummyViewModelDefinition(this, it)
    }
    factory {
        DealViewModelDefinition(this, it)
    }
    factory {
        DealDetailViewModelDefinition(this, it)
    }
    factory {
        ScanBillViewModelDefinition(this, it)
    }
    factory {
        DealClaimedViewModelDefinition(this, it)
    }
    factory {
        ExploreDealViewModelDefinition(this, it)
    }
    factory {
        FeedViewModelDefinition(this, it)
    }
    factory {
        ReportViewModelDefinition(this, it)
    }
    factory {
        DebugViewModelDefinition(this, it)
    }
    factory {
        GalleryViewModelDefinition(this, it)
    }
    factory {
        CropImageViewModelDefinition(this, it)
    }
    factory {
        CameraViewModelDefinition(this, it)
    }
    factory {
        ExploreViewModelDefinition(this, it)
    }
    factory {
        LoginViewModelDefinition(this, it)
    }
    factory {
        RegistrationViewModelDefinition(this, it)
    }
    factory {
        CreatePostViewModelDefinition(this, it)
    }
    factory {
        AddFriendViewModelDefinition(this, it)
    }
    factory {
        AddRestaurantViewModelDefinition(this, it)
    }
    // From here several helpers end in Creator instead of Definition. They are called the same
    // way, with the scope and the parameters, and the module registers and resolves them no
    // differently.
    factory {
        LikesDetailViewModelCreator(this, it)
    }
    factory {
        CommentsDetailViewModelCreator(this, it)
    }
    factory {
        PostDetailViewModelCreator(this, it)
    }
    factory {
        MediaDetailViewModelCreator(this, it)
    }
    factory {
        ProfileViewModelCreator(this, it)
    }
    factory {
        UserViewModelCreator(this, it)
    }
    factory {
        ProfileEditViewModelCreator(this, it)
    }
    factory {
        SavedPostsViewModelCreator(this, it)
    }
    factory {
        ProfileEditPhoneViewModelCreator(this, it)
    }
    // A factory hands back a fresh object per request, so two screens resolving this type receive
    // separate instances, and Koin keeps no state shared between them.
    factory {
        ProfileVerifyPhoneViewModelDefinition(this, it)
    }
    factory {
        CoinHistoryViewModelDefinition(this, it)
    }
    factory {
        FollowViewModelDefinition(this, it)
    }
    factory {
        ProfileEditEmailViewModelDefinition(this, it)
    }
    factory {
        SettingsViewModelDefinition(this, it)
    }
    factory {
        ReservationsViewModelDefinition(this, it)
    }
    factory {
        PrivacyViewModelDefinition(this, it)
    }
    factory {
        MutedUsersViewModelDefinition(this, it)
    }
    factory {
        FindFriendsViewModelDefinition(this, it)
    }
    factory {
        NotificationsViewModelDefinition(this, it)
    }
    factory {
        SuggestARestaurantViewModelDefinition(this, it)
    }
    factory {
        CallSupportViewModelDefinition(this, it)
    }
    factory {
        SettingsPageViewModelDefinition(this, it)
    }
    // Nothing built here is cached between requests. Any state a view model must keep across
    // requests has to come from the dependencies it resolves or from the parameters it is given.
    factory {
        SearchInputViewModelDefinition(this, it)
    }
    factory {
        SearchRestaurantViewModelDefinition(this, it)
    }
    factory {
        SearchViewModelDefinition(this, it)
    }
    factory {
        SearchFiltersViewModelDefinition(this, it)
    }
    factory {
        BookmarkedRestaurantsViewModelDefinition(this, it)
    }
    factory {
        DeliveringRestaurantsViewModelDefinition(this, it)
    }
    factory {
        RestaurantViewModelDefinition(this, it)
    }
    factory {
        RestaurantMenuViewModelDefinition(this, it)
    }
    factory {
        RestaurantCollectionViewModelDefinition(this, it)
    }
    factory {
        RestaurantGalleryViewModelDefinition(this, it)
    }
    factory {
        RestaurantMediaDetailViewModelDefinition(this, it)
    }
    factory {
        RestaurantReviewsViewModelDefinition(this, it)
    }
    factory {
        ReservationViewModelDefinition(this, it)
    }
    factory {
        DeliveryCustomizeViewModelDefinition(this, it)
    }
    factory {
        CartViewModelDefinition(this, it)
    }
    factory {
        ApplyPromoCodeViewModelDefinition(this, it)
    }
    factory {
        CheckoutViewModelDefinition(this, it)
    }
    factory {
        DeliveryAddressesViewModelDefinition(this, it)
    }
    factory {
        NewAddressViewModelDefinition(this, it)
    }
    // The entries could appear in any order. Resolution goes by type, so moving an entry elsewhere
    // in the block does not change which helper serves a request.
    factory {
        AlertViewModelDefinition(this, it)
    }
    factory {
        CountryPickerViewModelDefinition(this, it)
    }
    factory {
        DeliveryConfirmationViewModelDefinition(this, it)
    }
    factory {
        NotificationsListViewModelDefinition(this, it)
    }
    factory {
        OrderViewModelDefinition(this, it)
    }
    factory {
        // To add a view model, give it its own factory block in this module. Without one, a
        // request for that type fails at resolution with no definition found, even while this
        // module is loaded.
        OrderDetailViewModelDefinition(this, it)
    }

}
