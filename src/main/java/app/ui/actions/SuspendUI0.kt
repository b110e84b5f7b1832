package app.ui.actions

import kotlinx.coroutines.CoroutineScope

/**
 * A job that Java callers hand to CoroutineLauncher.launch as its block (`new X(args, null)`,
 * the null standing for the continuation of a compiled lambda); launching it runs [invoke].
 */
interface SuspendUI0 : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke()

    override suspend fun invoke(p1: CoroutineScope) = invoke()
}
