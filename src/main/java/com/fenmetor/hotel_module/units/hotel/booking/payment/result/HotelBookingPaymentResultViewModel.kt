/*
 * Holds the state of the hotel payment result screen. setArgs must run first, because it stores
 * the booking id, success flag and shop id that the other actions read. The voucher and receipt
 * actions build a download URL and file name from the booking id, while rePay and cancel pass the
 * user's choice on; all four emit through single-event LiveData. Two coroutine loaders call the
 * data provider on the io context and publish a first-purchase event or loyalty points. Every
 * action that needs the booking id does nothing while it is unset.
 */
package com.fenmetor.hotel_module.units.hotel.booking.payment.result

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.hotel_module.units.hotel.booking.payment.HotelPaymentDataProvider
import com.fenmetor.hotel_module.utils.HotelConstants
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.extentions.coroutine.io
import com.fenmetor.utils.livedata.SingleEventLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Pair

class HotelBookingPaymentResultViewModel @Inject constructor(
	private val dataProvider: HotelPaymentDataProvider
) : ViewModel() {

	/** private properties **/
	private val _bookRandomId = MutableLiveData<String>()
	private var _success = MutableLiveData<Boolean>()

	private val _voucherLink = SingleEventLiveData<Pair<String, String>>()
	private val _invoiceLink = SingleEventLiveData<Pair<String, String>>()
	private val _repay = SingleEventLiveData<String>()
	private val _cancel = SingleEventLiveData<Boolean>()

	private var _firstPurchaseEvent = SingleEventLiveData<Boolean>()

	private var _tallanoLoyaltyPoints = MutableLiveData<Int>()

	private var _dataIsLoading = MutableLiveData<Boolean>()

	private var shopRandomId: String? = null


	/** getting data from arguments  **/
	fun setArgs(bundle: Bundle) {

		val bundleArgs = HotelBookingPaymentResultFragmentArgs.fromBundle(bundle)
		_bookRandomId.value = bundleArgs.bookRandomId
		_success.value = bundleArgs.success
		shopRandomId = bundleArgs.shopRandomId
	}

	fun downloadVoucher() {
		bookRandomId.value?.let { id ->
			val url = HotelConstants.VOUCHER_URL.replace("[HOTEL_BOOK_ID]", id)
			// For id "AB12" the placeholder in the URL becomes "AB12" and the file name is
			// "Voucher-AB12.pdf".
			_voucherLink.value = Pair(url, "Voucher-${id}.pdf")
		}
	}

	fun downloadReceipt() {
		bookRandomId.value?.let { id ->
			val url = HotelConstants.RECEIPT_URL.replace("[HOTEL_BOOK_ID]", id)
			_invoiceLink.value = Pair(url, "Receipt-${id}.pdf")
		}
	}

	fun rePay() {
		// Emits null if setArgs has not stored a shop id.
		_repay.value = shopRandomId
	}

	fun cancel() {
		_cancel.value = true
	}

	fun paymentWasSuccessful() {
		bookRandomId.value?.let {
			viewModelScope.launch {
				try {
					// Only the provider call runs on io; the LiveData value setters after it run
					// back in viewModelScope's context, as setValue requires the main thread.
					val result = withContext(io) {
						dataProvider.checkUserFirstPurchase(it)
					}
					// A null flag counts like false, so no event is emitted.
					if (result.isFirstPurchase == true) {
						//notify
						_firstPurchaseEvent.value = true
					}
				} catch (e: FenmeTorException) {
					// Only FenmeTorException is caught here; other exceptions are not handled in
					// this block.
					e.printStackTrace()
				}
			}
		}
	}

	// Shares its JVM name with the tallanoLoyaltyPoints getter; the return types differ.
	fun getTallanoLoyaltyPoints() {
		bookRandomId.value?.let {
			viewModelScope.launch {
				// The loading flag is cleared both after a result and after a FenmeTorException.
				_dataIsLoading.value = true
				try {
					val result = withContext(io) {
						dataProvider.getHotelLoyaltyPoints(it)
					}
					// Clears the loading flag only after the points have been published.
					_tallanoLoyaltyPoints.value = result.tallanoLoyaltyPoints
					_dataIsLoading.value = false
				} catch (e: FenmeTorException) {
					e.printStackTrace()
					_dataIsLoading.value = false
				}
			}
		}
	}


	/****************** Live data ********************/
	/************************************************/

	val bookRandomId: LiveData<String>
		get() = _bookRandomId

	val success: LiveData<Boolean>
		get() = _success


	val voucherLink: LiveData<Pair<String, String>>
		get() = _voucherLink

	val invoiceLink: LiveData<Pair<String, String>>
		get() = _invoiceLink

	val repay: LiveData<String>
		get() = _repay

	val cancel: LiveData<Boolean>
		get() = _cancel

	val firstPurchaseEvent: LiveData<Boolean>
		get() = _firstPurchaseEvent

	val tallanoLoyaltyPoints: LiveData<Int>
		get() = _tallanoLoyaltyPoints

	val dataIsLoading: LiveData<Boolean>
		get() = _dataIsLoading
}
