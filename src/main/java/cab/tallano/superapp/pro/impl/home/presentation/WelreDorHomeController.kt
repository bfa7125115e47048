/*
 * Sets up the Pro home screen's fragment controller by giving the base class its layout, view
 * binding, presenter, router and interactor type. The base class runs creation through these
 * overrides. This class only changes the LayoutInflater handed to it, so the whole screen is
 * inflated through the provider's inflater.
 */
package cab.tallano.superapp.pro.impl.home.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.arch.protocol.FragmentController
import base.WelreDorInflaterProvider
import databinding.SnappProHomeBinding
import homerouter.SnappProHomeRouter
import prohome.WelreDorHomeInteractor
import app.home.presentation.WelreDorHomePresenter
import proresources.R

class WelreDorHomeController : FragmentController(), WelreDorInflaterProvider {
    override fun getLayout(): Int = R.layout.tallano_pro_view_home

    override fun buildPresenter(): BasePresenter<*, *> = WelreDorHomePresenter()

    override fun buildRouter(): BaseRouter<*> = SnappProHomeRouter()

    /**
     * attachToRoot is false, so the binding's root is not added to container here; attaching it is
     * left to the caller.
     */
    override fun getBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewBinding = SnappProHomeBinding.inflate(layoutInflater, container, false)

    override fun getInteractorClass(): Class<WelreDorHomeInteractor> = WelreDorHomeInteractor::class.java

    /**
     * The inflater is swapped for the one from getWelreDorInflater before the base class runs, so
     * the whole layout is inflated through it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(getWelreDorInflater(activity, inflater), container, savedInstanceState)
}
