/*
 * Turns LikesDetailFragmentArgs into a Koin ParametersHolder whose single element is the post id,
 * so a definition reading index 0 receives it.
 */
package com.selsario.di

import com.selsario.screen.post.LikesDetailFragmentArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class LikesDetailParametersFactory(
    private val args: LikesDetailFragmentArgs,
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        return parametersOf(
            args.postId,
        )
    }
}
