/*
 * Estimates keyboard visibility on each global layout of a view's window and pushes the result to
 * a PublishSubject or a coroutine ProducerScope. The keyboard height is the root view's height
 * minus the visible display frame's height. The keyboard counts as open when that height is over
 * 15% of the root height. A value is sent on every layout pass, so the same value can repeat.
 */
package app.ui.extensions

import io.reactivex.subjects.PublishSubject
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.channels.ProducerScope

/**
 * owner must be a PublishSubject or a ProducerScope. Any other type compiles, but its updates are silently
 * dropped.
 */
class KeyboardLayoutListener<T>(
    private val view: View,
    private val owner: T
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val rootView = view.rootView
        if (rootView != null) {
            val rect = Rect().also { rootView.getWindowVisibleDisplayFrame(it) }
            val screenHeight = rootView.height
            // Example: root height 2000 and frame 0 to 1200 give 800, which is above 2000 × 0.15 =
            // 300, so the result is open.
            val keyboardHeight = screenHeight - (rect.bottom - rect.top)
            // Covered areas of 15% of the root height or less count as closed.
            val visibilityThreshold = 0.15
            val isSoftKeyboardOpen = keyboardHeight > screenHeight * visibilityThreshold
            when (owner) {
                is PublishSubject<*> -> {
                    val publishSubject = (owner as PublishSubject<Boolean>)
                    publishSubject.onNext(isSoftKeyboardOpen)
                }
                is ProducerScope<*> -> {
                    val producerScope = (owner as ProducerScope<Boolean>)
                    // trySend does not suspend the layout callback, and its result is ignored.
                    producerScope.trySend(isSoftKeyboardOpen)
                }
            }
        }
    }
}
