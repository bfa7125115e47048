/*
 * Shows a user's hotel purchase history as a pager that holds domestic and international pages,
 * with a switcher above it choosing the page. View-model LiveData drives everything. Lists are
 * pushed into the pager's items. Selection events either stack a detail or cancellation fragment
 * into the child placeholder, or navigate to booking, payment, cancellation or journey screens.
 * The view model must be created and the arguments passed to it before the observers start
 * reacting.
 */
package com.fenmetor.hotel_module.units.hotel.purchasehistory

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentPurchasesHistoryBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.reservedetail.HotelReserveDetailFragment
import com.fenmetor.hotel_module.units.hotel.purchasehistory.international.cancellation.IHCancellationFragment
import com.fenmetor.ui.bindingadapter.hideKeyboard
import com.fenmetor.ui.toast.showMessage
import javax.inject.Inject

class HotelPurchaseHistoryFragment : BaseFragment() {

  @Inject
  lateinit var viewModelFactory: ViewModelProviderFactory
  lateinit var binding: FragmentPurchasesHistoryBinding
  lateinit var purchasesHistoryViewModel: HotelPurchaseHistoryViewModel

  /**
   * The view model is scoped to this fragment, so it survives configuration changes. It must exist
   * before onCreateView runs, because that method reads the lateinit field.
   */
  override fun initializeViewModel() {
    purchasesHistoryViewModel = ViewModelProvider(this, viewModelFactory).get(HotelPurchaseHistoryViewModel::class.java)
  }

  override fun inject() {
    DaggerInjector.getComponent(requireContext()).inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentPurchasesHistoryBinding.inflate(inflater, container, false)
    // Setting the view lifecycle owner lets LiveData expressions in the layout update and stop
    // with the view.
    binding.lifecycleOwner = viewLifecycleOwner

    binding.viewModel = purchasesHistoryViewModel

    binding.purchasesViewPager.apply {
      adapter = purchasesHistoryViewModel.adapter
      // Swiping is disabled, so pages change only through the switcher. offscreenPageLimit of 2
      // keeps up to two pages on each side of the current one alive.
      isUserInputEnabled = false
      offscreenPageLimit = 2
    }

    binding.hotelPurchasesStSwitcher.setSelectionChanged { pos ->
      binding.root.hideKeyboard()
      binding.purchasesViewPager.setCurrentItem(pos)
    }

    // Starts on page 0 and sets the pager to match, through the selection callback above.
    binding.hotelPurchasesStSwitcher.setSelected(0)

    binding.hotelPurchasesBackBtn.setOnClickListener {
      findNavController().popBackStack()
    }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    purchasesHistoryViewModel.setArgs(requireArguments())

    // The switcher is shown when the activity intent has no "show_ih" extra.
    val showIH = requireActivity().intent.getBooleanExtra("show_ih", true)
    binding.hotelPurchasesStSwitcher.visibility = if (showIH) View.VISIBLE else View.GONE

    // Unlike the observers below, this one does not null-check the value before reading
    // userMessage.
    purchasesHistoryViewModel.exception.observe(viewLifecycleOwner, {
      showMessage(it.userMessage, requireContext(), view as ViewGroup)
    })

    purchasesHistoryViewModel.phoneIsNotValidException.observe(viewLifecycleOwner, {
      it?.let {
        showMessage(it, requireContext(), view as ViewGroup)
      }
    })

    purchasesHistoryViewModel.domesticReserves.observe(viewLifecycleOwner, {
      purchasesHistoryViewModel.domesticPurchasesItem.setReserves(it)
    })

    purchasesHistoryViewModel.internationalReserve.observe(viewLifecycleOwner, {
      purchasesHistoryViewModel.internationalPurchaseItem.setReserveItem(it)
    })

    // The detail fragment is added, not replaced, on top of the placeholder and pushed on the
    // child back stack, so back removes it and the pager shows again.
    purchasesHistoryViewModel.selectedReservedItem.observe(viewLifecycleOwner, {
      it?.let {
        val ft = childFragmentManager.beginTransaction()
        val reserveDetail = HotelReserveDetailFragment().apply { shopId = it.shop_id.toString() }
        ft.add(binding.fragmentPlaceHolder.id, reserveDetail, HotelReserveDetailFragment::class.java.canonicalName)
        ft.addToBackStack(HotelReserveDetailFragment::class.java.canonicalName)
        ft.commit()
      }
    })

    purchasesHistoryViewModel.cancelItem.observe(viewLifecycleOwner, {
      it?.let { openCancelPage(it.first, it.second) }
    })

    purchasesHistoryViewModel.journeyItem.observe(viewLifecycleOwner, {
      it?.let { openJourneyPage(it.first, it.second) }
    })

    purchasesHistoryViewModel.continueBookItem.observe(viewLifecycleOwner, {
      it?.let { openBookingPage(it) }
    })

    purchasesHistoryViewModel.payItem.observe(viewLifecycleOwner, {
      it?.let { openPaymentPage(it) }
    })

    purchasesHistoryViewModel.cancellationItem.observe(viewLifecycleOwner, {
      // A cancellation page opens only when both parts of the pair are non-empty; other emissions
      // are ignored.
      if (it.first.isNotEmpty() && it.second.isNotEmpty()) {
        val ft = childFragmentManager.beginTransaction()
        val cancellation = IHCancellationFragment().apply { cancellationData = it }
        ft.add(binding.fragmentPlaceHolder.id, cancellation, IHCancellationFragment::class.java.canonicalName)
        ft.addToBackStack(IHCancellationFragment::class.java.canonicalName)
        ft.commit()
      }
    })
  }

  private fun openBookingPage(shopId: String) {
    findNavController().navigate(HotelPurchaseHistoryFragmentDirections.actionToHotelBookingNavGraph(shopId))
  }

  private fun openCancelPage(shopId: String, bookId: String) {
    findNavController().navigate(
      HotelPurchaseHistoryFragmentDirections.actionPurchasesHistoryFragmentToHotelCancellationFragment(shopId, bookId)
    )
  }

  // The journey screen lives in another graph, so it is reached through the activity's nav host by deep link
  private fun openJourneyPage(shoppingId: String, bookId: String) {
    // bookId is parsed as an integer, so "0042" is sent as 42, and a non-numeric id throws
    // NumberFormatException before navigation.
    val deepLink = "fenmetor://hotel/journey?shoppingId=$shoppingId&bookId=${bookId.toInt()}"
    requireActivity().findNavController(R.id.nav_host).navigate(Uri.parse(deepLink))
  }

  private fun openPaymentPage(shopId: String) {
    // This is the same action as the booking page, plus the "PAYMENT" argument.
    findNavController().navigate(HotelPurchaseHistoryFragmentDirections.actionToHotelBookingNavGraph(shopId, "PAYMENT"))
  }

  /**
   * Returns "HotelPurchaseHistoryFragment".
   */
  override fun simpleClassName(): String {
    return HotelPurchaseHistoryFragment::class.java.simpleName
  }
}
