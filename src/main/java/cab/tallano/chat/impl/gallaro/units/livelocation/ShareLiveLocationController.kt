/*
 * Builds the live-location sharing screen for the base controller. It names
 * ShareLiveLocationInteractor, creates a ShareLiveLocationPresenter and a GallaRoChatRouter, and
 * inflates ShareLiveLocationBinding for the view_share_live_location layout.
 */
package cab.tallano.chat.impl.gallaro.units.livelocation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import chatres.R
import app.ui.binding.ShareLiveLocationBinding
import app.gallaro.chat.ShareLiveLocationInteractor
import app.gallaro.chat.ShareLiveLocationPresenter
import app.gallaro.chat.GallaRoChatRouter

class ShareLiveLocationController : BaseControllerWithBinding() {
    override fun getInteractorClass(): Class<ShareLiveLocationInteractor> = ShareLiveLocationInteractor::class.java
    override fun getLayout(): Int = R.layout.view_share_live_location

    override fun buildPresenter(): BasePresenter<*, *>? = ShareLiveLocationPresenter()

    override fun buildRouter(): BaseRouter<*>? = GallaRoChatRouter()

    /**
     * The root is returned unattached, because attachToParent is false.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = ShareLiveLocationBinding.inflate(inflater, container, false)
}
