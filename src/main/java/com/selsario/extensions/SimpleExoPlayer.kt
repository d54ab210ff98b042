/*
 * Treats volume zero as muted; unmuting sets full volume, not the previous level.
 */
package com.selsario.extensions

import com.google.android.exoplayer2.SimpleExoPlayer

fun SimpleExoPlayer.isMuted (): Boolean = this.volume == 0F

fun SimpleExoPlayer.mute () { this.volume = 0F }

fun SimpleExoPlayer.unmute () { this.volume = 1F }
