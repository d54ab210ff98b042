// Stand-in for Toro's im.ene.toro.ToroUtil (no registry serves Toro): only visibleAreaOffset.
package im.ene.toro;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

public final class ToroUtil {

  private ToroUtil() {
  }

  /**
   * The fraction (0 to 1) of the player's view that lies inside the bounds of parent, the view
   * group that holds it. 0 when the view is not in a parent or has no size.
   */
  public static float visibleAreaOffset(@NonNull ToroPlayer player, ViewParent parent) {
    View view = player.getPlayerView();
    int area = view.getWidth() * view.getHeight();
    if (!(parent instanceof ViewGroup) || area == 0) {
      return 0f;
    }
    ViewGroup group = (ViewGroup) parent;
    Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
    group.offsetDescendantRectToMyCoords(view, rect);
    if (!rect.intersect(0, 0, group.getWidth(), group.getHeight())) {
      return 0f;
    }
    return rect.width() * rect.height() / (float) area;
  }
}
