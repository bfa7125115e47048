/*
 * Turns window attach and detach into chat-view lifecycle events: attaching emits CREATED and
 * detaching emits DESTROYED on a serialized BehaviorRelay. Accepts from different threads are
 * ordered, and a late subscriber first receives the latest event. Subclasses read or push events
 * through lifecycleRelay.
 */
package cab.snapp.cheetah_module.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.cheetah_module.presentation.IChatViewLifecycleEvent
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay

open class LifeCycledConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val serializedLifecycleRelay = lifecycleBehaviorRelay.toSerialized()

    val lifecycleRelay: Relay<IChatViewLifecycleEvent>
        get() = serializedLifecycleRelay

    /**
     * The getter builds a new relay on every read; it is read once, while serializedLifecycleRelay
     * is being initialized.
     */
    private val lifecycleBehaviorRelay: BehaviorRelay<IChatViewLifecycleEvent>
        get() {
            return BehaviorRelay.create<IChatViewLifecycleEvent>()
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRelay.accept(IChatViewLifecycleEvent.CREATED)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRelay.accept(IChatViewLifecycleEvent.DESTROYED)
    }
}
