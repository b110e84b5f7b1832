/*
 * Lazily supplies the preferences file. Each invoke asks the wrapped supplier for a file and
 * returns it only when its extension is preferences_pb; otherwise it throws IllegalStateException.
 */
package datastore.preferences;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class PreferencesFileProvider extends Lambda implements Function0 {
    public final Function0<File> fileSupplier;

    public PreferencesFileProvider(Function0<File> fileLocator) {
        super(0);
        this.fileSupplier = fileLocator;
    }

    @Override
    public final Object invoke() {
        // The supplier is called on every invoke, and its result is not cached.
        File file = this.fileSupplier.invoke();
        Intrinsics.checkNotNullParameter(file, "<this>");
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // the extension is what follows the last '.', or "" when there is none
        if (Intrinsics.areEqual(StringsKt.substringAfterLast(name, '.', ""), "preferences_pb")) {
            return file;
        }
        throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
    }
}
