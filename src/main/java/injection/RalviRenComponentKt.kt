package injection

import android.content.Context
import app.base.RalviRenProvider

/**
 * Throws ClassCastException unless the context is a RalviRenProvider holding a
 * MineTiaComponent (the Injector).
 */
fun Context.getRalviRenComponent() = ((this as RalviRenProvider).ralviRenComponent as Injector)
