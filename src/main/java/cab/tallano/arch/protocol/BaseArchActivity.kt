/*
 * Base activity for the arch navigation. It sets a fixed base layout, and its attach listeners
 * give the nav host fragments in that layout their container id and graph. Back presses go first
 * to the newest registered listener and then to the nav controllers. Provider objects (activity,
 * callback, resource, service, view, deeplink, DI) expose activity operations through interfaces;
 * each is built afresh per call but works on this same activity. Activity results, permission
 * results and new intents are forwarded to a shared event dispatcher. Subclasses supply the graph
 * and the foreground service hooks.
 */
package cab.tallano.arch.protocol

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import cab.tallano.arch.navigation.ArchNavHostFragment
import cab.tallano.cab.activities.RootActivity
import app.injection3.DIComponent
import app.listeners.ActivityEventDispatcher
import app.nointernet2.NoInternetProvider
import app.arch.protocol.ActivityHost
import app.arch.protocol.CallbackProvider
import app.arch.protocol.DeeplinkProvider
import app.arch.protocol.DiComponentProvider
import app.arch.protocol.ProviderHolder
import app.arch.protocol.ResourceProvider
import app.arch.protocol.ServiceProvider
import app.arch.protocol.ViewDelegate
import snapparch.R

public abstract class BaseArchActivity : AppCompatActivity(), ProviderHolder, NoInternetProvider {

    /**
     * Set in onCreate and read back by the listeners themselves, so each one can unregister once
     * it has configured its nav host. The over-the-map listener stays null outside the root
     * activity.
     */
    internal var containerFragmentListener: FragmentAttachListener? = null
    internal var overTheMapFragmentListener: FragmentAttachListener? = null
    /**
     * Kept in order of registration. onBackPressed asks only the most recently added listener
     * whether it takes the press.
     */
    private val backPressedListeners: ArrayList<NavHostProvider> = ArrayList()

    /**
     * True after onCreate, onStart and onResume; false after onPause and onStop.
     */
    @Deprecated(message = "")
    public var isActivityVisible: Boolean = false

    /**
     * Receives activity results, permission results and new intents, and is handed out through
     * callbackProvider. It is cleared in onDestroy.
     */
    protected val eventDispatcher: ActivityEventDispatcher = ActivityEventDispatcher()

    /**
     * View id of the main nav host in the base layout. The type-0 attach listener matches
     * fragments by this id, and the nav host places its destinations there.
     */
    internal val containerId: Int = R.id.activity_base_container_view

    /**
     * Second nav host container, which is looked up only for the root activity.
     */
    internal val overTheMapContainerId: Int = R.id.activity_base_over_the_map_container_view

    /**
     * Graph resource that the type-0 attach listener gives to the main nav host.
     */
    public abstract fun navigationGraph(): Int

    /**
     * The id of the view that holds the activity's nav host: the base layout's container.
     */
    public open fun getNavHostId(): Int = containerId

    /**
     * 0 means there is no over-the-map graph, and the nav host's onAttach skips a 0 graph.
     */
    @Deprecated(message = "")
    public open fun getOverTheMapNavigationGraph(): Int {
        return 0
    }

    /**
     * The attach listeners are registered before the layout is set, so that a nav host attached
     * from that layout is configured by them. The root activity also gets the over-the-map
     * listener and the legacy layout.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isActivityVisible = true
        containerFragmentListener = FragmentAttachListener(this, 0)
        supportFragmentManager.addFragmentOnAttachListener(containerFragmentListener!!)
        if (isRootActivity()) {
            overTheMapFragmentListener = FragmentAttachListener(this, 1)
            supportFragmentManager.addFragmentOnAttachListener(overTheMapFragmentListener!!)
        }
        if (isRootActivity()) {
            // super is called here because this class's own setContentView overrides do nothing.
            super.setContentView(R.layout.activity_base_arch_legacy)
        } else {
            super.setContentView(R.layout.activity_base_arch)
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        backPressedListeners.clear()
        eventDispatcher.clear()
    }

    @Synchronized
    public fun addBackPressedListener(backPressedListener: NavHostProvider?) {
        if (backPressedListener != null && !backPressedListeners.contains(backPressedListener)) {
            backPressedListeners.add(backPressedListener)
        }
    }

    /**
     * Any exception gives null; for example, there is no fragment at that id, or the fragment
     * there is not an ArchNavHostFragment.
     */
    public fun findNavController(containerViewId: Int): NavController? {
        return try {
            (supportFragmentManager.findFragmentById(containerViewId) as ArchNavHostFragment).navController
        } catch (_: Exception) {
            null
        }
    }

