/*
 * Shows the result of a hotel booking payment and reacts to the LiveData streams of
 * HotelBookingPaymentResultViewModel. onCreateView reads the view model, so initializeViewModel
 * must have run first, and inject must have run before that to supply the factory. onViewCreated
 * hands the fragment arguments to the view model and requests loyalty points. It then registers
 * observers that queue voucher and invoice downloads, navigate to repayment or back, send success
 * analytics, and show the loyalty score. The successEventsSent flag survives recreation through
 * the saved instance state.
 */
package com.fenmetor.hotel_module.units.hotel.booking.payment.result

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.fenmetor.analytics.TripContract
import com.fenmetor.analytics.TripEvent
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.analytics.HotelEvent
import com.fenmetor.hotel_module.analytics.FenmeTorHotelContract
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentBookingPaymentResultBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.utils.TextUtils
import javax.inject.Inject

class HotelBookingPaymentResultFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory
    
    /**
     * Reading this before initializeViewModel assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bookingPaymentResultViewModel: HotelBookingPaymentResultViewModel

    override fun simpleClassName() = HotelBookingPaymentResultFragment::class.java.simpleName

    override fun initializeViewModel() {
        bookingPaymentResultViewModel = ViewModelProvider(this, viewModelProviderFactory).get(
            HotelBookingPaymentResultViewModel::class.java
        )
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    lateinit var binding: FragmentBookingPaymentResultBinding

    /**
     * Becomes true once the success analytics are sent. It is saved in onSaveInstanceState and
     * restored in onViewCreated, so a recreated fragment does not send them again.
     */
    private var successEventsSent = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read back in onViewCreated.
        outState.putBoolean("successEventsSent", successEventsSent)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBookingPaymentResultBinding.inflate(inflater, container, false)

        // With a lifecycle owner set, binding expressions that read the view model's LiveData
        // update the layout whenever the values change.
        binding.lifecycleOwner = this
        binding.viewModel = bookingPaymentResultViewModel

        // The home button only pops this destination off the back stack.
        binding.paymentResultHome.setOnClickListener {
            findNavController().popBackStack()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments reach the view model before the loyalty points request and before any observer
        // is registered.
        bookingPaymentResultViewModel.setArgs(requireArguments())
        bookingPaymentResultViewModel.getTallanoLoyaltyPoints()
        // With no saved state, the flag keeps its field value of false. Passing the current value
        // as the default also keeps it when the key is absent.
        if (savedInstanceState != null)
            successEventsSent = savedInstanceState.getBoolean("successEventsSent", successEventsSent)

        // Each emission is a pair: first is the download URL, and second is both the title and the
        // saved file name.
        bookingPaymentResultViewModel.voucherLink.observe(viewLifecycleOwner, Observer {
            val context = requireContext().applicationContext
            // The analytics event is sent only when the application implements
            // FenmeTorHotelContract; otherwise it is skipped.
            if (context is FenmeTorHotelContract)
                context.trackHotelEvent(
                    HotelEvent.downloadVoucherEvent(
                        bookingPaymentResultViewModel.bookRandomId.toString()
                    )
                )
            // The file goes to this app's external files Downloads directory. The request allows
            // metered and roaming networks, so mobile data does not hold the download back.
            val request =
                DownloadManager.Request(Uri.parse(it.first))
                    .setTitle(it.second)
                    .setDescription(getString(R.string.hotel_downloading))
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalFilesDir(requireContext(),Environment.DIRECTORY_DOWNLOADS,it.second)
                    .setAllowedOverMetered(true)
                    .setAllowedOverRoaming(true)

            // setRequiresCharging exists only from API 24 (N), hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                request.setRequiresCharging(false)
            }
            val downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)
        })

        // Builds the same request as the voucher download but sends no analytics event.
        bookingPaymentResultViewModel.invoiceLink.observe(viewLifecycleOwner, Observer {
            val request =
                DownloadManager.Request(Uri.parse(it.first))
                    .setTitle(it.second)
                    .setDescription(getString(R.string.hotel_downloading))
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalFilesDir(requireContext(),Environment.DIRECTORY_DOWNLOADS,it.second)
                    .setAllowedOverMetered(true)
                    .setAllowedOverRoaming(true)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                request.setRequiresCharging(false)
            }
            val downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)
        })

        // A null value means there is nothing to repay. A non-null value becomes the navigation
        // argument for the payment screen.
        bookingPaymentResultViewModel.repay.observe(viewLifecycleOwner, Observer{
            if (it != null) {
                val action = BookingPaymentResultFragmentDirections.actionBookingPaymentResultToBookingPaymentFragment(it)
                findNavController().navigate(action)
            }
        })

        // hide the repay button for the snappjek flavor or when the payment already succeeded
        if ("snappjek".equals(
                "snappjek",
                true
            ) || bookingPaymentResultViewModel.success.value!!
        )
            binding.paymentResultRepay.visibility = View.GONE


        // Only true pops back; false is ignored.
        bookingPaymentResultViewModel.cancel.observe(viewLifecycleOwner, Observer {
            if (it) findNavController().popBackStack()
        })

        bookingPaymentResultViewModel.success.observe(viewLifecycleOwner, Observer {
            // LiveData hands its latest value to every new observer, so this block runs again each
            // time the view is recreated while success is still true; the events are sent only once.
            if (it) {                
                // Returning here keeps paymentWasSuccessful and the analytics from running again
                // for the same fragment state.
                if (successEventsSent) return@Observer
                successEventsSent = true
                bookingPaymentResultViewModel.paymentWasSuccessful()
                val context = requireContext().applicationContext
                if (context is FenmeTorHotelContract) {
                    context.trackHotelEvent(TripEvent.generalCheckOuCompleteEvent())
                    context.trackHotelEvent(HotelEvent.bookFulFilledEvent())
                }
                // The same application context is tested separately against TripContract, so an
                // application that implements both contracts gets both sets of events.
                val tripContext = requireContext().applicationContext
                if (tripContext is TripContract)
                    tripContext.sendTripFirstEvents(
                        TripEvent.generalFirstEvent(
                            TripEvent.FirstEvent.HOTEL_FIRST_BOOK
                        )
                    )
            }
        })

        bookingPaymentResultViewModel.firstPurchaseEvent.observe(viewLifecycleOwner, Observer {
            if (it) {
                val context = requireContext().applicationContext
                if (context is FenmeTorHotelContract) {
                    context.trackHotelEvent(HotelEvent.firstPurchaseEvent())
                }
            }
        })

        bookingPaymentResultViewModel.tallanoLoyaltyPoints.observe(viewLifecycleOwner, Observer {
            // A null or zero value leaves the loyalty layout's visibility unchanged. For example,
            // 120 makes the layout visible and shows 120 as converted by
            // TextUtils.toPersianNumber.
            if (it != null && it != 0) {
                binding.hotelLayoutLoyalty.visibility = View.VISIBLE
                val creditLayout = binding.root.findViewById<AppCompatTextView>(R.id.hotel_loyalty_score_tv)
                creditLayout!!.text = TextUtils.toPersianNumber(it)
            }
        })
    }
}
