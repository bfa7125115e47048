/*
 * Shows a screen for typing review text, wired to HotelReviewInputViewModel through data binding.
 * The fragment injects the factory, builds the view model scoped to itself, then inflates the
 * binding and hands it the view model. It leaves the screen by navigating up, either when the
 * close image is tapped or when the view model's submitInput turns true after a successful
 * validation.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review.write.reviewinput

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentHotelReviewInputBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import javax.inject.Inject

class HotelReviewInputFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    lateinit var hotelReviewInputViewModel: HotelReviewInputViewModel
    lateinit var binding: FragmentHotelReviewInputBinding

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun simpleClassName(): String {
        return HotelReviewInputFragment::class.java.simpleName
    }

    override fun initializeViewModel() {
        // Scoped to this fragment, so the same instance survives configuration changes; it must be
        // set before onCreateView reads it, or the lateinit access throws.
        hotelReviewInputViewModel = ViewModelProvider(this, viewModelProviderFactory)
            .get(HotelReviewInputViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHotelReviewInputBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = hotelReviewInputViewModel
        // Applies to the whole activity window, so the layout shrinks above the keyboard.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        binding.imgHotelReviewInputClose.setOnClickListener {
            findNavController().navigateUp()
        }

        hotelReviewInputViewModel.submitInput.observe(viewLifecycleOwner, Observer {
            if (it) {
                findNavController().navigateUp()
            }
        })

        return binding.root
    }


}
