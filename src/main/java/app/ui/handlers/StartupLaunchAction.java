/*
 * When invoked, launches DeleteSongsCoroutine for owner on the IO dispatcher through
 * CoroutineLauncher.launch, then returns Unit.
 */
package app.ui.handlers;

import ads.binder.CoroutineLauncher;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartupLaunchAction extends Lambda implements Function0 {

  public final OfflineAllFragment owner;

  public StartupLaunchAction(OfflineAllFragment owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    OfflineAllFragment owner = this.owner;
    // Throws NullPointerException here if owner is null, before anything is launched.
    owner.getClass();
    CoroutineLauncher.launch(owner, Dispatchers.getIO(), new DeleteSongsCoroutine(owner, null));
    return Unit.INSTANCE;
  }
}
