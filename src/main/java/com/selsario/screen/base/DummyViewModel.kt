/*
 * Concrete BaseViewModel that adds nothing to the base class.
 */
package com.selsario.screen.base

import com.selsario.auth.Authenticator

@Suppress("UNUSED")
class DummyViewModel(authenticator: Authenticator) : BaseViewModel(authenticator)
