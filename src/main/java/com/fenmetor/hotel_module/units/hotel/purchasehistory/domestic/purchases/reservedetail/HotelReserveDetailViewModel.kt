/*
 * Loads one hotel booking by shop id and exposes its fields to data-bound views. getBookInfo
 * raises the loading flag, fetches through the data provider off the main thread, and on an
 * error-free response stores the booking in _bookDetail. Every derived LiveData is a map of that
 * one source, so they all refresh together, and the user's name and phone are then copied into
 * observable fields. The invoice and voucher handlers read the booking stored by the last
 * successful load and emit a link and file name pair through downloadLink.
 */
package com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.reservedetail

import androidx.databinding.ObservableField
import androidx.lifecycle.map
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.hotel_module.data.network.model.response.HotelBookData
import com.fenmetor.hotel_module.units.hotel.purchasehistory.HotelPurchasesDataProvider
import com.fenmetor.hotel_module.utils.HotelConstants
import com.fenmetor.utils.DateUtils
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.extentions.coroutine.io
import com.fenmetor.utils.livedata.SingleEventLiveData
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class HotelReserveDetailViewModel @Inject constructor(
    val dataProvider: HotelPurchasesDataProvider
) : ViewModel() {

    /**
     * Single source for every mapped field below; written only in getBookInfo.
     */
    var _bookDetail = MutableLiveData<HotelBookData>()

    // -- user personal info
    val bookedUser = ObservableField<String>("-")
    val userPhoneNumber = ObservableField<String>()

    // -- exception
    val exception = SingleEventLiveData<FenmeTorException>()

    // -- hotel book info
    // null when there is no hotel book, empty when the hotel or its title is missing
    val hotelTitle = _bookDetail.map {
        it.hotelBook?.run {
            hotel?.fullTitle ?: run { "" }
        }
    }
    val roomInfo: LiveData<String> = _bookDetail.map(roomInfoMapper)
    val bookId = _bookDetail.map(bookIdMapper)
    val numberOfRooms = _bookDetail.map(numberOfRoomsMapper)
    val dateInfo = _bookDetail.map {
        if (it != null)
            it.hotelBook.dateFrom.enterExitDate(it.hotelBook.dateTo)
        else
            ""
    }
    val finalPrice = _bookDetail.map(finalPriceMapper)
    // -- tallano loyalty points

    val tallanoLoyaltyPoints = _bookDetail.map(tallanoLoyaltyPointsMapper)

    /**
     * Set true before each fetch and false in finally, so it drops even when the call throws.
     */
    var _dataIsLoading = MutableLiveData<Boolean>()
    val dataIsLoading: LiveData<Boolean>
        get() = _dataIsLoading

    var _downloadLink = MutableLiveData<Pair<String, String>>()
    val downloadLink: LiveData<Pair<String, String>>
        get() = _downloadLink


    /**
     * Converts both date strings to Persian dates, formats the start in short form and the end in
     * complete form, and joins them with " - ".
     */
    private fun String.enterExitDate(to: String): String {
        val dateFrom = DateUtils.shortDate(DateUtils.getPersianDate(this))
        val dateTo = DateUtils.completeDate(DateUtils.getPersianDate(to))
        return "$dateFrom - $dateTo"
    }

    /**
     * The last name is appended only when the first name is present; with no first name,
     * bookedUser keeps its previous value, while the phone is set either way, possibly to null.
     */
    private fun extractUserInfo() {
        _bookDetail.value?.let {
            val userStr = StringBuilder()
            it.user.run {
                first_name?.let {
                    userStr.append(first_name).also {
                        last_name?.let {
                            userStr.append(" ").append(it)
                        }
                    }
                    bookedUser.set(userStr.toString())
                }
                userPhoneNumber.set(mobile_no)
            }
        }
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared; only
     * FenmeTorException is caught and sent as a one-shot event.
     */
    fun getBookInfo(shopId: String) {
        viewModelScope.launch {
            _dataIsLoading.value = true
            try {
                // Execution resumes on the scope's main dispatcher after this returns, which is
                // why the results below are assigned with .value.
                val response = withContext(io) {
                    dataProvider.getBookInfo(shopId)
                }
                // The detail is published only when the response carries no errors; loading is
                // cleared in every case.
                if (response.errors.isEmpty()) {
                    _bookDetail.value = response.hotelBookData!!
                    extractUserInfo()
                }
            } catch (e: FenmeTorException) {
                exception.postValue(e)
                e.printStackTrace()
            } finally {
                _dataIsLoading.value = false
            }

        }
    }

    //-- functions
    fun onDownloadInvoiceClick() {
        // The id fills the [HOTEL_BOOK_ID] placeholder and the file name, so id 42 gives
        // "Receipt-42.pdf".
        val bookId = _bookDetail.value?.hotelBook?.id.toString()
        val downloadLink = HotelConstants.RECEIPT_URL.replace("[HOTEL_BOOK_ID]", bookId)
        val fileName = "Receipt-$bookId.pdf"
        _downloadLink.value = Pair(downloadLink, fileName)
    }

    /**
     * Same as the invoice path but with the voucher template and a "Voucher-" file name prefix.
     */
    fun onDownloadVoucherClick() {
        val bookId = _bookDetail.value?.hotelBook?.id.toString()
        val downloadLink = HotelConstants.VOUCHER_URL.replace("[HOTEL_BOOK_ID]", bookId)
        val fileName = "Voucher-$bookId.pdf"
        _downloadLink.value = Pair(downloadLink, fileName)
    }

}
