package app.map.camera

import io.reactivex.functions.Consumer

/**
 * An Rx consumer that hands each value (or error) to [target]; [kind] names which of the
 * subscriber's callbacks it stands for.
 */
class DispatchingConsumer(val kind: Int, private val target: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) {
        target(value)
    }
}
