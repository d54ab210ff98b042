/*
 * Builds the settings screen and turns its button taps into actions. setupView fills in the
 * toolbar, the version label and whether the debug button shows. setupListeners routes every
 * button to this fragment's single onClick, which picks an action by view id. Most ids go to the
 * view model, while reporting users, rating and feedback are handled here. setupObservers turns a
 * logout event into a confirmation dialog and shows or hides account-only buttons depending on
 * whether there is a user.
 */
package com.selsario.screen.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.selsario.R
import com.selsario.databinding.FragmentSettingsBinding
import com.selsario.extensions.enabledDebugMenu
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.versionName
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.RightPageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow

class SettingsFragment : RightPageFragment(R.layout.fragment_settings), View.OnClickListener {

  private val binding by viewBinding(FragmentSettingsBinding::bind)
  override val viewModel: SettingsViewModel by viewModel()

  override fun setupView() {
    binding.apply {
      setSupportActionBar(settingsDetailToolbar)
      settingsDetailToolbar.title = getString(R.string.title_settings)
      settingsDetailToolbar.showBackArrow(false)
      settingsScroll.setElevatedItems(listOf(settingsDetailToolbar))
      // The debug button shows only when enabledDebugMenu returns true; otherwise isVisible false
      // leaves it GONE.
      debugMenuButton.isVisible = requireContext().enabledDebugMenu()
      settingsVersionNumber.text = context.versionName()
    }
  }

  override fun setupListeners() {
    binding.apply {
      ordersButton.setOnClickListener(this@SettingsFragment)
      reservationsButton.setOnClickListener(this@SettingsFragment)
      privacyButton.setOnClickListener(this@SettingsFragment)
      mutedUsersButton.setOnClickListener(this@SettingsFragment)
      reportUsersButton.setOnClickListener(this@SettingsFragment)
      findFriendsButton.setOnClickListener(this@SettingsFragment)
      inviteFriendsButton.setOnClickListener(this@SettingsFragment)
      notificationsButton.setOnClickListener(this@SettingsFragment)
      suggestARestaurantButton.setOnClickListener(this@SettingsFragment)
      callSupportButton.setOnClickListener(this@SettingsFragment)
      aboutButton.setOnClickListener(this@SettingsFragment)
      faqButton.setOnClickListener(this@SettingsFragment)
      feedbackButton.setOnClickListener(this@SettingsFragment)
      rateButton.setOnClickListener(this@SettingsFragment)
      termsButton.setOnClickListener(this@SettingsFragment)
      debugMenuButton.setOnClickListener(this@SettingsFragment)
      logoutButton.setOnClickListener(this@SettingsFragment)
    }
  }

  override fun setupObservers() {
    binding.apply {
      // A dialog is built only for events whose hasBeenHandled is false, and only while the
      // fragment still has a context; Yes calls onLogoutYes and No calls onLogoutNo.
      viewModel.showLogoutDialog.observe(viewLifecycleOwner) { event ->
        if (!event.hasBeenHandled) {
          context?.let {
            AlertDialog.Builder(it).setTitle(R.string.logout)
              .setMessage(R.string.logout_message)
              .setPositiveButton(android.R.string.yes) { _, _ -> viewModel.onLogoutYes() }
              .setNegativeButton(android.R.string.no) { _, _ -> viewModel.onLogoutNo() }.create()
              .show()
          }
        }
      }

      // A null user hides privacy, muted users, find friends and logout, all as GONE; any non-null
      // user shows all four.
      viewModel.user.observe(viewLifecycleOwner) {
        privacyButton.isVisible = (it != null)
        mutedUsersButton.isVisible = (it != null)
        findFriendsButton.isVisible = (it != null)
        logoutButton.isGone = (it == null)
      }
    }
  }

  /**
   * A null view, or an id not listed below, matches no branch, so the tap does nothing.
   */
  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.orders_button -> viewModel.onOrdersClick()
      R.id.reservations_button -> viewModel.onReservationsClick()
      R.id.privacy_button -> viewModel.onPrivacyClick()
      R.id.muted_users_button -> viewModel.onMuteClick()
      R.id.report_users_button -> openEmail()
      R.id.find_friends_button -> viewModel.onFindFriendsClick()
      R.id.invite_friends_button -> {
        onInviteFriendsClick()
      }
      R.id.notifications_button -> viewModel.onNotificationsClick()
      R.id.suggest_a_restaurant_button -> viewModel.onSuggestRestaurantClick()
      R.id.call_support_button -> viewModel.onCallSupportClick()
      R.id.about_button -> viewModel.onAboutUsClick()
      R.id.faq_button -> viewModel.onFaqClick()
      // Feedback opens a BottomSheetFragment through the parent fragment manager under the tag
      // "TAG".
      R.id.feedback_button -> BottomSheetFragment().show(parentFragmentManager, "TAG")
      R.id.rate_button -> {
        // The market: URI points at this app's store page, using the host activity's package name
        // as the id.
        val intent = Intent(
          Intent.ACTION_VIEW,
          Uri.parse("market://details?id=" + activity?.packageName)
        )
        try {
          startActivity(intent)
        } catch (unable: ActivityNotFoundException) {
          Toast.makeText(
            context, "Unable to find market app",
            LENGTH_LONG
          ).show()
        }
      }
      R.id.terms_button -> viewModel.onTermsClick()
      R.id.debug_menu_button -> viewModel.onDebugMenuClicked()
      R.id.logout_button -> viewModel.onLogoutClick()
    }
  }

  private fun openEmail() {
    // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps; EXTRA_EMAIL takes a
    // String array, so the single recipient is wrapped in one.
    val intent =
      Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.report_email)))
        putExtra(Intent.EXTRA_SUBJECT, getString(R.string.settings_report_users))
      }
    try {
      startActivity(intent)
    } catch (unable: ActivityNotFoundException) {
      Toast.makeText(
        context, "Unable to find email app",
        LENGTH_LONG
      ).show()
    }
  }
}
