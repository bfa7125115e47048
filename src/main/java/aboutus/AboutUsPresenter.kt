package aboutus

import aboutus2.AboutUsInteractor
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.cab.side.units.about_us.AboutUsView

/** The side about-us screen's presenter, written from its interactor's and view's calls. */
class AboutUsPresenter : BasePresenter<AboutUsView, AboutUsInteractor>() {

    /** The text has come (or the fetch ended): the loading gives way to the content. */
    fun setAboutUsContent(content: String) {
        view?.hideLoading()
        view?.setAboutUsContent(content)
        view?.showAboutUsContainer()
    }

    fun setVersion(version: String?) {
        view?.setVersionName(version)
    }

    fun onBackClick() {
        interactor?.finish()
    }

    fun onTermsClick() {
        interactor?.openTermsAndConditionLink()
    }
}
