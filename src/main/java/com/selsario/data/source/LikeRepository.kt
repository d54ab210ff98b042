/*
 * Serves the users who liked one post as a paged list, but fetches them all in a single remote
 * request. The fetch goes through a remote paged-list wrapper that maps each API user to a User
 * keyed by its id. Only the first page triggers a request, and every later page reports an empty
 * result.
 */
package com.selsario.data.source

import androidx.paging.DataSource
import com.selsario.auth.Authenticator
import com.selsario.data.User
import com.selsario.data.source.base.PagedRepository
import com.selsario.data.source.remote.data.Response
import com.selsario.data.source.remote.data.UserApi
import com.selsario.data.source.remote.service.PostsService
import com.selsario.data.source.remote.wrapper.RemotePagedListSourceWrapper
import com.selsario.extensions.postValue
import kotlinx.coroutines.Deferred

class LikeRepository(
    private val postId: Int,
    private val postsService: PostsService,
    private val authenticator: Authenticator,
    isAutomaticAction: Boolean = true
) : PagedRepository<User>(isAutomaticAction) {

    /**
     * The wrapper ignores both paging arguments and always requests the post's full like list with
     * the current tokens; the result is cast to the deferred response type.
     */
    private val likesSource = RemotePagedListSourceWrapper<User, UserApi>(
        { _, _ ->
            authenticator.withTokens { at, st ->
                postsService.likes(postId, at, st)
            } as Deferred<Response<List<UserApi>>>
        },
        { it.convert() }, // mapper
        { user -> user.id } // item id
    )

    /**
     * The limit and forceNetwork arguments are not used.
     */
    override fun onFetch(
        start: Int,
        limit: Int,
        onSuccess: (List<User>) -> Unit,
        onError: (String) -> Unit,
        forceNetwork: Boolean
    ) {
        // All likes are loaded with the first page
        if (start == 0)
            // Offset 0 and size 20 are fixed whatever limit the pager asks for; a call with start
            // 40, for example, skips this branch and returns an empty list, which ends paging.
            likesSource.fetch(
                0,
                20,
                onSuccess,
                onError
            )
        else
            onSuccess(listOf())
    }


    class Factory(
        private val postId: Int,
        private val postsService: PostsService,
        private val authenticator: Authenticator
    ) : PagedRepository.Factory<User>() {

        /**
         * Each call builds a fresh repository that keeps the factory's inherited isAutomaticAction
         * setting.
         */
        override fun create(): DataSource<Int, User> {
            val repo = LikeRepository(
                postId,
                postsService,
                authenticator,
                isAutomaticAction
            )
            // The new repository is handed to the inherited source with postValue before it is
            // returned to the pager.
            source.postValue(repo)
            return repo
        }
    }
}
