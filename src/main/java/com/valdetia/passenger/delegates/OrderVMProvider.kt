package com.valdetia.passenger.delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valdetia.passenger.sharedviewmodels.BaseOrderOptionVM
import com.valdetia.passenger.sharedviewmodels.EditOrderVM
import com.valdetia.passenger.sharedviewmodels.MapAndOrderVM
import com.valdetia.passenger.sharedviewmodels.OrderOptionFlags
import kotlin.reflect.KProperty

/**
 * Finds the order view model that the screens of an activity share: the order being changed ([EditOrderVM])
 * while [OrderOptionFlags.orderOptionIsEdit] is set, else the new order ([MapAndOrderVM]).
 */
object OrderVMProvider {
    @JvmStatic
    fun baseOrderVM(fragment: Fragment): ViewModelDelegate<BaseOrderOptionVM> =
        object : ViewModelDelegate<BaseOrderOptionVM>() {
            override fun getValue(thisRef: Any?, property: KProperty<*>): BaseOrderOptionVM {
                val activity = fragment.activity ?: throw IllegalStateException("Invalid Activity")
                val type = if (OrderOptionFlags.orderOptionIsEdit) EditOrderVM::class.java else MapAndOrderVM::class.java
                return ViewModelProvider(activity)[type]
            }
        }
}
