// Stand-in for Toro's im.ene.toro.media.PlaybackInfo (no registry serves Toro): the saved state
// of a player that the Container hands back when the player is attached again. The app's players
// keep no position, so it carries nothing.
package im.ene.toro.media;

public class PlaybackInfo {

  public PlaybackInfo() {
  }
}
