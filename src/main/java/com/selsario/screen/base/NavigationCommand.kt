/*
 * Closed set of navigation requests: forward via NavDirections, plain back, back carrying a
 * result, back to a destination id, or to root.
 */
package com.selsario.screen.base

import androidx.navigation.NavDirections

sealed class NavigationCommand {
    data class To(val directions: NavDirections) : NavigationCommand()
    object Back : NavigationCommand()
    data class BackWithResult(val result: Any) : NavigationCommand()
    data class BackTo(val destinationId: Int, val inclusive: Boolean) : NavigationCommand()
    object ToRoot : NavigationCommand()
}
