/*
 * Holds a StateReadObserver built on the given executor and exposes seven action objects as
 * properties. observe hands its target, onChanged and block straight to observeReads.
 */
package app.layout

import snapshot.StateReadObserver

class LayoutObserver(
    executor: SnapshotExecutor,
) {
    val snapshotObserver =
        StateReadObserver(executor)

    val layoutAction = LayoutAction
    val remeasureAction = RemeasureOnChange
    val resetAction = ResetLayoutNode
    val applyAction = ApplyAction
    val clearAction = ClearAction
    val notifyAction = NotifyAction
    val releaseAction = ReleaseAction


    fun <T : ObservationTarget> observe(
        target: T, onChanged: (T) -> Unit,
        block: () -> Unit,
    ) {
        snapshotObserver.observeReads(target, onChanged, block)
    }
}
