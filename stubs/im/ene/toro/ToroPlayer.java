// Stand-in for Toro's im.ene.toro.ToroPlayer (no registry serves Toro): the methods the app's
// PostAdapter.PostViewHolder implements and the Container calls.
package im.ene.toro;

import android.view.View;

import androidx.annotation.NonNull;

import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

public interface ToroPlayer {

  @NonNull View getPlayerView();

  @NonNull PlaybackInfo getCurrentPlaybackInfo();

  /** Called when the player's view is attached to the container, with the info saved at its last release. */
  void initialize(@NonNull Container container, @NonNull PlaybackInfo playbackInfo);

  void play();

  void pause();

  boolean isPlaying();

  void release();

  boolean wantsToPlay();

  /** Among the players that want to play, the container plays the one with the lowest order. */
  int getPlayerOrder();
}
