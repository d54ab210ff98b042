package com.selsario.screen.settings

import android.content.Intent
import androidx.fragment.app.Fragment
import com.selsario.R

/**
 * Shares an invitation with the app's store link through any app that takes plain text.
 */
fun Fragment.onInviteFriendsClick() {
    val link = "https://play.google.com/store/apps/details?id=" + requireContext().packageName
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, getString(R.string.find_friends_invite_text, link))
    }
    startActivity(Intent.createChooser(intent, getString(R.string.find_friends_invite)))
}
