/*
 * Builds navigation requests for the app's main graph. Each request pairs an action id with a
 * Bundle of arguments for the destination screen. Callers use the factory functions in the
 * companion object and pass the returned NavDirections to a NavController, which reads actionId
 * and arguments when it navigates. Actions with no arguments reuse ActionOnlyNavDirections, whose
 * arguments Bundle is empty. Actions with arguments use a private data class that turns its fields
 * into Bundle entries under fixed string keys. The screen on the other side must read those same
 * keys back.
 */
package com.selsario

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selsario.data.Deal
import com.selsario.data.DealTransaction
import com.selsario.data.Post
import com.selsario.data.RecommendedVideo
import com.selsario.data.Restaurant
import com.selsario.screen.base.PagedSearchViewModel
import com.selsario.screen.media.CropImageViewModel
import com.selsario.screen.profile.FollowViewModel
import com.selsario.screen.search.SearchFiltersViewModel
import com.selsario.screen.search.SearchInputViewModel
import java.io.Serializable

/**
 * The private constructor blocks instances, so the companion's factory functions are the only way
 * to get directions. Because the nested classes are private, callers only ever hold the
 * NavDirections interface, never the concrete type.
 */
class MainNavigationDirections private constructor() {
    /**
     * Directions to a deal's detail screen. dealId is always written. The deal and transaction
     * objects are optional, and their keys are only written when their classes can go into a
     * Bundle. As a data class, two instances with equal fields compare equal.
     */
    private data class ActionDealDetail(
        val dealId: Int,
        val deal: Deal? = null,
        val dealTransaction: DealTransaction? = null,
    ) : NavDirections {
        /**
         * The action id comes from the generated R class, and the NavController looks it up in the
         * navigation graph. It is the same fixed value for every instance.
         */
        override val actionId: Int = R.id.action_deal_detail

        /**
         * The getter makes a new Bundle each time it is read. Changing the returned Bundle does
         * not change the directions object, and a later read gives a fresh copy.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // An Int key is always present, so the receiving screen can read dealId without a
                // default.
                result.putInt("dealId", this.dealId)
                // The check runs on the declared class, not on the instance, so the same branch is
                // taken on every call. Parcelable is tried before Serializable, so a class that
                // implements both is stored as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(Deal::class.java)) {
                    // The nullable cast lets a null deal through. The key is then present with a
                    // null value, instead of the call throwing.
                    result.putParcelable("deal", this.deal as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Deal::class.java)) {
                    result.putSerializable("deal", this.deal as Serializable?)
                }
                // If DealTransaction is neither Parcelable nor Serializable, neither branch runs
                // and the "dealTransaction" key is left out of the Bundle.
                if (Parcelable::class.java.isAssignableFrom(DealTransaction::class.java)) {
                    result.putParcelable("dealTransaction", this.dealTransaction as
                            Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DealTransaction::class.java)) {
                    result.putSerializable("dealTransaction", this.dealTransaction as
                            Serializable?)
                }
                // At most three entries: dealId always, plus "deal" and "dealTransaction" whenever
                // their branches match.
                return result
            }
    }

    /**
     * Directions to the bill-scanning step for a deal. The deal is required, so it has no default
     * and is cast without the nullable marker.
     */
    private data class ActionDealScanBill(
        val deal: Deal,
    ) : NavDirections {
        override val actionId: Int = R.id.action_deal_scan_bill

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // For required arguments the chain ends in a throw. A Deal class that can go into
                // neither form fails loudly when arguments is read, rather than leaving the key
                // missing.
                if (Parcelable::class.java.isAssignableFrom(Deal::class.java)) {
                    result.putParcelable("deal", this.deal as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Deal::class.java)) {
                    result.putSerializable("deal", this.deal as Serializable)
                } else {
                    // The exception names the class, so a failure while navigating points straight
                    // at the type that cannot be stored.
                    throw UnsupportedOperationException(Deal::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Directions to the claimed-deal screen. deal is required and follows the throwing pattern.
     * dealTransaction is optional and follows the non-throwing pattern, so one getter mixes both
     * rules.
     */
    private data class ActionDealClaimed(
        val deal: Deal,
        val dealTransaction: DealTransaction? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_deal_claimed

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same required-argument rule as ActionDealScanBill: Parcelable first, then
                // Serializable, otherwise throw.
                if (Parcelable::class.java.isAssignableFrom(Deal::class.java)) {
                    result.putParcelable("deal", this.deal as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Deal::class.java)) {
                    result.putSerializable("deal", this.deal as Serializable)
                } else {
                    throw UnsupportedOperationException(Deal::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // dealTransaction has no else branch. A null value is stored as a null entry, and
                // an unsupported class means the key is left out.
                if (Parcelable::class.java.isAssignableFrom(DealTransaction::class.java)) {
                    result.putParcelable("dealTransaction", this.dealTransaction as
                            Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DealTransaction::class.java)) {
                    result.putSerializable("dealTransaction", this.dealTransaction as
                            Serializable?)
                }
                return result
            }
    }

    /**
     * Directions to the report screen. Each id defaults to -1, so the caller fills in only the ids
     * it has. For example, actionReport(commentId = 7) produces postId=-1, commentId=7, userId=-1.
     */
    private data class ActionReport(
        val postId: Int = -1,
        val commentId: Int = -1,
        val userId: Int = -1,
    ) : NavDirections {
        override val actionId: Int = R.id.action_report

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // All three keys are written even when left at -1, so the reader always finds an
                // Int and must handle -1 itself.
                result.putInt("postId", this.postId)
                result.putInt("commentId", this.commentId)
                result.putInt("userId", this.userId)
                return result
            }
    }

    /**
     * Directions to the media picker. Two Boolean switches, optional crop settings and three Int
     * counts are all passed straight through. Nothing here checks minimalCount against
     * maximalCount, so any pair reaches the destination as given.
     */
    private data class ActionGallery(
        val enableVideos: Boolean = false,
        val enableTakePhoto: Boolean = false,
        val cropOptions: CropImageViewModel.CropOptions? = null,
        val minimalCount: Int = 1,
        val maximalCount: Int = 1,
        val maximalVideosCount: Int = 1,
    ) : NavDirections {
        override val actionId: Int = R.id.action_gallery

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("enableVideos", this.enableVideos)
                result.putBoolean("enableTakePhoto", this.enableTakePhoto)
                // cropOptions is nullable and has no else branch. A null value is written as a
                // null entry, and an unsupported class leaves the key out.
                if (Parcelable::class.java.isAssignableFrom(CropImageViewModel.CropOptions::class.java)) {
                    result.putParcelable("cropOptions", this.cropOptions as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CropImageViewModel.CropOptions::class.java)) {
                    result.putSerializable("cropOptions", this.cropOptions as Serializable?)
                }
                // With every default, the three counts are each 1. For example, actionGallery()
                // yields enableVideos=false, enableTakePhoto=false, minimalCount=1,
                // maximalCount=1, maximalVideosCount=1.
                result.putInt("minimalCount", this.minimalCount)
                result.putInt("maximalCount", this.maximalCount)
                result.putInt("maximalVideosCount", this.maximalVideosCount)
                return result
            }
    }

    /**
     * Directions to the camera screen. It takes one Boolean and the same optional CropOptions as
     * the gallery, stored under the same "cropOptions" key with the same nullable rules.
     */
    private data class ActionCamera(
        val enableVideo: Boolean = false,
        val cropOptions: CropImageViewModel.CropOptions? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_camera

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key here is "enableVideo", singular, while the gallery uses "enableVideos".
                // Each receiving screen must read its own spelling.
                result.putBoolean("enableVideo", this.enableVideo)
                if (Parcelable::class.java.isAssignableFrom(CropImageViewModel.CropOptions::class.java)) {
                    result.putParcelable("cropOptions", this.cropOptions as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CropImageViewModel.CropOptions::class.java)) {
                    result.putSerializable("cropOptions", this.cropOptions as Serializable?)
                }
                return result
            }
    }

    /**
     * Directions to the post composer. type is required and throws if Post.Type can go into
     * neither form. The restaurant, stars and existing post are optional.
     */
    private data class ActionCreatePost(
        val type: Post.Type,
        val gallery: Boolean = false,
        val restaurant: Restaurant? = null,
        val stars: Int = -1,
        val post: Post? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_create_post

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // If Post.Type is an enum, the Parcelable check fails and the Serializable branch
                // stores it, because every Java enum implements Serializable.
                if (Parcelable::class.java.isAssignableFrom(Post.Type::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Post.Type::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    throw UnsupportedOperationException(Post.Type::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // gallery is always written, false unless the caller sets it.
                result.putBoolean("gallery", this.gallery)
                if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    result.putParcelable("restaurant", this.restaurant as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    result.putSerializable("restaurant", this.restaurant as Serializable?)
                }
                // stars defaults to -1 and is always written, so the reader sees -1 when no rating
                // was passed.
                result.putInt("stars", this.stars)
                // The post is optional. A null post becomes a null "post" entry, and an
                // unsupported Post class leaves the key out.
                if (Parcelable::class.java.isAssignableFrom(Post::class.java)) {
                    result.putParcelable("post", this.post as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Post::class.java)) {
                    result.putSerializable("post", this.post as Serializable?)
                }
                return result
            }
    }

    /**
     * Same fields, keys and storage rules as ActionCreatePost. Only the action id differs, so the
     * two actions can reach different destinations while the arguments stay identical.
     */
    private data class ActionEditPost(
        val type: Post.Type,
        val gallery: Boolean = false,
        val restaurant: Restaurant? = null,
        val stars: Int = -1,
        val post: Post? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_edit_post

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Like the create action, a Post.Type that can go into neither form throws when
                // arguments is read.
                if (Parcelable::class.java.isAssignableFrom(Post.Type::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Post.Type::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    throw UnsupportedOperationException(Post.Type::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("gallery", this.gallery)
                if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    result.putParcelable("restaurant", this.restaurant as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    result.putSerializable("restaurant", this.restaurant as Serializable?)
                }
                result.putInt("stars", this.stars)
                if (Parcelable::class.java.isAssignableFrom(Post::class.java)) {
                    result.putParcelable("post", this.post as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Post::class.java)) {
                    result.putSerializable("post", this.post as Serializable?)
                }
                return result
            }
    }

    /**
     * Directions to the restaurant post composer. Unlike ActionCreatePost, type has a default of
     * Post.Type.UNKNOWN and its branch chain has no throwing else.
     */
    private data class ActionCreateRestaurantPost(
        val type: Post.Type = Post.Type.UNKNOWN,
        val restaurant: Restaurant? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_create_restaurant_post

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Without an else, a Post.Type that can go into neither form is left out instead
                // of causing an exception.
                if (Parcelable::class.java.isAssignableFrom(Post.Type::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Post.Type::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                }
                // The restaurant is optional. A null value is stored under "restaurant" as a null
                // entry.
                if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    result.putParcelable("restaurant", this.restaurant as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    result.putSerializable("restaurant", this.restaurant as Serializable?)
                }
                return result
            }
    }

    /**
     * Directions to a post's detail screen. postId is required and always written. A preloaded
     * Post object and a comment flag can ride along.
     */
    private data class ActionPostDetail(
        val postId: Int,
        val post: Post? = null,
        val comment: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_post_detail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // postId has no default, so the caller must always supply it, even when a full
                // Post is also passed.
                result.putInt("postId", this.postId)
                if (Parcelable::class.java.isAssignableFrom(Post::class.java)) {
                    result.putParcelable("post", this.post as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Post::class.java)) {
                    result.putSerializable("post", this.post as Serializable?)
                }
                // comment is always written, defaulting to false.
                result.putBoolean("comment", this.comment)
                return result
            }
    }

    /**
     * Directions to the comment list for a post. It carries only plain values, so the getter never
     * branches or throws.
     */
    private data class ActionCommentsDetail(
        val postId: Int,
        val comment: Boolean = false,
    ) : NavDirections {
        /**
         * The key names "postId" and "comment" are the same as in ActionPostDetail, but this
         * separate action id leads to a different destination.
         */
        override val actionId: Int = R.id.action_comments_detail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("postId", this.postId)
                result.putBoolean("comment", this.comment)
                return result
            }
    }

    /**
     * Directions to the likes list. The only argument is the post id, under "postId".
     */
    private data class ActionLikesDetail(
        val postId: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_likes_detail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("postId", this.postId)
                return result
            }
    }

    /**
     * Directions to full-screen media for one video. The video is required and follows the
     * throwing pattern, so a RecommendedVideo class that can go into neither form fails when
     * arguments is read.
     */
    private data class ActionMediaDetail(
        val video: RecommendedVideo,
    ) : NavDirections {
        override val actionId: Int = R.id.action_media_detail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RecommendedVideo::class.java)) {
                    result.putParcelable("video", this.video as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RecommendedVideo::class.java)) {
                    result.putSerializable("video", this.video as Serializable)
                } else {
                    throw UnsupportedOperationException(RecommendedVideo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Directions to the email change screen. Both strings are optional, and shouldSave defaults to
     * false.
     */
    private data class ActionChangeEmail(
        val email: String? = null,
        val newEmail: String? = null,
        val shouldSave: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_change_email

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Bundle accepts null strings, so "email" and "newEmail" are always present as
                // keys, possibly with null values.
                result.putString("email", this.email)
                result.putString("newEmail", this.newEmail)
                result.putBoolean("shouldSave", this.shouldSave)
                return result
            }
    }

    /**
     * Directions to the phone change screen. It carries only the shouldSave flag, defaulting to
     * false, under the same key name the email action uses.
     */
    private data class ActionChangePhone(
        val shouldSave: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_change_phone

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("shouldSave", this.shouldSave)
                return result
            }
    }

    /**
     * Directions to the follow list. type is required and throws if FollowViewModel.Type can go
     * into neither form. userId defaults to -1.
     */
    private data class ActionFollow(
        val type: FollowViewModel.Type,
        val userId: Int = -1,
    ) : NavDirections {
        override val actionId: Int = R.id.action_follow

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(FollowViewModel.Type::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FollowViewModel.Type::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    throw UnsupportedOperationException(FollowViewModel.Type::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // userId is written even when it is -1, so the reader always gets an Int.
                result.putInt("userId", this.userId)
                return result
            }
    }

    /**
     * Directions to a user's screen. The single required id is stored under "userId".
     */
    private data class ActionUser(
        val userId: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_user

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("userId", this.userId)
                return result
            }
    }

    /**
     * Directions to a settings sub-page, carrying two required Ints.
     */
    private data class ActionSettingsPage(
        val toolbarTitle: Int,
        val url: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_settings_page

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Bundle key is "toolbar_title", with an underscore, not the property name
                // toolbarTitle. The receiving screen must read "toolbar_title".
                result.putInt("toolbar_title", this.toolbarTitle)
                result.putInt("url", this.url)
                return result
            }
    }

    /**
     * Directions to the search input screen. tag defaults to SearchInputViewModel.Tag.NONE and
     * searchedWord to null.
     */
    private data class ActionSearchInput(
        val tag: SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE,
        val searchedWord: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_search_input

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The tag branches have no else, so a Tag class that can go into neither form is
                // left out instead of causing an exception.
                if (Parcelable::class.java.isAssignableFrom(SearchInputViewModel.Tag::class.java)) {
                    result.putParcelable("tag", this.tag as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SearchInputViewModel.Tag::class.java)) {
                    result.putSerializable("tag", this.tag as Serializable)
                }
                // searchedWord is always written as a key, with a null value when no word was
                // given.
                result.putString("searchedWord", this.searchedWord)
                return result
            }
    }

