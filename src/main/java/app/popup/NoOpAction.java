package app.popup;

import hi.Unit;
import ui.Function0;
import vi.Lambda;

/**
 * Shared do-nothing block. DeletePopup uses it as its default delete action.
 */
public final class NoOpAction extends Lambda implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
