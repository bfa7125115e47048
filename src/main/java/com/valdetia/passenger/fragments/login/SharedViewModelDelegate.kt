/*
 * Supplies SignupSharedViewModel to a fragment property, scoped to the fragment's activity, so
 * every fragment of that activity that uses it gets the same instance.
 */
package com.valdetia.passenger.fragments.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valdetia.passenger.delegates.SignupSharedViewModel
import com.valdetia.passenger.delegates.ViewModelDelegate
import kotlin.reflect.KProperty

class SharedViewModelDelegate(private val fragment: Fragment) : ViewModelDelegate<SignupSharedViewModel>() {
    override fun getValue(thisRef: Any?, property: KProperty<*>): SignupSharedViewModel {
        // Throws when the fragment has no activity, that is, before attach or after detach.
        val activity = fragment.activity ?: throw Exception("Invalid Activity")
        return ViewModelProvider(activity).get(SignupSharedViewModel::class.java)
    }
}
