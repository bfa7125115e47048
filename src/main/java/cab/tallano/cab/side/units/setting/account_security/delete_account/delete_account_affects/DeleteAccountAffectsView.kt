/*
 * Shows what deleting the account will affect and forwards the screen's clicks to the presenter.
 * bind stores the inflated binding and wires the toolbar back, delete, cancel and more-items
 * clicks; initData then fills the list and title from a DeleteAccountImpact, so it needs bind
 * first. Every listener reads presenter at click time, so setPresenter can come before or after
 * bind. unBind only drops the binding reference.
 */
package cab.tallano.cab.side.units.setting.account_security.delete_account.delete_account_affects

import account.deletion2.DeleteAccountImpact
import app.binding.DeleteAccountAffectsBinding2
import app.deleteaccount.AffectsAdapter
import app.deleteaccount.DeleteAccountAffectsPresenter
import app.resources16.StringResources
import app.ui.extensions.getString
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cab.tallano.arch.protocol.BaseViewWithBinding

/**
 * [DeleteAccountAffectsView] is the implementation of [BaseViewWithBinding] class to build views.
 *
 * @param context The context of [DeleteAccountAffectsView].
 * @param attributeSet is of type [AttributeSet].
 * @param defStyle is of type [Int].
 */
class DeleteAccountAffectsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyle: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyle),
    BaseViewWithBinding<DeleteAccountAffectsPresenter, DeleteAccountAffectsBinding2> {
    private var binding: DeleteAccountAffectsBinding2? = null
    /**
     * Throws if read before bind or after unBind.
     */
    private val requiredBinding: DeleteAccountAffectsBinding2
        get() = binding!!

    /** reference to presenter take gets set by [setPresenter]. */
    private var presenter: DeleteAccountAffectsPresenter? = null

    /** Initializes the data that should be presentable into views. */
    fun initData(impact: DeleteAccountImpact) {
        // A null items list leaves the recycler view untouched, but the title below is still set.
        impact.items?.let {
            requiredBinding.affectsRc.let { recyclerView ->
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                recyclerView.adapter = AffectsAdapter(it)
            }
        }
        // The impact's own title wins; when it is null, the local description string is shown.
        requiredBinding.viewDeleteAccountAffectsTitle.text =
            impact.title ?: getString(StringResources.delete_account_affects_description)
    }

    override fun bind(item: DeleteAccountAffectsBinding2) {
        binding = item
        // Clicks that arrive before setPresenter is called are ignored by the safe call.
        requiredBinding.toolbar.setNavigationOnClickListener { presenter?.onBackPressed() }
        requiredBinding.deleteAccountBtn.setOnClickListener { presenter?.onDeleteAccountClicked() }
        requiredBinding.cancelBtn.setOnClickListener { presenter?.onCancelClick() }
        requiredBinding.viewDeleteAccountAffectsMoreItem.setOnClickListener {
            presenter?.onMoreItemsClick()
        }
    }

    override fun unBind() {
        binding = null
    }

    override fun setPresenter(presenter: DeleteAccountAffectsPresenter) {
        this.presenter = presenter
    }
}
