/*
 * Exposes the saved posts of a SavedPostsRepository to the UI, handing the authenticator and
 * repository to RepositoryViewModel.
 */
package com.selsario.screen.profile

import androidx.lifecycle.LiveData

import com.selsario.auth.Authenticator
import com.selsario.data.Post
import com.selsario.data.source.SavedPostsRepository
import com.selsario.screen.base.RepositoryViewModel

class SavedPostsViewModel(authenticator: Authenticator, savedPostsRepository: SavedPostsRepository) :
    RepositoryViewModel<SavedPostsRepository>(authenticator, savedPostsRepository) {

  /**
   * Assigned once at construction from the repository's current LiveData.
   */
  var savedPosts: LiveData<List<Post>> = repository.data

}
