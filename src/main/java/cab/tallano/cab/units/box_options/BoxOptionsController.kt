/*
 * Plugs the box options screen into the shared binding-based controller: it hands the base a new
 * presenter and router, the interactor class rather than an instance, and a binding inflated
 * without attaching to the container, and reports back as handled.
 */
package cab.tallano.cab.units.box_options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.boxoptions.BoxOptionsController as BoxOptionsInteractor
import app.boxoptions.BoxOptionsRouter
import cab.tallano.arch.protocol.BaseControllerWithBinding
import app.ui.binding2.ViewBoxOptionsBinding
import resources.LayoutIds

class BoxOptionsController : BaseControllerWithBinding() {

    override fun buildPresenter() = BoxOptionsPresenter()
    override fun buildRouter() = BoxOptionsRouter()
    override fun getInteractorClass() = BoxOptionsInteractor::class.java
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ViewBoxOptionsBinding.inflate(inflater, container, false)
    override fun handleBack() = true
    @LayoutRes
    override fun getLayout() = LayoutIds.view_box_options
}
