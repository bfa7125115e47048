package app.ui.extensions

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Formatter
import net.jpountz.xxhash.XXHashFactory

/**
 * Convert ByteArray to Hex | Base 16
 *
 * @return Converted hex string [String]
 */
fun ByteArray.bytesToHex(): String {
    val formatter = Formatter()
    for (b: Byte in this) {
        // For a negative Byte, %02x prints the unsigned value, so every byte gives exactly two
        // characters (-1 gives "ff").
        formatter.format("%02x", b)
    }
    return formatter.toString().also { formatter.close() }
}

/**
 * Convert encoded ByteArray to decoded ByteArray.
 * [flags] base64 flags | Default set to DEFAULT
 *
 * @return decoded ByteArray [ByteArray]
 *
 * @see [Base64]
 */
fun ByteArray.base64ByteArrayDecode(flags: Int = Base64.DEFAULT): ByteArray {
    return Base64.decode(this, flags)
}

/**
 * Convert encoded ByteArray to Decoded string.
 * [flags] base64 flags | Default set to DEFAULT
 *
 * @return UTF8 decoded String [String]
 *
 * @see [Base64]
 */
fun ByteArray.base64Decode(flags: Int = Base64.DEFAULT): String {
    return if (this.isNotEmpty()) {
        try {
            // Malformed Base64 throws IllegalArgumentException, which reaches the caller. Only the
            // charset exception is caught.
            String(Base64.decode(this, flags), charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            ""
        }
    } else {
        ""
    }
}

/**
 * Encode byte array to Base64 string format.
 * [flags] base64 flags | Default set to DEFAULT
 *
 * @return base64 encoded String
 *
 * @see [Base64]
 */
fun ByteArray.base64Encode(flags: Int = Base64.DEFAULT): String {
    return if (this.isNotEmpty()) {
        Base64.encodeToString(this, flags)
    } else {
        ""
    }
}

/**
 * Hash UUid with SHA-1.
 *
 * @return SHA-1 hex string [String]
 */
fun String.encryptUUid(): String {
    // Empty input or any caught failure gives "". Otherwise the result is 40 lowercase hex
    // characters.
    return if (this.isNotEmpty()) {
        try {
            val digest = MessageDigest.getInstance("SHA-1")
            digest.reset()
            val bytes = digest.digest(this.toByteArray(charset("UTF-8")))
            bytes.bytesToHex()
        } catch (ignored: NoSuchAlgorithmException) {
            ignored.printStackTrace()
            ""
        } catch (ignored: UnsupportedEncodingException) {
            ignored.printStackTrace()
            ""
        } catch (ignored: NullPointerException) {
            ignored.printStackTrace()
            ""
        }
    } else {
        ""
    }
}

/**
 * Generate xxhash32 for android
 *
 * @return xxhash32 formatted String [String]
 *
 * @see [XXHashFactory]
 */
fun String.generateXxHash32(): String {
    val inputBytes = this.toByteArray(StandardCharsets.UTF_8)
    val hashFn = XXHashFactory.fastestInstance().hash32()
    // The hash uses seed 0. The signed 32-bit result is read as unsigned, so -1 becomes
    // "4294967295".
    val hashLong = hashFn.hash(inputBytes, 0, inputBytes.size, 0)
    val hash = hashLong.toUInt().toString()
    return XxHash32("xx$hash").value
}

/**
 * Returns 32Bt MD5 encoded string of input string.
 *
 * @return 32Bt MD5 encoded string [String]
 */
fun String.md5(): String {
    if (this.isNotEmpty()) {
        // If the digest cannot be made, it stays empty and the hex output is "".
        var digest = ByteArray(0)
        try {
            val md5: MessageDigest = MessageDigest.getInstance("MD5")
            digest = md5.digest(this.toByteArray(charset("UTF-8")))
        } catch (ignored: NoSuchAlgorithmException) {
            ignored.printStackTrace()
        } catch (ignored: UnsupportedEncodingException) {
            ignored.printStackTrace()
        } catch (ignored: NullPointerException) {
            ignored.printStackTrace()
        }

        val hexString = StringBuilder(digest.size * 2)
        for (aByte in digest) {
            // Masking makes the byte unsigned. Values below 16 get a leading zero, so 0x0A becomes
            // "0a" and the output stays 32 characters.
            val b = aByte.toInt() and 0xFF
            if (b < 16) {
                hexString.append('0')
            }
            hexString.append(Integer.toHexString(b))
        }
        return hexString.toString()
    }
    return ""
}

/**
 * SHA1 encode a string
 *
 * @return SHA1 formatted String [String]
 */
fun String.sha1(): String {
    return if (this.isNotEmpty()) {
        var digest: MessageDigest? = null
        try {
            digest = MessageDigest.getInstance("SHA-1")
        } catch (ignored: NoSuchAlgorithmException) {
            ignored.printStackTrace()
        } catch (ignored: NullPointerException) {
            ignored.printStackTrace()
        }

        var sha1hash = ByteArray(0)
        digest?.run {
            this.reset()
            sha1hash = digest.digest(this@sha1.toByteArray(Charsets.UTF_8))
        }
        // Signum 1 keeps the number positive. The width of twice the byte count pads leading
        // zeros, so 20 bytes give 40 hex characters.
        String.format("%0${sha1hash.size * 2}X", BigInteger(1, sha1hash)).lowercase()
    } else {
        ""
    }
}