    /**
     * Directions to restaurant search results. listingType defaults to
     * PagedSearchViewModel.ListingType.LIST, and the search word and category are optional
     * strings.
     */
    private data class ActionSearchRestaurant(
        val listingType: PagedSearchViewModel.ListingType
                = PagedSearchViewModel.ListingType.LIST,
        val searchedWord: String? = null,
        val category: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_search_restaurant

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same non-throwing pattern as the search input tag: the key is left out only if
                // ListingType can go into neither form.
                if (Parcelable::class.java.isAssignableFrom(PagedSearchViewModel.ListingType::class.java)) {
                    result.putParcelable("listingType", this.listingType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PagedSearchViewModel.ListingType::class.java)) {
                    result.putSerializable("listingType", this.listingType as Serializable)
                }
                // Both string keys are always present, possibly null, so the reader can tell "no
                // filter" from a missing key only by the null value.
                result.putString("searchedWord", this.searchedWord)
                result.putString("category", this.category)
                return result
            }
    }

    /**
     * Directions to a restaurant collection, keyed by the required "collectionId".
     */
    private data class ActionRestaurantCollection(
        val collectionId: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_restaurant_collection

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("collectionId", this.collectionId)
                return result
            }
    }

    /**
     * Directions to the search filter screen. The filters object is required and follows the
     * throwing pattern.
     */
    private data class ActionSearchFilters(
        val filters: SearchFiltersViewModel.Filters,
    ) : NavDirections {
        override val actionId: Int = R.id.action_search_filters

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The filters are stored as one Parcelable or Serializable value under "filters",
                // not split into separate keys.
                if (Parcelable::class.java.isAssignableFrom(SearchFiltersViewModel.Filters::class.java)) {
                    result.putParcelable("filters", this.filters as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SearchFiltersViewModel.Filters::class.java)) {
                    result.putSerializable("filters", this.filters as Serializable)
                } else {
                    throw UnsupportedOperationException(SearchFiltersViewModel.Filters::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Directions to a restaurant's page. The single required Int is stored under "restaurantId".
     */
    private data class ActionRestaurant(
        val restaurantId: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_restaurant

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("restaurantId", this.restaurantId)
                return result
            }
    }

    /**
     * Directions to a restaurant's menu. It uses the same "restaurantId" key as ActionRestaurant,
     * but its own action id.
     */
    private data class ActionRestaurantMenu(
        val restaurantId: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_restaurant_menu

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("restaurantId", this.restaurantId)
                return result
            }
    }

    /**
     * Directions to one media item of a restaurant. restaurantId and mediaIndex are both required
     * and always written. The index is passed as given, with no range check here.
     */
    private data class ActionRestaurantMediaDetail(
        val restaurantId: Int,
        val mediaIndex: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_restaurant_media_detail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("restaurantId", this.restaurantId)
                result.putInt("mediaIndex", this.mediaIndex)
                return result
            }
    }

    /**
     * Directions to a restaurant's reviews, again keyed by "restaurantId".
     */
    private data class ActionRestaurantReviews(
        val restaurantId: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_restaurant_reviews

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("restaurantId", this.restaurantId)
                return result
            }
    }

    /**
     * Directions to the reservation screen. The restaurant is required and follows the throwing
     * pattern, so this action carries the full object, not just an id.
     */
    private data class ActionReservation(
        val restaurant: Restaurant,
    ) : NavDirections {
        override val actionId: Int = R.id.action_reservation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    result.putParcelable("restaurant", this.restaurant as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    result.putSerializable("restaurant", this.restaurant as Serializable)
                } else {
                    throw UnsupportedOperationException(Restaurant::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Directions to the delivery address list. The restaurant is optional. A null value is stored
     * as a null "restaurant" entry, and an unsupported class leaves the key out.
     */
    private data class ActionDeliveryAddresses(
        val restaurant: Restaurant? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_delivery_addresses

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    result.putParcelable("restaurant", this.restaurant as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    result.putSerializable("restaurant", this.restaurant as Serializable?)
                }
                return result
            }
    }

    /**
     * Directions to the new-address form, with the same optional "restaurant" argument and storage
     * rules as ActionDeliveryAddresses.
     */
    private data class ActionNewAddress(
        val restaurant: Restaurant? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_new_address

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    result.putParcelable("restaurant", this.restaurant as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    result.putSerializable("restaurant", this.restaurant as Serializable?)
                }
                return result
            }
    }

    /**
     * Directions to an alert dialog. Each of title, message, positive and negative can be given as
     * a string, an Int, or both. Strings default to null and Ints to -1.
     */
    private data class ActionAlert(
        val title: String? = null,
        val titleRes: Int = -1,
        val message: String? = null,
        val messageRes: Int = -1,
        val positive: String? = null,
        val positiveRes: Int = -1,
        val negative: String? = null,
        val negativeRes: Int = -1,
    ) : NavDirections {
        override val actionId: Int = R.id.action_alert

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // All eight keys are always written. For example, actionAlert(message = "Done")
                // gives title=null, titleRes=-1, message="Done", messageRes=-1 and so on, and the
                // reader decides which of each pair to use.
                result.putString("title", this.title)
                result.putInt("titleRes", this.titleRes)
                result.putString("message", this.message)
                result.putInt("messageRes", this.messageRes)
                result.putString("positive", this.positive)
                result.putInt("positiveRes", this.positiveRes)
                result.putString("negative", this.negative)
                result.putInt("negativeRes", this.negativeRes)
                return result
            }
    }

    /**
     * Directions to an order's detail screen. The only argument is the required "orderId".
     */
    private data class ActionOrderDetail(
        val orderId: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_order_detail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("orderId", this.orderId)
                return result
            }
    }

    /**
     * Factory functions, one per action in the graph. Functions for actions without arguments
     * return ActionOnlyNavDirections. The rest copy their parameters, defaults included, into the
     * matching private data class.
     */
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id. Its arguments are an empty Bundle,
         * so the destination receives no keys.
         */
        fun actionHome(): NavDirections = ActionOnlyNavDirections(R.id.action_home)

        fun actionDeals(): NavDirections = ActionOnlyNavDirections(R.id.action_deals)

        fun actionExploreDeals(): NavDirections =
                ActionOnlyNavDirections(R.id.action_explore_deals)

        /**
         * Only dealId is required. deal and dealTransaction default to null, which
         * ActionDealDetail stores as null entries when their classes match a branch.
         */
        fun actionDealDetail(
            dealId: Int,
            deal: Deal? = null,
            dealTransaction: DealTransaction? = null,
        ): NavDirections = ActionDealDetail(dealId, deal, dealTransaction)

        /**
         * Returns directions whose arguments getter throws UnsupportedOperationException if Deal
         * can go into neither Bundle form. Creating the directions does not throw; only reading
         * their arguments can.
         */
        fun actionDealScanBill(deal: Deal): NavDirections = ActionDealScanBill(deal)

        fun actionDealClaimed(deal: Deal, dealTransaction: DealTransaction? = null): NavDirections =
                ActionDealClaimed(deal, dealTransaction)

        /**
         * Every id defaults to -1, so actionReport() with no arguments still yields three -1
         * entries.
         */
        fun actionReport(
            postId: Int = -1,
            commentId: Int = -1,
            userId: Int = -1,
        ): NavDirections = ActionReport(postId, commentId, userId)

        fun actionDebug(): NavDirections = ActionOnlyNavDirections(R.id.action_debug)

        /**
         * Parameters map one to one, in order, onto the ActionGallery fields, so reordering either
         * list without the other would swap values of the same type.
         */
        fun actionGallery(
            enableVideos: Boolean = false,
            enableTakePhoto: Boolean = false,
            cropOptions: CropImageViewModel.CropOptions? = null,
            minimalCount: Int = 1,
            maximalCount: Int = 1,
            maximalVideosCount: Int = 1,
        ): NavDirections = ActionGallery(enableVideos, enableTakePhoto, cropOptions, minimalCount,
                maximalCount, maximalVideosCount)

        fun actionCamera(
            enableVideo: Boolean = false,
            cropOptions: CropImageViewModel.CropOptions? = null,
        ): NavDirections = ActionCamera(enableVideo, cropOptions)

        fun actionExplore(): NavDirections = ActionOnlyNavDirections(R.id.action_explore)

        fun actionLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_login)

        /**
         * type is the only required parameter. The returned directions throw on reading arguments
         * if Post.Type can go into neither form.
         */
        fun actionCreatePost(
            type: Post.Type,
            gallery: Boolean = false,
            restaurant: Restaurant? = null,
            stars: Int = -1,
            post: Post? = null,
        ): NavDirections = ActionCreatePost(type, gallery, restaurant, stars, post)

        /**
         * Takes the same parameters as actionCreatePost and only points to the edit action id. The
         * caller tells create from edit by which function it calls, not by any argument.
         */
        fun actionEditPost(
            type: Post.Type,
            gallery: Boolean = false,
            restaurant: Restaurant? = null,
            stars: Int = -1,
            post: Post? = null,
        ): NavDirections = ActionEditPost(type, gallery, restaurant, stars, post)

        /**
         * Callable with no arguments, which gives type=UNKNOWN and restaurant=null.
         */
        fun actionCreateRestaurantPost(
            type: Post.Type = Post.Type.UNKNOWN,
            restaurant: Restaurant? = null,
        ): NavDirections = ActionCreateRestaurantPost(type, restaurant)

        fun actionPostDetail(
            postId: Int,
            post: Post? = null,
            comment: Boolean = false,
        ): NavDirections = ActionPostDetail(postId, post, comment)

        fun actionCommentsDetail(postId: Int, comment: Boolean = false): NavDirections =
                ActionCommentsDetail(postId, comment)

        fun actionLikesDetail(postId: Int): NavDirections = ActionLikesDetail(postId)

        fun actionMediaDetail(video: RecommendedVideo): NavDirections =
                ActionMediaDetail(video)

        fun actionProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_profile)

        fun actionCoinHistory(): NavDirections = ActionOnlyNavDirections(R.id.action_coin_history)

        fun actionProfileEdit(): NavDirections = ActionOnlyNavDirections(R.id.action_profile_edit)

        fun actionChangeEmail(
            email: String? = null,
            newEmail: String? = null,
            shouldSave: Boolean = false,
        ): NavDirections = ActionChangeEmail(email, newEmail, shouldSave)

        fun actionChangePhone(shouldSave: Boolean = false): NavDirections =
                ActionChangePhone(shouldSave)

        fun actionSavedPosts(): NavDirections = ActionOnlyNavDirections(R.id.action_saved_posts)

        fun actionFollow(type: FollowViewModel.Type, userId: Int = -1): NavDirections =
                ActionFollow(type, userId)

        fun actionUser(userId: Int): NavDirections = ActionUser(userId)

        fun actionSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_settings)

        /**
         * The two Ints are passed through unchanged. ActionSettingsPage stores the first under the
         * key "toolbar_title".
         */
        fun actionSettingsPage(toolbarTitle: Int, url: Int): NavDirections =
                ActionSettingsPage(toolbarTitle, url)

        fun actionFindFriends(): NavDirections = ActionOnlyNavDirections(R.id.action_find_friends)

        fun actionSearch(): NavDirections = ActionOnlyNavDirections(R.id.action_search)

        fun actionBookmarkedRestaurants(): NavDirections = ActionOnlyNavDirections(R.id.action_bookmarked_restaurants)

        fun actionDeliveringRestaurants(): NavDirections = ActionOnlyNavDirections(R.id.action_delivering_restaurants)

        /**
         * With no arguments, this gives tag=NONE and a null searchedWord.
         */
        fun actionSearchInput(
            tag: SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE,
            searchedWord: String? = null,
        ): NavDirections = ActionSearchInput(tag, searchedWord)

        /**
         * With no arguments, this gives listingType=LIST and null search word and category.
         */
        fun actionSearchRestaurant(
            listingType: PagedSearchViewModel.ListingType =
                    PagedSearchViewModel.ListingType.LIST,
            searchedWord: String? = null,
            category: String? = null,
        ): NavDirections = ActionSearchRestaurant(listingType, searchedWord, category)

        fun actionRestaurantCollection(collectionId: Int): NavDirections =
            ActionRestaurantCollection(collectionId)

        fun actionSearchFilters(filters: SearchFiltersViewModel.Filters): NavDirections =
                ActionSearchFilters(filters)

        fun actionRestaurant(restaurantId: Int): NavDirections = ActionRestaurant(restaurantId)

        fun actionRestaurantMenu(restaurantId: Int): NavDirections =
            ActionRestaurantMenu(restaurantId)

        fun actionRestaurantMediaDetail(restaurantId: Int, mediaIndex: Int): NavDirections =
                ActionRestaurantMediaDetail(restaurantId, mediaIndex)

        fun actionRestaurantReviews(restaurantId: Int): NavDirections =
                ActionRestaurantReviews(restaurantId)

        fun actionReservation(restaurant: Restaurant): NavDirections =
                ActionReservation(restaurant)

        fun actionCart(): NavDirections = ActionOnlyNavDirections(R.id.action_cart)

        fun actionDeliveryAddresses(restaurant: Restaurant? = null): NavDirections =
                ActionDeliveryAddresses(restaurant)

        fun actionNewAddress(restaurant: Restaurant? = null): NavDirections =
                ActionNewAddress(restaurant)

        /**
         * Every parameter is optional. A call with no arguments gives four null strings and four
         * -1 Ints.
         */
        fun actionAlert(
            title: String? = null,
            titleRes: Int = -1,
            message: String? = null,
            messageRes: Int = -1,
            positive: String? = null,
            positiveRes: Int = -1,
            negative: String? = null,
            negativeRes: Int = -1,
        ): NavDirections = ActionAlert(title, titleRes, message, messageRes, positive, positiveRes,
                negative, negativeRes)

        fun actionNotificationsList(): NavDirections =
            ActionOnlyNavDirections(R.id.action_notifications_list)

        fun actionOrder(): NavDirections = ActionOnlyNavDirections(R.id.action_order)

        /**
         * The order id is required and is stored under "orderId".
         */
        fun actionOrderDetail(orderId: Int): NavDirections = ActionOrderDetail(orderId)
    }
}
