/*
 * Builds the hotel side menu screen: a data-bound layout and a list of four fixed entries, each
 * with a click action that navigates elsewhere. The view model is shared across the side menu
 * navigation graph, and it supplies both the user shown to the vouchers entry and the close
 * requests. inject must run before initializeViewModel, because the latter reads viewModelFactory.
 * The view model must be set before onCreateView binds it. Close requests pop the navigation back
 * stack and fall back to the activity's own back handling when nothing can be popped.
 */
package com.fenmetor.hotel_module.units.usermenu

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentHotelSideMenuBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.search.HotelSearchFragmentDirections
import com.fenmetor.hotel_module.units.usermenu.item.MenuData
import com.fenmetor.hotel_module.units.usermenu.item.MenuItem
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import com.fenmetor.ui.toast.showMessage
import javax.inject.Inject

class HotelSideMenuFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory

    private lateinit var sideMenuViewModel: HotelSideMenuViewModel

    /**
     * Using the graph's back stack entry as the owner means every fragment asking this way inside
     * the graph gets one instance, which lives until the graph is popped; Navigation throws
     * IllegalArgumentException if the graph is not on the back stack.
     */
    override fun initializeViewModel() {
        // Scoped to the side menu navigation graph
        sideMenuViewModel = findNavController().run {
            ViewModelProvider(
                getViewModelStoreOwner(R.id.hotel_side_menu_nav_graph),
                viewModelFactory
            ).get(HotelSideMenuViewModel::class.java)
        }

    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    /**
     * The lint suppression covers SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, a constant that older platform
     * versions do not act on.
     */
    @SuppressLint("InlinedApi")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        requireActivity().window
        // These flags let content draw under the status bar and ask for dark status bar icons;
        // they are set on the activity's window, so they stay in effect after this fragment
        // leaves.
        requireActivity().window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        val binding = FragmentHotelSideMenuBinding.inflate(inflater, container, false)
        // Needed so LiveData read by expressions in the layout keeps the views updated.
        binding.lifecycleOwner = this
        binding.sideMenuViewModel = sideMenuViewModel

        val generalBindableAdapter =
            GeneralBindableAdapter()
        binding.recyclerMenu.adapter = generalBindableAdapter
        binding.recyclerMenu.layoutManager = LinearLayoutManager(context)

        generalBindableAdapter.apply {

            items.add(
                MenuItem(
                    MenuData(
                        icon = R.drawable.strip_ic_voucher,
                        title = R.string.hotel_vouchers
                    ) {
                        // The user is posted asynchronously, so the value can still be null at
                        // click time; null user or null mobileNo shows a message in this
                        // fragment's root view instead of navigating.
                        sideMenuViewModel.userLiveData.value?.mobileNo?.let {
                            // Uses the search fragment's action, which carries the mobile number
                            // as its argument, so that action has to be reachable from the current
                            // destination.
                            findNavController().navigate(
                                HotelSearchFragmentDirections.actionToHotelPurchasesHistoryFragment(
                                    it
                                )
                            )
                        }
                            ?: showMessage(
                                R.string.user_data_is_not_available,
                                requireContext(),
                                view as ViewGroup
                            )
                    }
                )
            )

            items.add(
                MenuItem(
                    MenuData(
                        icon = R.drawable.hotel_ic_support,
                        title = R.string.trip_support
                    ) {
                        findNavController().navigate(HotelSideMenuFragmentDirections.actionSideMenuFragmentToSupportFragment())
                    }
                )
            )

            items.add(
                MenuItem(
                    MenuData(
                        icon = R.drawable.hotel_ic_faq,
                        title = R.string.trip_faq_title
                    ) {
                        findNavController().navigate(HotelSideMenuFragmentDirections.actionSideMenuFragmentToFAQFragment())
                    }
                )
            )

            items.add(
                MenuItem(
                    MenuData(
                        icon = R.drawable.hotel_ic_rule,
                        title = R.string.trip_rules_title
                    ) {
                        findNavController().navigate(HotelSideMenuFragmentDirections.actionSideMenuFragmentToPoliciesFragment())
                    }
                )
            )

            // Items were appended straight to the adapter's list, so the adapter is told to redraw
            // everything.
            notifyDataSetChanged()
        }

        return binding.root
    }

    @SuppressLint("InlinedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack observers.
        sideMenuViewModel.closeClickedLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                // popBackStack returns false when nothing was popped; in that case the activity's
                // back handling closes the screen instead.
                findNavController().popBackStack().takeIf { it }
                    ?: requireActivity().onBackPressed()
            }
        })
    }

    override fun simpleClassName() = HotelSideMenuFragment::class.java.simpleName
}
