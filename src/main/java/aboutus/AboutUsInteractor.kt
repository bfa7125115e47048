/*
 * Gets the "superapp_aboutus" passages and hands them to galmelorApi, and on creation injects its
 * fields from the activity's profile component before reading the app version for the presenter.
 * declarePassage reads passageCreator, so it depends on that injection having run in
 * onUnitCreated.
 */
package aboutus

import app.galmelor.GalmelorInitializer
import app.galmelor.PassageRepository
import app.ui.extensions.getVersionNameFromPackageManager
import crashlytics.CrashlyticsLogger
import di.component.getProfileComponent
import cab.tallano.arch.protocol.BaseInteractor
import javax.inject.Inject

class AboutUsInteractor : BaseInteractor<AboutSuperAppRouter, AboutSuperAppPresenter>() {
  @Inject
  lateinit var crashlytics: CrashlyticsLogger

  @Inject
  lateinit var galmelorApi: GalmelorInitializer

  @Inject
  lateinit var passageCreator: PassageRepository

  fun declarePassage() {
    val passages = passageCreator.allPassagesOf("superapp_aboutus")
    val clickHandler = AboutUsHandler(1, this)

    this.addDisposable(passages.subscribe { clickHandler(it) })
  }

  fun onBackPressed() {
    if (this.activity != null) {
      this.activity!!.onBackPressed()
    }
  }

  override fun onUnitCreated() {
    super.onUnitCreated()
    if (this.activity != null) {
      if (this.activity != null) {
        val profileComponent = activity!!.getProfileComponent()
        if (profileComponent != null) {
          profileComponent.inject(this)
        }
      }
      // Kind 0 prints a failed version lookup and logs it to Crashlytics as non-fatal.
      val verisonHandler =  AboutUsHandler(0, this)
      val verison = this.activity!!.getVersionNameFromPackageManager(verisonHandler)
      if (this.presenter != null) {
        this.presenter!!.setVersion(verison)
      }
    }
  }

  companion object {

  }
}
