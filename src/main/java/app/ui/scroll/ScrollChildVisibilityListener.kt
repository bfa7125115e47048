/*
 * Calls an action once for each child of a scroll container that is newly seen on a scroll change.
 * The reached index is read from maxReachedIndex and handed to onMaxIndexChanged each time, so
 * subclasses keep it between calls. A child counts as seen when getLocalVisibleRect finds any of
 * it visible.
 */
package app.ui.scroll

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

@SuppressLint("ClickableViewAccessibility")
abstract class ScrollChildVisibilityListener(
    private val scrollViewChild: ViewGroup,
    private val actionOnEveryNewVisibleItem: () -> Unit,
) : View.OnScrollChangeListener {

    private var maxIndex = -1
    private val visibleRect = Rect()

    init {
        with(scrollViewChild.parent as View) {
            getHitRect(visibleRect)
        }
    }

    @Suppress("ktlint:standard:chain-wrapping")
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        maxIndex = maxReachedIndex()
        var changed = 0
        if (maxIndex <= scrollViewChild.childCount) {
            val old = maxIndex

            for (i in old + 1 until scrollViewChild.childCount) {
                if (scrollViewChild.getChildAt(i).getLocalVisibleRect(visibleRect)) {
                    maxIndex = i
                }
            }

            // Starting from -1 counts nothing, so children visible at the first scroll trigger no
            // action; old 2 and new 5 gives three calls.
            changed = if (old != -1) {
                maxIndex - old
            } else {
                0
            }
        }
        onMaxIndexChanged(maxIndex)

        repeat(changed) {
            actionOnEveryNewVisibleItem()
        }
    }

    abstract fun maxReachedIndex(): Int

    abstract fun onMaxIndexChanged(index: Int)
}
