/*
 * Shows the rate-and-review form and passes the chosen ratings to
 * HotelRateReviewSubmissionViewModel. inject fills viewModelProviderFactory from the Dagger
 * component, and initializeViewModel needs that factory, so injection has to happen first.
 * onCreateView inflates the view binding. onViewCreated wires the submit button to read every
 * rating widget and call fillRequest, so both the binding and the view model must exist before
 * that button can be clicked.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review.submit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentHotelRateReviewSubmissionBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory

import javax.inject.Inject

class HotelRateReviewSubmissionFragment : BaseFragment() {

    private lateinit var binding: FragmentHotelRateReviewSubmissionBinding
    private lateinit var rateReviewSubmissionViewModel: HotelRateReviewSubmissionViewModel

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun simpleClassName(): String {
        return HotelRateReviewSubmissionFragment::class.java.simpleName
    }

    override fun initializeViewModel() {

        // Scoping the provider to this fragment means the same view model instance survives
        // configuration changes and is cleared together with the fragment.
        rateReviewSubmissionViewModel = ViewModelProvider(
            this,
            viewModelProviderFactory as ViewModelProvider.Factory
        )
            .get(HotelRateReviewSubmissionViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHotelRateReviewSubmissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are positional Ints, so their order must match fillRequest exactly: value
        // for money, cleanliness, staff, food, facility, location, then csat and nps. The
        // condition widget's selectedOption becomes csat and the recommendation widget's rate
        // becomes nps; swapping two of them would still compile.
        binding.hotelRateReviewSubmitTv.setOnClickListener {
            rateReviewSubmissionViewModel.fillRequest(
                binding.hotelRateReviewValueForMoneyHrw.rate,
                binding.hotelRateReviewCleanRateHrw.rate,
                binding.hotelRateReviewStaffRateHrw.rate,
                binding.hotelRateReviewFoodQualityRateHrw.rate,
                binding.hotelRateReviewFacilityRateHrw.rate,
                binding.hotelRateReviewLocationRateHrw.rate,
                binding.hotelReviewReviewConditionHcw.selectedOption,
                binding.hotelRateReviewRecommendationHrw.rate
            )
        }
    }
}
