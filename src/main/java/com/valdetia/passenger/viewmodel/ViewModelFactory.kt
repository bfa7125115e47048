/*
 * Finds the ViewModel class that a fragment's class names as a generic type argument, then gets it
 * from the store of the fragment, its parent fragment or its activity, as the VMStore picks. The
 * class is looked up again on every call.
 */
package com.valdetia.passenger.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.lang.reflect.ParameterizedType

/** Makes a screen's view model from the view-model type argument of the screen's class. */
object ViewModelFactory {

    /** The view model class named among the type arguments of [type]'s superclasses. */
    private fun viewModelClass(type: Class<*>): Class<out ViewModel> {
        // For RideFragment : Base<Binding, RideVM>, Binding fails the check and RideVM is
        // returned; nearer classes win over their superclasses.
        var current: Class<*>? = type
        while (current != null) {
            (current.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach { arg ->
                val raw = (arg as? ParameterizedType)?.rawType ?: arg
                if (raw is Class<*> && ViewModel::class.java.isAssignableFrom(raw)) {
                    @Suppress("UNCHECKED_CAST")
                    return raw as Class<out ViewModel>
                }
            }
            current = current.superclass
        }
        throw IllegalArgumentException("${type.name} names no view model type")
    }

    @Suppress("UNCHECKED_CAST")
    fun <VM> buildVMFromGenericView(fragment: Fragment, store: VMStore): VM {
        val owner: ViewModelStoreOwner = when (store) {
            VMStore.Self -> fragment
            // A fragment with no parent fragment uses the activity's store.
            VMStore.Parent -> fragment.parentFragment ?: fragment.requireActivity()
            VMStore.Activity -> fragment.requireActivity()
        }
        return ViewModelProvider(owner)[viewModelClass(fragment.javaClass)] as VM
    }
}
