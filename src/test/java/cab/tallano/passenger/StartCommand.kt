package cab.tallano.passenger

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import apiserver.SearchServer
import apiserver.VoucherCenterServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.net.URL

/**
 * The start command (see README): runs the app under Robolectric as a device would. The manifest's
 * application is created, then the activity that the start intent resolves to (the launcher, or
 * the one a deep link names) goes through its lifecycle; the screen (visible texts and view ids)
 * is printed and drawn to target/start/screen-N.png, and again after each user step.
 *
 *     mvn -o test -Dtest=StartCommand -Dstart.args="link=tallano://open/; tap=Login; type=phone:0912; back"
 *
 * Steps, separated by ';': link=URI (first step: start from that deep link), tap=ID-or-TEXT (a finger's
 * touch at the view's centre), touch=ID-or-TEXT@FX,FY (at that fraction of its size), type=ID-or-TEXT:TEXT
 * (into a wrapper's edit field), back (the dialog in front first), wait=MILLISECONDS, allow or deny (answers
 * the system's permission dialog), sms=FIELD:NUMBER (the code the server sent to NUMBER, typed into FIELD),
 * driver=accept:NAME, arrived, boarded, finish, cancel, chat:TEXT or offer:NAME:PRICE (the driver's side of the
 * signed-in passenger's ride), courier=accept:NAME or deliver (the courier's side of the signed-in parcel customer's latest
 * order). The device's part goes before them: device=hms (HMS Core installed),
 * signed-in=NAME (the device's account store holds NAME's tokens, and the replacement server knows the
 * passenger), location=LAT,LNG (a location fix), and the operator's, each a call of the replacement server:
 * service=ID:TITLE:ACTION-TYPE[:LINK], ride-service=TYPE:NAME:BASE-FARE:PER-KM[:DESCRIPTION], finished-ride=DRIVER,
 * switch=NAME, story=ID:KIND[:STYLE:CTA-TYPE:CTA-TEXT:CTA-LINK], charge-operator=ID:NAME:PREFIXES:TYPE:AMOUNTS[:SIM-TYPES],
 * internet-package=ID:GB:DURATION:AMOUNT:DESCRIPTION:OPERATOR:SIM-TYPE:TYPE:TYPE-NAME, wallet=CREDIT[:AP-CREDIT],
 * payments=ONLINE-PAY[:AP-WALLET] (true or false each),
 * club-points=POINTS:DESCRIPTION, club-product=ID:NAME:CONTENT:POINTS, voucher=CATEGORY-ID:CATEGORY:TITLE:CODE,
 * message=CATEGORY:TITLE:DESCRIPTION[:LINK], referral-page=TITLE:DESCRIPTION, referral-plan=TITLE:TYPE:LINK,
 * pro=STATUS:DAYS:DESCRIPTION, pro-package=ID:TITLE:DURATION:CTA:PRICE[:TOTAL-PRICE],
 * support-subcategory=ID:CATEGORY:TITLE[:DESCRIPTION], deletion-reason=ID:TITLE, place=ID:NAME:ADDRESS:LAT:LNG,
 * cancel-reason=ID:TEXT, rating-reason=CODE:MESSAGE[:negative], intercity=TYPE:NATIONAL-CODE[:CITY:LAT:LNG...],
 * parcel-city=CITY:LAT:LNG[:KEY:NAME...] (without it, with a location and a module's link naming a deliveryCategory,
 * the module serves the location's city with that category), parcel-voucher=CODE:PERCENT. The manifest's
 * content providers are created before the application. An activity that a step starts is brought up in
 * turn, and a finished one gives way to the one below it; a web page is opened by the browser, and a shown
 * snackbar is printed. The replacement API server (stubs/server) is started first, so that the
 * application's clients are built pointing at it.
 */
