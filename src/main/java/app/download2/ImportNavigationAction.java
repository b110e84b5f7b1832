/*
 * Zero-argument callback that starts ImportActivity from the held activity and returns Unit.
 * ImportClickAction hands it to LoginPopup, and its body matches that class's direct path.
 */
package app.download2;

import android.content.Context;
import android.content.Intent;

import com.obrenia.music.ui.activity.ImportActivity;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImportNavigationAction extends Lambda implements Function0 {
    public final FragmentActivity activity;

    public ImportNavigationAction(FragmentActivity activity){
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.activity;
        Context context = activity;
        // An explicit class intent, so the target does not depend on intent resolution.
        activity.startActivity(new Intent(context, (Class<?>) ImportActivity.class));
        return Unit.INSTANCE;
    }
}
