/*
 * Shows a hotel's ratings and reviews, and offers a button that opens the write-review screen. On
 * creation it reads the hotel id from the navigation arguments, gives it to the view model, starts
 * the view model's loads, and binds its LiveData to the layout. Reviews arrive through
 * reviewsLiveData and are wrapped as ReviewItem rows in a generic bindable adapter. Errors arrive
 * through the exception LiveData and are shown as a message over the fragment's view.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentHotelRateReviewBinding
import com.fenmetor.hotel_module.data.network.model.response.RateReview
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.profile.review.items.ReviewItem
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import com.fenmetor.ui.toast.showMessage
import com.fenmetor.utils.exception.FenmeTorException

import javax.inject.Inject

class HotelRateReviewFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    private lateinit var rateReviewViewModel: HotelRateReviewViewModel

    override fun simpleClassName(): String = this::class.java.simpleName

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    /**
     * rateReviewViewModel is lateinit and is read in onCreateView, so this must have run before
     * then or that read throws.
     */
    override fun initializeViewModel() {
        // Scoping to this fragment returns the same view model while the fragment is alive,
        // including when its view is recreated.
        rateReviewViewModel = ViewModelProvider(
            this,
            viewModelProviderFactory
        ).get(HotelRateReviewViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentHotelRateReviewBinding.inflate(inflater, container, false)

        // fromBundle throws IllegalArgumentException if hotelId is missing or null.
        val args = HotelRateReviewFragmentArgs.fromBundle(requireArguments())
        val hotelId = args.hotelId;


        // Without a lifecycle owner, the data-bound layout would not update from the view model's
        // LiveData.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = rateReviewViewModel

        // The click handler uses the view model's hotelId, not the local one, so it depends on
        // setArgs having been called below.
        binding.hotelReviewWriteBtn.setOnClickListener {
            findNavController().navigate(
                HotelRateReviewFragmentDirections.actionRateReviewFragmentToHotelWriteReviewFragment(
                    rateReviewViewModel.hotelId
                )
            )
        }


        val adapter = GeneralBindableAdapter()

        binding.hotelRateReviewRv.layoutManager = LinearLayoutManager(context)
        binding.hotelRateReviewRv.adapter = adapter
        binding.hotelRateReviewRv.isNestedScrollingEnabled = false

        // This runs every time the view is created, so the three loads are requested again after
        // each view recreation.
        rateReviewViewModel.setArgs(HotelRateReviewFragmentArgs.fromBundle(requireArguments()))
        rateReviewViewModel.getOverallRateReview()
        rateReviewViewModel.getReviews(hotelId)
        rateReviewViewModel.loadRateReviews()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not get duplicate callbacks.
        rateReviewViewModel.reviewsLiveData.observe(
            viewLifecycleOwner,
            Observer { reviews: List<RateReview>? ->

                if (reviews != null) {
                    // Items are filled only once; later emissions just refresh the list
                    if (adapter.items.size == 0) {
                        adapter.items.addAll(reviews.map { ReviewItem(it) })
                    }

                    adapter.notifyDataSetChanged()
                }
            })


        // Only a non-null FenmeTorException produces a message; a null emission is ignored.
        rateReviewViewModel.exception.observe(
            viewLifecycleOwner,
            Observer { exception: FenmeTorException? ->
                if (exception is FenmeTorException) {
                    val message = exception.userMessage
                    showMessage(message, requireContext(), view as ViewGroup)
                }
            })


        return binding.root
    }
}
