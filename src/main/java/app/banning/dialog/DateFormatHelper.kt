/*
 * Converts date strings between three layouts: slashes to dashes, "day monthName year" to
 * "year/month/day", and "year-month-day" to "day monthName year", resolving month names through
 * the month_list string array.
 */
package app.banning.dialog

import android.content.Context
import app.resources10.ArrayResources

object DateFormatHelper {

    @JvmStatic
    fun convertToSimpleFormat(dateFormat: String?): String?{
        return dateFormat?.replace(Regex("/") , "-")
    }

    @JvmStatic
    fun replaceNameOfMonthWithNumericMonth(dateFormatString: String?, context: Context): String? {
        if(dateFormatString == null) return null

        val calendarArray = dateFormatString.split(" ").toTypedArray()

        if(calendarArray.size < 3){
            return ""
        }

        val monthListArray = context.resources.getStringArray(ArrayResources.month_list)
        // indexOf gives -1 for an unmatched name, so the month becomes 0. A name found at array
        // position 4 gives month 5.
        val monthIndexInArray = ArrayList(listOf(*monthListArray)).indexOf(calendarArray[1]) + 1

        // For "12 <fifth month_list entry> 1990" this yields "1990/5/12", with no zero padding.
        return "${calendarArray[2]}/${monthIndexInArray}/${calendarArray[0]}"
    }

    @JvmStatic
    fun replaceNumericMonthWithNameOfMonth(dateFormatString: String?, context: Context): String? {
        if(dateFormatString == null) return null

        val calendarArray = dateFormatString.split("-").toTypedArray()

        if(calendarArray.size < 3){
            return ""
        }

        val parcelWithSeparateDateTypeString = StringBuilder()

        val monthListArray = context.resources.getStringArray(ArrayResources.month_list)
        // toInt throws NumberFormatException for a non-numeric middle part such as "1990-May-12".
        val monthInt = calendarArray[1].toInt()

        // add day of month
        parcelWithSeparateDateTypeString.append(calendarArray[2])
        parcelWithSeparateDateTypeString.append(" ")

        // add name of month
        if (monthInt in 1..12 ) {
            // Month 5 reads entry 4. An out-of-range month omits the name and its space, so
            // "1990-13-12" yields "12 1990".
            parcelWithSeparateDateTypeString.append(monthListArray[monthInt - 1])
            parcelWithSeparateDateTypeString.append(" ")
        }


        // add year
        parcelWithSeparateDateTypeString.append(calendarArray[0])
        return parcelWithSeparateDateTypeString.toString()
    }

}
