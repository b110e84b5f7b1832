/*
 * A click handler with two modes. In mode 0 the target is a list row holder, and its adapter
 * position picks the action. Position 0 passes adapter g and anchor view z to the owning player
 * view's e method, and position 1 does the same with adapter i. Any other position dismisses popup
 * k. Other modes forward the click to an AdController.
 */
package app.ui.player;

import android.view.View;

import ads.AdController;

public final class TrackTypeClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public TrackTypeClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                androidx.media3.ui.c_2.f_2 holder = (androidx.media3.ui.c_2.f_2) obj;
                androidx.media3.ui.c_2 playerView = holder.this$0;
                // RecyclerView returns -1 when the holder is no longer bound, which falls through
                // to the dismiss branch.
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                if (bindingAdapterPosition == 0) {
                    androidx.media3.ui.c_2.d_2 optionsAdapter = playerView.g;
                    View anchor = playerView.z;
                    // The anchor view z must be set; a null anchor throws NullPointerException
                    // before e is called.
                    anchor.getClass();
                    playerView.e(optionsAdapter, anchor);
                    return;
                } else if (bindingAdapterPosition == 1) {
                    androidx.media3.ui.c_2.a_2 tracksAdapter = playerView.i;
                    View anchor2 = playerView.z;
                    anchor2.getClass();
                    playerView.e(tracksAdapter, anchor2);
                    return;
                } else {
                    playerView.k.dismiss();
                    return;
                }
            default:
                ((AdController) obj).onViewClicked();
                return;
        }
    }
}
