/*
 * Shows the payment gateways for a hotel booking in a list where one can be chosen, and reacts to
 * the payment view model's LiveData. onCreateView needs paymentViewModel to be set, so inject and
 * initializeViewModel must run first. A selection on the list is written back to the view model as
 * selectedGateway. The view model's outputs are turned into UI actions: messages and errors become
 * toasts, a payment URL opens in an external app, an invoice event opens a bottom sheet, and
 * discount results show a toast and send an analytics event. Screen arguments reach the view model
 * in onViewCreated, after onCreateView has already asked for the gateways.
 */
package com.fenmetor.hotel_module.units.hotel.booking.payment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenmetor.hotel_module.analytics.HotelEvent
import com.fenmetor.hotel_module.analytics.FenmeTorHotelContract
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentBookingPaymentBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.booking.payment.items.GatewayItem
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import com.fenmetor.ui.toast.showMessage
import com.fenmetor.ui.widgets.item.sort.SortDetailLoookup
import com.fenmetor.ui.widgets.item.sort.SortItemKeyProvider
import com.fenmetor.ui.widgets.item.sort.SortSelectionPredicate
import com.fenmetor.utils.TextUtils
import com.fenmetor.utils.exception.FenmeTorException

import javax.inject.Inject

class HotelBookingPaymentFragment : BaseFragment() {

    /**
     * Filled by inject and used only to build paymentViewModel, so injection has to come before
     * initializeViewModel.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory
    lateinit var paymentViewModel: HotelPaymentViewModel
    /**
     * Keys are Long values, and the observer below uses them directly as positions in
     * adapter.items.
     */
    lateinit var selectionTracker: SelectionTracker<Long>

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this@HotelBookingPaymentFragment)
    }

    /**
     * The provider is scoped to this fragment, so the same HotelPaymentViewModel is returned for
     * as long as the fragment's ViewModelStore exists.
     */
    override fun initializeViewModel() {
        paymentViewModel =
            ViewModelProvider(this, viewModelProviderFactory).get(HotelPaymentViewModel::class.java)
    }

    override fun simpleClassName(): String {
        return HotelBookingPaymentFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentBookingPaymentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.paymentViewModel = paymentViewModel

        // The back icon works like the system back button.
        binding.hotelPaymentBackImage.setOnClickListener { requireActivity().onBackPressed() }

        val adapter = GeneralBindableAdapter()
        adapter.setHasStableIds(true)
        val recyclerView = binding.paymentTypeRecycler
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())


        //************************make custom selection tracker
        selectionTracker = SelectionTracker.Builder(
                "gateWaySelectionID",
                recyclerView,
                SortItemKeyProvider(recyclerView),
                SortDetailLoookup(recyclerView),
                StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
                SortSelectionPredicate()
        ).build()

        // The adapter and the observer below share this tracker instance.
        adapter.selectionTracker = selectionTracker

        selectionTracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            // A selection updates the item and stores its gateway in the view model. A deselection
            // only updates the item, so selectedGateway keeps the gateway chosen last.
            override fun onItemStateChanged(key: Long, selected: Boolean) {
                super.onItemStateChanged(key, selected)

                // The key is used as an index: key 2 reads the third GatewayItem, so keys must
                // match positions in adapter.items.
                val item = adapter.items[key.toInt()] as GatewayItem
                if (selected) {
                    item.onSelectionChanged(true)
                    paymentViewModel.selectedGateway = item.gateWay
                } else {
                    item.onSelectionChanged(false)
                }
            }
        })


        // Starts loading the gateways. The result comes back through the gateWays LiveData
        // observed below.
        paymentViewModel.getGateways()

        // A null list is ignored. Otherwise the items are rebuilt from active gateways only, so a
        // list of three with one inactive gives two rows.
        paymentViewModel.gateWays.observe(viewLifecycleOwner, Observer { list ->
            if (list != null) {
                adapter.items.clear()
                list.filter {
                    it.is_active
                }.forEach {
                    adapter.items.add(GatewayItem(it))
                }
                // Notifying the adapter and preselecting defaults happen only when at least one
                // active gateway remains.
                if (adapter.items.isNotEmpty()) {
                    adapter.notifyDataSetChanged()

                    adapter.items.forEach {

                        it as GatewayItem
                        // Each default gateway is selected by its index, which fires
                        // onItemStateChanged and so sets selectedGateway without a tap.
                        if (it.gateWay.is_default) {
                            selectionTracker.setItemsSelected(
                                    listOf(
                                            adapter.items.indexOf(it).toLong()
                                    )
                                    , true)

                        }
                    }
                }
            }
        })

        paymentViewModel.banksErrorMessage.observe(viewLifecycleOwner, Observer {
            // These messages are passed to showMessage as they are. The exception observers below
            // show only the userMessage of a FenmeTorException and ignore other types.
            showMessage(it, requireContext(), view as ViewGroup)
        })

        paymentViewModel.promotionsException.observe(viewLifecycleOwner, Observer {
            if (it is FenmeTorException) {
                showMessage(it.userMessage, requireContext(), view as ViewGroup)
            }
        })


        paymentViewModel.paymentURL.observe(viewLifecycleOwner, Observer {

            if (it != null) {
                // A non-null URL is opened with ACTION_VIEW, which hands the payment page to
                // another app such as a browser.
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                startActivity(i)
            }

        })

        paymentViewModel.openInvoiceDetail.observe(viewLifecycleOwner, Observer {

            // Each emission shows a new sheet, tagged with the sheet's canonical class name.
            InvoiceDetailSheetFragment().show(
                childFragmentManager,
                InvoiceDetailSheetFragment::class.java.canonicalName
            )

        })

        paymentViewModel.exception.observe(viewLifecycleOwner, Observer {
            if (it is FenmeTorException) {
                showMessage(it.userMessage, requireContext(), view as ViewGroup)
            }
        })

        paymentViewModel.bankGateWayException.observe(viewLifecycleOwner, Observer {
            if (it is FenmeTorException) {
                showMessage(it.userMessage, requireContext(), view as ViewGroup)
            }
        })

        paymentViewModel.discountWorker.observe(viewLifecycleOwner, Observer {

        })


        paymentViewModel.discountResponseToast.observe(viewLifecycleOwner, Observer {
            // The toast comes first. The discount event is tracked only when the application
            // implements FenmeTorHotelContract, and it expects discountCode to hold a value.
            showToastMessage(it, requireContext(), view as ViewGroup)

            if (requireContext().applicationContext is FenmeTorHotelContract) {
                (requireContext().applicationContext as FenmeTorHotelContract).trackHotelEvent(
                    HotelEvent.applyDiscountCodeEvent(paymentViewModel.discountCode.value!!)
                )
            }
        })

        return binding.root

    }

    // Shows the message, filling in the discount value when a discount has been applied
    private fun showToastMessage(message: Int, context: Context, group: ViewGroup) {
        // When a discount is set, the string resource is used as a format pattern and filled with
        // discountValue after TextUtils.toPersianNumber.
        if (paymentViewModel.discountSet.value!!) {
            showMessage(
                String.format(
                    context.getString(message),
                    TextUtils.toPersianNumber(paymentViewModel.discountValue)
                ), context,
                group
            )
        } else {
            showMessage(context.getString(message), context, group)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment arguments must be present here, because requireArguments throws if there
        // are none.
        paymentViewModel.setArgs(requireArguments())
    }

}
