/*
 * Base for bottom-sheet dialogs whose subclasses supply injection and view-model setup, which the
 * lifecycle calls in order: inject in onAttach, initializeViewModel in onCreate. The finders pick
 * a ViewModelStoreOwner: a navigation graph, the parent or grandparent fragment, or the activity
 * as fallback. On attach, the class name is reported if the application implements
 * FenmeTorFlightContract.
 */
package com.fenmetor.flight_module.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.annotation.IdRes
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.analytics.FenmeTorFlightContract

abstract class FlightBaseBottomSheet(val style: Int = R.style.TripAppBottomSheetDialogTheme) :
    BottomSheetDialogFragment() {
    /**
     * Runtime subclass name, so each screen reports its own name on attach.
     */
    val TAG = this::class.java.simpleName

    abstract fun inject()
    abstract fun initializeViewModel()

    fun findGraphStoreOwner(@IdRes graphId: Int): ViewModelStoreOwner {
        // An IllegalStateException, raised when no nav controller is found or graphId is not on
        // the back stack, falls back to the activity scope.
        return try {
            findNavController().getViewModelStoreOwner(graphId)
        } catch (e: IllegalStateException) {
            activity!!
        }
    }

    fun findHostLessParentViewModelStoreOwner(): ViewModelStoreOwner {
        return parentFragment ?: activity!!
    }

    fun findParentViewModelStoreOwner(): ViewModelStoreOwner {
        // Skips the direct parent and scopes to the grandparent fragment when one exists.
        return if (parentFragment?.parentFragment != null)
            parentFragment!!.parentFragment!!
        else
            activity!!

    }


    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so injected members are set before any attach work.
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

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Applies the style given to the constructor, by default the bottom-sheet theme.
        return BottomSheetDialog(requireContext(), style)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
