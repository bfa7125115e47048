/*
 * Shows a hotel's facilities as a vertical list that fills from the profile data shared across the
 * hotel profile navigation graph. The facilities view model belongs to this fragment alone and is
 * bound to the layout next to the shared profile view model. When the shared facilities list
 * changes, each entry is wrapped in a FacilityItem and the adapter's items are replaced.
 */
package com.fenmetor.hotel_module.units.hotel.profile.info.facilities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmenetHotelFacilitiesBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel
import com.fenmetor.hotel_module.units.hotel.profile.info.facilities.item.FacilityItem
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import javax.inject.Inject

class HotelFacilitiesFragment : BaseFragment(){

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var facilitiesRecycler: RecyclerView
    lateinit var facilitiesViewModel: HotelFacilitiesViewModel
    lateinit var profileViewModel: HotelProfileViewModel

    /**
     * Created once per fragment instance and attached to each new RecyclerView, so it outlives
     * view re-creation.
     */
    val adapter = GeneralBindableAdapter()

    override fun simpleClassName(): String = HotelFacilitiesFragment::class.java.simpleName

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun initializeViewModel() {
        // Scoped to the hotel_profile_nav_graph back stack entry, so every destination in that
        // graph gets the same instance; throws IllegalArgumentException if that graph is not on
        // the back stack.
        profileViewModel = ViewModelProvider(findNavController().getViewModelStoreOwner(R.id.hotel_profile_nav_graph), viewModelProviderFactory).get(HotelProfileViewModel::class.java)
        facilitiesViewModel = ViewModelProvider(this, viewModelProviderFactory).get(HotelFacilitiesViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmenetHotelFacilitiesBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.setLifecycleOwner(this)
        // Both view models are lateinit, so initializeViewModel must have run before this.
        binding.viewModel = facilitiesViewModel
        binding.dataViewModel = profileViewModel
        facilitiesRecycler = binding.facilitiesRcv
        facilitiesRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        facilitiesRecycler.adapter = adapter
        (binding.hotelFacilitiesBackBtn.setOnClickListener {
            this.findNavController().popBackStack()
        })
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so the observer is removed when the view is destroyed, and
        // re-creating the view does not stack observers.
        profileViewModel.hotelFacilities.observe(viewLifecycleOwner, Observer {
            // A null value is skipped and leaves the previous items shown, while an empty list
            // clears them.
            it?.let {
                val items = it.map{
                    FacilityItem(it)
                }.toMutableList()
                adapter.setItems(items)
            }
        })
    }

}
