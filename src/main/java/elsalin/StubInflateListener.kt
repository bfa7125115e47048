/*
 * Sets up views inflated from ViewStubs for several screens. On inflation, the integer kind picks
 * one branch. That branch binds the layout, attaches a retry or CTA click listener built around
 * target, or loads an illustration. Target must have the exact type its branch casts to; otherwise
 * onInflate throws ClassCastException.
 */
package elsalin

import android.view.View
import android.view.ViewStub
import cab.snapp.cab.units.ride_rating.RideRatingView
import cab.tallano.fintech.units.debts.DebtsView
import cab.tallano.fintech.units.debts.debt_payment.DebtsPaymentView
import cab.snapp.fintech.units.tallano_pro_payment.WelreDorPaymentView
import cab.snapp.fintech.units.tipping.TippingView
import cab.tallano.superapp.club.impl.units.search.ClubSearchView
import com.google.android.material.button.MaterialButton
import debtpaymentui.DebtsPaymentRetryClickListener
import debtsui.DebtsClickListener
import fintech.R
import illustrationloader.loadIllustration
import illustrationmodel.IllustrationResource
import probinding.ProServerErrorBinding
import probinding.ElsaLinStubBinding
import procontent.SnappProServerErrorCtaClickListener
import procontent.SnappProServerErrorHost
import propaymentui.WelreDorPaymentClickListener
import rideratingui.RideRatingClickListener
import servererror.ServerErrorCtaClickListener
import servererror.ServerErrorHost
import superappbinding.ClubSearchEmptyListBinding
import superappbinding.ServerErrorBinding
import themes.ThemedContextWrapper
import tippingui.TippingClickListener
import uikit.ColorUtils

/**
 * [ViewStub.OnInflateListener] shared by several screens.
 * [kind] selects which inflation branch runs and [target] is the view or owner that branch works on.
 */
class StubInflateListener(private val target: Any, private val kind: Int) : ViewStub.OnInflateListener {

    /**
     * Stores the illustration as target with kind 4. The view argument is not kept.
     */
    constructor(view: ClubSearchView, illustration: IllustrationResource) : this(illustration, 4)

    /**
     * Retry branches look up the button with a safe call, so a layout without that id gets no
     * listener and raises no error. The stub parameter is not used.
     */
    override fun onInflate(view: ViewStub?, inflated: View) {
        when (kind) {
            // Kind 0 only binds the layout, and the binding result is discarded.
            0 -> ElsaLinStubBinding.bind(inflated)
            1 -> inflated.findViewById<MaterialButton>(R.id.retry)?.setOnClickListener(DebtsClickListener(target as DebtsView, 2))
            2 -> inflated.findViewById<MaterialButton>(R.id.retry)?.setOnClickListener(DebtsPaymentRetryClickListener(target as DebtsPaymentView, 2))
            // Kind 3 also recolours the retry button. Its colour is colorPrimary resolved through
            // a context themed with Theme_Passenger_Pro, so it follows that theme rather than the
            // host's theme.
            3 -> inflated.findViewById<MaterialButton>(R.id.retry)?.let { button ->
                button.setOnClickListener(WelreDorPaymentClickListener(target as WelreDorPaymentView, 0))
                val materialButton = button
                materialButton.setBackgroundColor(
                    ColorUtils.getColorFromAttribute(
                        ThemedContextWrapper(materialButton.context, R.style.Theme_Passenger_Pro),
                        R.attr.colorPrimary,
                    ),
                )
            }
            // Kind 4 loads the illustration stored as target into the empty-list image.
            4 -> ClubSearchEmptyListBinding.bind(inflated)?.ivSearchEmptyListIllus?.loadIllustration(target as IllustrationResource)
            5 -> inflated.findViewById<MaterialButton>(R.id.retry)?.setOnClickListener(TippingClickListener(target as TippingView, 0))
            // Kinds 6 and 7 store the binding on the host before attaching the CTA listener. This
            // lets the host reach the inflated error views afterwards.
            6 -> ServerErrorBinding.bind(inflated).run {
                val host = target as ServerErrorHost
                host.serverErrorBinding = this
                host.serverErrorBinding?.btnServerErrorCta?.setOnClickListener(ServerErrorCtaClickListener(host, 0))
            }
            7 -> ProServerErrorBinding.bind(inflated).run {
                val host = target as SnappProServerErrorHost
                host.serverErrorBinding = this
                host.serverErrorBinding?.btnServerErrorCta?.setOnClickListener(SnappProServerErrorCtaClickListener(host, 0))
            }
            else -> inflated.findViewById<MaterialButton>(ridecore.R.id.retry)
                ?.setOnClickListener(RideRatingClickListener(target as RideRatingView, 1))
        }
    }
}
