/*
 * Lets the user write a hotel review: the fragment gets an injected view model, binds it to the
 * layout and reacts to its LiveData. The hotelId navigation argument is copied into the view model
 * once the view exists. A true reviewSent shows a confirmation and leaves the screen, while
 * message and FenmeTorException values are shown with showMessage over the root view.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review.write

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentHotelWriteReviewBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.ui.toast.showMessage
import com.fenmetor.utils.exception.FenmeTorException
import javax.inject.Inject

class HotelWriteReviewFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory
    /**
     * Set only by initializeViewModel, and reading it earlier throws
     * UninitializedPropertyAccessException, so that call must come before onCreateView.
     */
    lateinit var hotelWriteReviewViewModel: HotelWriteReviewViewModel

    override fun inject() = DaggerInjector.getComponent(requireContext()).inject(this)

    override fun simpleClassName(): String = HotelWriteReviewFragment::class.java.simpleName

    override fun initializeViewModel() {
        // The instance is scoped to this fragment, so it survives configuration changes while the
        // fragment stays on the back stack.
        hotelWriteReviewViewModel = ViewModelProvider(this, viewModelProviderFactory).get(HotelWriteReviewViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // setup data binding
        val binding = FragmentHotelWriteReviewBinding.inflate(inflater, container, false).apply {
            // Binding expressions in the layout need this to follow LiveData from the view model.
            lifecycleOwner = this@HotelWriteReviewFragment
            viewModel = hotelWriteReviewViewModel
            hotelSendReviewBackBtn.setOnClickListener { activity?.onBackPressed() }
        }

        // These observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and are not added twice when it is recreated.
        hotelWriteReviewViewModel.reviewSent.observe(viewLifecycleOwner, Observer { reviewSent ->
            if (reviewSent){
                showMessage(getString(R.string.hotel_review_sent), requireContext(), view as ViewGroup)
                // The screen is left only on success, and a false value keeps the user on the
                // form.
                findNavController().popBackStack()
            }
        })


        hotelWriteReviewViewModel.message.observe(viewLifecycleOwner, Observer { message ->
            showMessage(message, requireContext(), view as ViewGroup)
        })

        // Only FenmeTorException carries a userMessage; other exceptions show nothing here.
        hotelWriteReviewViewModel.exception.observe(viewLifecycleOwner, Observer { exception ->
            (exception as? FenmeTorException)?.also { showMessage(it.userMessage, requireContext(), view as ViewGroup)  }
        })

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = HotelWriteReviewFragmentArgs.fromBundle(requireArguments())

        // This runs each time the view is created and copies the navigation argument into the view
        // model.
        hotelWriteReviewViewModel.hotelId.value = args.hotelId
    }

}
