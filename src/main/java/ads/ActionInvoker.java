/*
 * Wraps a no-argument Kotlin action as a Function0, so invoking this object runs the action once
 * and returns Unit.
 */
package ads;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActionInvoker extends Lambda implements Function0 {

    public final Function0<Unit> action;

    public ActionInvoker(Function0<Unit> function0) {
        super(0);
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
