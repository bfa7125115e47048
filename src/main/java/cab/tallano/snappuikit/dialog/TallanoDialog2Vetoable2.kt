package cab.tallano.snappuikit.dialog

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TallanoDialog2Vetoable2(val property: Int) : ObservableProperty<Int>(property) {
    // The value may only change while it is still 0.
    override fun beforeChange(property: KProperty<*>, oldValue: Int, newValue: Int): Boolean {
        // Assigning 0 keeps the value open to one more change.
        return oldValue == 0
    }
}
