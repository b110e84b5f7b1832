package app.ui.actions;

import android.view.View;

import com.hjq.shape.view.ShapeView;
import com.obrenia.music.ui.activity.LikedListActivity;

import app.popup.DeletePopup;
import com.lxj.xpopup.core.PopupInfo;
import ads.ClickDebouncer;

// Click listener of the liked list that opens the delete popup for the selected songs
public final class LikedListPlayClickListener2 implements View.OnClickListener {
    // Reference to the view that is clicked
    public final View view;
    // Reference to the parent activity
    public final LikedListActivity activity;

    /**
     * The ShapeView's tag holds the last accepted click time; a tag that is not a Long counts as
     * no earlier click.
     */
    public LikedListPlayClickListener2(ShapeView shapeView, LikedListActivity activity) {
        // Stores reference to view in this instance of the class
        this.view = shapeView;
        this.activity = activity; // Stores reference to parent activity
    }

    // Called when the user clicks the view
    @Override
    public final void onClick(View view) {
        // Gets current system time in milliseconds
        long currentTimeMillis = System.currentTimeMillis();
        // Gets the last click time stored on the view
        Object tag = this.view.getTag();
        Long safeCast = null;
        if (tag instanceof Long) {
            safeCast = (Long) tag;
        }
        // Uses zero when no click time is stored
        long longValue = safeCast != null ? safeCast.longValue() : 0;
        // Ignores clicks within 800 milliseconds of the previous one
        if (currentTimeMillis - longValue > 800) {
            // The time is recorded even when nothing is selected, so an empty tap still starts a
            // new 800 ms window.
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view, "it");
            // Checks if the selected songs list is not empty
            if (!activity.selectedSongs.isEmpty()) {
                // Creates a new dialog configuration object
                PopupInfo obj = new PopupInfo();
                // Makes the dialog not cancelable
                obj.isDismissOnBackPressed = Boolean.FALSE;
                // Gets the delete popup
                DeletePopup deletePopup = (DeletePopup) activity.getSongAdapter();
                // Number of selected songs
                int size = activity.selectedSongs.size();
                // The popup receives the selection count; three selected songs pass 3.
                deletePopup.selectIndex(size);
                // The config is set before show, so the popup opens non-cancelable.
                deletePopup.popupInfo = obj;
                // Shows the popup
                deletePopup.show();
            }
        }
    }
}