    @Deprecated(message = "", replaceWith = ReplaceWith(expression = "Use navigator inside the router instead"))
    public val navigationController: NavController?
        get() = findNavController(getNavHostId())

    @Deprecated(message = "")
    public open val overTheMapNavController: NavController?
        get() {
            // Non-root activities have no over-the-map container, so onBackPressed skips that step
            // for them.
            if (!isRootActivity()) {
                return null
            }
            return findNavController(overTheMapContainerId)
        }

    @Deprecated(message = "")
    @Synchronized
    public override fun onBackPressed() {
        try {
            // If the last listener handles the press, nothing more happens. Otherwise the steps
            // are: pop the over-the-map back stack, else the main one, then navigate up, then the
            // default back behaviour. With no nav controller, the press is dropped.
            val shouldHandle = backPressedListeners.isNotEmpty() && backPressedListeners.last().handlesBackPress()
            // Read once into a local, so that the null check and the pop use the same controller.
            val overTheMap = overTheMapNavController
            // previousBackStackEntry is non-null only when there are at least two entries, so this
            // pop never empties the over-the-map stack.
            if (!shouldHandle && overTheMap?.previousBackStackEntry != null) {
                overTheMap.popBackStack()
            } else if (!shouldHandle && findNavController(containerId) != null) {
                // popBackStack returns false when there is nothing to pop. Only then is navigateUp
                // tried, and the default behaviour runs only if that also fails.
                if (!findNavController(containerId)!!.popBackStack()) {
                    if (!findNavController(containerId)!!.navigateUp()) {
                        super.onBackPressed()
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception from the listeners or from navigation ends in the default back
            // behaviour.
            e.printStackTrace()
            super.onBackPressed()
        }
    }

    @Deprecated("")
    @Synchronized
    public fun removeBackPressedListener(backPressedListener: NavHostProvider?) {
        // Removing a listener that is absent, or null, leaves the list unchanged.
        backPressedListeners.remove(backPressedListener)
    }

    @Deprecated("")
    public fun removeAllBackPressListeners() {
        // Not synchronized, unlike the add and remove methods.
        backPressedListeners.clear()
    }

    /** The no-internet unit's component, the application's. */
    override fun noInternetComponent(): Any = (application as NoInternetProvider).noInternetComponent()

    /**
     * Each call returns a new object whose methods forward to this activity.
     */
    override fun activityProvider(): ActivityHost {
        return object : ActivityHost {
            override fun isActive(): Boolean {
                // Active means resumed, so started or paused states count as inactive.
                return lifecycle.currentState == Lifecycle.State.RESUMED
            }

            override fun isDestroyed(): Boolean {
                return this@BaseArchActivity.isDestroyed
            }

            override fun recreate() {
                this@BaseArchActivity.recreate()
            }

            override fun startActivity(intent: Intent?) {
                this@BaseArchActivity.startActivity(intent)
            }

            override fun finish() {
                this@BaseArchActivity.finish()
            }

            override fun hasPermission(permission: String?): Boolean {
                // A null or empty permission, or a finishing activity, reports not granted without
                // asking the system.
                if (permission.isNullOrEmpty() || isFinishing) return false
                return ContextCompat.checkSelfPermission(this@BaseArchActivity, permission) == PackageManager.PERMISSION_GRANTED
            }

            override fun shouldShowRequestPermissionRationale(permission: String): Boolean {
                return this@BaseArchActivity.shouldShowRequestPermissionRationale(permission)
            }

            override fun startActivityForResult(intent: Intent, requestCode: Int) {
                this@BaseArchActivity.startActivityForResult(intent, requestCode)
            }

            override fun startForeGroundService(bundle: Bundle?) {
                this@BaseArchActivity.startForeGroundService(bundle)
            }

            override fun stopForeGroundService() {
                this@BaseArchActivity.stopForeGroundService()
            }

            override fun registerLocalReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
                LocalBroadcastManager.getInstance(this@BaseArchActivity).registerReceiver(receiver, filter)
            }

            override fun unregisterLocalReceiver(receiver: BroadcastReceiver) {
                LocalBroadcastManager.getInstance(this@BaseArchActivity).unregisterReceiver(receiver)
            }

            /**
             * LocalBroadcastManager returns whether any receiver matched the intent.
             */
            override fun sendLocalBroadcast(intent: Intent): Boolean {
                return LocalBroadcastManager.getInstance(this@BaseArchActivity).sendBroadcast(intent)
            }

            override fun sendLocalBroadcastSync(intent: Intent) {
                LocalBroadcastManager.getInstance(this@BaseArchActivity).sendBroadcastSync(intent)
            }

            override fun sendBroadcast(intent: Intent?) {
                this@BaseArchActivity.sendBroadcast(intent)
            }

            override fun sendBroadcast(intent: Intent?, receiverPermission: String?) {
                this@BaseArchActivity.sendBroadcast(intent, receiverPermission)
            }

            override fun requestPermissions(permissions: Array<String?>, requestCode: Int) {
                this@BaseArchActivity.requestPermissions(permissions, requestCode)
            }

            @SuppressLint("UnspecifiedRegisterReceiverFlag")
            override fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter?): Intent? {
                return this@BaseArchActivity.registerReceiver(receiver, filter)
            }

            @SuppressLint("UnspecifiedRegisterReceiverFlag")
            override fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter?, broadcastPermission: String?, scheduler: Handler?): Intent? {
                return this@BaseArchActivity.registerReceiver(receiver, filter, broadcastPermission, scheduler)
            }

            /**
             * Below Android O the flags are dropped, and the call goes to this object's
             * four-argument overload, which forwards to the activity.
             */
            override fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter?, broadcastPermission: String?, scheduler: Handler?, flags: Int): Intent? {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this@BaseArchActivity.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags)
                } else {
                    registerReceiver(receiver, filter, broadcastPermission, scheduler)
                }
            }

            @SuppressLint("UnspecifiedRegisterReceiverFlag")
            override fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter?, flags: Int): Intent? {
                // Below Android O the flags are dropped and the two-argument registration is used.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this@BaseArchActivity.registerReceiver(receiver, filter, flags)
                } else {
                    this@BaseArchActivity.registerReceiver(receiver, filter)
                }
            }

            override fun unregisterReceiver(receiver: BroadcastReceiver?) {
                this@BaseArchActivity.unregisterReceiver(receiver)
            }

            /**
             * Every non-null entry must be granted, and null entries are skipped. For example,
             * [null, a granted permission] gives true, and [granted, denied] stops with false at
             * the second entry. An array holding only nulls gives false, because the flag is never
             * set.
             */
            override fun hasPermissions(permissions: Array<String?>?): Boolean {
                if (permissions.isNullOrEmpty() || isFinishing) return false
                var hasPermission = false
                permissions.forEach {
                    it?.let {
                        hasPermission = ContextCompat.checkSelfPermission(this@BaseArchActivity, it) == PackageManager.PERMISSION_GRANTED
                        // every given permission has to be granted
                        if (!hasPermission) return false
                    }
                }
                return hasPermission
            }

            override fun startService(intent: Intent?): ComponentName? {
                return this@BaseArchActivity.startService(intent)
            }

            /**
             * The class-based overloads build an explicit intent with this activity as context to
             * start or stop that component.
             */
            override fun startService(cls: Class<*>?): ComponentName? {
                return this@BaseArchActivity.startService(Intent(this@BaseArchActivity, cls))
            }

            override fun startActivity(cls: Class<*>?) {
                this@BaseArchActivity.startActivity(Intent(this@BaseArchActivity, cls))
            }

            override fun stopService(cls: Class<out Any>?): Boolean {
                return this@BaseArchActivity.stopService(Intent(this@BaseArchActivity, cls))
            }
        }
    }

    /**
     * Each call returns a new object, but all of them share this activity's back-press list and
     * dispatcher. Its add, unlike addBackPressedListener, is neither synchronized nor checked for
     * duplicates.
     */
    override fun callbackProvider(): CallbackProvider {
        return object : CallbackProvider {
            override fun addBackPressedListener(backPressedListener: NavHostProvider) {
                backPressedListeners.add(backPressedListener)
            }

            override fun removeBackPressedListener(backPressedListener: NavHostProvider) {
                backPressedListeners.remove(backPressedListener)
            }

            override fun eventEmitter(): ActivityEventDispatcher {
                return eventDispatcher
            }
        }
    }

    /**
     * Each call returns a new object that resolves resources and pending intents against this
     * activity.
     */
    override fun resourceProvider(): ResourceProvider {
        return object : ResourceProvider {
            override fun loadColor(color: Int): Int {
                return ContextCompat.getColor(this@BaseArchActivity, color)
            }

            override fun loadDrawable(drawable: Int): Drawable? {
                return AppCompatResources.getDrawable(this@BaseArchActivity, drawable)
            }

            override fun loadString(string: Int): String? {
                return resources?.getString(string)
            }

            override fun getPendingIntentForService(requestCode: Int, intent: Intent, flags: Int): PendingIntent? {
                return PendingIntent.getService(this@BaseArchActivity, requestCode, intent, flags)
            }

            override fun getPendingIntentForActivity(requestCode: Int, intent: Intent, flags: Int, options: Bundle?): PendingIntent? {
                return PendingIntent.getActivity(this@BaseArchActivity, requestCode, intent, flags, options)
            }

            override fun getPendingIntentForBroadcastReceiver(requestCode: Int, intent: Intent, flags: Int): PendingIntent? {
                return PendingIntent.getBroadcast(this@BaseArchActivity, requestCode, intent, flags)
            }

            override fun getPendingIntentForForegroundService(requestCode: Int, intent: Intent, flags: Int): PendingIntent? {
                // Foreground-service pending intents exist only from Android O, so older versions
                // get a plain service pending intent.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    PendingIntent.getForegroundService(this@BaseArchActivity, requestCode, intent, flags)
                } else {
                    PendingIntent.getService(this@BaseArchActivity, requestCode, intent, flags)
                }
            }

            override fun getPackageName(): String? {
                return this@BaseArchActivity.packageName
            }

            override fun getResources(): Resources {
                return this@BaseArchActivity.resources
            }

            override fun getContentResolver(): ContentResolver {
                return this@BaseArchActivity.contentResolver
            }
        }
    }

    /**
     * The base layout set in onCreate must stay, so subclass calls to setContentView are ignored.
     * The same holds for all three overloads.
     */
    override fun setContentView(layoutResId: Int) {
        // do nothing
    }

    override fun serviceProvider(): ServiceProvider {
        return object : ServiceProvider {
            override fun getSystemService(serviceName: String): Any? {
                return this@BaseArchActivity.getSystemService(serviceName)
            }
        }
    }

    override fun viewDelegate(): ViewDelegate {
        return object : ViewDelegate {

            /**
             * Each call adds another FrameLayout to the window's content view and returns it.
             */
            override fun createContainerView(): FrameLayout {
                return FrameLayout(this@BaseArchActivity).apply {
                    this@BaseArchActivity.findViewById<FrameLayout>(android.R.id.content)!!.addView(this)
                }
            }

            override fun findView(integer: Int?): View? {
                // A null id gives null without a lookup.
                return integer?.let { findViewById(it) }
            }

            override fun inflate(layoutResId: Int, parent: ViewGroup): View {
                // attachToRoot is false, so parent only supplies the layout params and the caller
                // must add the returned view.
                return LayoutInflater.from(this@BaseArchActivity).inflate(layoutResId, parent, false)
            }
        }
    }

    override fun setContentView(view: View?) {
        // do nothing
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        // do nothing
    }

    /**
     * Each of these callbacks runs the default handling first, then forwards to the event
     * dispatcher that callbackProvider exposes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        eventDispatcher.onActivityResultEvent(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        eventDispatcher.onRequestPermissionsResultEvent(requestCode, permissions, grantResults)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        eventDispatcher.onNewDeeplinkEvent(intent)
    }

    @Deprecated(message = "")
    public open fun isRootActivity(): Boolean = this is RootActivity

    /**
     * Called through activityProvider's startForeGroundService and stopForeGroundService.
     */
    public abstract fun startForeGroundService(extras: Bundle?)

    public abstract fun stopForeGroundService()

    /**
     * Returns a new provider with no deep link on every call.
     */
    override fun deeplinkProvider(): DeeplinkProvider {
        return EmptyDeeplinkProvider()
    }

    override fun diComponentProvider(): DiComponentProvider {
        return object : DiComponentProvider {
            /**
             * The when has only an else branch, so it returns null for every activity and class.
             */
            override fun getDIComponent(cls: Class<*>): DIComponent? {
                return when(this@BaseArchActivity) {
                    else -> null
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isActivityVisible = false
    }

    override fun onResume() {
        super.onResume()
        isActivityVisible = true
    }

    override fun onStart() {
        super.onStart()
        isActivityVisible = true
    }

    override fun onStop() {
        super.onStop()
        isActivityVisible = false
    }

    /**
     * A provider with no deep link: all three methods give null, and consume has nothing to
     * remove.
     */
    class EmptyDeeplinkProvider : DeeplinkProvider {
        override fun getDeepLink(): Intent? {
            return null
        }

        override fun consumeDeepLink(): Intent? {
            return getDeepLink()
        }

        override fun getDeeplinkData(): Uri? {
            return getDeepLink()?.data
        }
    }
}
