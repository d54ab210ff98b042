/*
 * Exposes the remote configuration as LiveData, on top of the shared loading behaviour.
 */
package com.selsario.screen.settings

import androidx.lifecycle.LiveData

import com.selsario.auth.Authenticator
import com.selsario.data.RemoteConfiguration
import com.selsario.data.source.RemoteConfigRepository
import com.selsario.screen.base.LoadingViewModel

class CallSupportViewModel(authenticator: Authenticator, remoteConfigRepository:
    RemoteConfigRepository) : LoadingViewModel(authenticator) {
  /**
   * getData is called once, when the view model is built.
   */
  val config: LiveData<RemoteConfiguration> =
      remoteConfigRepository.getData()
}
