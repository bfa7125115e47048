package com.valdetia.passenger.repository

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.fragment.app.Fragment
import java.math.BigInteger
import java.text.NumberFormat
import java.util.Locale

/** Hides the keyboard of this screen. */
fun Fragment.hideKeyboard() = KeyboardUtils.hideKeyboard(this)

/**
 * Whether this is an IBAN (ISO 13616): a country code, two check digits and the account, 15 to 34
 * characters (an Iranian one 26), whose check (the first four moved to the end, letters as 10 to 35)
 * leaves 1 modulo 97.
 */
fun isValidIBAN(iban: String?): Boolean {
    val compact = iban?.replace(" ", "")?.uppercase(Locale.US) ?: return false
    if (!compact.matches(Regex("[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}"))) return false
    if (compact.startsWith("IR") && compact.length != 26) return false
    val digits = (compact.substring(4) + compact.substring(0, 4)).map { if (it.isDigit()) it.toString() else (it - 'A' + 10).toString() }.joinToString("")
    return BigInteger(digits).mod(BigInteger.valueOf(97)) == BigInteger.ONE
}

/**
 * Whether this is an Iranian national code: ten digits, not all the same, whose last is the check of
 * the nine before (each weighed by 10 down to 2, the sum modulo 11: below 2 itself, else 11 less it).
 */
fun isValidNationalCode(code: String?): Boolean {
    if (code == null || !code.matches(Regex("[0-9]{10}")) || code.all { it == code[0] }) return false
    val remainder = (0 until 9).sumOf { (code[it] - '0') * (10 - it) } % 11
    val check = code[9] - '0'
    return if (remainder < 2) check == remainder else check == 11 - remainder
}

/** The digits of an amount written with thousand separators. */
fun String.removeThousandSeparator(): String = replace(",", "")

/** Writes the amount typed here with thousand separators (12,500) as it is typed. */
fun EditText.setThousandSeparatorAfterTextChanged() {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            val amount = s?.toString()?.removeThousandSeparator()?.toLongOrNull() ?: return
            val grouped = NumberFormat.getNumberInstance(Locale.US).format(amount)
            if (grouped != s.toString()) {
                removeTextChangedListener(this)
                s.replace(0, s.length, grouped)
                addTextChangedListener(this)
            }
        }
    })
}
