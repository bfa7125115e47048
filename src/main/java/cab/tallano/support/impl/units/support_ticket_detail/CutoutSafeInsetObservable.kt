package cab.tallano.support.impl.units.support_ticket_detail

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CutoutSafeInsetObservable(defVal: Int) : ObservableProperty<Int>(defVal) {

    // Accepts a new value only while the current one is still 0
    override fun beforeChange(
        property: KProperty<*>,
        oldValue: Int,
        newValue: Int
    ): Boolean {
        // Returning false vetoes the write, so once the value is nonzero it never changes.
        return oldValue == 0
    }

}
