package com.valdetia.passenger.util

/**
 * Phone numbers as the server keeps them: Latin digits, starting with 0 instead of the country
 * code.
 */
object PhoneUtils {

    /** Null for a null or blank number; Persian and Arabic digits become Latin ones. */
    @JvmStatic
    fun normalizePhone(phone: String?): String? {
        if (phone.isNullOrBlank()) return null
        val digits = phone.map { c ->
            when (c) {
                in '\u06F0'..'\u06F9' -> '0' + (c - '\u06F0')
                in '\u0660'..'\u0669' -> '0' + (c - '\u0660')
                else -> c
            }
        }.filter { it.isDigit() || it == '+' }.joinToString("")
        return when {
            digits.startsWith("+98") -> "0" + digits.removePrefix("+98")
            digits.startsWith("0098") -> "0" + digits.removePrefix("0098")
            digits.startsWith("98") && digits.length == 12 -> "0" + digits.removePrefix("98")
            else -> digits
        }
    }

    /** A mobile number: 09 and nine more digits, once normalized. */
    @JvmStatic
    fun isValidPhoneNumber(phone: String?): Boolean =
        normalizePhone(phone)?.matches(Regex("09\\d{9}")) == true

    /** A landline: a 0, an area code and the number (11 digits, not a mobile one), or an 8-digit local number. */
    @JvmStatic
    fun isValidCityPhoneNumber(phone: String?): Boolean =
        normalizePhone(phone)?.matches(Regex("0[1-8]\\d{9}|[1-9]\\d{7}")) == true

    /** Null for a blank text, else the text. */
    @JvmStatic
    fun checkBlank(text: String?): String? = text?.takeIf { it.isNotBlank() }

    /** The module's form of a deep link (see [com.valdetia.passenger.extensions.getNormalizedDeepLink]). */
    @JvmStatic
    fun getNormalizedDeepLink(link: String): String = com.valdetia.passenger.extensions.getNormalizedDeepLink(link)

    /** The first [length] digits found in [text] (fewer when it has fewer), e.g. the code in an SMS. */
    fun findDigitFromString(text: String, length: Int): String = text.filter { it.isDigit() }.take(length)
}
