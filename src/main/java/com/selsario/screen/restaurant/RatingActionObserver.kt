/*
 * Switches the rating and review prompt texts according to whether the given post has a title, and
 * lets a tap on the rating text request a rating update only when it does not.
 */
package com.selsario.screen.restaurant

import com.selsario.R
import com.selsario.data.Post
import com.selsario.databinding.LayoutRestaurantAboutBinding

internal class RatingActionObserver(
  private val binding: LayoutRestaurantAboutBinding,
  private val fragment: RestaurantFragment
) : (Post?) -> Unit {
  override fun invoke(post: Post?) {
    // A non-empty title selects the new-review texts and removes the rating click listener, while
    // a null post or a null or empty title falls through to the branch below.
    post?.title?.takeUnless(CharSequence?::isNullOrEmpty)?.let {
      binding.restaurantTapUpdateRating.setText(R.string.restaurant_write_review_to_update)
      binding.restaurantWriteReviewText.setText(R.string.restaurant_write_new_review)
      binding.restaurantReviewsReviewText.setText(R.string.restaurant_write_new_review)
      binding.ratingText.setOnClickListener(null)
    }
      ?: run {
        binding.restaurantTapUpdateRating.setText(R.string.restaurant_tap_to_update_rating)
        binding.restaurantWriteReviewText.setText(R.string.restaurant_write_review)
        binding.restaurantReviewsReviewText.setText(R.string.restaurant_write_review)
        binding.ratingText.setOnClickListener { fragment.viewModel.onRatingUpdateClicked() }
      }
  }
}
