/*
 * Validates, converts and formats user-facing text for a Persian-language Android UI: phone,
 * email, name, password and national-code checks, Latin-to-Persian digit conversion, price
 * grouping, and date strings. Most helpers are @JvmStatic function-typed properties or functions
 * on a singleton. The price helpers chain together: rial amounts are divided, grouped by the
 * shared priceFormatter, then passed through toPersianNumber. isPhoneValid delegates to
 * phoneValidator, and isOnlyPersianLetterNotEmpty relies on isOnlySpaceChar, which relies on
 * removeBeginSpace.
 */
package com.fenmetor.utils

import android.content.Context
import android.util.Patterns
import android.util.TypedValue
import com.fenmetor.ui.widgets.datepicker.util.persian.PersianCalendar
import com.fenmetor.utils.DevKitConstValues.PersianPriceScale
import java.text.DecimalFormat
import java.util.NoSuchElementException
import java.util.StringTokenizer
import java.util.regex.Matcher
import java.util.regex.Pattern

object TextUtils {

    /**
     * One formatter is shared by every price helper; "#,###" groups thousands and drops fractions,
     * and the separator character comes from the default locale.
     */
    private val priceFormatter: DecimalFormat = DecimalFormat("#,###")

    @JvmStatic
    val phoneValidator: (String?) -> Boolean = { phone ->
        if (phone.isNullOrEmpty())
            false
        else
            phone.matches("^(09|\\+98)\\d{9}$".toRegex())
    }

    @JvmStatic
    val emailValidator: (String) -> Boolean = { email ->
        (email.isNotEmpty()) && (email.matches("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+".toRegex()))
    }

    @JvmStatic
    val persianCompleteDate: (String) -> String = { date ->
        if (date.isEmpty())
            ""
        else {
            // Throws NumberFormatException if the string is not a whole number.
            val persianCalendar = PersianCalendar(date.toLong())
            val finalString =
                "${persianCalendar.persianYear} ${persianCalendar.persianMonth} ${persianCalendar.persianDay}"
            finalString
        }
    }

    @JvmStatic
    val gregorianCompleteDate: (String) -> String = { date ->
        if (date.isNullOrEmpty()) {
            ""
        } else {
            // Expects a "T" between the date and time parts; without one, index 1 is out of bounds
            // and the lambda throws.
            val splitedDate = date.split("T")
            val firstPartOfDate =
                splitedDate[0].split("-")//this part have year, month and day of the date
            val secondPartOfDate =
                splitedDate[1].dropLast(6).split(":")//this part has hour and minutes of the date

            val finalString =
                "${firstPartOfDate[0]} ${firstPartOfDate[1]} ${firstPartOfDate[2]} ${secondPartOfDate[0]}:${secondPartOfDate[1]}"
            finalString
        }
    }

    @JvmStatic
    val isOnlyEnglishLetter: (String) -> Boolean = { text ->
        text.matches("[a-zA-Z]+".toRegex())
    }

    @JvmStatic
    val isOnlyPersianLetter: (String) -> Boolean = { text ->
        text.matches("[[ا-ی]+ ]+".toRegex())
    }

    @JvmStatic
    val isOnlyPersianLetterNotEmpty: (String) -> Boolean = { text ->
        text.matches("[[\u0600-\u06ee]+ ]+".toRegex()) && !isOnlySpaceChar(text)
    }

    @JvmStatic
    val isOnlyPersianNumber: (String) -> Boolean = { text ->
        text.matches("([۰-۹]+)".toRegex())
    }

    @JvmStatic
    val isOnlyEnglishNumber: (String) -> Boolean = { text ->
        text.matches("([0-9]+)".toRegex())
    }

    @JvmStatic
    val isOnlyEnglishLetterOrNumber: (String) -> Boolean = { text ->
        text.matches("([0-9a-zA-Z])+".toRegex())
    }

