package cab.tallano.snappuikit.dialog

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TallanoDialog2Vetoable3(val property: Int) : ObservableProperty<Int>(property) {
    // The value may only change while it is still 0.
    override fun beforeChange(property: KProperty<*>, oldValue: Int, newValue: Int): Boolean {
        // Any later assignment is rejected once the value is nonzero.
        return oldValue == 0
    }
}
