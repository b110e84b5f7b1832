/*
 * A zero-argument Kotlin callback that closes the given PopMoreDialog. SaveClickListener hands one
 * to the save-to-playlist popup so that popup can close the menu.
 */
package app.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final PopMoreDialog $dialog;

    public DismissAction(PopMoreDialog popMoreDialog) {
        super(0);
        this.$dialog = popMoreDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.$dialog.dismiss();
        return Unit.INSTANCE;
    }
}
