/*
 * Holds the alert's texts as literal strings or string resource ids, and converts them to and from
 * a Bundle and a SavedStateHandle under the same eight keys. Null means an unset string and -1 an
 * unset id. Every reader falls back to those defaults for absent keys, so an args object survives
 * a round trip equal to itself. AlertFragment reads it through navArgs and hands the same object
 * to its view model.
 */
package com.selsario.screen.common

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every field has a default. With all defaults, AlertFragment shows no title, no message, no
 * positive button and only a Close button.
 */
data class AlertFragmentArgs(
    val title: String? = null,
    val titleRes: Int = -1,
    val message: String? = null,
    val messageRes: Int = -1,
    val positive: String? = null,
    val positiveRes: Int = -1,
    val negative: String? = null,
    val negativeRes: Int = -1
) : NavArgs {
    /**
     * All eight keys are written even when unset. Null strings are stored as null entries and
     * unset ids as -1, so fromBundle finds every key present.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("title", this@AlertFragmentArgs.title)
        putInt("titleRes", this@AlertFragmentArgs.titleRes)
        putString("message", this@AlertFragmentArgs.message)
        putInt("messageRes", this@AlertFragmentArgs.messageRes)
        putString("positive", this@AlertFragmentArgs.positive)
        putInt("positiveRes", this@AlertFragmentArgs.positiveRes)
        putString("negative", this@AlertFragmentArgs.negative)
        putInt("negativeRes", this@AlertFragmentArgs.negativeRes)
    }

    /**
     * Uses the same keys and values as toBundle, so fromSavedStateHandle reads back exactly what
     * this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            set("title", this@AlertFragmentArgs.title)
            set("titleRes", this@AlertFragmentArgs.titleRes)
            set("message", this@AlertFragmentArgs.message)
            set("messageRes", this@AlertFragmentArgs.messageRes)
            set("positive", this@AlertFragmentArgs.positive)
            set("positiveRes", this@AlertFragmentArgs.positiveRes)
            set("negative", this@AlertFragmentArgs.negative)
            set("negativeRes", this@AlertFragmentArgs.negativeRes)
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlertFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = AlertFragmentArgs::class.java.classLoader
            // An absent key gives null. A present key holding null also gives null, the same as
            // the default.
            val title = if (bundle.containsKey("title")) {
                bundle.getString("title")
            } else null
            // Only containsKey decides between the stored value and -1. A stored 0 is kept as 0,
            // not treated as unset.
            val titleRes = if (bundle.containsKey("titleRes")) {
                bundle.getInt("titleRes")
            } else -1
            val message = if (bundle.containsKey("message")) {
                bundle.getString("message")
            } else null
            val messageRes = if (bundle.containsKey("messageRes")) {
                bundle.getInt("messageRes")
            } else -1
            val positive = if (bundle.containsKey("positive")) {
                bundle.getString("positive")
            } else null
            val positiveRes = if (bundle.containsKey("positiveRes")) {
                bundle.getInt("positiveRes")
            } else -1
            val negative = if (bundle.containsKey("negative")) {
                bundle.getString("negative")
            } else null
            val negativeRes = if (bundle.containsKey("negativeRes")) {
                bundle.getInt("negativeRes")
            } else -1
            // Named arguments keep the four same-typed string and id pairs from being swapped.
            return AlertFragmentArgs(
                title = title,
                titleRes = titleRes,
                message = message,
                messageRes = messageRes,
                positive = positive,
                positiveRes = positiveRes,
                negative = negative,
                negativeRes = negativeRes
            )
        }

        /**
         * Reads the same keys from a SavedStateHandle. Unlike fromBundle, this path rejects id
         * keys that are present but hold null.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlertFragmentArgs =
            AlertFragmentArgs(
                title = if (savedStateHandle.contains("title")) {
                    // A present string key may hold null, which yields null just as an absent key
                    // does.
                    savedStateHandle.get<String>("title")
                } else null,
                titleRes = if (savedStateHandle.contains("titleRes")) {
                    // For example, titleRes stored as null throws IllegalArgumentException, while
                    // a missing titleRes key gives -1.
                    val _arg : Int? = savedStateHandle["titleRes"]
                    if (_arg == null) throw IllegalArgumentException(
                        "Argument \"titleRes\" of type integer does not support null values"
                    )
                    _arg
                } else -1,
                message = if (savedStateHandle.contains("message")) {
                    savedStateHandle.get<String>("message")
                } else null,
                messageRes = if (savedStateHandle.contains("messageRes")) {
                    // The messageRes, positiveRes and negativeRes checks below follow the same
                    // rule as titleRes: a present null throws, an absent key gives -1.
                    val _arg : Int? = savedStateHandle["messageRes"]
                    if (_arg == null) throw IllegalArgumentException(
                        "Argument \"messageRes\" of type integer does not support null values"
                    )
                    _arg
                } else -1,
                positive = if (savedStateHandle.contains("positive")) {
                    savedStateHandle.get<String>("positive")
                } else null,
                positiveRes = if (savedStateHandle.contains("positiveRes")) {
                    val _arg : Int? = savedStateHandle["positiveRes"]
                    if (_arg == null) throw IllegalArgumentException(
                        "Argument \"positiveRes\" of type integer does not support null values"
                    )
                    _arg
                } else -1,
                negative = if (savedStateHandle.contains("negative")) {
                    savedStateHandle.get<String>("negative")
                } else null,
                negativeRes = if (savedStateHandle.contains("negativeRes")) {
                    val _arg : Int? = savedStateHandle["negativeRes"]
                    if (_arg == null) throw IllegalArgumentException(
                        "Argument \"negativeRes\" of type integer does not support null values"
                    )
                    _arg
                } else -1
            )
    }
}
