package sos2

import android.content.Context
import app.sos.model.SosComponentProvider as SOSComponentProvider
import ralvavia.TalviViaRalvaViaInteractor

/** The SOS screens' component: their interactors are injected through it. */
interface SosComponent {
    fun inject(talviViaRalvaViaInteractor: TalviViaRalvaViaInteractor)
}

/**
 * Throws ClassCastException unless the application implements SOSComponentProvider and returns a
 * SosComponent.
 */
fun Context.getSosComponent() = (applicationContext as SOSComponentProvider).sosComponent() as SosComponent
