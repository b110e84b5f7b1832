/*
 * Before each draw, compares the rotation of fab's q with the value kept in fab.j. When they
 * differ, it stores the new value and calls fab.m(). Returning true lets the draw go ahead.
 */
package app.animation;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

public final class RotationPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public final FloatingActionButtonImpl fab;

  public RotationPreDrawListener(FloatingActionButtonImpl fab) {
    this.fab = fab;
  }

  @Override
  public final boolean onPreDraw() {
    float rotation = fab.q.getRotation();
    if (fab.j != rotation) {
      fab.j = rotation;
      fab.m();
    }
    return true;
  }
}
