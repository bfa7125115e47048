// Stand-in for the finance service's SIM charge and internet package side (the app's own server, which
// can't be had here). A charge's or a package's submit (submit()) makes an invoice for the number and
// the operator's amount plus the operator's tax. The passenger's AP wallet (GET /finance/api/ap/balance) is the payment side's:
// its credit once registered, else the page that registers it. An invoice's payment data
// (POST /finance/api/payment/gateway) is the bank page that pays it; an AP wallet withdrawal
// (POST /finance/api/ap/withdraw) pays it from the wallet's credit when that covers it, once.
package apiserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class ChargeServer(private val address: () -> String, private val clock: () -> Long, private val payments: PaymentServer) {

    /** The operator's tax on a charge, in percent. */
    @Volatile
    var taxPercent: Long = 9

    private class Invoice(val token: String, val mobile: String, val amount: Long, var paid: Boolean = false)

    private val invoices = ConcurrentHashMap<String, Invoice>()
    private val invoiceIds = AtomicInteger(1000)
    private val references = AtomicInteger(500000)

    fun isPaid(invoiceId: String) = invoices[invoiceId]?.paid == true

    /** [passengerToken] submits a charge of [amount] for [mobile]: the invoice, as the submit answers it. */
    fun submit(passengerToken: String, mobile: String, amount: Long): JsonObject {
        val id = invoiceIds.incrementAndGet().toString()
        val total = amount + amount * taxPercent / 100
        invoices[id] = Invoice(passengerToken, mobile, total)
        val ap = payments.apWallet(passengerToken)
        return JsonObject().apply {
            addProperty("invoiceId", id)
            addProperty("amount", total)
            addProperty("actualAmount", amount)
            addProperty("packageAmount", amount)
            addProperty("url", "${address()}charge-payment/$id")
            addProperty("description", "Including $taxPercent% tax")
            addProperty("loyaltyEarningPoint", -1)
            add("walletBalance", balance(passengerToken, ap))
        }
    }

    private fun balance(token: String, ap: Long?) = JsonObject().apply {
        addProperty("authorize", ap != null)
        addProperty("balanceAmount", ap ?: 0L)
        if (ap == null) addProperty("authorizationUrl", payments.apRegistrationPage(token))
    }

    fun route(method: String, path: String, token: String?, body: () -> String, reply: (Int, JsonElement) -> Unit): Boolean {
        if (!path.startsWith("/finance/api/") && !path.startsWith("/charge-payment/")) return false
        if (path.startsWith("/charge-payment/") && method == "GET") {
            val invoice = invoices[path.removePrefix("/charge-payment/")]
            if (invoice == null || invoice.paid) reply(404, error(404, "No such invoice"))
            else {
                invoice.paid = true
                reply(200, success(JsonObject().apply { addProperty("paid", invoice.amount) }))
            }
            return true
        }
        if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
        val request by lazy { runCatching { JsonParser.parseString(body()).asJsonObject }.getOrNull() }
        when {
            path == "/finance/api/ap/balance" && method == "GET" ->
                reply(200, success(balance(token, payments.apWallet(token))))
            path == "/finance/api/payment/gateway" && method == "POST" -> {
                val id = request?.get("invoiceId")?.asString
                val invoice = id?.let { invoices[it] }?.takeIf { it.token == token && !it.paid }
                    ?: return reply(400, error(400, "No such invoice")).let { true }
                reply(200, success(JsonObject().apply {
                    addProperty("url", "${address()}charge-payment/$id")
                    addProperty("loyaltyEarningPoint", -1)
                }))
            }
            path == "/finance/api/ap/withdraw" && method == "POST" -> {
                val id = request?.get("invoiceId")?.asString
                val invoice = id?.let { invoices[it] }?.takeIf { it.token == token && !it.paid }
                    ?: return reply(400, error(400, "No such invoice")).let { true }
                if (!payments.withdrawAp(token, invoice.amount)) return reply(400, error(400, "Not enough AP wallet credit")).let { true }
                invoice.paid = true
                val now = Date(clock())
                reply(200, success(JsonObject().apply {
                    addProperty("amount", invoice.amount)
                    addProperty("balance", payments.apWallet(token) ?: 0L)
                    addProperty("rrn", references.incrementAndGet().toString())
                    addProperty("transactionDate", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(now))
                    addProperty("transactionDisplayDate", SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US).format(now))
                }))
            }
            else -> return false
        }
        return true
    }
}
