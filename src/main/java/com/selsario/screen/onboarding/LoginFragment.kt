/*
 * Shows a login bottom sheet with Facebook and Google sign-in, a skip option and a terms link, and
 * forwards each user action and SDK outcome to LoginViewModel. The visible login buttons only
 * notify the view model. Its facebookSkdAuth and googleSkdAuth events then start the real SDK
 * flows, so the view model decides whether a login actually begins. Facebook outcomes return
 * through the callback registered on the hidden button with the injected CallbackManager. Google
 * outcomes arrive in onActivityResult under RC_SIGN_IN. The loading overlay and the terms dialog
 * are also driven by observed view model data.
 */
package com.selsario.screen.onboarding

import android.content.Intent
import android.graphics.Paint
import android.view.View
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.selsario.R
import com.selsario.data.source.Track
import com.selsario.databinding.FragmentLoginBinding
import com.selsario.extensions.acceptTermsAndConditions
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.BaseBottomSheetFragment
import com.selsario.screen.base.NavigationResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : BaseBottomSheetFragment(R.layout.fragment_login), NavigationResult {

    private val binding by viewBinding(FragmentLoginBinding::bind)
    private val googleSignInClient by inject<GoogleSignInClient>()
    private val facebookCallbackManager by inject<CallbackManager>()

    override val viewModel by viewModel<LoginViewModel>()

    override fun onStart() {
        super.onStart()
        // The safe call does nothing when no dialog exists.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun setupView() {
        with(binding) {
            with(facebookHiddenButton) {
                // The Facebook login started from this hidden button asks only for public profile
                // and email read permissions.
                setReadPermissions(listOf("public_profile", "email"))
            }

            termsLink.paintFlags = Paint.UNDERLINE_TEXT_FLAG

            // GoogleSignIn returns the account already signed in on this device, or null if there
            // is none, so the view model can react at startup.
            viewModel.onSdksInitialized(
                GoogleSignIn.getLastSignedInAccount(requireActivity())
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        with(binding) {
            // Undoes the registration made in setupListeners, so the manager stops delivering
            // results to a destroyed view.
            facebookHiddenButton.unregisterCallback(facebookCallbackManager)
        }
    }

    override fun setupListeners() {
        with(binding) {
            skipButton.setOnClickListener {
                viewModel.onSkipClick()
            }

            // Nothing clicks this button directly; the facebookSkdAuth observer calls performClick
            // on it. Facebook login is tracked only on success, while cancel and error go straight
            // to the view model.
            facebookHiddenButton.registerCallback(facebookCallbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        Track.loginWithFacebook()
                        viewModel.onFacebookSdkAuthenticated(loginResult.accessToken)
                    }

                    override fun onCancel() {
                        viewModel.onFacebookSdkCancel()
                    }

                    override fun onError(exception: FacebookException) {
                        viewModel.onFacebookSdkError()
                    }
                })

            facebookButton.setOnClickListener {
                viewModel.onFacebookLoginClicked()
            }

            googleButton.setOnClickListener {
                // Google login is tracked on the click itself, before the view model decides
                // anything. The last signed-in account may be null here.
                Track.loginWithGoogle()
                viewModel.onGoogleLoginClicked(
                    GoogleSignIn.getLastSignedInAccount(requireActivity())
                )
            }

            termsLink.setOnClickListener {
                viewModel.onTermsAndConditionsClicked()
            }
        }
    }


    override fun setupObservers() {
        with(viewModel) {
            facebookSkdAuth.observe(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let {
                    Track.clickedConnectFacebookButton()
                    binding.facebookHiddenButton.performClick()
                }
            }

            googleSkdAuth.observe(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let {
                    googleSdkSignIn()
                }
            }

            showLoading.observe(viewLifecycleOwner) { type ->
                binding.loaderOverlay.visibility = if (type.showFullscreen) View.VISIBLE else View.GONE
            }

            showTermsAndConditionsDialog.observe(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let { authType ->
                    context?.acceptTermsAndConditions(
                        onAcceptClicked = {
                            viewModel.onAcceptTermsAndConditions(authType)
                        },
                        onOpenClicked = viewModel::onTermsAndConditionsClicked,
                        onDeclineClicked = {

                        }
                    )
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results started by googleSdkSignIn, which uses this code, are treated as Google
        // sign-in.
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    override fun onNavigationResult(result: Any) {
        // Registration success is reported only when the result equals true; any other value is
        // ignored.
        if (result == true) {
            viewModel.onRegistrationSuccess()
        }
    }

    private fun googleSdkSignIn() {
        val signInIntent = googleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed, and the catch below turns that
            // into a view model error.
            val account = completedTask.getResult(ApiException::class.java)
            viewModel.onGoogleSdkAuthenticated(account)
        } catch (e: ApiException) {
            viewModel.onGoogleSdkError()
        }
    }

    companion object {
        /**
         * Shared by startActivityForResult and onActivityResult, so the two always match.
         */
        const val RC_SIGN_IN = 1236
    }
}