    @JvmStatic
    val nationalCodeValidator: (nationalCodeText: String) -> Boolean = { text ->
        val co = arrayOfNulls<String>(11)

        val st = StringTokenizer(text, "")

        var counter = -1
        while (st.hasMoreTokens()) {
            // StringTokenizer returns the whole text as one token here, so only co[0] is filled.
            counter++
            co[counter] = st.nextToken()
        }

        val set = HashSet(text.toList())

        if (text.length != 10) {
            false
        } else if (set.size == 1) {
            // Rejects ten identical digits such as "1111111111".
            false
        } else {
            val chArray = text.toCharArray()
            var num1 = 0

            // Weights run from 10 down to 2 over the first nine digits. Example: "0012345679"
            // gives 8+14+18+20+20+18+14 = 112, and 112 % 11 = 2, so the last digit must be 11 - 2
            // = 9, and it is.
            num1 += (Character.getNumericValue(chArray[0]) * 10)
            num1 += (Character.getNumericValue(chArray[1]) * 9)
            num1 += (Character.getNumericValue(chArray[2]) * 8)
            num1 += (Character.getNumericValue(chArray[3]) * 7)
            num1 += (Character.getNumericValue(chArray[4]) * 6)
            num1 += (Character.getNumericValue(chArray[5]) * 5)
            num1 += (Character.getNumericValue(chArray[6]) * 4)
            num1 += (Character.getNumericValue(chArray[7]) * 3)
            num1 += (Character.getNumericValue(chArray[8]) * 2)

            val num2 = Character.getNumericValue(chArray[9])
            val remain = num1 % 11
            (
                    (   // 1.if
                            (remain < 2)
                                    &&
                                    (num2 == remain)
                            )
                            || (   // 2.if else
                            (remain >= 2)
                                    &&
                                    (num2 == (11 - remain))
                            )
                    )
            // valid if the remainder is less than 2 and equals the check digit 'num2',
            // or if the remainder is 2 or more and the check digit equals 11 - 'remain'

        }
    }

    @JvmStatic
    val removeBeginSpace: (String) -> String = { text ->
        text.trim().replace("\\s+".toRegex(), " ")
        // collapses every run of whitespace into a single space
    }

    @JvmStatic
    val isOnlySpaceChar: (String) -> Boolean = { text ->
        removeBeginSpace(text).isNullOrEmpty()
    }

