package com.valdetia.passenger.fragments.transaction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.api.ValdetiaApi
import com.valdetia.passenger.api.apiCall
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.data.response.OrderResponseModel
import com.valdetia.passenger.data.response.TransactionResponseModel
import com.valdetia.passenger.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/** The wallet's transactions, a page at a time, and the order that a transaction paid, fetched when it is tapped. */
class TransactionViewModel : BaseViewModel() {
    private val api: ValdetiaApi get() = KoinHolder.koin.get()

    /** The transactions loaded so far. */
    inner class TransactionList {
        val transactions = MutableLiveData<Resource<List<TransactionResponseModel>>>()
        private var pagesLoaded = 0
        private var complete = false

        /** The next page, unless the last one was short or a page is loading. */
        fun loadMore() {
            if (complete || transactions.value?.isLoading == true) return
            val shown = transactions.value?.data.orEmpty()
            val page = pagesLoaded + 1
            transactions.value = Resource.loading(shown)
            viewModelScope.launch {
                val result = apiCall { api.transactions(page) }
                val pageItems = result.data
                transactions.value = if (pageItems == null) Resource.error(result.errorObject, shown) else {
                    pagesLoaded = page
                    complete = pageItems.size < PAGE_SIZE
                    Resource.success(shown + pageItems)
                }
            }
        }
    }

    val transactionList = TransactionList().also { it.loadMore() }

    /** The transaction whose order is being fetched. */
    val loadingTransactionId = MutableLiveData<String?>()
    val orderResponse = MutableLiveData<Resource<OrderResponseModel>>()

    /** The order that [transaction] paid; a charge has none. */
    fun getOrderForTransaction(transaction: TransactionResponseModel) {
        val orderId = transaction.orderId ?: return
        if (loadingTransactionId.value != null) return
        loadingTransactionId.value = transaction.id
        viewModelScope.launch {
            orderResponse.value = apiCall { api.order(orderId) }
            loadingTransactionId.value = null
        }
    }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
