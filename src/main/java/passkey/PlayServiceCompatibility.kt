/*
 * Reports the installed Play services version and whether it is new enough for FIDO, using the
 * store availability helper bound under its name.
 */
package passkey

import app.store.StoreAvailability
import javax.inject.Inject
import javax.inject.Named

internal class PlayServiceCompatibility @Inject constructor(
    @Named("GmsServiceHelper") private val serviceHelper: StoreAvailability,

) : PlayServiceCompatibilityCheckUseCase {

    companion object {
        private const val FIDO_MIN_VERSION = 223000000L
    }

    override fun getPlayServiceVersion(): String {
        // A null version name becomes an empty string.
        return serviceHelper.getServiceVersionName() ?: ""
    }

    override fun isFidoCompatibleWithPlayServiceVersion(): Boolean {
        // The comparison is strict, so a version equal to the minimum counts as incompatible.
        return serviceHelper.getServiceVersion() > FIDO_MIN_VERSION
    }

}
