package app.layout

/**
 * Requests a remeasure of the node if it is attached.
 */
object RemeasureOnChange : (LayoutNode) -> Unit {
    /**
     * Detached nodes are skipped; they are measured when attached.
     */
    override operator fun invoke(node: LayoutNode) {
        if (node.isAttached()) {
            LayoutNode.requestRemeasure(node, false, 3)
        }
    }
}
