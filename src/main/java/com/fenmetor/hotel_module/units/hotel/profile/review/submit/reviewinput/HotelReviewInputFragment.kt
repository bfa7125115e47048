/*
 * Hosts the text input screen for one part of a hotel review and hands the entered text back to
 * whoever opened it. newInstance stores the listener and puts the review type and default text
 * into the arguments. Once the view exists, the fragment-scoped HotelReviewInputViewModel reads
 * those arguments and the hotel title from the graph-scoped HotelProfileViewModel, then picks the
 * title and hint. When that view model flags submission, the fragment passes the type and text to
 * the listener and goes back.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review.submit.reviewinput

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.data.network.model.response.HotelInfo
import com.fenmetor.hotel_module.databinding.FragmentHotelReviewInputBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel
import javax.inject.Inject

class HotelReviewInputFragment : BaseFragment() {

    lateinit var binding: FragmentHotelReviewInputBinding

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    private lateinit var reviewInputViewModel: HotelReviewInputViewModel
    private lateinit var profileViewModel: HotelProfileViewModel

    /**
     * The input view model is scoped to this fragment, so each opened input gets its own; the
     * profile view model is looked up in the nav graph's store instead.
     */
    override fun initializeViewModel() {
        reviewInputViewModel =
            ViewModelProvider(
                this,
                viewModelProviderFactory
            ).get(HotelReviewInputViewModel::class.java)

        // Shared with the other screens of the hotel profile navigation graph
        profileViewModel = ViewModelProvider(
            findNavController()
                .getViewModelStoreOwner(
                    R.id.hotel_profile_nav_graph
                ),
            viewModelProviderFactory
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
        // The binding reads reviewInputViewModel here, so initializeViewModel must have run before
        // onCreateView.
        binding = FragmentHotelReviewInputBinding.inflate(inflater, container, false)
        binding.apply {
            lifecycleOwner = this@HotelReviewInputFragment
            viewModel = reviewInputViewModel
        }

        // Resize mode lets the window shrink when the soft keyboard opens, so the text field is
        // not hidden behind it.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        binding.imgHotelReviewInputClose.setOnClickListener {
            requireActivity().onBackPressed()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: setArgs fills type, and setHotelTitle fills the lateinit title. Only then
        // can getInputDataByType read both. A missing hotel title becomes an empty string.
        reviewInputViewModel.setArgs(requireArguments())
        reviewInputViewModel.setHotelTitle((profileViewModel.hotelInfo.value as HotelInfo?)?.title)
        reviewInputViewModel.getInputDataByType()

        // submitInput starts false, so the first delivery does nothing. Once validate sets it
        // true, the type (-1 if never set) and the field's current text go to the listener before
        // the screen closes.
        reviewInputViewModel.submitInput.observe(viewLifecycleOwner, Observer {
            if (it) {
                callBackListener.onSubmitData(
                    reviewInputViewModel.type.value ?: -1,
                    binding.etHotelReviewInputDesc.text.toString()
                )
                requireActivity().onBackPressed()
            }
        })

        reviewInputViewModel.hint.observe(viewLifecycleOwner, Observer {
            // The hint is a string resource id formatted with the hotel title as its argument.
            binding.etHotelReviewInputDesc.hint = getString(it.first, it.second)
        })
    }

    companion object {
        const val HOTEL_REVIEW_TYPE = "hotel_review_type"
        const val HOTEL_REVIEW_DEFAULT = "hotel_review_default"
        /**
         * Because it is held in the companion, one listener is shared by every instance, and each
         * newInstance call replaces it.
         */
        lateinit var callBackListener: ReviewInputDataSetListener

        fun newInstance(
            reviewType: Int,
            defaultText:String?,
            listener: ReviewInputDataSetListener
        ): HotelReviewInputFragment {
            return HotelReviewInputFragment().apply {
                callBackListener = listener
                // These are the keys setArgs reads back in the view model.
                arguments = Bundle().apply {
                    putInt(HOTEL_REVIEW_TYPE, reviewType)
                    putString(HOTEL_REVIEW_DEFAULT, defaultText)
                }
            }
        }
    }

    override fun simpleClassName() = HotelReviewInputFragment::class.java.simpleName
}
