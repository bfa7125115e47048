/*
 * Fetches the passkey component from the application object; the casts throw otherwise.
 */
package di2

import android.content.Context
import app.base.PassKeyProvider

fun Context.getPasskeyComponent(): PassKeyComponent {
    return (applicationContext as PassKeyProvider).passKeyComponent as PassKeyComponent
}
