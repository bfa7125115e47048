/*
 * Custom ConstraintLayout for the area-gateway panel, built on a view binding. bind stores the
 * binding, points the input bar's clicks at the presenter's search, and styles the confirm-button
 * container as a card; unBind drops the binding. Every accessor goes through binding, so each one
 * throws if used before bind or after unBind. The presenter calls the setters and reads the picker
 * and the click stream. setPresenter may come before or after bind, since the click listener reads
 * presenter only when a click happens.
 */
package cab.snapp.map.pinlocation.unit.area_gateway

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.map.R
import cab.tallano.map.databinding.PinLocationLayoutAreaGatewayBinding
import cab.snapp.map.pinlocation.presentation.view.GatesView
import cab.snapp.snappuikit.utils.applyCardBackground
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.snapp.snappuikit.utils.getDimenFromAttribute

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

class AreaGatewayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<AreaGatewayPresenter, PinLocationLayoutAreaGatewayBinding> {
    private var _binding: PinLocationLayoutAreaGatewayBinding? = null
    /**
     * The non-null assertion throws NullPointerException while _binding is null.
     */
    private val binding: PinLocationLayoutAreaGatewayBinding
        get() = _binding!!

    private var presenter: AreaGatewayPresenter? = null

    val areaGatewayView: GatesView
        get() = binding.areaGatewayView
    /**
     * Each read builds a new Observable that emits Unit for every click once it is subscribed.
     */
    val confirmButtonClicks: Observable<Unit>
        get() = binding.viewAreaGatewayConfirmButton.clicks()

    fun setButtonText(@StringRes textResId: Int) {
        // -1 is treated as "no resource", and the current text stays.
        if (textResId != -1) {
            binding.viewAreaGatewayConfirmButton.setText(textResId)
        }
    }

    fun setSearchIcon(@DrawableRes iconResId: Int) {
        if (iconResId != -1) {
            // Sets the chosen icon at the start side and the search icon at the end; 0 leaves the
            // top and bottom without a drawable.
            binding.viewAreaGatewayInputBar.editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                iconResId,
                0,
                R.drawable.uikit_ic_search,
                0
            )
        }
    }

    fun showFormattedAddress(address: String) {
        binding.viewAreaGatewayInputBar.editText.setText(address)
    }

    override fun unBind() {
        _binding = null
    }

    override fun bind(binding: PinLocationLayoutAreaGatewayBinding) {
        _binding = binding

        // this.binding is the property; the parameter shadows it.
        this.binding.viewAreaGatewayInputBar.editText.setOnClickListener { presenter?.onSearchClicked() }
        // Color and dimension come from theme attributes of this view's context.
        val backgroundColor = context.getColorFromAttribute(R.attr.colorSurface)
        val elevation = context.getDimenFromAttribute(R.attr.elevationLarge)

        this.binding.viewAreaGatewayConfirmButtonContainer.applyCardBackground(
            0f,
            backgroundColor,
            elevation
        )
    }

    override fun setPresenter(presenter: AreaGatewayPresenter) {
        this.presenter = presenter
    }
}
