/*
 * Holds the gate picker's views behind a binding. The presenter sets the button text, search icon
 * and address through it, reads the gate picker and the confirm clicks from it, and receives taps
 * on the address field. After unBind, the getters return null and the setters do nothing.
 */
package cab.tallano.map.area_gateway.impl.unit

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import area.gateway.presenter.AreaGatewayPresenter
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.map.R
import cab.tallano.map.databinding.AreaGatewayViewBinding
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

/**
 * The gate picker's view: the area's name in the search field (a tap on it goes to search), the
 * gates to choose from and the confirm button.
 */
class AreaGatewayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<AreaGatewayPresenter, AreaGatewayViewBinding> {
    private var binding: AreaGatewayViewBinding? = null
    private var presenter: AreaGatewayPresenter? = null

    val areaGatewayView: NumberPicker?
        get() = binding?.areaGatewayView

    /**
     * Each read builds a new click Observable over the confirm button; the value is null while
     * unbound.
     */
    val confirmButtonClicks: Observable<Unit>?
        get() = binding?.viewAreaGatewayConfirmButton?.clicks()

    fun setButtonText(@StringRes textResId: Int) {
        binding?.viewAreaGatewayConfirmButton?.setText(textResId)
    }

    fun setSearchIcon(@DrawableRes iconResId: Int) {
        // The given icon goes at the start and the search icon at the end; the zeros leave top and
        // bottom without a drawable.
        binding?.viewAreaGatewayInputBar?.editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(iconResId, 0, R.drawable.uikit_ic_search, 0)
    }

    fun showFormattedAddress(address: String) {
        binding?.viewAreaGatewayInputBar?.editText?.setText(address)
    }

    override fun bind(binding: AreaGatewayViewBinding) {
        this.binding = binding
        // The presenter is read at tap time, not at bind time, so setPresenter may come before or
        // after bind.
        binding.viewAreaGatewayInputBar.editText.setOnClickListener { presenter?.onSearchClicked() }
    }

    override fun unBind() {
        binding = null
    }

    override fun setPresenter(presenter: AreaGatewayPresenter) {
        this.presenter = presenter
    }
}
