/*
 * Settings page view model that hands its authenticator to BaseViewModel and adds nothing.
 */
package com.selsario.screen.settings

import com.selsario.auth.Authenticator
import com.selsario.screen.base.BaseViewModel

class SettingsPageViewModel internal constructor(
  authenticator: Authenticator
) : BaseViewModel(authenticator)
