/*
 * Plugs the support help screen into the arch framework. It supplies a new SupportHelpPresenter, a
 * SupportHelpRouter built on getOvertheMapNavigationController, SupportHelpInteractor as the
 * interactor class, and the view as both an inflated binding and a layout id.
 */
package support.help

import app.resources21.LayoutIds
import app.support.viewbinding.SupportHelpBinding
import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter

internal class SupportHelpController : BaseControllerWithBinding() {
  override fun buildPresenter(): BasePresenter<*, *> {
    return SupportHelpPresenter()
  }

  override fun buildRouter(): BaseRouter<*> {
    return SupportHelpRouter(this.getOvertheMapNavigationController())
  }

  /**
   * Passing false means group is used only for layout params and the view is not attached here.
   */
  override fun getBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
    return SupportHelpBinding.inflate(inflater, group, false)
  }

  override fun getInteractorClass(): Class<SupportHelpInteractor> {
    return SupportHelpInteractor::class.java
  }

  final override fun getLayout(): Int {
    return LayoutIds.view_support_help
  }
}
