/*
 * Bottom sheet listing an itemized invoice for the hotel booking, read from a
 * HotelPaymentViewModel that it shares with its parent fragment or, if there is none, with its
 * activity. On attach it reports a screen view when the application implements
 * FenmeTorHotelContract. In onCreateView it injects dependencies, binds the view model to the
 * layout and fills a GeneralBindableAdapter with a room row, then child, extra-bed and
 * site-discount rows. A discount-code row is added only when a code is set.
 */
package com.fenmetor.hotel_module.units.hotel.booking.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.analytics.FenmeTorHotelContract
import com.fenmetor.hotel_module.databinding.FragmentInvoiceDetailSheetBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.booking.payment.items.InvoicePriceRow
import com.fenmetor.hotel_module.units.hotel.booking.payment.items.InvoiceRowItem
import com.fenmetor.hotel_module.units.hotel.booking.payment.items.RoomInvoiceRowItem
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import javax.inject.Inject

class InvoiceDetailSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (requireContext().applicationContext is FenmeTorHotelContract) {
            val contract = (requireContext().applicationContext) as FenmeTorHotelContract
            contract.hotelScreenViewEvent(
                requireActivity(),
                InvoiceDetailSheetFragment::class.java.simpleName
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must run before viewModelFactory is read below, because accessing the lateinit
        // field first would throw.
        DaggerInjector.getComponent(requireContext()).inject(this)

        // Scoping to parentFragment, or to the activity, returns the host's existing instance
        // instead of creating a separate model with no booking data.
        val paymentViewModel =
            ViewModelProvider(
                parentFragment ?: requireActivity(),
                viewModelFactory
            ).get(HotelPaymentViewModel::class.java)

        val binding = FragmentInvoiceDetailSheetBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views while
        // this sheet is alive.
        binding.lifecycleOwner = this
        binding.paymentViewModel = paymentViewModel

        binding.invoiceDetailRecycler.layoutManager = LinearLayoutManager(requireContext())
        val adapter  = GeneralBindableAdapter()
        binding.invoiceDetailRecycler.adapter = adapter

        // With no booking loaded, the sheet shows an empty list.
        if(paymentViewModel.hotelBook.value==null)
            return binding.root

        val book = paymentViewModel.hotelBook.value!!

        val itemList= adapter.items

        // roomCount and discountSet are force-unwrapped here and below, so both must hold values
        // whenever hotelBook does.
        val roomItemModel = viewModelFactory.getRoomItemModel(paymentViewModel.roomCount.value!!,book.price)
        itemList.add(RoomInvoiceRowItem(roomItemModel))
        itemList.add(InvoiceRowItem(InvoicePriceRow(getString(R.string.hotel_child), book.childFee.toString())))
        itemList.add(InvoiceRowItem(InvoicePriceRow(getString(R.string.hotel_extra_bed), book.extraBedFee.toString())))
        itemList.add(InvoiceRowItem(InvoicePriceRow(getString(R.string.hotel_site_discount), book.discount.toString())))
        if(paymentViewModel.discountSet.value!!)
            itemList.add(InvoiceRowItem(InvoicePriceRow(getString(R.string.hotel_discount_code), paymentViewModel.discountValue.toString())))


        // Closing only dismisses the sheet, and the shared view model keeps its state.
        binding.invoiceDetailClose.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
