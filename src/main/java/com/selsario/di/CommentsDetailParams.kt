/*
 * Wraps the comment screen's navigation args so that Koin receives only the post id when it
 * resolves a dependency.
 */
package com.selsario.di

import com.selsario.screen.post.CommentsDetailFragmentArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class CommentsDetailParams(
    private val args: CommentsDetailFragmentArgs
) : () -> ParametersHolder {
    /**
     * Koin calls this during resolution, so the post id is read from the args at that point.
     */
    override fun invoke(): ParametersHolder = parametersOf(args.postId)
}
