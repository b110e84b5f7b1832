package app.ui.actions;

import android.view.View;
import android.widget.ImageView;

import com.obrenia.music.ui.activity.AlbumListActivity;
import ads.ClickDebouncer;


// Back button click listener of the album list screen
public final class AlbumListBackClickListener implements View.OnClickListener {
    // Reference to the view that is clicked
    public final View view;
    // Reference to the parent activity
    public final AlbumListActivity activity;

    /**
     * The ImageView's tag holds the last accepted click time; a tag that is not a Long counts as
     * no earlier click.
     */
    public AlbumListBackClickListener(ImageView imageView, AlbumListActivity activity) {
        // Stores reference to view in this instance of the class
        this.view = imageView;
        this.activity = activity; // Stores reference to parent activity
    }

    // Called when the user clicks the view
    @Override
    public final void onClick(View view) {
        // Gets current system time in milliseconds
        long currentTimeMillis = System.currentTimeMillis();
        // Gets the last click time stored on the view
        Object tag = this.view.getTag();
        // Example: tag 5000 and a click at 5600 give 600, so it is dropped; a click at 5900 passes
        // and becomes the new tag.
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
            // Handles back button press to exit the activity
            activity.onBackPressed();
        }
    }
}
