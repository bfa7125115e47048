package aboutus

import app.galmelor.GalmelorPassage
import cab.tallano.report.crashlytics.CrashlyticsProviders

// kind 0 reports a failed version lookup, any other kind declares the received passages
internal class AboutUsHandler(
  private val kind: Int,
  private val interactor: AboutUsInteractor,
) : Function1<Any?, Unit> {
  /**
   * Kind 0 expects an Exception and any other kind expects an array of GalmelorPassage. Any other
   * input type throws ClassCastException.
   */
  override fun invoke(input: Any?) {
    when (kind) {
      0 -> {
        val e: Throwable = input as Exception
        e.printStackTrace()
        interactor.crashlytics.logNonFatalException(e, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
      }
      else -> {
        val r: Array<out GalmelorPassage> = input as Array<out GalmelorPassage>
        val galmelorList: Array<out GalmelorPassage> = r
        interactor.galmelorApi.declarePassage(*galmelorList)
      }
    }
  }
}
