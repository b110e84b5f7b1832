/*
 * Reports to the listener each change in the combined state of the controllers that apply to
 * workSpec, suspending while it collects.
 */
package app.work.constraints

import app.work.model.WorkSpec
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun ConstraintsTracker.trackConstraints(workSpec: WorkSpec, listener: ConstraintListener) {
    // distinctUntilChanged drops repeated states, so the listener only hears actual changes.
    val flows = controllers
        .filter { it.appliesTo(workSpec) }
        .map { c -> c.track() }
        .let { ConstraintsCombinedFlow(it.toTypedArray()) }
        .distinctUntilChanged()

    flows.collect {
        listener.onConstraintChanged(workSpec, it)
    }
}
