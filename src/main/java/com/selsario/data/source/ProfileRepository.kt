/*
 * Keeps the signed-in user's profile as a UserDetail: cached reads and writes go to a local
 * source, while fetches and changes go to remote services. Each remote call sits in a wrapper
 * object. The wrapper's lambda gets tokens from the authenticator before calling a service, and
 * its mappers convert between domain and API types. Profile-changing methods report progress
 * through the base class hooks onActionStarted, onActionSuccess and onActionError, store the
 * returned UserDetail with save, and then call the caller's callbacks. Follow, unfollow, report
 * and resend-email skip those hooks and leave the stored profile untouched.
 */
package com.selsario.data.source

import com.selsario.auth.Authenticator
import com.selsario.data.NotificationsSettingsRequest
import com.selsario.data.PrivacyRequest
import com.selsario.data.ReportUser
import com.selsario.data.User
import com.selsario.data.UserDetail
import com.selsario.data.UserEditRequest
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.local.ProfileLocalSource
import com.selsario.data.source.remote.data.NotificationsSettingsRequestApi
import com.selsario.data.source.remote.data.PrivacyRequestApi
import com.selsario.data.source.remote.data.ReportUserApi
import com.selsario.data.source.remote.data.UserApi
import com.selsario.data.source.remote.data.UserDetailApi
import com.selsario.data.source.remote.data.UserEditRequestApi
import com.selsario.data.source.remote.data.UserIdApi
import com.selsario.data.source.remote.service.AuthenticationService
import com.selsario.data.source.remote.service.MeService
import com.selsario.data.source.remote.service.NotificationsService
import com.selsario.data.source.remote.service.ProfileService
import com.selsario.data.source.remote.service.UsersService
import com.selsario.data.source.remote.wrapper.RemoteActionWrapper
import com.selsario.data.source.remote.wrapper.RemoteSaverWrapper
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper

