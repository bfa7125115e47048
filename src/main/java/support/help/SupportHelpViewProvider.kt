/*
 * A no-argument function that builds an object for the support help view. An arm of 0 gives the
 * call-center dialog, and any other value inflates the help layout.
 */
package support.help

import android.content.Context
import android.view.LayoutInflater
import app.support.viewbinding.SupportHelpBinding
import cab.tallano.support.impl.units.support_help.SupportHelpView

internal class SupportHelpViewProvider(
    private val context: Context,
    private val view: SupportHelpView,
    private val arm: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (arm) {
            0 -> SupportHelpView.createCallCenterDialog(context, view)
            else -> SupportHelpBinding.inflate(
                LayoutInflater.from(context),
                view,
                false
            )
        }
    }
}
