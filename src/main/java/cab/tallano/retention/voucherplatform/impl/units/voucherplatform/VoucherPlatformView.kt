/*
 * Shows the voucher list screen. bind hides the toolbar when AboutUsPresenter.showToolbar is
 * false, creates the adapter once, and attaches it with a vertical layout manager and a scroll
 * listener. Adapter rows call back into the view, which forwards button clicks, button type
 * lookups and new badge events to voucherPlatformPresenter. The presenter drives loading, empty
 * state, added items and snackbars through the public methods. setPresenter must run before any
 * adapter callback or back click, because the presenter field is lateinit.
 */
package cab.tallano.retention.voucherplatform.impl.units.voucherplatform

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources15.AttrRes
import app.resources15.DrawableIds
import app.resources15.StringRes
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.snappuikit.utils.resolve
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.core.data.model.Voucher
import databinding.VoucherPlatformBinding
import voucher.injection.VoucherAdapter
import voucher.injection.VoucherScrollListener

class VoucherPlatformView : ConstraintLayout,
    BaseViewWithBinding<VoucherPlatformPresenter, VoucherPlatformBinding> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var _binding: VoucherPlatformBinding? = null
    lateinit var voucherPlatformPresenter: VoucherPlatformPresenter
    lateinit var voucherAdapter: VoucherAdapter

    /**
     * Throws NullPointerException when read before bind or after unBind.
     */
    val binding: VoucherPlatformBinding get() = _binding!!

    override fun setPresenter(presenter: VoucherPlatformPresenter) {
        voucherPlatformPresenter = presenter
    }

    fun hideLoading() {
        binding.voucherPlatformRootViewLoading.gone()
    }

    fun showLoading() {
        binding.voucherPlatformRootViewLoading.visible()
    }

    fun addListItems(voucherList: List<Voucher>) {
        // voucherAdapter is lateinit and created only in bind, so calling this before the first
        // bind throws.
        voucherAdapter.addItems(voucherList)
    }

    fun getActionButtonType(voucher: Voucher): ActionButtonType {
        // Passed to the adapter so that each row asks the presenter which button style to use.
        return voucherPlatformPresenter.getActionButtonType(voucher)
    }

    private fun actionButtonClicked(voucher: Voucher) {
        voucherPlatformPresenter.actionButtonClicked(voucher)
    }

    private fun onNewBadgeComesOnScreen() {
        voucherPlatformPresenter.onNewBadgeComeOnScreen()
    }

    fun hideEmptyList() {
        // Each of hideEmptyList and showEmptyList leaves exactly one of the empty group and the
        // list visible.
        binding.voucherEmptyViewGroup.gone()
        binding.voucherRecyclerView.visible()
    }

    fun showEmptyList() {
        binding.voucherEmptyViewGroup.visible()
        binding.voucherRecyclerView.gone()
    }

    override fun bind(binding: VoucherPlatformBinding) {
        _binding = binding
        if (!AboutUsPresenter.showToolbar) {
            binding.toolbar.gone()
        }
        // Created only on the first bind and reused afterwards, so items already added survive an
        // unBind and a later rebind.
        if (!::voucherAdapter.isInitialized) {
            voucherAdapter = VoucherAdapter(
                ArrayList(),
                ::actionButtonClicked,
                ::getActionButtonType,
                ::onNewBadgeComesOnScreen
            )
        }
        this.binding.voucherRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        this.binding.voucherRecyclerView.adapter = voucherAdapter
        this.binding.voucherRecyclerView.addOnScrollListener(VoucherScrollListener(this))
        binding.toolbar.setNavigationOnClickListener { voucherPlatformPresenter.onBackButtonClicked() }
        // Gives the navigation icon an accessible label; the safe call skips this when the toolbar
        // has no such button.
        binding.toolbar.navigationIconButton?.contentDescription = context.getString(StringRes.description_action_prev_page)
    }

    override fun unBind() {
        _binding = null
    }

    fun showSuccessfulCopySnackBar() {
        val snackbar = TallanoSnackbar.make(
            this,
            getString(StringRes.copy_message, ""),
            TallanoSnackbar.LENGTH_LONG
        ).setGravity(Gravity.TOP)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setType(TallanoSnackbar.TYPE_NEUTRAL)
        if (context != null) {
            val value = context.resolve(AttrRes.colorOnSurface)
            // The icon tint is set only when colorOnSurface resolves in the current theme.
            if (value != null) {
                snackbar.setIconTintColor(value.resourceId)
            }
        }
        snackbar.show()
    }

    /**
     * errorMessage is a string resource id, formatted with an empty argument like the copy
     * message.
     */
    fun showRequestError(errorMessage: Int) {
        TallanoSnackbar.make(
            this,
            getString(errorMessage, ""),
            TallanoSnackbar.LENGTH_LONG_CUSTOM
        ).setGravity(Gravity.BOTTOM)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setPrimaryAction(StringRes.okay) { }
            .show()
    }
}
