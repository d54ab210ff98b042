/*
 * Shows the network error view with the given message, and hides it when the message is blank.
 */
package com.selsario.screen.restaurant

import androidx.core.view.isVisible
import com.selsario.databinding.FragmentRestaurantBinding

internal class ErrorMessageObserver(private val binding: FragmentRestaurantBinding) :
  (String) -> Unit {
  override fun invoke(message: String) {
    binding.networkError.isVisible = message.isNotBlank()
    binding.networkError.setMessage(message)
  }
}
