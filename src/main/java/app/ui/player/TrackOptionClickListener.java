/*
 * Unless this row's index equals the adapter's k, the static b of the player view class is called
 * with the owning view and the adapter's j entry at that index. The popup is dismissed in both
 * cases.
 */
package app.ui.player;

import android.view.View;

public final class TrackOptionClickListener implements View.OnClickListener {
    public final androidx.media3.ui.c_2.d_2 adapter;
    public final int index;

    public TrackOptionClickListener(androidx.media3.ui.c_2.d_2 adapter, int i) {
        this.adapter = adapter;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        androidx.media3.ui.c_2.d_2 adapter = this.adapter;
        int selected = adapter.k;
        int index = this.index;
        if (index != selected) {
            androidx.media3.ui.c_2.b(adapter.this$0, adapter.j[index]);
        }
        adapter.this$0.k.dismiss();
    }
}
