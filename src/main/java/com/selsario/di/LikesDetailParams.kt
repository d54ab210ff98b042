/*
 * Wraps the likes screen's navigation args so that only their post id reaches Koin.
 */
package com.selsario.di

import com.selsario.screen.post.LikesDetailFragmentArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class LikesDetailParams(private val args: LikesDetailFragmentArgs) : () -> ParametersHolder {
    /**
     * Evaluated when Koin resolves the dependency that receives these parameters.
     */
    override fun invoke(): ParametersHolder = parametersOf(args.postId)
}
