package com.valdetia.passenger.sharedviewmodels

import androidx.fragment.app.Fragment
import com.valdetia.passenger.data.response.TerminalsItem
import com.valdetia.passenger.delegates.OrderVMProvider
import com.valdetia.passenger.viewmodel.BaseViewModel

/** The order being put together, shared in the activity by its sheets: the terminal being filled in. */
open class BaseOrderOptionVM : BaseViewModel() {
    var currentTerminal = TerminalsItem()
}

/** The activity's [BaseOrderOptionVM], as a property delegate of a screen. */
fun Fragment.baseOrderVM() = OrderVMProvider.baseOrderVM(this)
