/*
 * Shows a paged list of transactions and opens the order details of a tapped one. The view model's
 * transaction state drives a single SectionAdapter. Loading states append shimmer placeholder
 * rows, and a successful result replaces every row with TransactionCell rows through a DiffUtil
 * pass. Scrolling to the bottom while idle asks the view model for the next page. Tapping a row
 * asks it for that transaction's order, and a successful order response triggers navigation.
 */
package com.valdetia.passenger.fragments.transaction

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.adapter.OrderDiffCallback
import com.valdetia.passenger.adapter.SectionAdapter
import com.valdetia.passenger.adapter.SectionItem
import com.valdetia.passenger.binding.BoxFragmentTransactionBinding
import com.valdetia.passenger.data.response.TransactionResponseModel
import com.valdetia.passenger.fragments.BaseFragment
import com.valdetia.passenger.fragments.observe
import com.valdetia.passenger.view.cell.ShimmerCell
import com.valdetia.passenger.view.cell.TransactionCell

class TransactionFragment : BaseFragment<BoxFragmentTransactionBinding, TransactionViewModel>() {
    /**
     * return id for resource layout file
     */
    override fun layout() = AppResources.Layout2.box_fragment_transaction

    /**
     * All updates from view model will consume here!!
     */
    override fun registerObservers() {
        // Within one emission the success, loading and error branches run in that order, so a
        // state carrying more than one flag is handled by each matching branch in turn.
        observe(viewModel.transactionList.transactions) {
            binding.isLoading = it.isLoading
            if (it.isSuccess) {
                // A successful state with no data list counts as empty; a non-null list is judged
                // by its size below.
                if (it.data == null)
                    binding.isEmpty = true
                it.data?.let { resultData ->
                    binding.isEmpty = resultData.size == 0
                    //-- Call Diff tool for better performance
                    val diffRes = DiffUtil.calculateDiff(OrderDiffCallback(adapter.sections.map { it.data }, resultData.toList()))
                    // Clearing drops any shimmer rows added by earlier loading states, so
                    // afterwards the list holds only transactions.
                    adapter.sections.clear()
                    val viewType = adapter.viewType(TransactionCell::class.java, true)
                    adapter.sections.addAll(resultData.map { SectionItem(viewType, it, null) })
                    diffRes.dispatchUpdatesTo(adapter)
                }
            }

            if (it.isLoading) {
                // An empty list gets 20 placeholders; a list that already has rows, as when a
                // later page loads, gets one placeholder appended at its end.
                if (adapter.sections.size == 0) {
                    val skeletonIds = createSkeletonIds(20)
                    val viewType = adapter.viewType(ShimmerCell::class.java, true)
                    adapter.sections.addAll(skeletonIds.map { SectionItem(viewType, it, null) })
                    // Placeholders are appended, so the inserted range starts at itemCount minus
                    // their count; for example, 20 placeholders added to an empty list start at
                    // position 0.
                    adapter.notifyItemRangeInserted(adapter.itemCount - skeletonIds.size, skeletonIds.size)
                } else {
                    val skeletonIds = createSkeletonIds(1)
                    val viewType = adapter.viewType(ShimmerCell::class.java, true)
                    adapter.sections.addAll(skeletonIds.map { SectionItem(viewType, it, null) })
                    adapter.notifyItemRangeInserted(adapter.itemCount - skeletonIds.size, skeletonIds.size)
                }
            }

            if (it.isError) {
                // A null data list leaves isEmpty unchanged, because a null size never equals 0.
                if (it.data?.size == 0)
                    binding.isEmpty = true
            }
        }
        observe(viewModel.orderResponse) {
            if (it.isSuccess) {
                it.data?.let { resultData ->
                    val action = TransactionFragmentDirections.navigateTransactionListToOrderDetails(resultData)
                    // Navigation happens only when findNavController() returns a controller.
                    findNavController()?.navigate(action)
                }
            }
        }
    }

    /**
     * Initialize view here. for example add adapters to recyclerView
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Direction 1 is downward, so this fires when the list cannot scroll further down
                // and has come to rest; each such stop requests another page.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.transactionList.loadMore()
                }
            }
        })
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
    }

    private fun onNavigationClick(view: View) {
        navigateUp()
    }

    /**
     * Adapter for project
     */
    val adapter by lazy {
        // Cells are created on demand by this provider, and each receives the click handler and
        // the view model's loadingTransactionId.
        SectionAdapter().apply {
            /**
             * Definition of Cell
             */
            providers[viewType(TransactionCell::class.java, false)] =
                SectionAdapter.CellProvider { context: Context ->
                    TransactionCell(context, onTransactionClick, viewModel.loadingTransactionId)
                }
        }
    }

    /**
     * Requests the order of a clicked transaction
     */
    internal val onTransactionClick: (TransactionResponseModel?) -> Unit = {
        if (it != null) viewModel.getOrderForTransaction(it)
    }

    /**
     * Returns count copies of the same skeleton drawable id, which serve as the placeholder rows'
     * data; a count below 1 gives an empty list.
     */
    private fun createSkeletonIds(count: Int): ArrayList<Int> {
        val list = ArrayList<Int>()
        for (i in 1..count) {
            list.add(AppResources.Drawable2.box_skeleton_transaction)
        }
        return list
    }
}