class ProfileRepository(
    private val meService: MeService,
    private val profileService: ProfileService,
    private val usersService: UsersService,
    private val authenticator: Authenticator,
    private val localSource: ProfileLocalSource,
    private val authenticationService: AuthenticationService,
    private val notificationsService: NotificationsService
) : NetworkRepository<UserDetail>() {

    /**
     * Fetches the current user through meService with both tokens from withTokens, then converts
     * the API reply into a UserDetail.
     */
    private val remoteSource = RemoteSourceWrapper<UserDetail, UserDetailApi>(
        onFetch = { authenticator.withTokens(meService::get) },
        mapResponse = UserDetailApi::convert
    )

    /**
     * The UserEditRequest is wrapped in a UserEditRequestApi and sent with both tokens, and the
     * reply is converted into the updated UserDetail.
     */
    private val remoteSaver = RemoteSaverWrapper<UserEditRequest, UserEditRequestApi, UserDetail, UserDetailApi>(
        onSave = { authenticator.withTokens { at, st -> profileService.editAsync(it, at, st) } },
        mapRequest = { UserEditRequestApi(it) },
        mapResponse = UserDetailApi::convert
    )

    /**
     * Like the edit saver, the privacy and notification savers both reply with a full UserDetail,
     * so their callers can store the reply as the new profile.
     */
    private val setPrivacyAction = RemoteSaverWrapper<PrivacyRequest, PrivacyRequestApi, UserDetail, UserDetailApi>(
        onSave = { authenticator.withTokens { at, st -> authenticationService.setPrivacy(it, at, st) } },
        mapRequest = { PrivacyRequestApi(it) },
        mapResponse = UserDetailApi::convert
    )

    private val setupNotificationsAction = RemoteSaverWrapper<NotificationsSettingsRequest, NotificationsSettingsRequestApi, UserDetail, UserDetailApi>(
        onSave = { authenticator.withTokens { at, st -> notificationsService.settings(it, at, st) } },
        mapRequest = { NotificationsSettingsRequestApi(it) },
        mapResponse = UserDetailApi::convert
    )

    /**
     * Only the request is mapped, built from the report's userId and reason, because this wrapper
     * has no response to convert.
     */
    private val reportAction = RemoteActionWrapper<ReportUser, ReportUserApi>(
        onSave = { authenticator.withTokens { at, st -> usersService.reportAsync(it, at, st) } },
        mapRequest = { ReportUserApi(it.userId, it.reason) }
    )

    /**
     * Carries no payload: the identity mapper passes the Unit from resendEmail straight
     * through.
     */
    private val resendEmailAction = RemoteActionWrapper<Any, Any>(
        onSave = { authenticator.withTokens(authenticationService::resendEmail) },
        mapRequest = { it }
    )

    /**
     * The User is reduced to a UserIdApi built from its id, and onSave sends that object's
     * user_id; the reply is converted back into a User, not a UserDetail.
     */
    private val followAction = RemoteSaverWrapper<User, UserIdApi, User, UserApi>(
        onSave = { authenticator.withTokens { at, st -> usersService.follow(it.user_id, at, st) } },
        mapRequest = { UserIdApi(it.id) },
        mapResponse = UserApi::convert
    )

    private val unfollowAction = RemoteSaverWrapper<User, UserIdApi, User, UserApi>(
        onSave = { authenticator.withTokens { at, st -> usersService.unfollow(it.user_id, at, st) } },
        mapRequest = { UserIdApi(it) },
        mapResponse = UserApi::convert
    )

    /**
     * Cached reads and writes are handed to the local source with no remote call.
     */
    override fun onLoad(onLoaded: (UserDetail?) -> Unit) = localSource.get(onLoaded)

    override fun onSave(newData: UserDetail?) = localSource.set(newData)

    /**
     * onActionStarted runs before the request. On success the reply is stored with save before
     * onActionSuccess and the caller's onSuccess, so the stored value is already updated when the
     * caller is told. On failure the message goes to onActionError first, then to onError.
     */
    fun edit(newData: UserEditRequest, onSuccess: (UserDetail) -> Unit, onError: (String) -> Unit) {
        onActionStarted()
        remoteSaver.save(newData, {
            save(it)
            onActionSuccess()
            onSuccess(it)
        }) {
            onActionError(it)
            onError(it)
        }
    }

    /**
     * Fetch results go straight to the given callbacks; unlike edit, this method neither saves nor
     * calls the action hooks itself.
     */
    override fun onFetch(onSuccess: (UserDetail) -> Unit, onError: (String) -> Unit) {
        remoteSource.fetch(
            onSuccess,
            onError
        )
    }

    /**
     * A default-constructed UserDetailApi, converted to the domain type, serves as the empty
     * value.
     */
    override fun createCleanValue() = UserDetailApi().convert()

    /**
     * Follow and unfollow hand back the remote User result directly and never change the stored
     * UserDetail.
     */
    fun follow(
        userFollowed: User,
        onSuccess: (User) -> Unit,
        onError: (String) -> Unit
    ) = followAction.save(userFollowed, onSuccess, onError)

    fun unfollow(
        userFollowed: User,
        onSuccess: (User) -> Unit,
        onError: (String) -> Unit
    ) = unfollowAction.save(userFollowed, onSuccess, onError)

    /**
     * onSuccess takes no argument because the report wrapper maps no response.
     */
    fun report(
        report: ReportUser,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) = reportAction.perform(report, onSuccess, onError)

    /**
     * The Boolean is wrapped in a PrivacyRequest before it is sent.
     */
    fun setPrivacy(
        privacy: Boolean,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        onActionStarted()
        setPrivacyAction.save(PrivacyRequest(privacy), {
            save(it)
            onActionSuccess()
            onSuccess()

            // After the returned profile is stored and the caller is told, a further network
            // reload is requested through reloadNetwork.
            reloadNetwork()
        }) {
            onActionError(it)
            onError(it)
        }
    }

    /**
     * Follows the same steps as setPrivacy, with both flags sent together in one
     * NotificationsSettingsRequest.
     */
    fun setNotificationSettings(
        emailNotifications: Boolean,
        pushNotifications: Boolean,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        onActionStarted()
        setupNotificationsAction.save(NotificationsSettingsRequest(emailNotifications, pushNotifications), {
            save(it)
            onActionSuccess()
            onSuccess()
            reloadNetwork()
        }) {
            onActionError(it)
            onError(it)
        }
    }

    fun resendEmail(onSuccess: () -> Unit, onError: (String) -> Unit) {
        resendEmailAction.perform(Unit, onSuccess, onError)
    }

}
