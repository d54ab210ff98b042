/*
 * Reduces the post detail navigation args to a single Koin parameter, the post id.
 */
package com.selsario.di

import com.selsario.screen.post.PostDetailFragmentArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class PostDetailParams(private val args: PostDetailFragmentArgs) : () -> ParametersHolder {
    /**
     * Koin invokes this while it resolves the post detail repository factory.
     */
    override fun invoke(): ParametersHolder = parametersOf(args.postId)
}
