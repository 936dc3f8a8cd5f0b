package app.layout

import compat.CompatUtils

/**
 * Clears the cached state of an attached node and notifies its owner.
 */
object ResetLayoutNode : (LayoutNode) -> Unit {
    /**
     * Detached nodes have no owner to notify, so they are left alone.
     */
    override operator fun invoke(node: LayoutNode) {
        if (node.isAttached()) {
            node.cachedState = null

            CompatUtils.requireLayoutOwner(node).onNodeReset()
        }
    }
}
