package com.valdetia.passenger.bottomsheet.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.api.ValdetiaApi
import com.valdetia.passenger.api.apiCall
import com.valdetia.passenger.data.model.PaymentMethod
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.data.response.Ipg
import com.valdetia.passenger.data.response.PaymentType
import com.valdetia.passenger.data.response.PaymentUrlResponse
import com.valdetia.passenger.data.response.WalletsItem
import com.valdetia.passenger.repository.strRes
import com.valdetia.passenger.sharedviewmodels.BaseOrderOptionVM
import com.valdetia.passenger.util.AppPreferences
import com.valdetia.passenger.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The payment sheet: the ways the customer can pay (cash and their wallets, from the server), the one picked,
 * the gateways a wallet is charged through, and the charge or activation that sends the customer to a gateway.
 */
class SelectPaymentViewModel : BaseViewModel() {
    private val api: ValdetiaApi get() = KoinHolder.koin.get()

    /** The order whose payment is picked; the sheet sets it. */
    lateinit var sharedVM: BaseOrderOptionVM

    val walletsResponse = MutableLiveData<Resource<ArrayList<WalletsItem>>>()
    val paymentMethods = MutableLiveData<List<PaymentMethod>>()

    /** The first list of payment methods, once: the sheet picks the order's own method in it. */
    val paymentMethodsOnce = MutableLiveData<List<PaymentMethod>>()
    val selectedPaymentMethod = MutableLiveData<PaymentMethod>()

    /** Whether the method picked differs from the order's. */
    val shouldApplyNewPaymentMethod: LiveData<Boolean> = selectedPaymentMethod.map { selected ->
        val order = sharedVM.orderData.value
        selected.paymentType != order?.paymentType || (selected.paymentType == PaymentType.CREDIT && selected.walletType != order?.walletType)
    }

    val ipgList = MutableLiveData<List<Ipg>>(
        KoinHolder.koin.get<AppPreferences>().config?.ipg.orEmpty().also { ipgs ->
            if (ipgs.none { it.isSelected }) ipgs.firstOrNull()?.isSelected = true
        }
    )
    val chargeResponseModel = MutableLiveData<Resource<PaymentUrlResponse>>()
    val enableWalletResponseModel = MutableLiveData<Resource<PaymentUrlResponse>>()

    private var retryJob: Job? = null

    fun fetchWallets() {
        walletsResponse.value = Resource.loading(walletsResponse.value?.data)
        viewModelScope.launch {
            val result = apiCall { api.wallets() }
            walletsResponse.value = result
            result.data?.let { wallets ->
                val methods = listOf(PaymentMethod.cash(strRes(AppResources.StringRes.box_cash))) + wallets.map { PaymentMethod.of(it) }
                paymentMethods.value = methods
                if (paymentMethodsOnce.value == null) paymentMethodsOnce.value = methods
            }
        }
    }

    /** A wallet that is down for a while is asked for again after [RETRY_DELAY_MILLIS]. */
    fun startRetryTimer() {
        retryJob?.cancel()
        retryJob = viewModelScope.launch {
            delay(RETRY_DELAY_MILLIS)
            fetchWallets()
        }
    }

    fun changeSelectedIpg(ipg: Ipg) {
        val ipgs = ipgList.value.orEmpty()
        ipgs.forEach { it.isSelected = it == ipg }
        ipgList.value = ipgs
    }

    /** [amount] is added to the picked wallet through the picked gateway. */
    fun chargeWallet(amount: Long) {
        val charge = mapOf(
            "amount" to amount,
            "walletType" to selectedPaymentMethod.value?.walletType,
            "ipg" to ipgList.value?.firstOrNull { it.isSelected }?.key
        )
        chargeResponseModel.value = Resource.loading()
        viewModelScope.launch { chargeResponseModel.value = apiCall { api.chargeWallet(charge) } }
    }

    fun enableWallet(walletType: String) {
        enableWalletResponseModel.value = Resource.loading()
        viewModelScope.launch { enableWalletResponseModel.value = apiCall { api.enableWallet(walletType) } }
    }

    private companion object {
        const val RETRY_DELAY_MILLIS = 30_000L
    }
}
