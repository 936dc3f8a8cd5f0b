/*
 * Invalidates the node's coordinator, fetched with argument 1, only while its delegate node is
 * attached.
 */
package app.layout

fun markDirty(node: LayoutChild) {
    if (node.delegateNode().attached) {
        NodeCoordinator.requireCoordinator(node, 1)
            .invalidate()
    }
}
