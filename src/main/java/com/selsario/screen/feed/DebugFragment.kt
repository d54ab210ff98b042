/*
 * Debug bottom sheet whose buttons switch the backend environment through DebugViewModel. The dev
 * and localhost buttons also request the Firebase messaging token and pass it to the view model;
 * the prod button does not. No view setup or observers are registered here.
 */
package com.selsario.screen.feed

import com.selsario.R
import com.selsario.databinding.FragmentDebugBinding
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.BaseBottomSheetFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class DebugFragment : BaseBottomSheetFragment(R.layout.fragment_debug) {
    override val viewModel: DebugViewModel by viewModel()
    private val binding by viewBinding(FragmentDebugBinding::bind)

    override fun setupView() {
    }

    override fun setupObservers() {
    }

    override fun setupListeners() {
        binding.prodButton.setOnClickListener { viewModel.onProdEnvClicked() }
        binding.devButton.setOnClickListener {
            viewModel.onDevEnvClicked()
            // The environment switch is requested first; the token arrives later, asynchronously,
            // once the Firebase task completes.
            registerPushNotifications()
        }
        binding.localhostButton.setOnClickListener {
            viewModel.onLocalhostEnvClicked()
            registerPushNotifications()
        }
    }

    private fun registerPushNotifications() {
        // The listener runs on both success and failure. Only success forwards the token to the
        // view model, while failure just logs the exception, so the view model gets no token.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result
                viewModel.onNotificationsTokenReceived(token)
                Timber.d("Firebase push token %s", token)
            } else {
                Timber.d(task.exception, "getInstanceId failed")
            }
        })
    }
}
