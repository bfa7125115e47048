/*
 * A ViewModel that holds a screen's logic. The controller injects the router and providers through
 * internal fields, then drives the lifecycle by calling created, activate and deactivate. Each of
 * these updates a private LifecycleRegistry, exposed as lifecycleOwner, and calls an open hook for
 * subclasses. Result and permission events pass through internal *Event methods to matching open
 * hooks. onCleared() drops the injected references and moves the lifecycle to destroyed.
 */
package app.banning.contract

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import app.arch.protocol.ResourceProvider
import app.arch.protocol.ServiceProvider

abstract class BaseInteractor2<I : BaseInteractor2<I, R>, R : BaseNavRouter<R, I>> : ViewModel() {

    /**
     * Lazy because the registry needs lifecycleOwner, whose proxy is declared after this line. The
     * registry is built on the first lifecycle event or the first read of lifecycle.
     */
    private val lifecycleRegistryLazy: Lazy<LifecycleRegistry> = lazy { LifecycleRegistry(lifecycleOwner) }
    private val lifecycleOwnerProxy: LifecycleOwner = object : LifecycleOwner {
        override val lifecycle: Lifecycle get() = lifecycleRegistryLazy.value
    }

    val lifecycleOwner: LifecycleOwner get() = lifecycleOwnerProxy

    /**
     * Reading any of these three getters before the controller sets the internal fields, or after
     * onCleared(), throws IllegalArgumentException.
     */
    val router: R
        get() = internalRouter ?: throw IllegalArgumentException("Router must not be null")

    val resourcesProvider: ResourceProvider
        get() = internalResourcesProvider ?: throw IllegalArgumentException("ResourcesProvider must not be null")

    val serviceProvider: ServiceProvider
        get() = internalServiceProvider ?: throw IllegalArgumentException("ServiceProvider must not be null")

    var arguments: Bundle? = null
        internal set

    internal var internalRouter: R? = null
    internal var internalResourcesProvider: ResourceProvider? = null
    internal var internalServiceProvider: ServiceProvider? = null

    open fun handleBackPress(): Boolean {
        return router.goBack()
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    open fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) = Unit

    open fun onNavigateResult(requestCode: Int, resultCode: Int, data: Bundle?) = Unit

    open fun onInitialize() = Unit

    open fun onActive() = Unit

    open fun onInactive() = Unit

    internal fun isHandlingBackPress(): Boolean {
        return handleBackPress()
    }

    internal fun onActivityResultEvent(requestCode: Int, resultCode: Int, data: Intent?) {
        onActivityResult(requestCode, resultCode, data)
    }

    internal fun onRequestPermissionsResultEvent(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    internal fun onNavigateResultEvent(requestCode: Int, resultCode: Int, data: Bundle?) {
        onNavigateResult(requestCode, resultCode, data)
    }

    internal fun created() {
        lifecycleRegistryLazy.value.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        onInitialize()
    }

    /**
     * LifecycleRegistry moves straight to RESUMED and dispatches the intermediate events, such as
     * ON_START, to its observers.
     */
    internal fun activate() {
        lifecycleRegistryLazy.value.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        onActive()
    }

    /**
     * onInactive runs while the lifecycle is still resumed, the reverse of activate, where
     * onActive runs after ON_RESUME.
     */
    internal fun deactivate() {
        onInactive()
        lifecycleRegistryLazy.value.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    /**
     * Final so subclasses cannot skip this cleanup. ON_DESTROY is sent after the references are
     * cleared, so observers reacting to it can no longer reach the router or providers.
     */
    public final override fun onCleared() {
        super.onCleared()

        internalRouter = null
        arguments = null
        internalResourcesProvider = null
        internalServiceProvider = null

        lifecycleRegistryLazy.value.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

}
