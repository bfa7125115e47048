// Stand-in for the finance service's SIM charge and internet package side (the app's own server, which
// can't be had here). A charge's or a package's submit (submit()) makes an invoice for the number and
// the operator's amount plus the operator's tax. The passenger's AP wallet (GET /finance/api/ap/balance) is the payment side's:
// its credit once registered, else the page that registers it. An invoice's payment data
// (POST /finance/api/payment/gateway) is the bank page that pays it; an AP wallet withdrawal
// (POST /finance/api/ap/withdraw) pays it from the wallet's credit when that covers it, once. The operator's
// internet packages (addPackage()), each for an operator's SIM type, of a duration and a type (addPackageType()), are
// listed for a number's operator and SIM type (GET /finance/api/internet/packages, with their durations and types,
// .../durations and .../types, narrowed to one duration or type and sorted by price or volume), and bought by their
// id (submitPackage(), POST /finance/api/internet/submit); the operators (GET /finance/api/internet/operators) come
// with their SIM types and the passenger's last package paid, offered again; the packages a passenger
// bought (GET /finance/api/internet/histories) are listed newest first, a page at a time, paid or not; so are the
// charges (GET /finance/api/charge/histories) and the bills paid (GET /finance/api/bill/histories). A bill's info
// (POST /finance/api/bill/info) and submit (submitBill(), POST /finance/api/bill/submit) read the bill's kind and amount
// from its ids, as the bills' format gives them; a bill already paid, or ids that give no amount, are refused. The operators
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

    private class Package(val volumeSize: Float, val volumeType: String, val displayDuration: String, val amount: Long, val description: String,
                          val operator: String, val simType: String, val type: Int)

    private val packages = ConcurrentHashMap<Int, Package>()

    /** [operator] offers package [id] for its [simType] SIMs: [volumeSize] [volumeType] for [displayDuration] at [amount], of package type [type]. */
    fun addPackage(id: Int, volumeSize: Float, volumeType: String, displayDuration: String, amount: Long, description: String,
                   operator: String = "", simType: String = "", type: Int = 0) {
        packages[id] = Package(volumeSize, volumeType, displayDuration, amount, description, operator, simType, type)
    }

    private val packageTypes = ConcurrentHashMap<Int, String>()

    /** Packages of [type] are shown as [name]. */
    fun addPackageType(type: Int, name: String) {
        packageTypes[type] = name
    }

    private val sorts = listOf("price" to "Cheapest first", "volume" to "Largest first")

    private fun packageJson(id: Int, pack: Package) = JsonObject().apply {
        addProperty("packageId", id)
        addProperty("volumeSize", pack.volumeSize)
        addProperty("volumeType", pack.volumeType)
        addProperty("displayVolumeType", pack.volumeType)
        addProperty("duration", pack.displayDuration)
        addProperty("displayDuration", pack.displayDuration)
        addProperty("packageAmount", pack.amount)
        addProperty("packageDescription", pack.description)
        addProperty("paymentDescription", "Plus $taxPercent% tax")
    }

    /** The packages of [query]'s operator and SIM type (and its duration and type, when given), in its sort's order. */
    private fun packagesFor(query: Map<String, String>) = packages.entries.filter {
        it.value.operator == query["operator"] && it.value.simType == query["sim-type"]
    }

    private fun internetPackages(query: Map<String, String>) = JsonObject().apply {
        val sort = sorts.firstOrNull { it.first == query["sort"] } ?: sorts[0]
        val listed = packagesFor(query).filter { (_, pack) ->
            (query["duration"] == null || pack.displayDuration == query["duration"]) && (query["type"] == null || pack.type.toString() == query["type"])
        }.sortedWith(if (sort.first == "price") compareBy<Map.Entry<Int, Package>> { it.value.amount } else compareByDescending<Map.Entry<Int, Package>> { it.value.volumeSize })
        add("packages", com.google.gson.JsonArray().apply { listed.forEach { add(packageJson(it.key, it.value)) } })
        fun sortJson(i: Int) = JsonObject().apply {
            addProperty("id", i)
            addProperty("name", sorts[i].first)
            addProperty("displayName", sorts[i].second)
        }
        add("sorts", com.google.gson.JsonArray().apply { sorts.indices.forEach { add(sortJson(it)) } })
        add("currentSort", sortJson(sorts.indexOf(sort)))
    }

    /** A package asked for: the invoice, or the error when it is not one the number's operator sells for the SIM type. */
    private fun submitInternet(token: String, request: JsonObject?): Pair<Int, JsonElement> {
        val id = request?.get("packageId")?.asInt
        val pack = id?.let { packages[it] }
        val mobile = request?.get("mobileNumber")?.asString.orEmpty()
        val operator = operators.values.firstOrNull { it.name == pack?.operator }
        if (pack == null || pack.operator != request?.get("operator")?.asString || pack.simType != request?.get("simType")?.asString)
            return 400 to error(400, "No such package")
        if (operator == null || operator.preNumbers.none { mobile.startsWith(it) }) return 400 to error(400, "The number is not the operator's")
        return 200 to success(submitPackage(token, mobile, id!!))
    }

    /** The last package [token] paid, as the operators' answer offers it again. */
    private fun lastPackagePaid(token: String) = invoices.entries.filter { it.value.token == token && it.value.packageId != null && it.value.paid }
        .maxByOrNull { it.key.toInt() }?.let { (id, invoice) ->
            val pack = packages.getValue(invoice.packageId!!)
            JsonObject().apply {
                addProperty("id", id.toLong())
                addProperty("amount", invoice.amount)
                addProperty("mobileNumber", invoice.mobile)
                operators.values.firstOrNull { it.name == pack.operator }?.let { add("operator", operatorJson(it)) }
                add("simType", JsonObject().apply { addProperty("name", pack.simType); addProperty("displayName", pack.simType) })
                add("internetPackage", packageJson(invoice.packageId!!, pack))
            }
        }

    /** [passengerToken] buys package [packageId] for [mobile]: the invoice, as the submit answers it. */
    fun submitPackage(passengerToken: String, mobile: String, packageId: Int): JsonObject =
        submit(passengerToken, mobile, packages.getValue(packageId).amount, packageId)

    private class Operator(val id: Long, val name: String, val color: Int, val preNumbers: List<String>, val types: Map<String, List<Long>>,
                           val simTypes: List<String>)

    private val operators = ConcurrentHashMap<Long, Operator>()

    /** Operator [id] [name] (its brand [color]) serves the numbers starting with [preNumbers]; it sells charges of [types] in their amounts, the first type first, and packages for [simTypes]. */
    fun addOperator(id: Long, name: String, color: Int, preNumbers: List<String>, types: Map<String, List<Long>>, simTypes: List<String> = emptyList()) {
        operators[id] = Operator(id, name, color, preNumbers, types, simTypes)
    }

    private fun operatorJson(operator: Operator) = JsonObject().apply {
        addProperty("id", operator.id)
        addProperty("name", operator.name)
        addProperty("activeUrl", "")
        addProperty("backgroundColor", operator.color)
        add("preNumbers", com.google.gson.Gson().toJsonTree(operator.preNumbers))
        add("simTypes", com.google.gson.JsonArray().apply {
            operator.simTypes.forEachIndexed { i, simType ->
                add(JsonObject().apply { addProperty("id", i + 1); addProperty("name", simType); addProperty("displayName", simType) })
            }
        })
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
    fun submitBill(passengerToken: String, billId: String, payId: String, mobile: String = ""): JsonObject {
        val id = invoiceIds.incrementAndGet().toString()
        val amount = billAmount(payId)
        invoices[id] = Invoice(passengerToken, mobile, amount, bill = Bill(billId, payId, billType(billId)))
        return invoice(id, passengerToken, amount, amount)
    }

    private fun billAmount(payId: String) = (payId.dropLast(5).toLongOrNull() ?: 0L) * 1000

    private fun billType(billId: String) = billTypes[billId.getOrNull(billId.length - 2)?.digitToIntOrNull()] ?: "Other"

    /** Why bill [billId] with payment id [payId] can't be paid: not digits, no amount, or paid already; null when it can. */
    private fun billRefusal(billId: String?, payId: String?): String? = when {
        billId.isNullOrEmpty() || payId.isNullOrEmpty() || !billId.all { it.isDigit() } || !payId.all { it.isDigit() } -> "Invalid bill"
        billAmount(payId) <= 0 -> "Invalid bill"
        invoices.values.any { it.paid && it.bill?.billId == billId && it.bill?.payId == payId } -> "This bill is paid"
        else -> null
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

    private fun params(query: String?) = query.orEmpty().split('&').filter { '=' in it }
        .associate { java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }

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
            path == "/finance/api/internet/histories/recent/numbers" && method == "GET" -> reply(200, success(JsonObject().apply {
                add("mobileNumbers", com.google.gson.Gson().toJsonTree(invoices.entries.filter { it.value.token == token && it.value.packageId != null }
                    .sortedByDescending { it.key.toInt() }.map { it.value.mobile }.distinct()))
            }))
            path == "/finance/api/internet/operators" && method == "GET" -> reply(200, success(JsonObject().apply {
                add("operators", com.google.gson.JsonArray().apply { operators.values.filter { it.simTypes.isNotEmpty() }.sortedBy { it.id }.forEach { add(operatorJson(it)) } })
                lastPackagePaid(token)?.let { add("packagePayment", it) }
            }))
            path == "/finance/api/internet/packages/durations" && method == "GET" -> reply(200, success(JsonObject().apply {
                add("durations", com.google.gson.JsonArray().apply {
                    packagesFor(params(query)).map { it.value.displayDuration }.distinct().forEach { duration ->
                        add(JsonObject().apply { addProperty("duration", duration); addProperty("displayDuration", duration) })
                    }
                })
            }))
            path == "/finance/api/internet/packages/types" && method == "GET" -> reply(200, success(JsonObject().apply {
                add("packageTypes", com.google.gson.JsonArray().apply {
                    packagesFor(params(query)).map { it.value.type }.distinct().sorted().forEach { type ->
                        add(JsonObject().apply { addProperty("type", type); addProperty("name", packageTypes[type] ?: "Other") })
                    }
                })
            }))
            path == "/finance/api/internet/packages" && method == "GET" -> reply(200, success(internetPackages(params(query))))
            path == "/finance/api/internet/submit" && method == "POST" -> submitInternet(token, request).let { (code, answer) -> reply(code, answer) }
            path == "/finance/api/charge/submit" && method == "POST" -> submitCharge(token, request).let { (code, answer) -> reply(code, answer) }
            path == "/finance/api/bill/info" && method == "POST" -> {
                val billId = request?.get("billId")?.asString
                val payId = request?.get("payId")?.asString
                billRefusal(billId, payId)?.let { return reply(400, error(400, it)).let { true } }
                reply(200, success(JsonObject().apply {
                    addProperty("billId", billId)
                    addProperty("payId", payId)
                    addProperty("amount", billAmount(payId!!))
                    addProperty("type", billType(billId!!).uppercase(Locale.US))
                    addProperty("displayType", billType(billId))
                }))
            }
            path == "/finance/api/bill/submit" && method == "POST" -> {
                val billId = request?.get("billId")?.asString
                val payId = request?.get("payId")?.asString
                billRefusal(billId, payId)?.let { return reply(400, error(400, it)).let { true } }
                reply(200, success(submitBill(token, billId!!, payId!!, request?.get("userMobileNumber")?.takeIf { !it.isJsonNull }?.asString.orEmpty())))
            }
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
