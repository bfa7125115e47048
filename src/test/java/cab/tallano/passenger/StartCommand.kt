package cab.tallano.passenger

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (see README): runs the app under Robolectric as a device would. The manifest's
 * application is created, then the activity that the start intent resolves to (the launcher, or
 * the one a deep link names) goes through its lifecycle; the screen (visible texts and view ids)
 * is printed and drawn to target/start/screen-N.png, and again after each user step.
 *
 *     mvn -o test -Dtest=StartCommand -Dstart.args="link=tallano://open/; tap=Login; type=phone:0912; back"
 *
 * Steps, separated by ';': link=URI (first step: start from that deep link), tap=ID-or-TEXT,
 * type=ID-or-TEXT:TEXT, back, wait=MILLISECONDS, allow or deny (answers the system's permission
 * dialog). The device's part goes before them: device=hms (HMS Core installed), signed-in=NAME (the
 * device's account store holds NAME's tokens, and the replacement server knows the passenger), and the
 * operator's: service=ID:TITLE:ACTION-TYPE[:LINK] (the home's content offers that service),
 * ride-service=TYPE:NAME:BASE-FARE:PER-KM (the ride's service type with its fares). An
 * activity that a step starts is brought up in turn, and a finished one gives way to the one below it. The replacement API server (stubs/server)
 * is started first, so that the application's clients are built pointing at it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommand {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var screens = 0

    companion object {
        private var server: ApiServer? = null

        @BeforeClass @JvmStatic
        fun startServer() { server = ApiServer.start() }

        @AfterClass @JvmStatic
        fun stopServer() { server?.stop() }
    }

    @Test
    fun start() {
        val steps = System.getProperty("start.args").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        println("application: ${app.javaClass.name}")
        val setup = steps.takeWhile { it.substringBefore('=') in setOf("link", "device", "signed-in", "service", "ride-service", "finished-ride") }
        val link = setup.firstOrNull { it.startsWith("link=") }?.removePrefix("link=")
        val intent = if (link != null) {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        } else {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        }
        connectDevice()
        for (step in setup) {
            val value = step.substringAfter('=').trim()
            when (step.substringBefore('=')) {
                "device" -> if (value == "hms") installHmsCore() else println("  unknown device '$value'")
                "signed-in" -> signIn(value)
                "service" -> value.split(':', limit = 4).let {
                    server!!.homeContent.addService(it[0].toLong(), it[1], it[1].lowercase(), it[2].toInt(), referralLink = it.getOrNull(3))
                }
                "ride-service" -> value.split(':').let {
                    server!!.rides.addServiceType(it[0].toInt(), it[1], it[0].toInt(), it[1], it[2].toLong(), it[3].toLong())
                }
                "finished-ride" -> finishRide(value)
            }
        }
        launch(intent)
        for (step in steps.drop(setup.size)) {
            println("step: $step")
            val (name, value) = step.split('=', limit = 2).let { it[0].trim() to it.getOrElse(1) { "" }.trim() }
            when (name) {
                // a touch on a view that takes no clicks goes to the enclosing view that does
                "tap" -> find(value)?.let { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } ?: v }?.performClick()
                    ?: println("  no view with id or text '$value'")
                "type" -> {
                    val target = value.substringBefore(':')
                    val field = find(target)
                    if (field is TextView) field.setText(value.substringAfter(':')) else println("  no field '$target'")
                }
                "back" -> current()?.onBackPressed()
                "allow", "deny" -> answerPermissions(name == "allow")
                "wait" -> waitFor(value.toLong())
                "link" -> launch(Intent(Intent.ACTION_VIEW, Uri.parse(value)).setPackage(app.packageName))
                else -> println("  unknown step '$name'")
            }
            settle()
            printScreen()
        }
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
        var left = millis
        while (left > 0) {
            val slice = minOf(50L, left)
            Thread.sleep(slice)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(slice))
            left -= slice
        }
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
        stack.add(Robolectric.buildActivity(cls, intent).setup())
        settle()
        printScreen()
    }

    /**
     * Runs what is due on the main looper, then follows the activities that were started or
     * finished meanwhile.
     */
    private fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: current()?.let { shadowOf(it).nextStartedActivity }
            if (next?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
                // The system's permission dialog: printed, and left unanswered as by a user who hasn't tapped yet.
                println("permissions asked: ${next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")?.toList()}")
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

    /** The dialog in front of the activity, if one is showing: it takes the taps first. */
    private fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun find(idOrText: String): View? {
        val id = app.resources.getIdentifier(idOrText, "id", app.packageName)
        for (root in listOfNotNull(shownDialog()?.window?.decorView, current()?.window?.decorView)) {
            if (id != 0) root.findViewById<View>(id)?.takeIf { it.isShown }?.let { return it }
            visibleViews(root).firstOrNull { it is TextView && it.text?.toString() == idOrText }?.let { return it }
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
        println("screen: ${activity.javaClass.name} \"${activity.title}\"")
        val root = activity.window.decorView
        printViews(root)
        shownDialog()?.let { dialog ->
            println("dialog: ${dialog.javaClass.name}")
            dialog.window?.decorView?.let { printViews(it) }
        }
        writePng(root)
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

    private fun writePng(root: View) {
        screens++
        val file = File("target/start/screen-$screens.png")
        try {
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  png: ${file.path}")
        } catch (e: Throwable) {
            println("  png: not drawn ($e)")
        }
    }
}
