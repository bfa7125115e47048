/*
 * Checks how AppUpdateConfigImpl turns the update section of a ConfigResponse into an UpdateState.
 * One mutable ConfigResponse is returned from the proxied RemoteConfig's getConfig, so assigning
 * config.updateConfig between calls changes what the next decision sees, with no fetch. Each test
 * builds its manager over a preferences store in a new temporary file, so a saved update hash
 * never carries over from one test to the next. The permission checker always answers false.
 */
package app.update2

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.autoupdate.UpdateState
import app.factory.AppUpdateRepositoryImpl
import app.service.PermissionChecker
import app.update.prefs.AppUpdateLocalDataSourceImpl
import cab.tallano.core.data.model.responses.ConfigResponse
import cab.tallano.core.data.model.responses.UpdateConfig
import cab.tallano.report.crashlytics.CrashlyticsProviders
import config.RemoteConfig
import crashlytics.CrashlyticsLogger
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The splash's update decision: what the config's update section and the stored state make of the
 * installed version (8.35.1, a store build: not an auto-update target).
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateConfigImplTest {

    /**
     * Shared by the proxy and the tests. Until updateConfig is assigned, it carries no update
     * section.
     */
    private val config = ConfigResponse()

    /** The remote config as the splash has it after a fetch: only getConfig() matters here. */
    private val remoteConfig = Proxy.newProxyInstance(
        RemoteConfig::class.java.classLoader, arrayOf(RemoteConfig::class.java),
    ) { _, method, _ ->
        when {
            // getConfig is matched by name only, so any overload with that name also returns the
            // shared config.
            method.name == "getConfig" -> config
            // Methods returning a primitive boolean get false. Every other method gets null, which
            // a caller expecting another primitive type could not unbox.
            method.returnType == Boolean::class.javaPrimitiveType -> false
            else -> null
        }
    } as RemoteConfig

    private val crashlytics = object : CrashlyticsLogger {
        override fun logNonFatalException(exception: Throwable, vararg providers: CrashlyticsProviders) = Unit
        override fun logExceptionMessage(message: String, vararg providers: CrashlyticsProviders) = Unit
        override fun logExceptionMessage(message: String, throwable: Throwable?, vararg providers: CrashlyticsProviders) = Unit
    }

    private val permissionChecker = object : PermissionChecker {
        override fun checkAppInstallPermission() = false
    }

    /**
     * force is the first argument and the version the eighth. The hash is built from the version,
     * so 9.0.0 gives hash-9.0.0 and two versions never share a hash. Every other field is null or
     * false.
     */
    private fun updateConfig(version: String, force: Boolean) =
        UpdateConfig(force, null, null, null, null, false, null, version, "hash-$version", null, null, null, null, null)

    private fun manager(): AppUpdateConfigImpl {
        // The file is created and deleted at once, so the store starts with no file and no saved
        // hash.
        val file = File.createTempFile("update", ".preferences_pb").apply { delete() }
        val store = PreferenceDataStoreFactory.create(produceFile = { file })
        return AppUpdateConfigImpl(AppUpdateRepositoryImpl(AppUpdateLocalDataSourceImpl(store)), remoteConfig, permissionChecker, crashlytics)
    }

    @Test
    fun aNewerForcedVersionForcesTheUpdateAndTheInstalledOneDoesNot() = runBlocking {
        val manager = manager()
        // With no update section yet, the decision is NoUpdate.
        assertEquals(UpdateState.NoUpdate, manager.getCurrentUpdate(manager.currentVersionInfo))

        config.updateConfig = updateConfig("9.0.0", force = true)
        // A forced section for 9.0.0, newer than the installed version, yields ForceUpdate, and
        // isForceUpdate agrees.
        assertEquals(UpdateState.ForceUpdate, manager.getCurrentUpdate(manager.currentVersionInfo))
        assertTrue(manager.isForceUpdate())

        config.updateConfig = updateConfig("8.35.1", force = true)
        // A forced section naming the installed version still makes currentVersionInfo report
        // isUpdate, yet the decision is NoUpdate, so the state does not follow isUpdate alone.
        assertTrue(manager.currentVersionInfo.isUpdate)
        assertEquals(UpdateState.NoUpdate, manager.getCurrentUpdate(manager.currentVersionInfo))
    }

    @Test
    fun anOptionalUpdateIsOfferedOncePerHash() = runBlocking {
        val manager = manager()
        config.updateConfig = updateConfig("8.40.0", force = false)
        assertEquals(UpdateState.OptionalUpdate(withWhatsNew = false), manager.getCurrentUpdate(manager.currentVersionInfo))

        // This stores the hash of the section now offered, hash-8.40.0. A later decision on a
        // section with that same hash is NoUpdate.
        manager.saveUpdateHash()
        assertEquals(UpdateState.NoUpdate, manager.getCurrentUpdate(manager.currentVersionInfo))

        // A new version brings a new hash, hash-8.41.0, so the optional update is offered again
        // even though nothing was cleared.
        config.updateConfig = updateConfig("8.41.0", force = false)
        assertEquals(UpdateState.OptionalUpdate(withWhatsNew = false), manager.getCurrentUpdate(manager.currentVersionInfo))
    }
}
