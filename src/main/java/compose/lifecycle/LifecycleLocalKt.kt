/*
 * Exposes a LocalLifecycleOwner composition local, taken by reflection from the Compose UI
 * platform getter when that getter exists and is not annotated Deprecated. Any load, lookup or
 * invocation failure, or a deprecated getter, falls back to a new static local whose default
 * throws when no owner is provided.
 */
package compose.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

// Reuses the platform's LocalLifecycleOwner unless it is deprecated or unavailable
val LocalLifecycleOwner = runCatching {
    val localComponentKtClass = LifecycleOwner::class.java.classLoader!!.loadClass(
        "androidx.compose.ui.platform.AndroidCompositionLocals_androidKt"
    )
    val invocationMethod = localComponentKtClass.getMethod("getLocalLifecycleOwner")
    val deprecated = invocationMethod.annotations.any { it is Deprecated }
    if (deprecated) {
        null
    } else {
        invocationMethod.invoke(null) as? ProvidableCompositionLocal<LifecycleOwner>
    }
}.getOrNull() ?: staticCompositionLocalOf<LifecycleOwner> {
    error("CompositionLocal LocalLifecycleOwner not present")
}
