/*
 * Lists a hotel's racks that still have rooms, lets the user pick one and hands the booking to a
 * profile view model shared across the hotel profile navigation graph. onCreateView wires the
 * adapter, a selection tracker whose keys double as list indexes, and the button clicks;
 * onViewCreated loads the racks and observes the results. Selecting a row sets selectedRack, and
 * its observer builds the reserve data. A reserve click then calls bookRack with the room count
 * and that rack. Errors appear as a message over the fragment's view.
 */
package com.fenmetor.hotel_module.units.hotel.profile.racks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.data.network.model.response.Racks
import com.fenmetor.hotel_module.databinding.FragmentHotelRacksBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel
import com.fenmetor.hotel_module.units.hotel.profile.racks.item.RackItem
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import com.fenmetor.ui.toast.showMessage
import com.fenmetor.ui.widgets.item.sort.SortDetailLoookup
import com.fenmetor.ui.widgets.item.sort.SortItemKeyProvider
import com.fenmetor.ui.widgets.item.sort.SortSelectionPredicate
import com.fenmetor.utils.exception.FenmeTorException
import javax.inject.Inject

class HotelRacksFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    lateinit var racksViewModel: HotelRacksViewModel

    lateinit var profileViewModel: HotelProfileViewModel

    lateinit var selectionTracker: SelectionTracker<Long>

    /**
     * Stable IDs are set at construction, before the adapter is attached to the RecyclerView,
     * because RecyclerView refuses this change once observers are registered; the Long-keyed
     * selection tracker relies on these IDs.
     */
    val racksAdapter = GeneralBindableAdapter().apply { setHasStableIds(true) }

    override fun initializeViewModel() {
        racksViewModel =
            ViewModelProvider(this, viewModelProviderFactory).get(HotelRacksViewModel::class.java)
        // The view model is scoped to the hotel_profile_nav_graph back stack entry, so other
        // destinations in that graph share this instance; that graph must be on the back stack or
        // the lookup throws.
        profileViewModel = ViewModelProvider(
            findNavController().getViewModelStoreOwner(
                R.id.hotel_profile_nav_graph
            ), viewModelProviderFactory
        ).get(HotelProfileViewModel::class.java)
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentHotelRacksBinding =
            FragmentHotelRacksBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = racksViewModel
        binding.profileViewModel = profileViewModel
        binding.fragmentRacksRcv.layoutManager = LinearLayoutManager(context)
        binding.fragmentRacksRcv.adapter = racksAdapter

        // The tracker is built with each new view, using Long keys that match the adapter's stable
        // IDs; SortSelectionPredicate decides which rows may be selected.
        selectionTracker = SelectionTracker.Builder(
            "racksSelectionID",
            binding.fragmentRacksRcv,
            SortItemKeyProvider(binding.fragmentRacksRcv),
            SortDetailLoookup(binding.fragmentRacksRcv),
            StorageStrategy.createLongStorage()
        )
            .withSelectionPredicate(SortSelectionPredicate())
            .build()

        racksAdapter.selectionTracker = selectionTracker
        selectionTracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            override fun onItemStateChanged(key: Long, selected: Boolean) {
                super.onItemStateChanged(key, selected)
                // The key is used directly as a position in racksAdapter.items; the cast holds
                // because the observer below fills that list only with RackItem instances.
                val item = racksAdapter.items[key.toInt()] as RackItem

                // Deselecting only updates the item, so selectedRack keeps the last selected rack.
                if (selected) {
                    item.onSelectionChanged(true)
                    // Setting selectedRack fires the observer in onViewCreated, which builds the
                    // reserve data for this rack.
                    racksViewModel.selectedRack.value = item.rack
                } else {
                    item.onSelectionChanged(false)
                }
            }
        })

        binding.selectRackActionTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                racksViewModel.onSelectRackActionTvClick()
            }
        })

        binding.hotelRacksCloseBtn.setOnClickListener { v: View? ->
            findNavController().popBackStack()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment was started without arguments; they are set
        // before the racks are requested.
        racksViewModel.setArgs(requireArguments())
        racksViewModel.getHotelRacks()

        racksViewModel.getRacksList().observe(viewLifecycleOwner, object : Observer<List<Racks>> {
            override fun onChanged(newRacks: List<Racks>) {
                val racksRackItems = racksAdapter.items

                // Racks with no available rooms are dropped: availableRooms of 2, 0 and 5 yields
                // two items at indexes 0 and 1, and those indexes then serve as selection keys.
                val items = newRacks.filter { it.availableRooms > 0 }.map {
                    RackItem(it)
                }
                racksRackItems.clear()
                racksRackItems.addAll(items)

                racksAdapter.notifyDataSetChanged()

                // Each new index is deselected, so a selection left from the previous list does
                // not carry over to whatever item now sits at that position.
                racksAdapter.items.forEach {
                    selectionTracker.setItemsSelected(
                        listOf(racksAdapter.items.indexOf(it).toLong()),
                        false
                    )
                }
            }
        })

        racksViewModel.selectedRack.observe(viewLifecycleOwner, object : Observer<Racks?> {
            override fun onChanged(t: Racks?) {

                t?.let {
                    racksViewModel.makeReserveData(it)
                }
            }
        })

        // Booking happens only on a true value and only once a rack has been selected; otherwise
        // the click has no effect here.
        racksViewModel.getReserveRackClicked().observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isReserving: Boolean) {
                if (isReserving) {
                    racksViewModel.selectedRack.value?.let {
                        profileViewModel.bookRack(racksViewModel.numberOfRooms.get()!!, it)
                    }
                }
            }
        })

        racksViewModel.getException().observe(viewLifecycleOwner, object : Observer<FenmeTorException?> {
            override fun onChanged(ex: FenmeTorException?) {
                // A null value is ignored; the message is attached to the fragment's root view,
                // cast to ViewGroup.
                if (ex is FenmeTorException) {
                    showMessage(ex.userMessage, requireContext(), view as ViewGroup)
                }
            }
        })
    }

    override fun simpleClassName(): String = HotelRacksFragment::class.java.simpleName
}
