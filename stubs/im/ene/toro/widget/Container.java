// Stand-in for Toro's im.ene.toro.widget.Container (no registry serves Toro): a RecyclerView that
// initializes the ToroPlayer view holders it shows, plays the one that wants to play (the lowest
// getPlayerOrder() among those whose wantsToPlay() is true, as Toro's default selector does) and
// pauses the others, after each layout and when scrolling stops; all are paused when the window
// is hidden, and detached players are paused and released.
package im.ene.toro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import im.ene.toro.ToroPlayer;
import im.ene.toro.media.PlaybackInfo;

/**
 * Each attach initializes a player with a new, empty PlaybackInfo, unlike Toro, whose Container
 * hands back the info it saved for that player at its last release. Layout, attach and window
 * changes post one coalesced update, which does nothing while the list scrolls, so the choice of
 * player waits until scrolling goes idle.
 */
public class Container extends RecyclerView {

  private final List<ToroPlayer> players = new ArrayList<>();
  private final Runnable update = this::update;

  public Container(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onChildAttachedToWindow(@NonNull View child) {
    super.onChildAttachedToWindow(child);
    ViewHolder holder = getChildViewHolder(child);
    if (holder instanceof ToroPlayer) {
      manage((ToroPlayer) holder);
    }
  }

  @Override
  public void onChildDetachedFromWindow(@NonNull View child) {
    super.onChildDetachedFromWindow(child);
    ViewHolder holder = getChildViewHolder(child);
    if (holder instanceof ToroPlayer && players.remove(holder)) {
      release((ToroPlayer) holder);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    for (int i = 0; i < getChildCount(); i++) {
      ViewHolder holder = getChildViewHolder(getChildAt(i));
      if (holder instanceof ToroPlayer) {
        manage((ToroPlayer) holder);
      }
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    removeCallbacks(update);
    for (ToroPlayer player : players) {
      release(player);
    }
    players.clear();
    super.onDetachedFromWindow();
  }

  @Override
  protected void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    if (visibility == VISIBLE) {
      scheduleUpdate();
    } else {
      for (ToroPlayer player : players) {
        if (player.isPlaying()) {
          player.pause();
        }
      }
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    scheduleUpdate();
  }

  @Override
  public void onScrollStateChanged(int state) {
    super.onScrollStateChanged(state);
    if (state == SCROLL_STATE_IDLE) {
      update();
    }
  }

  private void manage(ToroPlayer player) {
    if (players.contains(player)) {
      return;
    }
    players.add(player);
    player.initialize(this, new PlaybackInfo());
    scheduleUpdate();
  }

  private void release(ToroPlayer player) {
    if (player.isPlaying()) {
      player.pause();
    }
    player.release();
  }

  private void scheduleUpdate() {
    removeCallbacks(update);
    post(update);
  }

  private void update() {
    if (getScrollState() != SCROLL_STATE_IDLE) {
      return;
    }
    ToroPlayer toPlay = null;
    for (ToroPlayer player : players) {
      if (player.wantsToPlay() && (toPlay == null || player.getPlayerOrder() < toPlay.getPlayerOrder())) {
        toPlay = player;
      }
    }
    for (ToroPlayer player : players) {
      if (player != toPlay && player.isPlaying()) {
        player.pause();
      }
    }
    if (toPlay != null && !toPlay.isPlaying()) {
      toPlay.play();
    }
  }
}
