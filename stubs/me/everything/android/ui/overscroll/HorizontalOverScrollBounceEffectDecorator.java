// Stand-in for me.everything overscroll-decor (not served): drags the view sideways past its ends
// (a third of the finger's travel) and springs it back on release.
package me.everything.android.ui.overscroll;

import android.view.MotionEvent;
import android.view.View;
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter;

public class HorizontalOverScrollBounceEffectDecorator implements View.OnTouchListener {
    final RecyclerViewOverScrollDecorAdapter adapter;
    float startX = Float.NaN;

    public HorizontalOverScrollBounceEffectDecorator(RecyclerViewOverScrollDecorAdapter adapter) {
        this.adapter = adapter;
        adapter.getView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter.getView().setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (Float.isNaN(startX)) startX = event.getX();
                float dx = event.getX() - startX;
                if ((dx > 0 && adapter.isInAbsoluteStart()) || (dx < 0 && adapter.isInAbsoluteEnd())) {
                    v.setTranslationX(dx / 3);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startX = Float.NaN;
                // Springs back over a fixed 200 ms however far the view was pulled, whereas the
                // library scales its bounce-back time with the overscroll distance.
                if (v.getTranslationX() != 0) v.animate().translationX(0).setDuration(200).start();
                return false;
            default:
                return false;
        }
    }
}
