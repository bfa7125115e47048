// Stand-in for the banks' payment gateways, part of the replacement API server: a merchant's server (the flights', the
// hotels') opens an invoice's payment page at a bank, and the page, opened in the phone's browser, takes the payment and
// sends the browser on to the link that the merchant gives back for the payment's result (the app's link for it).
package apiserver

import com.google.gson.JsonObject
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap

class GatewayServer {

    /** Each invoice's payment opened at a bank, by bank and invoice id: it takes the payment and answers the link to go on to. */
    private val payments = ConcurrentHashMap<Pair<String, String>, () -> String>()

    /**
     * The merchant at [host] opens [invoiceId]'s payment at [bank]; [pay] takes it when the page is opened and answers
     * the merchant's return link (its success link, or its error link for a payment that fails). The page's address.
     */
    fun open(host: String?, bank: String, invoiceId: String, pay: () -> String): String {
        payments[bank to invoiceId] = pay
        return "http://$host/gateways/$bank/pay?invoiceId=$invoiceId"
    }

    /** The payment page (GET /gateways/BANK/pay?invoiceId=ID): the browser is sent on to the return link; false for another path. */
    fun route(method: String, path: String, query: String?, redirect: (String) -> Unit, reply: (Int, JsonObject) -> Unit): Boolean {
        val bank = Regex("/gateways/([^/]+)/pay").matchEntire(path)?.groupValues?.get(1) ?: return false
        if (method != "GET") return true.also { reply(405, error(405, "Not allowed")) }
        val invoiceId = query.orEmpty().split("&").firstOrNull { it.startsWith("invoiceId=") }
            ?.let { URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val pay = invoiceId?.let { payments.remove(bank to it) } ?: return true.also { reply(404, error(404, "No payment for this invoice")) }
        redirect(pay())
        return true
    }
}
