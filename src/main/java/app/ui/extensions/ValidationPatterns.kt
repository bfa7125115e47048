/*
 * Compiled regular expressions that the validation extensions use for email addresses and Iranian
 * mobile numbers.
 */
package app.ui.extensions

import java.util.regex.Pattern

object Patterns {
    internal val EMAIL_ADDRESS_PATTERN =
        Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                "\\@" +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                "(" +
                "\\." +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                ")+")

    /**
     * With matches(), the input must be 09 plus exactly nine digits, eleven characters in all.
     */
    var PHONENUMBER_PATTERN: Pattern = Pattern.compile("^(09)[0-9]{9}")

    var GLOBAL_PHONENUMBER_PATTERN: Pattern = Pattern.compile("^(\\+989)[0-9]{9}")
}
