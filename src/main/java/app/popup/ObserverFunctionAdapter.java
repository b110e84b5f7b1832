/*
 * Wraps a Kotlin Function1 so it can be registered where a LiveData Observer is expected. Each
 * value passed to onChanged goes straight to the wrapped function.
 */
package app.popup;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverFunctionAdapter implements Observer, FunctionAdapter {

  public final Function1 function;

  public ObserverFunctionAdapter(SleepTimerTickObserver function) {
    this.function = function;
  }

  @Override
  public final Function1 getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final void onChanged(Object obj) {
    this.function.invoke(obj);
  }

  /**
   * Two adapters count as equal when they wrap equal functions, which keeps equals consistent with
   * hashCode, since hashCode also depends only on the function.
   */
  @Override
  public final boolean equals(Object obj) {
    return (obj instanceof Observer) && (obj instanceof FunctionAdapter)
        ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate())
        : false;
  }

  @Override
  public final int hashCode() {
    return this.function.hashCode();
  }
}
