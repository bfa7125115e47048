/*
 * Base for fragments with the same contract: subclasses inject in onAttach before super runs and
 * create view models after super.onCreate. The finders choose a nav-graph, parent, grandparent or
 * activity ViewModelStoreOwner, and attach reports the class name to an application implementing
 * FenmeTorFlightContract.
 */
package com.fenmetor.flight_module.base

import android.content.Context
import android.os.Bundle

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController

import com.fenmetor.flight_module.analytics.FenmeTorFlightContract

abstract class FlightBaseFragment : Fragment() {
    val TAG = this::class.java.simpleName

    abstract fun inject()
    abstract fun initializeViewModel()

    fun findGraphStoreOwner(@IdRes graphId: Int): ViewModelStoreOwner {
        return try {
            // If no nav controller exists or graphId is not on the back stack, the
            // IllegalStateException leads to the activity scope; activity!! throws once detached.
            this.findNavController().getViewModelStoreOwner(graphId)
        } catch (e: IllegalStateException) {
            activity!!
        }
    }

    fun findHostLessParentViewModelStoreOwner(): ViewModelStoreOwner {
        return parentFragment ?: activity!!
    }

    fun findParentViewModelStoreOwner(): ViewModelStoreOwner {
        // Only a grandparent counts here; with just a direct parent, the activity is used.
        return if (parentFragment?.parentFragment != null) parentFragment!!.parentFragment!! else activity!!

    }


    override fun onAttach(context: Context) {
        inject()
        super.onAttach(context)
        (requireContext().applicationContext as? FenmeTorFlightContract)?.flightScreenViewEvent(
            requireActivity(),
            TAG
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeViewModel()
    }

}
