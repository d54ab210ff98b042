/*
 * Exposes the repository's notification list as LiveData and, on a click or a clear, calls the
 * repository's read methods.
 */
package com.selsario.screen.notifications

import androidx.lifecycle.LiveData

import com.selsario.auth.Authenticator
import com.selsario.data.Notification
import com.selsario.data.source.NotificationsRepository
import com.selsario.screen.base.RepositoryViewModel

class NotificationsListViewModel(
    authenticator: Authenticator,
    notificationsRepository: NotificationsRepository
) : RepositoryViewModel<NotificationsRepository>(authenticator, notificationsRepository) {

    val notifications: LiveData<List<Notification>> = notificationsRepository.data

    /**
     * The repository's read call runs first, and only then does the base class handle the click.
     */
    override fun onNotificationClick(notification: Notification) {
        repository.read(notification)
        super.onNotificationClick(notification)
    }

    /**
     * Clearing makes one readAll call on the repository and nothing else.
     */
    fun onClearClick() {
        repository.readAll()
    }
}
