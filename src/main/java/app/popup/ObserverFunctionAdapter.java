package app.popup;

import r1.Observer;
import ui.Function1;
import vi.Intrinsics;

/**
 * Adapts a Function1 to Observer. Equality and hash follow the wrapped function, so two adapters
 * around the same function count as the same observer.
 */
public final class ObserverFunctionAdapter implements Observer, vi.f_2 {

  public final Function1 function;

  public ObserverFunctionAdapter(SleepTimerTickObserver function) {
    this.function = function;
  }

  @Override
  public final Function1 a() {
    return this.function;
  }

  @Override
  public final void onChanged(Object obj) {
    this.function.invoke(obj);
  }

  @Override
  public final boolean equals(Object obj) {
    return (obj instanceof Observer) && (obj instanceof vi.f_2)
        ? Intrinsics.areEqual(this.function, ((vi.f_2) obj).a())
        : false;
  }

  @Override
  public final int hashCode() {
    return this.function.hashCode();
  }
}
