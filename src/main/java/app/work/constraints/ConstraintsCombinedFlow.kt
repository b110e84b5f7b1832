package app.work.constraints

import androidx.work.impl.constraints.ConstraintsState as ConstraintState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

/**
 * A [Flow] that combines the constraint states emitted by all [ConstraintController]s.
 */
internal class ConstraintsCombinedFlow(
    private val sources: Array<Flow<ConstraintState>>
) : Flow<ConstraintState> {

    /**
     * Emits nothing until every source has emitted once; after that, any source's new state
     * re-evaluates the whole set.
     */
    override suspend fun collect(collector: FlowCollector<ConstraintState>) {
        // Emits the first state that is not met, or ConstraintsMet when all are met
        collector.emitAll(combine(*sources) {
            // Sources are checked in array order, so the earliest unmet one wins.
            it.firstOrNull { state -> state != ConstraintState.ConstraintsMet }
                ?: ConstraintState.ConstraintsMet
        })
    }
}
