/*
 * Hosts the flexi price screen in the base controller and can pad its dialog window below the
 * status bar, so top-anchored content such as the view's snackbar starts beneath it.
 */
package cab.tallano.cab.units.flexi

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.annotation.LayoutRes
import cab.tallano.arch.protocol.BaseControllerWithBinding
import app.ui.binding2.FlexiPriceViewBinding
import app.ui.extensions.DeviceUtils
import flexi.price.FlexiPriceInteractor
import flexi.price.FlexiPricePresenter
import flexi.price.FlexiPriceRouter
import resources.LayoutIds

class FlexiPriceController : BaseControllerWithBinding() {
    override fun buildPresenter() = FlexiPricePresenter()
    override fun buildRouter() = FlexiPriceRouter()

    override fun getInteractorClass() = FlexiPriceInteractor::class.java

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FlexiPriceViewBinding.inflate(inflater, container, false)

    @LayoutRes
    final override fun getLayout() = LayoutIds.view_flexi_price

    fun applyTopPaddingToShowSnackBarInCorrectYPosition() {
        // Returns without change when there is no dialog or window yet.
        val view = dialog?.window?.decorView ?: return
        // API 30 and later read the status bar inset, and older versions the system window top
        // inset; if the window insets are unavailable, either branch yields null and the height
        // comes from DeviceUtils.
        val statusBarInsetTopPadding = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> view.rootWindowInsets?.getInsets(WindowInsets.Type.statusBars())?.top

            else -> @Suppress("DEPRECATION") view.rootWindowInsets?.systemWindowInsetTop
        } ?: DeviceUtils.getStatusBarHeight(view)
        view.setPadding(0, statusBarInsetTopPadding, 0, 0)
    }
}
