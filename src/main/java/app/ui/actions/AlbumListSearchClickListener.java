package app.ui.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.obrenia.music.ui.activity.AlbumListActivity;
import com.obrenia.music.ui.activity.SearchActivity;

import kotlin.Unit;
import ads.ClickDebouncer;

// Opens the search screen from the album list
public final class AlbumListSearchClickListener
        implements View.OnClickListener {
    // Reference to the view that is clicked
    public final View view;
    // Reference to the parent activity
    public final AlbumListActivity activity;

    /**
     * The ImageView's tag holds the last accepted click time; a tag that is not a Long counts as
     * no earlier click.
     */
    public AlbumListSearchClickListener(ImageView imageView, AlbumListActivity activity) {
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
        // Example: tag 4000 and a click at 4500 give 500, so it is dropped; a click at 4801
        // passes.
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
            // Opens the search screen
            Context context = this.activity;
            // A new intent on each accepted click; the 800 ms throttle keeps a quick double tap
            // from opening search twice.
            Intent intent = new Intent(context, SearchActivity.class);
            Unit unit = Unit.INSTANCE;
            context.startActivity(intent);
        }
    }
}
