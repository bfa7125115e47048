/*
 * Hashes a string's UTF-8 bytes into lowercase hex MD5, and returns the string unchanged if any
 * exception occurs.
 */
package app.notifier

import java.security.MessageDigest

fun String.toMD5(): String {
    return try {
        MessageDigest.getInstance("MD5")
            .digest(this.toByteArray())
            .joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        this
    }
}
