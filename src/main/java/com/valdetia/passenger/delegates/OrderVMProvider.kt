package com.valdetia.passenger.delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valdetia.passenger.sharedviewmodels.BaseOrderOptionVM
import kotlin.reflect.KProperty

/** Finds the order view model that the screens of an activity share. */
object OrderVMProvider {
    @JvmStatic
    fun baseOrderVM(fragment: Fragment): ViewModelDelegate<BaseOrderOptionVM> =
        object : ViewModelDelegate<BaseOrderOptionVM>() {
            override fun getValue(thisRef: Any?, property: KProperty<*>): BaseOrderOptionVM {
                val activity = fragment.activity ?: throw IllegalStateException("Invalid Activity")
                return ViewModelProvider(activity)[BaseOrderOptionVM::class.java]
            }
        }
}
