package com.fenmetor.hotel_module.base

import android.content.Context
import android.os.Bundle

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController

import com.fenmetor.hotel_module.analytics.FenmeTorHotelContract

/**
 * The hotel screens' base: each is injected from the module's component before it attaches, makes
 * its view models when created, and reports its screen by simpleClassName to the host application
 * when that implements FenmeTorHotelContract.
 */
abstract class BaseFragment : Fragment() {

    abstract fun inject()
    abstract fun initializeViewModel()
    abstract fun simpleClassName(): String

    /**
     * The store of the navigation graph graphId, or the activity's when no NavController hosts
     * this fragment.
     */
    fun findGraphStoreOwner(@IdRes graphId: Int): ViewModelStoreOwner {
        return try {
            this.findNavController().getViewModelStoreOwner(graphId)
        } catch (e: IllegalStateException) {
            requireActivity()
        }
    }

    fun findActivityViewModelStoreOwner(): ViewModelStoreOwner = requireActivity()

    fun findHostLessParentViewModelStoreOwner(): ViewModelStoreOwner {
        return parentFragment ?: requireActivity()
    }

    /**
     * Skips the direct parent (the nav host): the grandparent fragment if there is one, else the
     * activity.
     */
    fun findParentViewModelStoreOwner(): ViewModelStoreOwner {
        return if (parentFragment?.parentFragment != null) parentFragment!!.parentFragment!! else requireActivity()
    }

    override fun onAttach(context: Context) {
        inject()
        super.onAttach(context)
        (requireContext().applicationContext as? FenmeTorHotelContract)?.hotelScreenViewEvent(
            requireActivity(),
            simpleClassName()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeViewModel()
    }
}
