/*
 * Shows the outcome of an account deletion: a title and a vertical list of items supplied by the
 * presenter, plus a confirm button whose click goes to the presenter. bind must come before
 * initData, since initData reads the binding through a !! getter that throws once unBind has
 * cleared it.
 */
package cab.snapp.cab.side.units.setting.account_security.delete_account.result

import account.deletion2.DeleteAccountSuccess
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DeleteAccountResultBinding
import app.sidemenu.deleteaccount.DeleteAccountItemsAdapter
import app.sidemenu.deleteaccount.DeleteAccountSuccessPresenter
import cab.tallano.arch.protocol.BaseViewWithBinding

class DeleteAccountResultView : ConstraintLayout, BaseViewWithBinding<DeleteAccountSuccessPresenter, DeleteAccountResultBinding> {
    private val binding: DeleteAccountResultBinding get() = _binding!!
    private var presenter: DeleteAccountSuccessPresenter? = null
    private var _binding: DeleteAccountResultBinding? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {}

    override fun bind(binding: DeleteAccountResultBinding?) {
        _binding = binding
        // The listener is set through the parameter, so a null binding skips it, while later reads
        // of binding would throw.
        binding?.deleteAccountResultConfirmBtn?.setOnClickListener { presenter?.onUserConfirmed() }
    }

    override fun setPresenter(presenter: DeleteAccountSuccessPresenter?) {
        this.presenter = presenter
    }

    override fun unBind() {
        _binding = null
    }

    fun initData(deleteAccountSuccess: DeleteAccountSuccess) {
        binding.deleteAccountResultTitleTXT.text = deleteAccountSuccess.title
        // When items is null the list gets no layout manager or adapter and stays empty, though
        // the title is still set.
        deleteAccountSuccess.items?.let {
            binding.deletionSuccessInfoRc.layoutManager = LinearLayoutManager(binding.deletionSuccessInfoRc.context, RecyclerView.VERTICAL, false)
            binding.deletionSuccessInfoRc.adapter = DeleteAccountItemsAdapter(it)
        }
    }
}
