/*
 * Binds one wallet transaction into a recycled row and shows a loading flag when the shared
 * loading id matches this row's transaction. The row observes that id only while attached to the
 * window. It also rechecks the id on each bind, because a recycled row gets a new transaction
 * without the id changing.
 */
package com.valdetia.passenger.view.cell

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.adapter.BindableCell
import com.valdetia.passenger.data.response.TransactionResponseModel
import com.valdetia.passenger.databinding.TransactionCellBinding
import com.valdetia.passenger.view.BaseCustomView

/** A row of the wallet's transactions; a tap asks for the order it paid, and the row shows it loading meanwhile. */
class TransactionCell(
    context: Context,
    private val onClick: (TransactionResponseModel?) -> Unit,
    private val loadingTransactionId: LiveData<String?>
) : BaseCustomView<TransactionCellBinding>(context), BindableCell<TransactionResponseModel> {

    /**
     * A null id, or the id of another transaction, clears the flag, so only the row being loaded
     * shows it.
     */
    private val loadingObserver = Observer<String?> { id ->
        binding.orderItemLoading = id != null && id == binding.transaction?.id
    }

    override fun layout(): Int = AppResources.Layout2.box_cell_transaction

    override fun onBind(model: TransactionResponseModel, position: Int, payload: Any?) {
        binding.transaction = model
        loadingObserver.onChanged(loadingTransactionId.value)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is paired with removeObserver on detach; without that, the row would stay
        // subscribed.
        loadingTransactionId.observeForever(loadingObserver)
    }

    override fun onDetachedFromWindow() {
        loadingTransactionId.removeObserver(loadingObserver)
        super.onDetachedFromWindow()
    }

    fun onTransactionClick() {
        onClick(binding.transaction)
    }
}
