/*
 * Shows a hotel's rating and review screen: the overall and text rating, a paged review list, an
 * empty-state layout, and a button that opens the submission screen or asks the host activity to
 * log in. The HotelRRViewModel comes from the injected factory and is bound into the layout.
 * onViewCreated hands it the arguments and then requests submittable state, the overall rating and
 * the first review page. Results arrive through LiveData observers tied to viewLifecycleOwner,
 * which append pages to one adapter and update texts and visibility. Reaching the bottom of the
 * list asks for the next page.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentHotelRateReviewBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.profile.review.items.ReviewItem
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import com.fenmetor.ui.toast.showMessage
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.host.interaction.auth.TripAuth
import javax.inject.Inject

class HotelRRFragment : BaseFragment() {
    override fun simpleClassName(): String = HotelRRFragment::class.java.simpleName

    private lateinit var binding: FragmentHotelRateReviewBinding

    private lateinit var rrViewModel: HotelRRViewModel


    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    /**
     * Because the adapter is a field, it and its items outlive a destroyed view while the fragment
     * lives, which is why the observer below checks for already-added reviews.
     */
    private val adapter = GeneralBindableAdapter()

    override fun initializeViewModel() {
        // onCreateView reads rrViewModel, so this must have run by then, after inject has filled
        // viewModelProviderFactory.
        rrViewModel =
            ViewModelProvider(this, viewModelProviderFactory)[HotelRRViewModel::class.java]
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHotelRateReviewBinding.inflate(inflater, container, false)

        // Without a lifecycle owner, binding expressions that read LiveData from the view model
        // would not update.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = rrViewModel

        binding.searchResultBackBtn.setOnClickListener{activity?.onBackPressed()}

        with(binding.hotelRateReviewRv) {
            layoutManager = LinearLayoutManager(this@HotelRRFragment.context)

            adapter = this@HotelRRFragment.adapter

            // Load the next page once the list can't scroll further down
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // This runs on every scroll state change while the bottom is reached,
                    // including a list shorter than the screen.
                    if (!recyclerView.canScrollVertically(1)) {
                        rrViewModel.getReviews()
                    }
                }
            })
        }


        binding.hotelReviewWriteBtn.setOnClickListener {

            // A null value, when login state has not been emitted yet, is treated as logged out.
            if (rrViewModel.isLogin.value == true) {
                // When theBookState is null, the click does nothing.
                rrViewModel.theBookState?.run {
                    findNavController().navigate(
                        HotelRRFragmentDirections.actionRateReviewFragmentToHotelRateReviewSubmissionFragment(
                            rrViewModel.hotelId, this
                        )
                    )
                }
            } else {
                // If the host activity is not a TripAuth, the button does nothing while logged
                // out.
                if (requireActivity() is TripAuth) {
                    (requireActivity() as TripAuth).login()
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are handed over first, so the view model has them before the three load
        // requests below.
        rrViewModel.setArgs(requireArguments())

        rrViewModel.getSubmittableRateReview()

        rrViewModel.getOverallRateReview()

        rrViewModel.getReviews()

        rrViewModel.reviewsLiveData.observe(viewLifecycleOwner) {


            // A null emission is ignored.
            it?.run {
                // Each emission is the next page and is added once; the last page handed again to
                // a new view is not added twice.
                if (adapter.items.none { item -> item is ReviewItem && item.review in this })
                    // Only the addAll is guarded. If the adapter holds reviews A and B and [A, B]
                    // is emitted again, nothing is added, yet notifyDataSetChanged below still
                    // runs.
                    adapter.items.addAll(map {

                        ReviewItem(it)
                    })
                adapter.notifyDataSetChanged()
            }

        }

        rrViewModel.showEmptyLayoutLiveData.observe(viewLifecycleOwner) {
            // GONE hides the layout without keeping its space.
            binding.hotelRateReviewNotFoundLayout.visibility =
                if (it) View.VISIBLE else View.GONE
        }

        // Only FenmeTorException produces a message; other exceptions are ignored here.
        rrViewModel.exception.observe(viewLifecycleOwner) {
            if (it is FenmeTorException) {
                showMessage(it.userMessage, requireContext(), view as ViewGroup)
            }
        }

        rrViewModel.theCause.observe(viewLifecycleOwner) {
            binding.toWriteCommentText.setText(it)
        }

        rrViewModel.isLogin.observe(viewLifecycleOwner) {

            if (it)
                // The button label follows login state and matches the branch in the click
                // listener above.
                binding.hotelReviewWriteBtn.setText(R.string.hotel_write_comment_rate_buttton)
            else
                binding.hotelReviewWriteBtn.setText(R.string.hotel_login_submit_comment)
        }

        rrViewModel.rateInTextLiveData.observe(viewLifecycleOwner) {
            binding.hotelRateInTextTv.setText(it)
        }
    }
}
