package app.messagecenter

import androidx.core.util.Pair
import cab.tallano.cab.side.units.setting.SettingView
import io.reactivex.functions.Consumer

/**
 * Consumer that hands every emitted value to [target]; [id] selects how it is handled.
 */
class ActionConsumer(private val target: Any, private val id: Int) : Consumer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (id) {
            // Id 19 expects a Pair whose first element is a Number. Its int value becomes the
            // selected index of a SettingView target, and any other type or a null fails the cast.
            19 -> {
                val item = value as Pair<*, *>
                val first = item.first
                (target as SettingView).selectedPosition = (first as Number).toInt()
            }

            // every other case forwards the value to the wrapped action
            else -> (target as (Any?) -> Any?).invoke(value)
        }
    }
}
