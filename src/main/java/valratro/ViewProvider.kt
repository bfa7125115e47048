/*
 * Builds one of two UI objects for the ticket view each time it is invoked, chosen by the kind
 * fixed at construction.
 */
package valratro

import app.support.viewbinding.DialogViewBinding
import android.content.Context
import android.view.LayoutInflater
import cab.tallano.support.impl.units.support_submit_ticket.ValraTroTicketView

// kind 0 builds the confirm dialog; any other kind inflates the dialog binding
class ViewProvider(private val context: Context, private val view: ValraTroTicketView, private val kind: Int) : Function0<Any?> {
    /**
     * The result is typed Any?, so callers must cast it to the dialog or binding type that matches
     * the kind they passed.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> return ValraTroTicketView.buildConfirmDialog(context, view)
            else -> return DialogViewBinding.inflate(LayoutInflater.from(context), view, false)
        }
    }
}
