/*
 * Takes one ignored argument and runs the wrapped action only while app.startup.AdController
 * reports that the app is not in the foreground; in both cases it returns Unit.
 */
package ads;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ConditionalAction extends Lambda implements Function1 {

    public final Function0<Unit> action;

    public ConditionalAction(Function0<Unit> function0) {
        super(1);
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        if (!app.startup.AdController.appForeground) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
