/*
 * Drives a floating action button's shadow through a platform StateListAnimator. j(...) builds
 * that animator from three Z values, mapping the state sets C to H onto AnimatorSets made by
 * createElevationAnimator. It stores the result in stateListAnimator so later calls can tell
 * whether q still uses it. f(rect) and isOrWillBeHidden test the same two conditions, r's this$0.j
 * and b with a negative size dimension, so keep them in step when changing either.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import java.util.ArrayList;
import java.util.List;

public final class LollipopFabImpl extends FloatingActionButtonImpl {
  /**
   * Holds the animator last installed on q; j(...) compares it by identity with q's current one
   * before rebuilding.
   */
  public StateListAnimator stateListAnimator;

  public LollipopFabImpl(FloatingActionButton fab, FloatingActionButton.ShadowDelegateImpl shadowAnimator) {
    super(fab, shadowAnimator);
  }

  @Override
  public final float e() {
    // Reads the live elevation from q, so the value reflects any state animation that is running.
    return q.getElevation();
  }

  @Override
  public final void f(Rect rect) {
    // Picks one of three cases: defer to the superclass, return an empty rect, or pad every side
    // evenly. With b set and a size dimension of -48, each side gets (0 - -48) / 2 = 24; with -47,
    // integer division gives 23.
    if (((FloatingActionButton.ShadowDelegateImpl) r).this$0.j) {
      super.f(rect);
    } else if (!b || q.getSizeDimension() >= 0) {
      rect.set(0, 0, 0, 0);
    } else {
      int horizontalPadding = (0 - q.getSizeDimension()) / 2;
      rect.set(horizontalPadding, horizontalPadding, horizontalPadding, horizontalPadding);
    }
  }

  @Override
  public final void g() {}

  @Override
  public final void h() {
    n();
  }

  @Override
  public final void i(int[] ints) {
  }

  @Override
  public final void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
    int sdkInt = Build.VERSION.SDK_INT;
    // Rebuilds only while q's current animator is the stored one. The field starts null, so the
    // first build needs q to have no animator, and an animator set on q elsewhere is left alone.
    if (q.getStateListAnimator() == stateListAnimator) {
      StateListAnimator animator = new StateListAnimator();
      // State C moves toward pressedTranslationZ, while D, E and F share
      // hoveredFocusedTranslationZ.
      animator.addState(FloatingActionButtonImpl.C, createElevationAnimator(elevation, pressedTranslationZ));
      animator.addState(FloatingActionButtonImpl.D, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
      animator.addState(FloatingActionButtonImpl.E, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
      animator.addState(FloatingActionButtonImpl.F, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
      AnimatorSet set = new AnimatorSet();
      List<Animator> animators = new ArrayList<>();
      // For state G, elevation is set at once and the Z steps then play one after another.
      animators.add(ObjectAnimator.ofFloat(q, "elevation", elevation).setDuration(0));
      // On API 24 and below, an extra 100 ms step keeps translationZ at its current value before
      // it falls to 0, so G lasts 200 ms there instead of 100 ms.
      if (sdkInt <= 24) {
        animators.add(
          ObjectAnimator.ofFloat(q, View.TRANSLATION_Z, q.getTranslationZ()).setDuration(100));
      }
      animators.add(ObjectAnimator.ofFloat(q, View.TRANSLATION_Z, 0f).setDuration(100));
      set.playSequentially(animators.toArray(new Animator[0]));
      set.setInterpolator(FloatingActionButtonImpl.x);
      animator.addState(FloatingActionButtonImpl.G, set);
      // State H drops both elevation and translation Z to zero.
      animator.addState(FloatingActionButtonImpl.H, createElevationAnimator(0f, 0f));
      stateListAnimator = animator;
      q.setStateListAnimator(animator);
    }
    // After any rebuild, n() runs only when isOrWillBeHidden holds, whereas h() calls it without
    // that test.
    if (isOrWillBeHidden()) {
      n();
    }
  }

  @Override
  public final void l() {}

  @Override
  public final void m() {}

  /**
   * Elevation jumps to its target in 0 ms while translation Z moves to translationZDuringAnimation
   * over 100 ms, both using interpolator x.
   */
  public final AnimatorSet createElevationAnimator(float elevation, float translationZDuringAnimation) {
    AnimatorSet set = new AnimatorSet();
    set.play(ObjectAnimator.ofFloat(q, "elevation", elevation).setDuration(0))
      .with(ObjectAnimator.ofFloat(q, View.TRANSLATION_Z, translationZDuringAnimation).setDuration(100));
    set.setInterpolator(FloatingActionButtonImpl.x);
    return set;
  }

  public final boolean isOrWillBeHidden() {
    return ((FloatingActionButton.ShadowDelegateImpl) r).this$0.j ||
      (b && q.getSizeDimension() < 0);
  }
}
