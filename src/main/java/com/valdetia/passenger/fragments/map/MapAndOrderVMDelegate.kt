/*
 * Property delegate that fetches the MapAndOrderVM scoped to the fragment's activity. Because
 * ViewModelProvider keys on the activity, fragments of the same activity receive the same
 * instance.
 */
package com.valdetia.passenger.fragments.map

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valdetia.passenger.sharedviewmodels.MapAndOrderVM
import kotlin.reflect.KProperty

class MapAndOrderVMDelegate(private val fragment: Fragment) :
    com.valdetia.passenger.delegates.ViewModelDelegate<ViewModel>() {

    override fun getValue(thisRef: Any?, property: KProperty<*>): ViewModel {
        val activity: FragmentActivity? = fragment.activity

        val viewModel =
            if (activity == null) {
                null
            } else {
                ViewModelProvider(activity).get(
                    MapAndOrderVM::class.java
                )
            }

        // Reading the property while the fragment has no activity, before attach or after detach,
        // throws.
        if (viewModel == null) throw Exception("Invalid Activity")
        return viewModel
    }
}
