/*
 * Shows a vertical list of hotels recommended by HotelRecommendationViewModel and opens a hotel's
 * profile when a row is tapped. inject fills viewModelProviderFactory, which initializeViewModel
 * needs, and the view model must exist before onCreateView binds it. onViewCreated hands the
 * fragment arguments to the view model, starts the fetch, then observes two LiveData streams. The
 * recommendations stream rebuilds the adapter rows, and the exception stream shows a message for
 * FenmeTorException only.
 */
package com.fenmetor.hotel_module.units.hotel.profile.recommendation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentHotelRecommendationBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.profile.recommendation.item.RecommendationItem
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import com.fenmetor.ui.toast.showMessage
import com.fenmetor.utils.exception.FenmeTorException
import javax.inject.Inject

class HotelRecommendationFragment : BaseFragment() {

    /**
     * Built once per fragment instance, so a recreated view reattaches the same adapter and its
     * current items.
     */
    private val recommendationAdapter = GeneralBindableAdapter()

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory
    private lateinit var recommendationViewModel: HotelRecommendationViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentHotelRecommendationBinding.inflate(inflater, container, false)
        // Reading the lateinit view model here throws UninitializedPropertyAccessException if
        // initializeViewModel has not run yet.
        binding.viewModel = recommendationViewModel
        // Ties data-bound LiveData updates to the view's lifecycle, so they stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.hotelRecommendationRcv.apply {
            layoutManager = LinearLayoutManager(this@HotelRecommendationFragment.context, RecyclerView.VERTICAL, false)
            adapter = recommendationAdapter
        }

        // Does nothing once the fragment is detached, because activity is then null.
        binding.hotelRecommendationInfoBackBtn.setOnClickListener { activity?.onBackPressed() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        recommendationViewModel.setArgs(requireArguments())
        // The fetch starts on every view creation, including a return from the back stack.
        recommendationViewModel.getRecommendation()

        recommendationViewModel.hotelRecommendations.observe(viewLifecycleOwner, Observer { recommendations ->
            recommendations?.let {
                // Null emissions are ignored. Each emission replaces the existing items.
                recommendationAdapter.items.clear()
                // The click lambda reads checkInDate and checkOutDate when the row is tapped, not
                // when the row is built. The hotel profile therefore gets whatever dates the view
                // model holds at that moment.
                recommendationAdapter.items.addAll(recommendations.map { item ->
                    RecommendationItem(item) { hotelId ->
                        findNavController().navigate(
                            HotelRecommendationFragmentDirections.actionHotelRecommendationFragmentToHotelProfileNavGraph(
                                recommendationViewModel.checkInDate,
                                recommendationViewModel.checkOutDate,
                                hotelId
                            )
                        )
                    }
                }.toMutableList())
                // The whole list was replaced, so every row is rebound.
                recommendationAdapter.notifyDataSetChanged()
            }
        })

        // Only FenmeTorException carries a userMessage. Any other exception is not shown to the
        // user.
        recommendationViewModel.exception.observe(viewLifecycleOwner, Observer {
            if (it is FenmeTorException) {
                // The message is attached to the fragment's root view, which this cast requires to
                // be a ViewGroup.
                showMessage(it.userMessage, requireContext(), view as ViewGroup)
            }
        })
    }

    override fun inject() {
        // Fills the @Inject fields, so this must run before initializeViewModel reads
        // viewModelProviderFactory.
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun initializeViewModel() {
        // Scoping to the fragment rather than viewLifecycleOwner keeps one view model across view
        // recreation.
        recommendationViewModel = ViewModelProvider(this, viewModelProviderFactory).get(
            HotelRecommendationViewModel::
            class.java
        )
    }

    override fun simpleClassName() = HotelRecommendationFragment::class.java.simpleName
}
