package ads;

import hi.Unit;

import ui.Function0;
import ui.Function1;

import vi.Lambda;

/**
 * Runs the action only when appForeground is false. The single argument is ignored.
 */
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
