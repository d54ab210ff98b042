package com.selsario.data.source

import com.selsario.auth.Authenticator
import com.selsario.data.Notification
import com.selsario.data.NotificationToken
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.remote.data.NotificationIdApi
import com.selsario.data.source.remote.data.NotificationTokenApi
import com.selsario.data.source.remote.service.NotificationsService
import com.selsario.data.source.remote.wrapper.RemoteActionWrapper
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper
import kotlinx.coroutines.Job
import timber.log.Timber

/**
 * Repository for all notifications. Repository is responsible to fetch data from server and offer it as LiveData.
 *
 * @property authenticator Authenticator instance for all auth operations
 */
class NotificationsRepository(
    internal val notificationsService: NotificationsService,
    private val authenticator: Authenticator
) : NetworkRepository<List<Notification>>() {

    /**
     * The request runs with the authenticator's current tokens, and each response item is
     * converted to a Notification.
     */
    private val notificationsSource = RemoteSourceWrapper(
        onFetch = { authenticator.withTokens { at, st -> notificationsService.getAsync(at, st) } },
        mapResponse = { it.map { responseApi -> responseApi.convert() } }
    )

    /**
     * onSave keeps nothing, so there is never a stored list to hand back and data only arrives
     * through onFetch.
     */
    override fun onLoad(onLoaded: (List<Notification>?) -> Unit) {
        onLoaded(null)
    }

    override fun onFetch(onSuccess: (List<Notification>) -> Unit, onError: (String) -> Unit) {
        notificationsSource.fetch(onSuccess, onError)
    }

    /**
     * With no notifications yet, the value is an empty list rather than null.
     */
    override fun createCleanValue(): List<Notification> {
        return emptyList()
    }

    override fun onSave(newData: List<Notification>?) {
        // no caching, empty implementation
    }

    /**
     * Only the notification's id is sent to the server.
     */
    private val readAction = RemoteActionWrapper<Notification, NotificationIdApi>(
        onSave = { authenticator.withTokens { at, st -> notificationsService.read(it, at, st) } },
        mapRequest = { NotificationIdApi(it.id) }
    )

    /**
     * The identity mapper passes the argument through unchanged, because marking all as read needs
     * no request body.
     */
    private val readAllAction = RemoteActionWrapper<Any, Any>(
        onSave = { authenticator.withTokens { at, st -> notificationsService.readAll(at, st) } },
        mapRequest = { it }
    )

    /**
     * Mark the given notification as read.
     *
     * @param notification Notification that should be marked as read
     */
    fun read(notification: Notification) {
        onActionStarted()
        // On success the whole list is fetched again so the read state matches the server, since
        // nothing is updated locally.
        readAction.perform(notification, { reloadNetwork() }, { onActionError(it) })
    }

    fun readAll() {
        onActionStarted()
        readAllAction.perform(Unit, { reloadNetwork() }, { onActionError(it) })
    }

    /**
     * The raw token string is wrapped in NotificationTokenApi for the request.
     */
    private val sendTokenAction = RemoteActionWrapper<NotificationToken, NotificationTokenApi>(
        onSave = { authenticator.withTokens { at, st -> notificationsService.token(it, at, st) } },
        mapRequest = { NotificationTokenApi(it) }
    )

    /**
     * Attempts to send the given notification token.
     *
     * @return Job that represents the sending process
     */
    fun sendToken(token: String): Job = sendTokenAction.perform(
        newData = NotificationToken(token),
        onSuccess = { Timber.d("Notification token was send") },
        onError = { Timber.w("Sending of notification token failed: %s", it) }
    )
}
