package app.ui.actions;

import android.view.View;
import android.widget.TextView;

import com.obrenia.music.ui.activity.HomeActivity;
import com.obrenia.music.ui.activity.LikedListActivity;

import androidx.lifecycle.MutableLiveData;
import ads.ClickDebouncer;

// Sets the home guide state and closes the liked list
public final class LikedListCloseClickListener
        implements View.OnClickListener {
    // Reference to the view that is clicked
    public final View view;
    // Reference to the parent activity
    public final LikedListActivity activity;

    /**
     * The TextView's tag holds the last accepted click time; a tag that is not a Long counts as no
     * earlier click.
     */
    public LikedListCloseClickListener(TextView textView, LikedListActivity activity) {
        // Stores reference to view in this instance of the class
        this.view = textView;
        this.activity = activity; // Stores reference to parent activity
    }

    // Called when the user clicks the view
    @Override
    public final void onClick(View view) {
        // Gets current system time in milliseconds
        long currentTimeMillis = System.currentTimeMillis();
        // Gets the last click time stored on the view
        Object tag = this.view.getTag();
        // Example: tag 3000 and a click at 3500 give 500, so it is dropped and the screen stays
        // open.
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
            MutableLiveData<Boolean> mutableLiveData = HomeActivity.guideState;
            Boolean bool = Boolean.TRUE;
            // Set before finish(), so the value is in place by the time this screen closes.
            HomeActivity.guideState.setValue(bool);
            // Closes current activity to return to previous screen
            this.activity.finish();
        }
    }
}
