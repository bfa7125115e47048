package club.ixlavel

import androidx.paging.PagingData
import app.club.items.ReceivedCodeItem
import cab.tallano.superapp.club.impl.units.transactions.ClubTransactionsView

// Hands the new page data to the transactions list adapter.
internal suspend fun applyTransactionListCoroutine(clubTransactionsView: ClubTransactionsView, transactionList: PagingData<ReceivedCodeItem>) {
    // submitData suspends until newer data replaces this, so the caller stays suspended.
    clubTransactionsView.transactionsAdapter.submitData(transactionList)
}
