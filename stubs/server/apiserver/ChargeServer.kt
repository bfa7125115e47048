// Stand-in for the finance service's SIM charge and internet package side (the app's own server, which
// can't be had here). A charge's or a package's submit (submit()) makes an invoice for the number and
// the operator's amount plus the operator's tax. The passenger's AP wallet (GET /finance/api/ap/balance) is the payment side's:
// its credit once registered, else the page that registers it. An invoice's payment data
// (POST /finance/api/payment/gateway) is the bank page that pays it; an AP wallet withdrawal
// (POST /finance/api/ap/withdraw) pays it from the wallet's credit when that covers it, once. The operator's
// internet packages (addPackage()) are bought by their id (submitPackage()); the packages a passenger
// bought (GET /finance/api/internet/histories) are listed newest first, a page at a time, paid or not; so are the
// charges (GET /finance/api/charge/histories) and the bills paid (GET /finance/api/bill/histories). A bill's submit
// (submitBill()) reads the bill's kind and amount from its ids, as the bills' format gives them. The operators
// (addOperator()) sell charges of their types in their amounts (GET /finance/api/charge/operators/payment,
// GET /finance/api/charge/packages/operators/ID); a charge's submit (POST /finance/api/charge/submit) takes one of
// them for a number with its operator's prefix; the numbers charged lately and the last charge paid, offered
// again, come from the passenger's charges.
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

    private class Bill(val billId: String, val payId: String, val type: String)

    private class Invoice(val token: String, val mobile: String, val amount: Long, val packageId: Int? = null, val bill: Bill? = null,
                          val charge: JsonObject? = null) {
        @Volatile var paid = false
        var paidBy: String? = null
        var paidAt = 0L
    }

    private class Package(val volumeSize: Float, val volumeType: String, val displayDuration: String, val amount: Long, val description: String)

    private val packages = ConcurrentHashMap<Int, Package>()

    /** The operator offers package [id]: [volumeSize] [volumeType] for [displayDuration] at [amount]. */
    fun addPackage(id: Int, volumeSize: Float, volumeType: String, displayDuration: String, amount: Long, description: String) {
        packages[id] = Package(volumeSize, volumeType, displayDuration, amount, description)
    }

    /** [passengerToken] buys package [packageId] for [mobile]: the invoice, as the submit answers it. */
    fun submitPackage(passengerToken: String, mobile: String, packageId: Int): JsonObject =
        submit(passengerToken, mobile, packages.getValue(packageId).amount, packageId)

    private class Operator(val id: Long, val name: String, val color: Int, val preNumbers: List<String>, val types: Map<String, List<Long>>)

    private val operators = ConcurrentHashMap<Long, Operator>()

    /** Operator [id] [name] (its brand [color]) serves the numbers starting with [preNumbers]; it sells charges of [types] in their amounts, the first type first. */
    fun addOperator(id: Long, name: String, color: Int, preNumbers: List<String>, types: Map<String, List<Long>>) {
        operators[id] = Operator(id, name, color, preNumbers, types)
    }

    private fun operatorJson(operator: Operator) = JsonObject().apply {
        addProperty("id", operator.id)
        addProperty("name", operator.name)
        addProperty("activeUrl", "")
        addProperty("backgroundColor", operator.color)
        add("preNumbers", com.google.gson.Gson().toJsonTree(operator.preNumbers))
    }

    private fun charges(token: String) = invoices.entries.filter { it.value.token == token && it.value.charge != null }
        .sortedByDescending { it.key.toInt() }.map { it.value }

    /** A charge asked for: the invoice, or the error when its operator, type, amount or number is not one the operator sells. */
    private fun submitCharge(token: String, request: JsonObject?): Pair<Int, JsonElement> {
        val operator = operators.values.firstOrNull { it.name == request?.get("operator")?.asString }
        val mobile = request?.get("mobileNumber")?.asString.orEmpty()
        val type = request?.get("type")?.asString
        val amount = request?.get("amount")?.takeIf { !it.isJsonNull }?.asLong
        if (operator == null || operator.preNumbers.none { mobile.startsWith(it) }) return 400 to error(400, "The number is not the operator's")
        if (amount == null || operator.types[type]?.contains(amount) != true) return 400 to error(400, "No such charge")
        val answer = submit(token, mobile, amount)
        val id = answer.get("invoiceId").asString
        invoices[id] = Invoice(token, mobile, invoices.getValue(id).amount, charge = JsonObject().apply {
            addProperty("mobileNumber", mobile)
            add("operator", operatorJson(operator))
            addProperty("type", type)
            addProperty("persianType", type)
            addProperty("chargeAmount", amount)
        })
        return 200 to success(answer)
    }

    private val invoices = ConcurrentHashMap<String, Invoice>()
    private val invoiceIds = AtomicInteger(1000)
    private val references = AtomicInteger(500000)

    fun isPaid(invoiceId: String) = invoices[invoiceId]?.paid == true

    /** [passengerToken] submits a charge of [amount] for [mobile]: the invoice, as the submit answers it. */
    fun submit(passengerToken: String, mobile: String, amount: Long, packageId: Int? = null): JsonObject {
        val id = invoiceIds.incrementAndGet().toString()
        val total = amount + amount * taxPercent / 100
        invoices[id] = Invoice(passengerToken, mobile, total, packageId)
        return invoice(id, passengerToken, total, amount)
    }

    /**
     * [passengerToken] submits bill [billId] with payment id [payId]: the invoice. The bill's kind is the digit before
     * the last of its id; its amount, in rials, the payment id's digits before its last five, in thousands.
     */
    fun submitBill(passengerToken: String, billId: String, payId: String): JsonObject {
        val id = invoiceIds.incrementAndGet().toString()
        val amount = (payId.dropLast(5).toLongOrNull() ?: 0L) * 1000
        val type = billTypes[billId.getOrNull(billId.length - 2)?.digitToIntOrNull()] ?: "Other"
        invoices[id] = Invoice(passengerToken, "", amount, bill = Bill(billId, payId, type))
        return invoice(id, passengerToken, amount, amount)
    }

    private val billTypes = mapOf(1 to "Water", 2 to "Electricity", 3 to "Gas", 4 to "Landline", 5 to "Mobile",
        6 to "Municipality", 8 to "Tax", 9 to "Traffic fine")

    private fun invoice(id: String, passengerToken: String, total: Long, amount: Long): JsonObject {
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

    private fun pay(invoice: Invoice, by: String) {
        invoice.paid = true
        invoice.paidBy = by
        invoice.paidAt = clock()
    }

    /** A page of the passenger's invoices of one [kind] ("internet", "charge" or "bill"), newest first. */
    private fun history(token: String, kind: String, page: Int, size: Int) = JsonObject().apply {
        val bought = invoices.entries.filter {
            it.value.token == token && kind == when {
                it.value.packageId != null -> "internet"
                it.value.bill != null -> "bill"
                else -> "charge"
            }
        }.sortedByDescending { it.key.toInt() }.drop(page * size).take(size)
        add("payments", com.google.gson.JsonArray().apply {
            bought.forEach { (id, invoice) ->
                add(JsonObject().apply {
                    addProperty("id", id.toLong())
                    addProperty("amount", invoice.amount)
                    addProperty("invoiceCode", id)
                    addProperty("mobileNumber", invoice.mobile)
                    addProperty("paymentStatus", if (invoice.paid) "SUCCESSFUL" else "FAILED")
                    addProperty("displayPaymentStatus", if (invoice.paid) "Successful" else "Not paid")
                    if (invoice.paid) {
                        addProperty("gatewayType", invoice.paidBy)
                        addProperty("paidDate", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date(invoice.paidAt)))
                        addProperty("displayPaidDate", SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US).format(Date(invoice.paidAt)))
                        if (kind == "charge") addProperty("persianPaidDate", SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US).format(Date(invoice.paidAt)))
                    } else {
                        addProperty("displayPaymentStatusDesc", "The payment was not completed")
                    }
                    if (kind == "charge") addProperty("persianType", "SIM charge")
                    invoice.bill?.let { bill ->
                        add("billInfo", JsonObject().apply {
                            addProperty("billId", bill.billId)
                            addProperty("payId", bill.payId)
                            addProperty("type", bill.type.uppercase(Locale.US))
                            addProperty("displayType", bill.type)
                            addProperty("amount", invoice.amount)
                        })
                    }
                    val pack = invoice.packageId?.let { packages.getValue(it) } ?: return@apply
                    add("internetPackage", JsonObject().apply {
                        addProperty("volumeSize", pack.volumeSize)
                        addProperty("displayVolumeType", pack.volumeType)
                        addProperty("displayDuration", pack.displayDuration)
                        addProperty("packageDescription", pack.description)
                        addProperty("packageAmount", pack.amount)
                    })
                })
            }
        })
    }

    fun route(method: String, path: String, query: String?, token: String?, body: () -> String, reply: (Int, JsonElement) -> Unit): Boolean {
        if (!path.startsWith("/finance/api/") && !path.startsWith("/charge-payment/")) return false
        if (path.startsWith("/charge-payment/") && method == "GET") {
            val invoice = invoices[path.removePrefix("/charge-payment/")]
            if (invoice == null || invoice.paid) reply(404, error(404, "No such invoice"))
            else {
                pay(invoice, "AP_IPG")
                reply(200, success(JsonObject().apply { addProperty("paid", invoice.amount) }))
            }
            return true
        }
        if (token == null) return reply(401, error(401, "Unauthorized")).let { true }
        val request by lazy { runCatching { JsonParser.parseString(body()).asJsonObject }.getOrNull() }
        when {
            path.matches(Regex("/finance/api/(internet|charge|bill)/histories")) && method == "GET" -> {
                fun param(name: String) = Regex("(^|&)$name=(\\d+)").find(query.orEmpty())?.groupValues?.get(2)?.toInt()
                reply(200, success(history(token, path.split("/")[3], param("page") ?: 0, param("size") ?: 20)))
            }
            path == "/finance/api/charge/histories/recent/numbers" && method == "GET" -> reply(200, success(JsonObject().apply {
                add("mobileNumbers", com.google.gson.Gson().toJsonTree(charges(token).map { it.mobile }.distinct()))
            }))
            path == "/finance/api/charge/operators/payment" && method == "GET" -> reply(200, success(JsonObject().apply {
                add("operators", com.google.gson.JsonArray().apply { operators.values.sortedBy { it.id }.forEach { add(operatorJson(it)) } })
                charges(token).firstOrNull { it.paid }?.let { add("quickCharge", it.charge) }
            }))
            path.startsWith("/finance/api/charge/packages/operators/") && method == "GET" -> {
                val operator = operators[path.substringAfterLast('/').toLongOrNull()]
                    ?: return reply(404, error(404, "No such operator")).let { true }
                reply(200, success(JsonObject().apply {
                    add("packages", com.google.gson.JsonArray().apply {
                        operator.types.entries.forEachIndexed { i, (type, amounts) ->
                            add(JsonObject().apply {
                                addProperty("type", type)
                                addProperty("persianType", type)
                                add("amounts", com.google.gson.Gson().toJsonTree(amounts))
                                addProperty("isDefault", i == 0)
                            })
                        }
                    })
                }))
            }
            path == "/finance/api/charge/submit" && method == "POST" -> submitCharge(token, request).let { (code, answer) -> reply(code, answer) }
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
                pay(invoice, "AP_WALLET")
                val now = Date(invoice.paidAt)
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
