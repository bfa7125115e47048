/*
 * Backs the hotel purchase history screen. A domestic view item and an international view item sit
 * in one adapter. Their callbacks call the data provider on the io dispatcher and publish results
 * or errors into one-shot LiveData streams that the screen observes. Domestic reserves load one
 * page at a time, and currentPage holds the last page id requested. The international lookup reads
 * the phone number stored by setArgs, so setArgs must run before it.
 */
package com.fenmetor.hotel_module.units.hotel.purchasehistory

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.IHCancellationPolicy
import com.fenmetor.hotel_module.data.network.model.response.IHReserveData
import com.fenmetor.hotel_module.data.network.model.response.IHReserveResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelReserveHistoryResponse
import com.fenmetor.hotel_module.data.network.model.response.Meta
import com.fenmetor.hotel_module.data.network.model.response.ReserveData
import com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.DomesticHotelPurchasesViewItem
import com.fenmetor.hotel_module.units.hotel.purchasehistory.international.InternationalHotelPurchasesViewItem
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import com.fenmetor.utils.TextUtils
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.extentions.coroutine.io
import com.fenmetor.utils.livedata.SingleEventLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HotelPurchaseHistoryViewModel @Inject constructor(
    val dataProvider: HotelPurchasesDataProvider
) : ViewModel() {

    /**
     * Last domestic page id requested. It is set after every load, both when the load succeeds and
     * when it falls back to an empty list.
     */
    private var currentPage: Int = 0

    private val _internationalReserve = SingleEventLiveData<IHReserveData>()
    val internationalReserve: LiveData<IHReserveData> = _internationalReserve

    val domesticPurchasesItem = DomesticHotelPurchasesViewItem(
        getReserveList = { id ->
            // load only when nothing is loaded yet or a later page is requested
            if (domesticReserves.value.isNullOrEmpty() || currentPage < id) {
                viewModelScope.launch {
                    // The fetch runs on the io dispatcher. A FenmeTorException is posted to
                    // exception and replaced by an empty response, so the published list becomes
                    // empty rather than staying as it was. Example: with currentPage 2, a failed
                    // load of page 3 sets currentPage to 3 and publishes an empty list. A later
                    // request for page 3 then passes the empty check and retries.
                    val hotelDomesticReserves = withContext(io) {
                        try {
                            dataProvider.getHotelReservesList(id)
                        } catch (ex: FenmeTorException) {
                            _exception.postValue(ex)
                            HotelReserveHistoryResponse(
                                listOf<ReserveData>(),
                                Meta(0)
                            )
                        }
                    }
                    currentPage = id
                    // Each loaded page replaces the published list rather than being added to it.
                    _domesticReserves.setValue(hotelDomesticReserves.data)
                }

            }
        },
        onReservedItemClicked = { action, reservedData ->
            viewModelScope.launch {

                    // Action strings that match no branch here are ignored.
                    when(action) {
                        "ACTION_OPEN_RESERVE" -> {
                            _continueBookItem.setValue(
                                reservedData.shop_id.toString()
                            )
                        }
                        "ACTION_CANCEL" -> {
                            try {
                                // Book info is fetched to get the shop gid that the cancel flow
                                // needs. A failed fetch is reported on bookInfoException and gives
                                // null.
                                val hotelBookModel = withContext(io) {
                                    try{
                                    dataProvider.getBookInfo(
                                        reservedData.shop_id.toString()
                                    )
                                }catch (ex: FenmeTorException){
                                        _bookInfoException.postValue(ex)
                                        null
                                    }
                                }
                                // A cancel request is emitted only when every link of the chain
                                // down to gid is non-null. Otherwise nothing is published.
                                hotelBookModel?.hotelBookData?.shop?.gid?.let { gid ->
                                    _cancelItem.setValue(Pair(reservedData.shop_id.toString(), gid))
                                }

                            }catch (ex: FenmeTorException){
                                _bookInfoException.setValue(ex)
                            }
                        }

                        "ACTION_OPEN_JOURNEY" -> {
                            if ("snappjek".equals("fenmetor", ignoreCase = true)) {
                                _journeyItem.setValue(Pair(reservedData.shop_id.toString(),reservedData.bookId.toString()))
                            }
                        }

                        "ACTION_OPEN_PAYMENT" -> {
                            _payItem.setValue(reservedData.shop_id.toString())
                        }
                    }

            }
        },
        onReservedItemLongClicked = { reservedItem ->
            _selectedReservedItem.setValue(reservedItem)
        }
    )

    val internationalPurchaseItem = InternationalHotelPurchasesViewItem(
        onReserveClicked = { id ->
            viewModelScope.launch {
                val result = withContext(io) {
                    try {
                        // The stored phone number is normalised first. A null or empty result
                        // posts the phone error string resource and skips the network call, giving
                        // a response with no data.
                        val standardPhoneNumber =
                            TextUtils.toStandardPhoneNumber(phoneNumber)
                        if (standardPhoneNumber.isNullOrEmpty()) {
                            _phoneIsNotValidException.postValue(R.string.phone_is_not_valid)
                            IHReserveResponse(isInternationalHotel = false, data = null)
                        } else
                            dataProvider.getIHReserveData(id, TextUtils.toStandardPhoneNumber(phoneNumber))

                    } catch (ex: FenmeTorException) {
                        _exception.postValue(ex)
                        IHReserveResponse(isInternationalHotel = false, data = null)
                    }
                }

                // This runs back on the launching coroutine's context, so setValue is used here.
                // On either error path, observers receive null data.
                _internationalReserve.setValue(result.data)
            }
        },
        onCancellationPolicyClicked = {shopId, policyList ->
            _cancellationItem.setValue(Pair(shopId, policyList))
        }
    )

    /**
     * The domestic item goes first and the international item second. Items are filled only when
     * the list is empty.
     */
    val adapter = GeneralBindableAdapter().apply {
        if (items.isEmpty()) {
            items = arrayListOf()
            items.add(domesticPurchasesItem)
            items.add(internationalPurchaseItem)
        }
    }

    /**
     * This LiveData field and the ones below it are declared after the view items whose callbacks
     * use them. Those callbacks must therefore not be invoked while the view model is still being
     * constructed.
     */
    private val _domesticReserves = SingleEventLiveData<List<ReserveData>>()
    val domesticReserves: LiveData<List<ReserveData>> = _domesticReserves

    private val _selectedReservedItem = SingleEventLiveData<ReserveData>()
    val selectedReservedItem: LiveData<ReserveData> = _selectedReservedItem


    private val _exception = SingleEventLiveData<FenmeTorException>()
    val exception: LiveData<FenmeTorException> = _exception

    private val _phoneIsNotValidException = SingleEventLiveData<Int>()
    val phoneIsNotValidException: LiveData<Int> = _phoneIsNotValidException


    private val _bookInfoException = SingleEventLiveData<FenmeTorException>()
    val bookInfoException: LiveData<FenmeTorException> = _bookInfoException

    /**
     * Holds the shop id and the gid taken from book info.
     */
    private val _cancelItem = SingleEventLiveData<Pair<String, String>>()
    val cancelItem: LiveData<Pair<String, String>> = _cancelItem

    /**
     * Holds the shop id and the book id of the reserve.
     */
    private val _journeyItem = SingleEventLiveData<Pair<String, String>>()
    val journeyItem: LiveData<Pair<String, String>> = _journeyItem

    /**
     * Holds the shop id of a reserve to pay for.
     */
    private val _payItem = SingleEventLiveData<String>()
    val payItem: LiveData<String> = _payItem

    /**
     * Holds the shop id of a reserve to reopen.
     */
    private val _continueBookItem = SingleEventLiveData<String>()
    val continueBookItem: LiveData<String> = _continueBookItem

    /**
     * Holds a shop id and that shop's cancellation policies, passed through unchanged from the
     * international item.
     */
    private val _cancellationItem = SingleEventLiveData<Pair<String,List<IHCancellationPolicy>>>()
    val cancellationItem: LiveData<Pair<String,List<IHCancellationPolicy>>> = _cancellationItem



    /**
     * Stays empty until setArgs runs.
     */
    private var phoneNumber: String = ""

    /**
     * Reads mobileNumber from the navigation arguments bundle. Call it before any international
     * reserve click, or validation runs on the empty default.
     */
    fun setArgs(bundle: Bundle) {
        phoneNumber = HotelPurchaseHistoryFragmentArgs.fromBundle(bundle).mobileNumber
    }
}
