/*
 * Caps the length of phone-number input in an Android text field, measuring only digits and a
 * leading plus sign, with extra room when the text starts with one of the given country codes.
 */
package countrycode

import android.text.InputFilter
import android.text.Spanned

class CountryCodeInputFilter(private val maxLength: Int, vararg countryCodes: String) : InputFilter {

    private val countryCodes = countryCodes

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // Builds the text as it would read after the edit by splicing the inserted range of source
        // into dest between dstart and dend.
        var text = StringBuilder(dest?.toString() ?: "")
            .replace(dstart, dend, source?.subSequence(start, end).toString())
            .toString()

        text = text.trim()
        // filter non digit characters except '+' sign.
        text = text.replace("[^\\d+]".toRegex(), "")

        // remove every '+' sign except a leading one.
        text = text.replace("(?<=.)\\+".toRegex(), "")

        // Only the first code that matches, in argument order, counts; e.g. code "+7" adds 1, so
        // maxLength 10 allows 11 cleaned characters.
        var addedLength = 0
        for (countryCode in countryCodes) {
            if (text.startsWith(countryCode)) {
                addedLength = countryCode.length - 1 // removing plus sign from length.
                break
            }
        }

        // Returning an empty string rejects the edit, while null accepts it unchanged.
        if (text.length > (maxLength + addedLength)) return ""

        return null
    }
}
