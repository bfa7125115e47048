package app.sandbox3

import android.content.Context
import app.endpoint.EndpointPreferences
import app.sandbox2.SandboxSupport

/**
 * DisabledSandBoxManager is an implementation of the [SandboxSupport] interface that provides
 * a disabled state for a sandbox. It always returns `false` for its `supportSandBox` method
 * and `0` for the sandbox state.
 *
 * @param context Not used by this class.
 * @param dynamicEndpointsManager Not used by this class.
 */
class DisabledSandBoxManager(context: Context, dynamicEndpointsManager: EndpointPreferences) : SandboxSupport {

    /**
     * Provides the sandbox state as an [Int] value.
     *
     * This property always returns `0`.
     */
    override val sandboxState: Int
        get() = 0

    /**
     * Checks if the sandbox is supported or not.
     *
     * This method always returns `false` to indicate that the sandbox is not supported.
     *
     * @return `false` indicating that the sandbox is not supported.
     */
    override fun supportSandBox(): Boolean = false
}