    fun spToPxFloat(sp: Int, context: Context): Float {
        val r = context.resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp.toFloat(),
            r.displayMetrics
        )
    }

    fun spToPx(sp: Int, context: Context): Int {
        val r = context.resources
        // The result is truncated toward zero, so 36.75 px becomes 36.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), r.displayMetrics)
            .toInt()
    }

    @JvmStatic
    fun toPersianNumber(num: Int?): String? = num?.let { toPersianNumber(it.toString()) }

    @JvmStatic
    fun toPersianNumber(num: Double?): String? = num?.let { toPersianNumber(it.toString()) }

    @JvmStatic
    fun formatTwoDigit(int: Int): String {
        // Pads to at least two digits: 7 gives "07", while 123 stays "123".
        return String.format("%02d", int)
    }

    @JvmStatic
    fun hasPersianNumber(text: String?): Boolean {
        if (text != null) {
            if (text.contains("1")) {
                return true
            }
            if (text.contains("2")) {
                return true
            }
            if (text.contains("3")) {
                return true
            }
            if (text.contains("4")) {
                return true
            }
            if (text.contains("5")) {
                return true
            }
            if (text.contains("6")) {
                return true
            }
            if (text.contains("7")) {
                return true
            }
            if (text.contains("8")) {
                return true
            }
            if (text.contains("9")) {
                return true
            }
            if (text.contains("0")) {
                return true
            }
        }
        return false
    }

    // Converts rial to toman and returns
    // a pair of string and scale type
    @JvmStatic
    fun rialToScaleToman(number: Int?): Pair<String, PersianPriceScale> {
        // Dividing by 10000 converts rial to toman (÷10) and then to thousands of toman (÷1000).
        // Example: 25,000,000 rial gives 2500, shown as "۲,۵۰۰" with MILLION_TOMAN; 5,000,000
        // gives 500 with THOUSANDS_TOMAN.
        val persianStringNumber = toPersianPrice(number?.div(10000))
        val intNumber = number?.div(10000)

        // A null input yields an empty string, and null falls through to UNKNOWN_TOMAN, as do
        // zero, negative values and amounts of 10000 or more.
        return Pair(
            persianStringNumber,
            when (intNumber) {
                in 1..999 -> PersianPriceScale.THOUSANDS_TOMAN
                in 1000..9999 -> PersianPriceScale.MILLION_TOMAN
                else -> PersianPriceScale.UNKNOWN_TOMAN
            }
        )
    }

    @JvmStatic
    fun rialToToman(number: Int?): String = toPersianPrice(number?.div(10))

    @JvmStatic
    fun rialToToman(number: Double?): String = toPersianPrice(number?.div(10))

    fun isEmailValid(email: String): Boolean =
        Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun isNameValid(name: String): Boolean {
        // \p{L} allows letters of any script, along with space, period, apostrophe and hyphen; the
        // + makes an empty name fail.
        val expression = "^[\\p{L} .'-]+$"
        val inputStr: CharSequence = name

        val pattern: Pattern = Pattern.compile(expression)
        val matcher: Matcher = pattern.matcher(inputStr)

        return matcher.matches()
    }

    fun isPasswordValid(password: String?): Boolean {
        if (password != null) {
            // "." does not match line terminators, so a password containing a newline fails even
            // when it is long enough.
            val expression = ".{6,}"
            val inputStr: CharSequence = password

            val pattern: Pattern = Pattern.compile(expression)
            val matcher: Matcher = pattern.matcher(inputStr)

            return matcher.matches()
        }
        return false
    }

    fun isPhoneValid(phone: String?): Boolean =
        phoneValidator.invoke(phone)

    fun toLatinNumbers(text: String?): String? =
        text?.replace("۱", "1")
            ?.replace("۲", "2")
            ?.replace("۳", "3")
            ?.replace("۴", "4")
            ?.replace("۵", "5")
            ?.replace("۶", "6")
            ?.replace("۷", "7")
            ?.replace("۸", "8")
            ?.replace("۹", "9")
            ?.replace("۰", "0")

    fun toPersianCounter(num: Int): String {
        // The map is rebuilt on every call and covers only the ordinals 1 to 20.
        val counters: Map<Int, String> = mapOf(
            1 to "اول",
            2 to "دوم",
            3 to "سوم",
            4 to "چهارم",
            5 to "پنجم",
            6 to "ششم",
            7 to "هفتم",
            8 to "هشتم",
            9 to "نهم",
            10 to "دهم",
            11 to "یازدهم",
            12 to "دوازدهم",
            13 to "سیزدهم",
            14 to "چهاردهم",
            15 to "پانزدهم",
            16 to "شانزدهم",
            17 to "هفدهم",
            18 to "هجدهم",
            19 to "نوزدهم",
            20 to "بیستم"
        )
        return try {
            counters.getValue(num)
        } catch (e: NoSuchElementException) {
            // Outside 1 to 20 the number is returned with Latin digits, not as a Persian word.
            num.toString()
        }
    }

    fun toStandardPhoneNumber(phoneNumber: String): String {
        return when {
            // Any 11-character input is returned unchanged, whatever its content.
            phoneNumber.length == 11 -> phoneNumber
            // Assumes "+98" is the first three characters: "+98" plus nine digits becomes "0" plus
            // those nine digits. The ignoreCase flag has no effect on these characters.
            phoneNumber.contains("+98", true) -> "0${phoneNumber.substring(3)}"
            else -> ""
        }
    }

    @JvmStatic
    fun toPersianNumber(text: String?): String? {
        // Replaces each ASCII digit independently, so other characters such as grouping separators
        // pass through.
        return text?.replace("1", "۱")
            ?.replace("2", "۲")
            ?.replace("3", "۳")
            ?.replace("4", "۴")
            ?.replace("5", "۵")
            ?.replace("6", "۶")
            ?.replace("7", "۷")
            ?.replace("8", "۸")
            ?.replace("9", "۹")
            ?.replace("0", "۰")
    }

    @JvmStatic
    fun toPersianPrice(price: Number?): String {
        // Example: 1234567 is formatted to "1,234,567", then converted to "۱,۲۳۴,۵۶۷"; null gives
        // "".
        return price?.let { toPersianNumber(priceFormatter.format(it).toString()) }.orEmpty()
    }

    @JvmStatic
    fun toPersianPrice(price: String?): String? {
        val formatPrice =
            if (price.isNullOrEmpty())
                ""
            else
                priceFormatter.format(price.toInt()).toString()

        // Empty or null input returns an empty string, never null.
        return toPersianNumber(formatPrice)
    }
}

/**
 * Resolves to the Int? overload, so the result is never null in practice.
 */
fun Int.toPersianNumber(): String? = TextUtils.toPersianNumber(this)

fun Int.toPersianPrice(): String = TextUtils.toPersianPrice(this)
