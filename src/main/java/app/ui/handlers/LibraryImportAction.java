package app.ui.handlers;

import android.content.Context;
import android.content.Intent;

import com.obrenia.music.ui.activity.ImportActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens ImportActivity from the library screen.
 */
public final class LibraryImportAction extends Lambda<Unit> implements Function0<Unit> {
    public final /* synthetic */ LibraryFragment libraryFragment;

    public LibraryImportAction(LibraryFragment libraryFragment) {
        super(0);
        this.libraryFragment = libraryFragment;
    }

    @Override
    public final Unit invoke() {
        // The context from requireContext() both builds and launches the intent, and no extra intent flags are
        // set.
        Context $this$invoke_u24lambda_u242$iv = this.libraryFragment.requireContext();
        Intent intent = new Intent($this$invoke_u24lambda_u242$iv, ImportActivity.class);
        $this$invoke_u24lambda_u242$iv.startActivity(intent);
        return Unit.INSTANCE;
    }
}
