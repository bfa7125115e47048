package app.ui.extensions

import android.text.TextUtils

fun String.isEmailValid(): Boolean {
    return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS_PATTERN.matcher(this).matches()
}

fun String.isGlobalPhoneNumberValid(): Boolean {
    // Only the +989 form passes; a local 09 number fails here.
    return isNullOrEmpty().not() && Patterns.GLOBAL_PHONENUMBER_PATTERN.matcher(convertToEnglishNumber()).matches()
}

/**
 * Checks the validation of national code and returns the result.
 *
 * @return isValid
 */
fun String.isIranianNationalCodeValid(): Boolean {
    // If its length is not 10 return invalid
    when {
        this.length != 10 -> return false
        else -> {
            // If any of characters is not a number return invalid
            for (i in 0 until this.length) {
                if (!this[i].isDigit()) return false
            }

            // Every repeated-digit code, 0000000000 through 9999999999, passes the checksum below,
            // so it is rejected here.
            val uniqueChars = this.toSet()
            // If it has the same 10 numbers return invalid
            if (uniqueChars.size == 1) return false

            // Execute checker algorithm
            val sum = (0..8).sumOf { (10 - it) * this[it].digitToInt() }
            // Weights run from 10 down to 2 over the first nine digits. A sum of 101 gives d = 2,
            // so the tenth digit must be 9.
            val d = sum % 11
            val mod = if (d < 2) d else 11 - d

            return this[9].digitToInt() == mod
        }
    }
}

/**
 * Checks the validation of password
 *
 * @return isValid
 */
fun String.isPasswordValid(): Boolean {
    // Only length is checked: any eight or more characters pass.
    return !TextUtils.isEmpty(this) && this.length >= 8
}

/**
 * Checks the validation of phone number and returns the result.
 *
 * @return isValid
 */
fun String.isPhoneNumberValid(): Boolean {
    // Matching runs on the convertToEnglishNumber() result, not the raw text.
    return !isNullOrEmpty() && Patterns.PHONENUMBER_PATTERN.matcher(
            convertToEnglishNumber()
    ).matches()
}
