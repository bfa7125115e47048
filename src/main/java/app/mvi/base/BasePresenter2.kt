/*
 * Base presenter that, once built, observes its bottom sheet's lifecycle and gives the sheet its
 * interactor when the sheet is created. The lifecycle overrides only forward to the parent and are
 * final, so subclasses can't change them.
 */
package app.mvi.base

import androidx.lifecycle.LifecycleOwner
import app.arch.protocol.ProviderHolder
import app.banning.contract.BaseController2
import app.banning.contract.BaseNavRouter
import app.injection3.ScreenInjector

abstract class BasePresenter2<
  BFC : BasePresenter2<BFC, BFR, BFI, BFV>,
  BFR : BaseNavRouter<BFR, BFI>,
  BFI : BaseMviViewModel<BFI, BFR>,
  BFV : BaseBottomSheet<BFV, BFI>,
  >(
  dependencyProvider: ProviderHolder
) : BaseController2<BFC, BFR, BFI, BFV>(dependencyProvider) {

  final override fun build() {
    super.build()
    // No extra component classes are registered for injection here.
    emptyList<Class<*>>().takeIf { it.isEmpty() }?.forEach { componentClass ->
      (dependencyProvider?.diComponentProvider()?.getDIComponent(componentClass) as? ScreenInjector)?.inject(ui)
    }
    // Registering here is what makes the callbacks below run; a registration made after the sheet
    // has started still receives the events up to its current state.
    ui.lifecycle.addObserver(this)
  }

  final override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)
    // This is the point where the sheet's interactor field becomes non-null.
    ui._interactor = interactor
  }

  final override fun onDestroy(owner: LifecycleOwner) {
    super.onDestroy(owner)
  }

  final override fun onPause(owner: LifecycleOwner) {
    super.onPause(owner)
  }

  final override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
  }

  final override fun onStart(owner: LifecycleOwner) {
    super.onStart(owner)
  }

  final override fun onStop(owner: LifecycleOwner) {
    super.onStop(owner)
  }

  final override fun uiContent(): BFV = super.uiContent()
}
