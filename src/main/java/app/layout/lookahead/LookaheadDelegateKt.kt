package app.layout.lookahead

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LookaheadDelegate

/**
 * Finds the [LookaheadDelegate] of the root of the lookahead scope that this delegate belongs to.
 *
 * The search starts at this delegate's [LayoutNode] and climbs the tree as long as the parent
 * has a lookahead root. A virtual lookahead root is passed by stepping up to the parent, while a
 * real lookahead root is jumped to directly.
 *
 * The lookahead delegate of the outer coordinator of the node where the search stops is returned.
 */
internal val LookaheadDelegate.rootLookaheadDelegate: LookaheadDelegate
    get() {
        // Start search from this delegate's layout node
        var searchRoot: LayoutNode = this.layoutNode
        // The loop ends when the parent has no lookahead root, which includes reaching the tree
        // root, where the parent is null.
        while (true) {
            val lookaheadRoot = searchRoot.parent?.lookaheadRoot
            when {
                lookaheadRoot == null -> break
                lookaheadRoot.isVirtualLookaheadRoot -> {
                    // A virtual root is passed by one step, so the search goes on from its parent.
                    searchRoot = searchRoot.parent!!
                }

                else -> {
                    // A real lookahead root is jumped to directly
                    searchRoot = searchRoot.parent!!.lookaheadRoot!!
                }
            }
        }

        // Throws if the outer coordinator of the node where the search stopped has no lookahead
        // delegate.
        return searchRoot.outerCoordinator.lookaheadDelegate!!
    }
