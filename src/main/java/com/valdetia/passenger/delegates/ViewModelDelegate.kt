package com.valdetia.passenger.delegates

import androidx.lifecycle.ViewModel
import kotlin.reflect.KProperty

/** A property delegate that finds a screen's shared view model (in the store its subclass chooses) on each read. */
abstract class ViewModelDelegate<T : ViewModel> {
    abstract operator fun getValue(thisRef: Any?, property: KProperty<*>): T
}
