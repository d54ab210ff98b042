/*
 * Exposes the post detail args' post id as Koin parameters when the comment repository factory is
 * resolved.
 */
package com.selsario.di

import com.selsario.screen.post.PostDetailFragmentArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class PostDetailCommentParams(val args: PostDetailFragmentArgs) : () -> ParametersHolder {
    /**
     * It yields the same single value as PostDetailParams.
     */
    override fun invoke(): ParametersHolder = parametersOf(args.postId)
}