@RunWith(StartCommand.WithProviders::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class StartCommand {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var screens = 0

    /** Robolectric's runner, with the manifest's content providers created before the application, as Android does. */
    class WithProviders(test: Class<*>) : RobolectricTestRunner(test) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            val environment = (sandbox as AndroidSandbox).testEnvironment
            environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }
    }

    companion object {
        private var server: ApiServer? = null

        @BeforeClass @JvmStatic
        fun startServer() { server = ApiServer.start() }

        @AfterClass @JvmStatic
        fun stopServer() { server?.stop() }

        private val SETUP = setOf("link", "device", "signed-in", "service", "ride-service", "finished-ride", "switch", "location",
            "story", "charge-operator", "internet-package", "wallet", "payments", "club-points", "club-product", "voucher", "message", "card", "banner",
            "referral-page", "referral-plan", "pro", "pro-package", "support-subcategory", "deletion-reason", "place",
            "cancel-reason", "rating-reason", "ride-option", "ride-voucher", "intercity", "parcel-city", "parcel-voucher")
        private const val DAY = 86_400_000L
        private const val BUSY_MILLIS = 20_000L
        private const val SNACKBAR = "com.google.android.material.snackbar.BaseTransientBottomBar\$SnackbarBaseLayout"
    }

    @Test
    fun start() {
        val steps = System.getProperty("start.args").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        println("application: ${app.javaClass.name}")
        val setup = steps.takeWhile { it.substringBefore('=') in SETUP }
        val link = setup.firstOrNull { it.startsWith("link=") }?.removePrefix("link=")
        val intent = if (link != null) {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        } else {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        }
        connectDevice()
        val server = server!!
        for (step in setup) {
            val value = step.substringAfter('=').trim()
            val field = value.split(':')
            when (step.substringBefore('=')) {
                "device" -> if (value == "hms") installHmsCore() else println("  unknown device '$value'")
                "signed-in" -> signIn(value)
                "service" -> value.split(':', limit = 4).let {
                    server.homeContent.addService(it[0].toLong(), it[1], it[1].lowercase(), it[2].toInt(), referralLink = it.getOrNull(3))
                }
                "ride-service" -> server.rides.addServiceType(field[0].toInt(), field[1], field[0].toInt(), field[1], field[2].toLong(), field[3].toLong(), field.getOrElse(4) { "" })
                "finished-ride" -> finishRide(value)
                "switch" -> server.config.setSwitch(value, true)
                "location" -> locate(value.substringBefore(',').toDouble(), value.substringAfter(',').toDouble())
                "story" -> value.split(':', limit = 6).let { publishStory(it[0], it[1], it.getOrNull(2), it.drop(3)) }
                "charge-operator" -> server.charges.addOperator(field[0].toLong(), field[1], Color.BLUE, field[2].split(','),
                    mapOf(field[3] to field[4].split(',').map { it.toLong() }), field.getOrNull(5)?.split(',').orEmpty())
                "internet-package" -> {
                    server.charges.addPackageType(field[7].toInt(), field[8])
                    server.charges.addPackage(field[0].toInt(), field[1].toFloat(), "GB", field[2], field[3].toLong(), field[4], field[5], field[6], field[7].toInt())
                }
                "wallet" -> passenger()?.let { server.payments.setWallet(it, field[0].toLong(), field.getOrNull(1)?.toLong(), apRegistration = if (field.size > 1) 1 else 0) }
                "payments" -> server.config.setPayments(field[0] == "true", field.getOrNull(1) == "true", emptyMap())
                "club-points" -> passenger()?.let { server.club.earn(it, field[0].toLong(), field[1]) }
                "club-product" -> server.club.addProduct(field[0].toLong(), field[1], field[2], field[3].toLong())
                "voucher" -> passenger()?.let {
                    server.voucherCenter.addCategory(field[0].toLong(), field[1])
                    server.voucherCenter.give(it, VoucherCenterServer.Kind.REGULAR, field[2], field[3], field[0].toLong(), 10 * DAY)
                }
                "message" -> passenger()?.let { token ->
                    value.split(':', limit = 4).let { server.messageCenter.addMessage(token, "message-${++messages}", it[0], it[1], it[2], it.getOrNull(3)) }
                }
                "referral-page" -> { server.referral.pageTitle = field[0]; server.referral.pageDescription = field.getOrElse(1) { "" } }
                "referral-plan" -> value.split(':', limit = 3).let { server.referral.addPlan(it[0], it[1], "", it[2]) }
                "pro" -> passenger()?.let { server.config.setProSubscription(it, field[0], field[2], System.currentTimeMillis() + field[1].toLong() * DAY) }
                "pro-package" -> server.pro.addPackage(field[0].toLong(), field[1], field[2], field[3], field[4].toLong(), field.getOrNull(5)?.toLong() ?: field[4].toLong())
                "support-subcategory" -> server.support.addSubcategory(field[0].toInt(), field[1], field[2], field.getOrNull(3))
                "deletion-reason" -> server.account.addDeletionReason(field[0].toInt(), field[1], field[0].toInt())
                "place" -> {
                    server.search.places += SearchServer.Place(field[0], field[1], field[2], "poi", field[3].toDouble(), field[4].toDouble())
                    server.parcelModule.addPlace(field[2], field[3].toDouble(), field[4].toDouble())
                }
                "cancel-reason" -> server.rides.addCancellationReason(field[0].toInt(), field[1])
                "rating-reason" -> server.rides.addRatingReason(field[0].toInt(), field[1], field.getOrNull(2) == "negative")
                "ride-option" -> server.rides.addRideOption(field[0], field[1], field[2], field[3].toLong())
                "ride-voucher" -> server.rides.addVoucher(field[0], field[1].toLong())
                "intercity" -> passenger()?.let {
                    server.rides.addIntercity(field[0].toInt())
                    server.rides.addNationalCode(it, field[1])
                    field.drop(2).chunked(3).forEach { city -> server.rides.addCity(city[0], city[1].toDouble(), city[2].toDouble()) }
                }
                "parcel-city" -> field.drop(3).chunked(2).let { categories ->
                    categories.forEach { server.parcelModule.addDeliveryCategory(it[0], it[1]) }
                    server.parcelModule.addCity(field[0], field[0].lowercase(), field[1].toDouble(), field[2].toDouble(), categories.map { it[0] })
                }
                "parcel-voucher" -> server.parcelModule.addVoucher(field[0], field[1].toInt())
                "card" -> server.homeContent.addDynamicCard(field[0], field[1].toInt(), field[2], field[3].split(',').map { it.toLong() })
                "banner" -> server.homeContent.addBanner(field[0], field[1].toLong(), field[2], field[3].toInt(), field.getOrNull(4))
            }
        }
        // no parcel-city=: the parcel module serves the location's city with the delivery category that its link names
        val linkedCategory = Regex("deliveryCategory=(\\w+)").find(setup.joinToString(";"))?.groupValues?.get(1)
        val at = setup.lastOrNull { it.startsWith("location=") }?.substringAfter('=')?.split(',')?.map { it.trim().toDouble() }
        if (setup.none { it.startsWith("parcel-city=") } && linkedCategory != null && at != null) {
            server.parcelModule.addDeliveryCategory(linkedCategory, linkedCategory.replaceFirstChar { it.uppercase() })
            server.parcelModule.addCity("City", "city", at[0], at[1], listOf(linkedCategory))
        }
        launch(intent)
        for (step in steps.drop(setup.size)) {
            println("step: $step")
            fixLocation()
            val (name, value) = step.split('=', limit = 2).let { it[0].trim() to it.getOrElse(1) { "" }.trim() }
            when (name) {
                "tap" -> find(value)?.let { touch(it, 0.5f, 0.5f) } ?: println("  no view with id or text '$value'")
                "touch" -> find(value.substringBeforeLast('@'))?.let { view ->
                    value.substringAfterLast('@').split(',').let { touch(view, it[0].toFloat(), it[1].toFloat()) }
                } ?: println("  no view with id or text '${value.substringBeforeLast('@')}'")
                "type" -> type(value.substringBefore(':'), value.substringAfter(':'))
                "scroll" -> find(value)?.let { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true) } ?: println("  no view with id or text '$value'")
                "sms" -> {
                    val number = value.substringAfter(':')
                    val code = server.auth.codeFor(number) ?: server.config.tokenFor(number)?.let { server.account.codeFor(it) }
                    if (code != null) println("  sms to $number: $code").also { type(value.substringBefore(':'), code) } else println("  no code sent to $number")
                }
                "driver" -> drive(value)
                "courier" -> deliver(value)
                "back" -> shownDialog()?.onBackPressed() ?: current()?.onBackPressed()
                "allow", "deny" -> answerPermissions(name == "allow")
                "wait" -> waitFor(value.toLong())
                "link" -> launch(Intent(Intent.ACTION_VIEW, Uri.parse(value)).setPackage(app.packageName))
                else -> println("  unknown step '$name'")
            }
            settle()
            printScreen()
        }
    }

    private var messages = 0

    /** The signed-in passenger's token, for the steps that set up their data. */
    private fun passenger(): String? = passengerToken ?: null.also { println("  nobody signed in") }

    /** The driver's side of the signed-in passenger's ride: accept:NAME, arrived, boarded, finish, cancel, chat:TEXT, offer:NAME:PRICE. */
    private fun drive(value: String) {
        val token = passenger() ?: return
        val rides = server!!.rides
        val done = when (value.substringBefore(':')) {
            "accept" -> rides.acceptRide(token, value.substringAfter(':'), "09121111111", "11A111-22", vehicleModel = "Peugeot 405")
            "arrived" -> rides.driverArrived(token)
            "boarded" -> rides.passengerBoarded(token)
            "finish" -> rides.finishRide(token)
            "cancel" -> rides.cancelByDriver(token)
            "chat" -> rides.rides[token]?.let { server!!.chat.driverSends(token, it.id, value.substringAfter(':')) } != null
            "offer" -> value.split(':').let { rides.offerBid(token, it[1], "09121111111", "11A111-22", "Samand", it[2].toLong(), 4.8f, 5) } != null
            else -> println("  unknown driver step '$value'").let { true }
        }
        if (!done) println("  no ride for that")
    }

    /** The courier's side of the signed-in parcel customer's latest order: accept:NAME, deliver. */
    private fun deliver(value: String) {
        val parcels = server!!.parcelModule
        val token = com.valdetia.passenger.KoinHolder.takeIf { it.isStarted }?.koin?.get<com.valdetia.passenger.util.AppPreferences>()?.token
        val order = token?.takeIf { it.isNotEmpty() }?.let { parcels.orders(it).lastOrNull() } ?: return println("  no parcel order for that")
        when (value.substringBefore(':')) {
            "accept" -> parcels.setOrderStatus(order["id"].asString, "ACCEPTED", value.substringAfter(':'))
            "deliver" -> parcels.setOrderStatus(order["id"].asString, "DELIVERED")
            else -> println("  unknown courier step '$value'")
        }
    }

    /** Types [text] into the field with that id or text; a wrapper (a search box) types it into the edit field inside it. */
    private fun type(target: String, text: String) {
        val field = find(target)?.let { view -> view as? EditText ?: (view as? ViewGroup)?.let { box -> visibleViews(box).firstOrNull { it is EditText } } ?: view }
        if (field is TextView) field.setText(text) else println("  no field '$target'")
    }

    /**
     * A finger's touch on [view] at the fraction ([fx], [fy]) of its size: a press and a release at that point,
     * taken as the window's views hand a touch along its path: by the view if it takes it (a clickable view, a
     * view that acts on touch alone; a disabled view takes it and does nothing), else by the nearest enclosing
     * view that takes it itself, as a view group does when none of its children did. Views that the layouts here
     * lay over it from elsewhere don't take it.
     */
    private fun touch(view: View, fx: Float, fy: Float) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width * fx
        val y = at[1] + view.height * fy
        val time = SystemClock.uptimeMillis()
        val taker = generateSequence(view) { it.parent as? View }.firstOrNull { press(it, it !== view, MotionEvent.ACTION_DOWN, x, y, time) } ?: return
        press(taker, taker !== view, MotionEvent.ACTION_UP, x, y, time)
    }

    /** View's own dispatchTouchEvent, which a view group calls on itself when none of its children takes a touch. */
    private val ownDispatch by lazy {
        MethodHandles.privateLookupIn(View::class.java, MethodHandles.lookup()).findSpecial(View::class.java, "dispatchTouchEvent",
            MethodType.methodType(Boolean::class.javaPrimitiveType, MotionEvent::class.java), View::class.java)
    }

    /** Sends [action] at the window's point ([x], [y]) to [view] in its own coordinates ([itself]: not to its children); whether it took it. */
    private fun press(view: View, itself: Boolean, action: Int, x: Float, y: Float, downTime: Long): Boolean {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x - at[0], y - at[1], 0)
        event.source = InputDevice.SOURCE_TOUCHSCREEN
        val taken = if (itself) ownDispatch.invokeWithArguments(view, event) as Boolean else view.dispatchTouchEvent(event)
        return taken.also { event.recycle() }
    }

    private var location: Location? = null

    /** The phone has a location fix at ([lat], [lng]), given again at each step as a phone's GPS does. */
    private fun locate(lat: Double, lng: Double) {
        val manager = app.getSystemService(LocationManager::class.java)!!
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        location = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; accuracy = 5f }
        fixLocation()
    }

    private fun fixLocation() {
        val fix = Location(location ?: return).apply { time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() }
        shadowOf(app.getSystemService(LocationManager::class.java)!!).simulateLocation(fix)
    }

    /**
     * The operator's story [id] of [kind] around the phone's location (or the map's default centre), its picture one
     * that the server hosts, with its [style] and its call to action (type, text, link).
     */
    private fun publishStory(id: String, kind: String, style: String?, cta: List<String>) {
        server!!.stories.addStory(id, kind, null, location?.latitude ?: 35.70, location?.longitude ?: 51.40, 30.0)
        if (style != null) server!!.stories.setCtas(id, style, Triple(cta[0], cta.getOrNull(1), cta.getOrNull(2)))
    }

    private fun current(): Activity? = stack.lastOrNull()?.get()

    /**
     * The device is online, as a phone on Wi-Fi is: its active network reaches the internet, and the
     * app holds the network-state permission that its manifest asks for (granted at install).
     */
    private fun connectDevice() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_NETWORK_STATE)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Huawei's services app (HMS Core), as a phone without Google's services has it. */
    private fun installHmsCore() {
        val hms = ApplicationInfo().apply { packageName = "com.huawei.hwid"; enabled = true }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = hms.packageName; applicationInfo = hms })
    }

    private var passengerToken: String? = null

    /** The passenger [name] signed in earlier: the account store holds their tokens, and the server knows them. */
    private fun signIn(name: String) {
        val token = "passenger-" + name.lowercase().replace(' ', '-')
        passengerToken = token
        (app as BaseApplication).accountHelper().createAccount(name, token, "refresh-$token", "2099-01-01T00:00:00Z").getOrThrow()
        server!!.config.addPassenger(token, "09120000000", name)
    }

    /** The signed-in passenger's ride of service type 1 (`ride-service=1:...` first), driven by [driver] to its end on the server. */
    private fun finishRide(driver: String) {
        val token = passengerToken ?: return println("  nobody signed in")
        val ride = """{"service_type":1,"points":[{"lat":35.70,"lng":51.40},{"lat":35.75,"lng":51.45}]}"""
        server!!.rides.route("POST", "/v2/passenger/ride", token, { ride }) { code, _ -> if (code != 200) println("  ride refused: $code") }
        server!!.rides.acceptRide(token, driver, "09120000000", "11A111-22")
        server!!.rides.driverArrived(token)
        server!!.rides.passengerBoarded(token)
        server!!.rides.finishRide(token)
    }

    /** The user answers the system's permission dialog in front: every permission it asks for allowed, or denied. */
    private fun answerPermissions(allow: Boolean) {
        val activity = current() ?: return
        val request = shadowOf(activity).lastRequestedPermission ?: return println("  no permission asked")
        if (allow) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val results = IntArray(request.requestedPermissions.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
    }

    /**
     * Lets the time pass as on a device: the work on other threads (stores, network) runs in real
     * time, and the main looper's clock follows in small slices, so their answers reach the screen.
     */
    private fun waitFor(millis: Long) {
        busyUntil = System.currentTimeMillis() + millis + BUSY_MILLIS
        var left = millis
        while (left > 0) {
            val slice = minOf(50L, left)
            Thread.sleep(slice)
            idle(slice)
            noteSnackbars()
            left -= slice
        }
    }

    /** Until when (real time) the main looper may run for the current step. */
    private var busyUntil = 0L

    /**
     * Runs the main looper's work due within [millis], a task at a time with its clock following, and at
     * most until [busyUntil]: an animation that other threads drive (a Compose animation on the default
     * dispatcher) posts work without end, and the step ends all the same, the rest left for the next.
     */
    private fun idle(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = SystemClock.uptimeMillis() + millis
        while (System.currentTimeMillis() < busyUntil) {
            val next = looper.nextScheduledTaskTime.toMillis()
            if (next == 0L || next > end) break
            looper.runOneTask()
        }
        if (SystemClock.uptimeMillis() < end) SystemClock.setCurrentTimeMillis(end)
    }

    /**
     * Brings up the activity that the intent resolves to in the manifest, through its lifecycle.
     */
    private fun launch(intent: Intent) {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?: throw IllegalStateException("the manifest has no activity for $intent")
        println("start: ${info.name} ($intent)")
        intent.setClassName(info.packageName, info.name)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<out Activity>
        stack.lastOrNull()?.pause()?.stop()
        // CLEAR_TOP to an activity already up (a standard one, as all here are): it finishes with those above it, and is
        // brought up anew, as Android does
        val cleared = if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) stack.indexOfFirst { it.get().javaClass == cls } else -1
        while (cleared in 0 until stack.size) stack.removeAt(stack.size - 1).apply {
            println("finished: ${get().javaClass.name}")
            get().finish()
            destroy()
        }
        stack.add(Robolectric.buildActivity(cls, intent).setup())
        settle()
        printScreen()
    }

    /**
     * Runs what is due on the main looper, then follows the activities that were started or
     * finished meanwhile.
     */
    private fun settle() {
        busyUntil = System.currentTimeMillis() + BUSY_MILLIS
        idle(1000)
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: current()?.let { shadowOf(it).nextStartedActivity }
            if (next?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
                // The system's permission dialog: printed, and left unanswered as by a user who hasn't tapped yet.
                println("permissions asked: ${next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")?.toList()}")
                continue
            }
            if (next?.action == Intent.ACTION_VIEW && next.data?.scheme in setOf("http", "https") && app.packageManager.resolveActivity(next, 0) == null) {
                // the browser opens the page over the app; a redirect to a link that an activity of the app takes opens
                // that activity, else the user comes back to the app
                val appLink = browse(next.dataString!!)
                if (appLink != null) {
                    launch(appLink)
                    return
                }
                stack.lastOrNull()?.pause()?.stop()
                stack.lastOrNull()?.restart()?.resume()
                continue
            }
            if (next?.action == Intent.ACTION_SEND && app.packageManager.resolveActivity(next, 0) == null) {
                // the system's share sheet takes the text, and the user comes back to the app
                println("share: \"${next.getStringExtra(Intent.EXTRA_TEXT)}\"")
                continue
            }
            if (next != null) {
                launch(next)
                return
            }
            val top = stack.lastOrNull() ?: return
            if (!top.get().isFinishing) return
            println("finished: ${top.get().javaClass.name}")
            top.pause().stop().destroy()
            stack.removeAt(stack.size - 1)
            stack.lastOrNull()?.restart()?.resume() ?: return
        }
    }

    /**
     * The browser opens [url] and follows the page's redirects, each printed; a redirect to a link that an activity
     * of the app takes (a VIEW intent from the browser, BROWSABLE) ends there, as a phone hands it to the app: that
     * intent is returned.
     */
    private fun browse(url: String): Intent? {
        var page = url
        repeat(10) {
            val answer = runCatching { (URL(page).openConnection() as HttpURLConnection).run {
                instanceFollowRedirects = false
                connectTimeout = 10_000
                readTimeout = 10_000
                (responseCode to getHeaderField("Location")).also { disconnect() }
            } }
            println("browser: opened $page (${answer.map { it.first }.getOrElse { it }})")
            val location = answer.getOrNull()?.takeIf { it.first in 300..399 }?.second ?: return null
            page = java.net.URI(page).resolve(location).toString()
            val link = Intent(Intent.ACTION_VIEW, Uri.parse(page)).addCategory(Intent.CATEGORY_BROWSABLE)
            if (app.packageManager.resolveActivity(link, 0) != null) {
                println("browser: redirected to $page, which the app opens")
                return link
            }
        }
        return null
    }

    /**
     * The dialog in front of the activity, if one is showing: it takes the taps first. Once the latest is closed, the
     * one beneath it that still shows over this activity is in front.
     */
    private fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?: ShadowDialog.getShownDialogs().lastOrNull { dialog ->
            dialog.isShowing && generateSequence(dialog.context) { (it as? android.content.ContextWrapper)?.baseContext }.any { it === current() }
        }

    /** The shown view with that id or text; TEXT#N is the N-th shown view with that text (a day of the calendar's second month). */
    private fun find(idOrText: String): View? {
        val (text, nth) = Regex("(.+)#(\\d+)").matchEntire(idOrText)?.destructured?.let { (text, n) -> text to n.toInt() } ?: (idOrText to 1)
        val id = app.resources.getIdentifier(text, "id", app.packageName)
        for (root in listOfNotNull(shownDialog()?.window?.decorView, current()?.window?.decorView)) {
            if (id != 0) visibleViews(root).filter { it.id == id }.getOrNull(nth - 1)?.let { return it }
            visibleViews(root).filter { it is TextView && it.text?.toString() == text }.getOrNull(nth - 1)?.let { return it }
        }
        return null
    }

    private fun visibleViews(view: View): List<View> {
        if (!view.isShown) return emptyList()
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visibleViews(group.getChildAt(it)) } }
        return listOf(view) + children.orEmpty()
    }

    private fun printScreen() {
        val activity = current()
        if (activity == null) {
            println("screen: no activity left")
            return
        }
        noteSnackbars()
        println("screen: ${activity.javaClass.name} \"${activity.title}\"")
        val root = activity.window.decorView
        printViews(root)
        shownDialog()?.let { dialog ->
            println("dialog: ${dialog.javaClass.name}")
            dialog.window?.decorView?.let { printViews(it) }
        }
        writePng(root, shownDialog()?.window)
    }

    private val snackbars = HashSet<View>()

    /** A snackbar shown on the screen or the dialog in front, printed once with its texts. */
    private fun noteSnackbars() {
        for (root in listOfNotNull(shownDialog()?.window?.decorView, current()?.window?.decorView)) {
            visibleViews(root).filter { view -> generateSequence<Class<*>>(view.javaClass) { it.superclass }.any { it.name == SNACKBAR } }
                .filter { snackbars.add(it) }
                .forEach { bar -> println("snackbar:" + visibleViews(bar).filterIsInstance<TextView>().joinToString("") { " \"${it.text}\"" }) }
        }
    }

    private fun printViews(root: View) {
        for (view in visibleViews(root)) {
            val id = if (view.id != View.NO_ID) runCatching { "#" + view.resources.getResourceEntryName(view.id) }.getOrDefault("#" + view.id) else ""
            val text = when (view) {
                is EditText -> " [${view.text}] hint \"${view.hint ?: ""}\""
                is TextView -> " \"${view.text}\""
                else -> view.contentDescription?.let { " ($it)" } ?: ""
            }
            if (id.isNotEmpty() || text.isNotEmpty()) println("  ${view.javaClass.simpleName}$id$text")
        }
    }

    /**
     * A view taken off its parent while its animation runs (a page that the navigation leaves as it comes in) is drawn by the
     * parent until the animation ends, as the parent's drawing finds on a device and then lets it go. Robolectric runs such an
     * animation on its own and, at its end, only clears it from the view: each view under [view] so left is let go here, as
     * the device's drawing would.
     */
    private fun endFinishedAnimations(view: View) {
        if (view !is ViewGroup) return
        ReflectionHelpers.getField<List<View>?>(view, "mDisappearingChildren")?.filter { it.animation == null }?.forEach {
            ReflectionHelpers.callInstanceMethod<Any>(view, "finishAnimatingView", ClassParameter.from(View::class.java, it),
                ClassParameter.from(android.view.animation.Animation::class.java, null))
        }
        for (i in 0 until view.childCount) endFinishedAnimations(view.getChildAt(i))
    }

    /**
     * Draws the activity's [root] to the next screen-N.png, and the [dialog] window in front over it where the window's
     * gravity places it, the activity dimmed behind it as the window asks.
     */
    private fun writePng(root: View, dialog: android.view.Window?) {
        screens++
        val file = File("target/start/screen-$screens.png")
        try {
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            endFinishedAnimations(root)
            root.draw(canvas)
            val front = dialog?.decorView
            if (front != null && front.width > 0 && front.height > 0) {
                val attributes = dialog.attributes
                if (attributes.flags and android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
                    canvas.drawColor(Color.argb((attributes.dimAmount * 255).toInt(), 0, 0, 0))
                val place = android.graphics.Rect()
                android.view.Gravity.apply(attributes.gravity, front.width, front.height, android.graphics.Rect(0, 0, root.width, root.height), attributes.x, attributes.y, place)
                endFinishedAnimations(front)
                canvas.save()
                canvas.translate(place.left.toFloat(), place.top.toFloat())
                front.draw(canvas)
                canvas.restore()
            }
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  png: ${file.path}")
        } catch (e: Throwable) {
            println("  png: not drawn ($e)")
        }
    }
}
