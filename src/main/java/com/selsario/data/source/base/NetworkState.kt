/*
 * Describes a load or action as Progress, Success or Fail, with Fail also holding an error
 * message. Every flag defaults to true, so callers pass only the ones that differ, for example
 * isDownload = false for user actions.
 */
package com.selsario.data.source.base

/**
 * The flags live in the sealed base, so observers can read them without checking the subtype.
 */
sealed class NetworkState(
    val isFirstPage: Boolean = true,
    val isDownload: Boolean = true,
    val isAutomatic: Boolean = true,
    val isNoCache: Boolean = true,
    val isEmpty: Boolean = true
) {
    class Progress(
        isFirstPage: Boolean = true,
        isDownload: Boolean = true,
        isAutomatic: Boolean = true,
        isNoCache: Boolean = true,
        isEmpty: Boolean = true
    ) : NetworkState(isFirstPage, isDownload, isAutomatic, isNoCache, isEmpty)

    class Success(
        isFirstPage: Boolean = true,
        isDownload: Boolean = true,
        isAutomatic: Boolean = true,
        isNoCache: Boolean = true,
        isEmpty: Boolean = true
    ) : NetworkState(isFirstPage, isDownload, isAutomatic, isNoCache, isEmpty)

    class Fail(
        val error: String,
        isFirstPage: Boolean = true,
        isDownload: Boolean = true,
        isAutomatic: Boolean = true,
        isNoCache: Boolean = true,
        isEmpty: Boolean = true
    ) : NetworkState(isFirstPage, isDownload, isAutomatic, isNoCache, isEmpty)
}
