/*
 * Property delegate that fetches the SearchAndMapSharedVM scoped to the fragment's activity.
 * Because ViewModelProvider keys on the activity, fragments of the same activity share one
 * instance.
 */
package com.valdetia.passenger.fragments.map

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valdetia.passenger.sharedviewmodels.SearchAndMapSharedVM
import kotlin.reflect.KProperty

class SecondViewModelDelegate(private val fragment: Fragment) :
    com.valdetia.passenger.delegates.ViewModelDelegate<ViewModel>() {

    override fun getValue(thisRef: Any?, property: KProperty<*>): ViewModel {
        val activity: FragmentActivity? = this.fragment.activity

        val viewModel =
            if (activity == null) {
                null
            } else {
                ViewModelProvider(activity).get(
                    SearchAndMapSharedVM::class.java
                )
            }

        // Throws when the fragment has no activity, which happens when the property is read before
        // attach or after detach.
        if (viewModel == null) throw Exception("Invalid Activity")
        return viewModel
    }
}
