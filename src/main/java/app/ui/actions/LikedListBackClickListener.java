package app.ui.actions;

import android.view.View;

import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.ui.activity.LikedListActivity;
import ads.ClickDebouncer;


// Click listener of the liked list that leaves edit mode
public final class LikedListBackClickListener implements View.OnClickListener {
    // Reference to the view that is clicked
    public final View view;
    // Reference to the parent activity
    public final LikedListActivity activity;

    /**
     * The ShapeTextView's tag holds the time of the last accepted click; a tag that is not a Long
     * counts as no earlier click.
     */
    public LikedListBackClickListener(ShapeTextView shapeTextView, LikedListActivity activity) {
        // Stores reference to view in this instance of the class
        this.view = shapeTextView;
        this.activity = activity; // Stores reference to parent activity
    }

    // Called when the user clicks the view
    @Override
    public final void onClick(View view) {
        // Gets current system time in milliseconds
        long currentTimeMillis = System.currentTimeMillis();
        // Gets the last click time stored on the view
        Object tag = this.view.getTag();
        // No stored time counts as zero, so the first click passes the 800 ms check.
        Long safeCast = null;
        if (tag instanceof Long) {
            safeCast = (Long) tag;
        }
        // Uses zero when no click time is stored
        long longValue = safeCast != null ? safeCast.longValue() : 0;
        // Ignores clicks within 800 milliseconds of the previous one
        if (currentTimeMillis - longValue > 800) {
            // Records the click time on the view
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view, "it");
            // Leaves edit mode
            LikedListActivity likedListActivity = this.activity;
            int i =
                    LikedListActivity.NOTIFICATION_NONE;
            // Runs only once the click passes the throttle, after its time has been recorded on
            // the view.
            likedListActivity.updateEditMode(false);
        }
    }
}
