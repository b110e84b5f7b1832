package app.ui.actions;

import android.content.Context;
import android.content.Intent;

import com.obrenia.music.player.alive.ServiceStarter;
import com.obrenia.music.ui.activity.GuideActivity;
import com.obrenia.music.ui.activity.HomeActivity;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

// Opens the home screen once the guide's permission request ends
public final class GuideFinishListener implements OnPermissionCallback {
    // Reference to the parent activity
    public final GuideActivity activity;

    public GuideFinishListener(GuideActivity activity) {
        this.activity = activity; // Stores reference to parent activity
    }

    /**
     * Granted or not, the home screen opens with fromGuide set and the guide finishes; only a
     * grant also calls ServiceStarter.initialize.
     */
    @Override
    public final void onGranted(List list, boolean z) {
        // Opens the home screen
        GuideActivity context = this.activity;
        Intent intent = new Intent(context, HomeActivity.class);
        // Marks that the home screen is opened from the guide
        intent.putExtra("fromGuide", true);
        context.startActivity(intent);
        // Closes the guide
        this.activity.finish();
        // Reached only on the granted path, after the guide has been finished.
        ServiceStarter.initialize();
    }

    /**
     * A denial still leaves the guide, so the permission result never keeps the user on it.
     */
    @Override
    public final void onDenied(List list, boolean doNotAskAgain) {
        Context context = this.activity;
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("fromGuide", true);
        context.startActivity(intent);
        this.activity.finish();
    }
}
