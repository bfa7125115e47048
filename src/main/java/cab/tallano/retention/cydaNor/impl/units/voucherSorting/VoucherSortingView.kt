/*
 * Shows voucher sorting options as a radio group with a close icon. bind supplies the binding and
 * setPresenter the presenter. After both, initView wires the close and radio-change listeners to
 * the presenter. The show methods pick which options become visible, and selectedVoucherSorting
 * picks which one is checked.
 */
package cab.tallano.retention.cydaNor.impl.units.voucherSorting

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.promo.voucher.VoucherSortingPresenter
import app.ui.extensions.visible
import cab.tallano.arch.protocol.BaseViewWithBinding
import promotion.binding.VoucherSortingBinding

class VoucherSortingView
/**
 * JvmOverloads yields Java constructors with and without defStyleAttr; attrs has no default, so
 * there is no context-only constructor.
 */
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = DEFAULT_VALUE) :
    ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<VoucherSortingPresenter, VoucherSortingBinding> {
    private var binding: VoucherSortingBinding? = null
    private val requireBinding: VoucherSortingBinding
        get() = binding!!

    private var presenter: VoucherSortingPresenter? = null

    fun initView() {
        // Does nothing while unbound, so it must follow bind; calling it again replaces both
        // listeners.
        binding?.let { binding ->
            binding.ivClose.setOnClickListener { presenter?.onCloseClicked() }
            binding.rgSortOptions.setOnCheckedChangeListener { _, checkedId ->
                presenter?.onRadioButtonChecked(checkedId, binding)
            }
        }
    }

    fun selectedVoucherSorting(selectedVoucherSorting: VoucherSorting) {
        // Checking a button inside the radio group fires the group's change listener, so after
        // initView this also reaches onRadioButtonChecked. Unlike the show methods below, it
        // throws when unbound.
        when (selectedVoucherSorting) {
            VoucherSorting.Default -> requireBinding.rbDefault.isChecked = true
            VoucherSorting.HighestValue -> requireBinding.rbHighestDiscount.isChecked = true
            VoucherSorting.Newest -> requireBinding.rbNewestDiscount.isChecked = true
            VoucherSorting.FewestDaysLeft -> requireBinding.rbFewestDayLeft.isChecked = true
            VoucherSorting.LeastUsageNumber -> requireBinding.rbLeastUsageNumber.isChecked = true
        }
    }

    fun showVoucherSortingDefault() {
        binding?.rbDefault?.visible()
    }

    fun showVoucherSortingNewest() {
        binding?.rbNewestDiscount?.visible()
    }

    fun showVoucherSortingHighestValue() {
        binding?.rbHighestDiscount?.visible()
    }

    fun showVoucherSortingFewestDays() {
        binding?.rbFewestDayLeft?.visible()
    }

    fun showVoucherSortingLeastUsage() {
        binding?.rbLeastUsageNumber?.visible()
    }

    // Only the binding is dropped; the presenter reference is kept.
    override fun unBind() {
        binding = null
    }

    override fun bind(binding: VoucherSortingBinding) {
        this.binding = binding
    }

    override fun setPresenter(presenter: VoucherSortingPresenter) {
        this.presenter = presenter
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
