/*
 * Shows the home screen: a section list of delivery categories, the current city, and navigation
 * to the map, orders and side menu. On view creation it asks for the device location only when the
 * order repository has no city yet. It passes the location, or null on failure, to the view
 * model's deliveryCategoryRequest. Observers on currentCity show the city name and open the
 * city-selection sheet on an error. retry repeats the location request after a failure.
 */
package com.valdetia.passenger.fragments.main

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.recyclerview.widget.SimpleItemAnimator
import com.livedata.ktx.extensions.filter
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.adapter.SectionAdapter
import com.valdetia.passenger.binding.MainFragmentBinding
import com.valdetia.passenger.bottomsheet.cityselection.CitySelectionBottomSheet
import com.valdetia.passenger.bottomsheet.deliveryCategoryInfo.DeliveryCategoryInfoBottomSheet
import com.valdetia.passenger.data.response.DeliveryCategoriesItem
import com.valdetia.passenger.repository.AppRepositories
import com.valdetia.passenger.fragments.BaseFragment
import com.valdetia.passenger.fragments.observe
import com.valdetia.passenger.repository.LiveDataUtils
import com.valdetia.passenger.util.AppConfig
import com.valdetia.passenger.util.NavAnimations
import com.valdetia.passenger.view.cell.ServiceTypeCell

class MainFragment : BaseFragment<MainFragmentBinding, MainViewModel>() {

    /**
     * Built on first access of adapter, which happens in onViewCreated. Each ServiceTypeCell
     * receives the view model's category-change handler and the info-sheet click handler.
     */
    private val adapterLazy = lazy {
        SectionAdapter().apply {

            providers[viewType(ServiceTypeCell::class.java, false)] =
                SectionAdapter.ViewProvider { ctx: Context ->
                    ServiceTypeCell(
                        ctx,
                        viewModel::changeDeliverCategory,
                        onCategoryClick
                    )
                }
        }
    }

    /**
     * Opens the category info sheet for any click while the fragment is attached. The item is
     * passed as arguments only when it is non-null, so a null item opens the sheet without
     * arguments.
     */
    private val onCategoryClick = { it: DeliveryCategoriesItem? ->
        if (isAdded) {
            DeliveryCategoryInfoBottomSheet().apply {
                if (it != null)
                    arguments =
                        Bundle().apply { putParcelable("DeliveryCategoriesItem", it) }
            }
                .show(parentFragmentManager)
        }
    }


    val adapter by adapterLazy

    override fun layout(): Int {
        return AppResources.layout.box_fragment_main
    }

    override fun registerObservers() {
        // Every error maps to the same value 1, and distinctUntilChanged drops repeats. Within one
        // registration the city sheet therefore opens only for the first error: the sequence
        // error, success, error opens it once.
        observe(this, viewModel.currentCity.filter { it != null && it.isError }
            .map { 1 }
            .distinctUntilChanged()) {
            if (!isAdded) return@observe
            CitySelectionBottomSheet().apply {
            }.show(parentFragmentManager)

        }

        // set city name
        observe(this, viewModel.currentCity) { city ->
            binding.city = city.data
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        setLoading(true)
        binding.isStandAlone = AppConfig.isStandAlone()

        binding.recyclerView.adapter = adapter
        // Turning off change animations lets updated cells rebind in place without the default
        // cross-fade.
        binding.recyclerView.itemAnimator?.let {
            (it as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        // Location is requested only when the repository holds no city data. A failed lookup sets
        // the request to null rather than leaving it unchanged.
        if (AppRepositories.orderRepo.currentCity.value?.data == null) {
            requestMyLocation(onFailure = {
                viewModel.deliveryCategoryRequest.value = null
            }) { location: Location ->
                viewModel.deliveryCategoryRequest.value = location
            }
        }
        updateBackIconVisibility()
    }

    /**
     * The back icon is visible when the main nav host's child fragment manager has at least one
     * back-stack entry. The flag is left unchanged if the host is not found.
     */
    private fun updateBackIconVisibility() {
        val mainFragment =
            activity?.supportFragmentManager?.findFragmentById(AppResources.id.valdetia_main_nav_host)
        mainFragment?.childFragmentManager?.run {
            binding.backIconVisibility = backStackEntryCount > 0
        }
        viewModel.loadingAssistant
    }


    fun selectedVehicle() {
        val direction = MainFragmentDirections.actionMainToMap()
        findNavController()?.navigate(direction, NavAnimations.leftToRight)
    }

    fun navigateToOrderList() {
        val direction = MainFragmentDirections.actionMainToOngoing()
        findNavController()?.navigate(direction, NavAnimations.leftToRight)
    }

    fun navigateToProfile() {
        val direction = MainFragmentDirections.actionMainToSideMenu()
        // The side menu opens with a bottom-to-top animation, unlike the other two destinations,
        // which slide left to right.
        findNavController()?.navigate(direction, NavAnimations.bottomToTop)
    }

    @Suppress("unused")
    fun back() {
        activity?.onBackPressed()
    }

    fun showCityList() {
        // Returns early when the fragment is detached, because parentFragmentManager would throw.
        if (!isAdded) return
        CitySelectionBottomSheet().apply {
        }.show(parentFragmentManager)
    }

    private fun setLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    /**
     * Resets the loading and error flags before trying again. Unlike onViewCreated, it requests
     * location even when a city is already known. A failed lookup calls LiveDataUtils.changed on
     * the existing request instead of setting it to null.
     */
    fun retry() {
        setLoading(true)
        binding.error = false
        requestMyLocation(onFailure = {
            LiveDataUtils.changed(viewModel.deliveryCategoryRequest)
        }) { location: Location ->
            viewModel.deliveryCategoryRequest.value = location
        }
    }

}
