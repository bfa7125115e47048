/*
 * Shows the support transaction list as a full-height bottom sheet and forwards user actions to
 * its presenter. The presenter drives the screen through showLoading, hideLoading, showList,
 * showEmptyList and showError. bind must run before any of these because each one reads the
 * binding with !!, and unBind clears the binding again. Taps on list rows go from
 * TransactionAdapter into itemClickRelay and out to subscribers of onTransactionItemClick.
 */
package cab.tallano.support.impl.units.support_transaction_list

import io.reactivex.subjects.PublishSubject
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cab.tallano.arch.protocol.BaseDialogViewWithBinding
import cab.tallano.core.data.model.Transaction
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.toolbar.TallanoToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.extensions.gone
import app.ui.extensions.visible
import illustration.loadIllustration
import illustration.IllustrationResource
import app.support.viewbinding.SupportTransactionListBinding
import supporttransactionlist.SupportTransactionListPresenter
import transactions.ui.TransactionAdapter
import app.transaction.TransactionInfo
import io.reactivex.Observable

class SupportTransactionListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), BaseDialogViewWithBinding<SupportTransactionListPresenter, SupportTransactionListBinding> {

    private var presenter: SupportTransactionListPresenter? = null
    private var binding: SupportTransactionListBinding? = null
    private lateinit var transactionAdapter: TransactionAdapter
    /**
     * A PublishSubject replays nothing, so clicks emitted before a subscriber attaches are lost to
     * it.
     */
    private val itemClickRelay: PublishSubject<TransactionInfo> = PublishSubject.create()

    private val retryBtn: IxbeFen
        get() = binding!!.retryButton

    private val toolbar: TallanoToolbar
        get() = binding!!.supportTransactionListToolbar

    override fun unBind() {
        binding = null
    }

    override fun bind(viewBinding: SupportTransactionListBinding) {
        binding = viewBinding
        toolbar.setNavigationOnClickListener { presenter?.onBackPressed() }
        // Retry clicks go through the companion retryTransactionLoad, with this view as the
        // argument.
        retryBtn.setOnClickListener { retryTransactionLoad(this) }
    }

    override fun setPresenter(presenter: SupportTransactionListPresenter) {
        this.presenter = presenter
    }

    fun showEmptyList(illustrationResource: IllustrationResource) {
        binding!!.emptyListGroup.visible()
        binding!!.emptyListImageView.loadIllustration(illustrationResource)
    }

    public fun onTransactionItemClick(): Observable<TransactionInfo> {
        // hide() exposes the subject only as an Observable, so callers can subscribe but cannot
        // push items into it.
        return itemClickRelay.hide()
    }

    fun showList(transactions: List<Transaction>) {
        // Each call builds a new adapter and layout manager, replacing any list shown before; the
        // adapter gets the relay, so row clicks are published into it.
        transactionAdapter = TransactionAdapter(transactions, itemClickRelay)
        val rtlWrappedLayoutManager = LinearLayoutManager(context)
        binding!!.supportTransactionList.layoutManager = rtlWrappedLayoutManager
        binding!!.supportTransactionList.adapter = transactionAdapter
    }

    fun showError() {
        binding!!.errorGroup.visible()
    }

    fun hideLoading() {
        binding!!.supportTransactionListShimmer.root.gone()
    }

    fun showLoading() {
        binding!!.supportTransactionListShimmer.root.visible()
    }

    override fun setupDialog(dialog: Dialog?, style: Int) {
        // Precondition: the dialog must be a BottomSheetDialog; any other type, or null, makes
        // this cast throw.
        val d = dialog as BottomSheetDialog
        if (context != null)
            // Peek height and the view's height are both set to the screen height in pixels. For
            // example, on a display 2340 pixels tall both become 2340, so the sheet covers the
            // screen instead of opening partly collapsed.
            d.behavior.peekHeight = context.resources.displayMetrics.heightPixels
        val params = layoutParams
        if (params != null && context != null)
            params.height = context.resources.displayMetrics.heightPixels
        // Assigning layoutParams again requests a new layout, so the changed height takes effect.
        layoutParams = params
        // STATE_EXPANDED opens the sheet fully at once rather than at its peek height.
        d.behavior.state = STATE_EXPANDED
    }

    companion object {
        // Requests the transactions again and hides the error state.
        @JvmStatic
        fun retryTransactionLoad(supportTransactionListView: SupportTransactionListView) {
            // The presenter call is skipped when no presenter is set, but the binding access
            // throws if the view has already been unbound.
            supportTransactionListView.presenter?.onGetTransactionData()
            supportTransactionListView.binding!!.errorGroup.gone()
        }
    }
}
