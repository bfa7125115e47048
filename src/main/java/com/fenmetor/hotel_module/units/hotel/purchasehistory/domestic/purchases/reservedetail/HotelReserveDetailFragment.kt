/*
 * Shows the details of one hotel reservation and lets the user download its voucher and invoice.
 * Dagger injection and view-model creation must have run before onCreateView, which binds the view
 * model and routes the back and download clicks to it. onViewCreated loads the booking for shopId,
 * restoring it from the saved state if needed, then observes three LiveData streams. Errors become
 * toasts, a nonzero loyalty score is shown, and each download link pair is handed to the system
 * DownloadManager. shopId is written back to the saved state under the same key it is read from.
 */
package com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.reservedetail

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
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentReserveDetailBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.utils.exception.FenmeTorException
import javax.inject.Inject

class HotelReserveDetailFragment : BaseFragment() {

    private lateinit var binding: FragmentReserveDetailBinding
    private lateinit var reserveDetailViewModel: HotelReserveDetailViewModel

    /**
     * Assigned by the creator before the fragment is added, and kept in the saved state for a
     * recreated fragment. While it is unset, onViewCreated loads nothing.
     */
    lateinit var shopId: String

    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this@HotelReserveDetailFragment)
    }

    override fun initializeViewModel() {
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // for as long as the fragment does.
        reserveDetailViewModel = ViewModelProvider(this, viewModelFactory)[HotelReserveDetailViewModel::class.java]
    }

    override fun simpleClassName(): String {
        return HotelReserveDetailFragment::class.java.simpleName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentReserveDetailBinding.inflate(inflater, container, false)
        binding.detailViewModel = reserveDetailViewModel
        binding.detailViewModel = reserveDetailViewModel
        // Lets LiveData-backed binding expressions in the layout update with this fragment's
        // view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.reserveHotelDetailBackBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                findNavController().popBackStack()
            }
        })
        binding.reserveDetailDownloadVoucher.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                reserveDetailViewModel.onDownloadVoucherClick()
            }
        })
        binding.reserveDetailDownloadInvoice.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                reserveDetailViewModel.onDownloadInvoiceClick()
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A creator-assigned shopId wins; the saved value is used only when the field was never
        // set, as after the fragment is recreated.
        if (!::shopId.isInitialized) {
            savedInstanceState?.getString("shopId")?.let { shopId = it }
        }
        // Without a shopId no booking is requested, but the observers below are still registered.
        if (::shopId.isInitialized) {
            reserveDetailViewModel.getBookInfo(shopId)
        }

        reserveDetailViewModel.exception.observe(viewLifecycleOwner, object : Observer<FenmeTorException?> {
            override fun onChanged(exception: FenmeTorException?) {
                // The is check also filters out a null value, so clearing the exception shows
                // nothing.
                if (exception is FenmeTorException) {
                    com.fenmetor.ui.toast.showMessage(
                        exception.userMessage,
                        requireContext(),
                        view as ViewGroup
                    )
                }
            }
        })

        reserveDetailViewModel.tallanoLoyaltyPoints.observe(viewLifecycleOwner, object : Observer<Int?> {
            override fun onChanged(score: Int?) {
                score?.let { tallanoScore ->
                    if (tallanoScore != 0) {
                        binding.hotelLayoutLoyalty.visibility = View.VISIBLE
                        binding.root.findViewById<AppCompatTextView>(R.id.hotel_loyalty_score_tv)!!.text =
                            com.fenmetor.utils.TextUtils.toPersianNumber(tallanoScore)
                    }
                }
            }
        })

        reserveDetailViewModel.downloadLink.observe(
            viewLifecycleOwner,
            object : Observer<Pair<String, String>?> {
                override fun onChanged(links: Pair<String, String>?) {
                    // first is the URL, and second is both the notification title and the file
                    // name. A null pair, or either part empty, shows the link error instead of
                    // downloading.
                    if (links != null && links.first.isNotEmpty() && links.second.isNotEmpty()) {

                        // The file goes to the app's own external Downloads directory, so no
                        // storage permission is requested here. The download may run over metered
                        // and roaming networks.
                        val request = DownloadManager.Request(Uri.parse(links.first))
                            .setTitle(links.second)
                            .setDescription(getString(R.string.hotel_downloading))
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            .setDestinationInExternalFilesDir(
                                requireContext(),
                                Environment.DIRECTORY_DOWNLOADS,
                                links.second
                            )
                            .setAllowedOverMetered(true)
                            .setAllowedOverRoaming(true)

                        // setRequiresCharging exists only from API 24, so older devices skip it.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            request.setRequiresCharging(false)
                        }

                        val downloadManager: DownloadManager =
                            requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        // enqueue only queues the download; progress and completion appear in the
                        // system notification, and nothing here keeps the returned id.
                        downloadManager.enqueue(request)
                    } else {
                        com.fenmetor.ui.toast.showMessage(
                            R.string.hotel_download_links_error,
                            requireContext(),
                            view as ViewGroup
                        )
                    }

                }
            })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only an assigned shopId is saved, under the same key that onViewCreated reads.
        if (::shopId.isInitialized) outState.putString("shopId", shopId)
    }
}
