package com.selsario.screen.search

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Return an existing argument Bundle or throws an exception
 */
class NavArgsLambda(private val fragment: Fragment) : Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle {
        // A null arguments Bundle is an error here and never falls back to default argument
        // values.
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
    }
}
