package cab.tallano.map.recurring.impl.unit.favorite_add_address

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.dispatch.AddAddressViewClickListener
import app.dispatch.FavoriteAddAddressPresenter
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.snapp.map.databinding.RecurringViewFavoriteAddAddressBinding
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.core.helper.dialog.LocationDialogHelper

/**
 * The add-a-place screen over the map: the pin at the map's centre, the address bar, the search, my
 * location and submit buttons.
 */
class FavoriteAddAddressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<FavoriteAddAddressPresenter, RecurringViewFavoriteAddAddressBinding> {

    /**
     * Public so Java callers can reach it directly. setPresenter assigns it, and unBind() leaves
     * it in place.
     */
    @JvmField
    var presenter: FavoriteAddAddressPresenter? = null
    private var binding: RecurringViewFavoriteAddAddressBinding? = null
    /**
     * One helper serves both dialogs, which lets unBind() close whichever one is open.
     */
    private val dialogHelper = LocationDialogHelper()

    override fun bind(binding: RecurringViewFavoriteAddAddressBinding) {
        this.binding = binding
        // All five listeners get this view and differ only in their index, 0 to 4, one for each
        // control; that index is the only thing that tells the taps apart.
        binding.viewFavoriteAddressPinMarker.setOnClickListener(AddAddressViewClickListener(this, 0))
        binding.viewFavoriteAddAddressClose.setOnClickListener(AddAddressViewClickListener(this, 1))
        binding.viewFavoriteAddressMyLocationFab.setOnClickListener(AddAddressViewClickListener(this, 2))
        binding.viewFavoriteAddAddressFavoriteInputBar.setOnClickListener(AddAddressViewClickListener(this, 3))
        binding.viewFavoriteAddressSubmitBtn.setOnClickListener(AddAddressViewClickListener(this, 4))
    }

    override fun unBind() {
        // Closing the dialogs before the binding is dropped means no dialog stays on screen once
        // the view is unbound.
        dialogHelper.dismissAll()
        binding = null
    }

    override fun setPresenter(presenter: FavoriteAddAddressPresenter) {
        this.presenter = presenter
    }

    fun showMapBoxCopyright() {
        binding?.viewFavoriteAddressMapboxCopyrightTv?.visible()
    }

    fun hideMapBoxCopyright() {
        binding?.viewFavoriteAddressMapboxCopyrightTv?.gone()
    }

    fun makePinSmall() {
        // Animates the pin's scale to PIN_SMALL_SCALE (0.8, so 80% of its size), and makePinNormal
        // animates it back to 1.
        binding?.viewFavoriteAddressPinMarker?.animate()?.scaleX(PIN_SMALL_SCALE)?.scaleY(PIN_SMALL_SCALE)?.start()
    }

    fun makePinNormal() {
        binding?.viewFavoriteAddressPinMarker?.animate()?.scaleX(1f)?.scaleY(1f)?.start()
    }

    fun setAddressInputBarText(address: String?) {
        binding?.viewFavoriteAddAddressFavoriteInputBar?.setText(address)
    }

    fun showLocationNotAvailableDialog(positive: View.OnClickListener?, negative: View.OnClickListener?) {
        // The dialog uses this view's context, so it opens in the window the view belongs to.
        dialogHelper.showNoLocationDialog(context, positive, negative)
    }

    fun showNoPermissionDialog(positive: View.OnClickListener?, negative: View.OnClickListener?) {
        dialogHelper.showNoPermissionDialog(context, positive, negative)
    }

    private companion object {
        const val PIN_SMALL_SCALE = 0.8f
    }
}
