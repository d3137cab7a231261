/*
 * Snaps a fling to the item next to the currently snapped view, never further, with a negative
 * velocity going back and zero or positive going forward. When both axes scroll, the vertical
 * result overrides the horizontal one.
 */
package taltelin.mback.helpers

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewFullPage : LinearSnapHelper() {
    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int, velocityY: Int
    ): Int {
        val centerView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        val position = layoutManager.getPosition(centerView)
        var targetPosition = -1
        if (layoutManager.canScrollHorizontally()) {
            if (velocityX < 0) {
                targetPosition = position - 1
            } else {
                targetPosition = position + 1
            }
        }
        if (layoutManager.canScrollVertically()) {
            if (velocityY < 0) {
                targetPosition = position - 1
            } else {
                targetPosition = position + 1
            }
        }
        val firstItem = 0
        val lastItem = layoutManager.itemCount - 1
        // Clamps to the valid range, for example position 4 of 5 items plus one gives 4; with no
        // items this yields -1.
        targetPosition = Math.min(lastItem, Math.max(targetPosition, firstItem))
        return targetPosition
    }
}
