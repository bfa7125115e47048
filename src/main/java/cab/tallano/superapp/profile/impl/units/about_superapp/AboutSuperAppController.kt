/*
 * Wires the about screen: supplies its layout id, a view binding inflated without attaching to the
 * parent, a new presenter and router on each build call, and AboutUsInteractor as the interactor
 * class.
 */
package cab.tallano.superapp.profile.impl.units.about_superapp

import android.view.LayoutInflater
import android.view.ViewGroup
import aboutus.AboutSuperAppPresenter
import aboutus.AboutSuperAppRouter
import aboutus.AboutUsInteractor
import app.drawable.LayoutRes
import app.galmelor.PassageDeclarer
import bindings.AboutSuperAppViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding

class AboutSuperAppController :
    BaseControllerWithBinding(),
    PassageDeclarer {

    override fun getLayout(): Int = LayoutRes.super_app_view_about_super_app

    override fun buildPresenter(): AboutSuperAppPresenter {
        return AboutSuperAppPresenter()
    }

    override fun buildRouter(): AboutSuperAppRouter {
        return AboutSuperAppRouter()
    }

    /**
     * PassageDeclarer's own declarePassage runs first, then the interactor's; a null interactor is
     * skipped, while a non-null one of another type makes the cast throw.
     */
    override fun declarePassage() {
        super<PassageDeclarer>.declarePassage()
        (interactor as AboutUsInteractor?)?.declarePassage()
    }

    override fun getBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): AboutSuperAppViewBinding {
        return AboutSuperAppViewBinding.inflate(layoutInflater, parent, false)
    }

    override fun getInteractorClass(): Class<AboutUsInteractor> {
        return AboutUsInteractor::class.java
    }
}
