package cab.tallano.cab.side.units.setting.account_security.delete_account.delete_account_reasons

import account.deletion2.DeletionReason
import databinding.DeleteAccountReasonsBinding
import app.deleteaccount2.DeleteAccountReasonsAdapter
import app.deleteaccount2.DeleteAccountReasonsPresenter
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cab.tallano.arch.protocol.BaseViewWithBinding

/**
 * [DeleteAccountReasonsView] is the implementation of [BaseViewWithBinding] class to build views.
 *
 * @param context The context of [DeleteAccountReasonsView].
 * @param attributeSet is of type [AttributeSet].
 * @param defStyle is of type [Int].
 */
class DeleteAccountReasonsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyle: Int = DEFAULT_VALUE,
) : LinearLayout(context, attributeSet, defStyle), BaseViewWithBinding<DeleteAccountReasonsPresenter, DeleteAccountReasonsBinding> {
    private var binding: DeleteAccountReasonsBinding? = null
    /**
     * Throws if read before bind or after unBind.
     */
    private val requiredBinding: DeleteAccountReasonsBinding
        get() = binding!!

    /** reference to presenter take gets set by [setPresenter]. */
    private var presenter: DeleteAccountReasonsPresenter? = null

    /**
     * Must run after bind, since both steps read requiredBinding; bind itself sets no listeners,
     * so a new binding needs another call.
     */
    fun initView(reasons: List<DeletionReason>) {
        initToolBar()
        initRecyclerView(reasons)
    }

    /**
     * Init RecyclerView and set the layout manager and adapter to recycler view
     * @param list this is the items list that shows in recycler view
     */
    private fun initRecyclerView(list: List<DeletionReason>) {
        requiredBinding.reasonsRc.let {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
            // The lambda reads presenter at click time, so a presenter set after initView still
            // receives clicks.
            it.adapter = DeleteAccountReasonsAdapter(list) { reason -> presenter?.onReasonClick(reason) }
        }
    }

    /** Init toolbar and set on navigation click listener to it */
    private fun initToolBar() {
        requiredBinding.toolbar.setNavigationOnClickListener { presenter?.onBackPressed() }
    }

    override fun bind(item: DeleteAccountReasonsBinding) {
        binding = item
    }

    override fun unBind() {
        binding = null
    }

    override fun setPresenter(presenter: DeleteAccountReasonsPresenter) {
        this.presenter = presenter
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
