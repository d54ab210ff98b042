/*
 * Single-method contract for receiving a result value of any type.
 */
package com.selsario.screen.base

interface NavigationResult {
    fun onNavigationResult(result: Any)
}
