package cab.tallano.snappuikit.dialog

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TallanoDialog2Vetoable1(val property: Int) : ObservableProperty<Int>(property) {
    // The value may only change while it is still 0.
    override fun beforeChange(property: KProperty<*>, oldValue: Int, newValue: Int): Boolean {
        // Returning false vetoes the write, so the first nonzero value sticks.
        return oldValue == 0
    }
}
