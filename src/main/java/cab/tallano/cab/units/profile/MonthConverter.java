/*
 * Converts birthday strings between a space-separated "day monthName year" form and a
 * slash-separated "year/monthNumber/day" form, using the month_list string array. An entry's
 * position in the array plus one is its month number. This lets well-formed strings round-trip
 * between the two methods.
 */
package cab.tallano.cab.units.profile;

import android.content.Context;

import androidx.annotation.Nullable;

import cab.tallano.cab.R;

import java.util.ArrayList;
import java.util.Arrays;

public class MonthConverter {
    // Converts "day monthName year" into "year/monthNumber/day"
    @Nullable
    public static String replaceNameOfMonthWithNumericMonth(@Nullable String birthday, Context context) {
        if (birthday == null) {
            return null;
        }
        String[] birthdayArray = birthday.split(" ");
        // Fewer than three tokens gives an empty string rather than null; any tokens after the
        // third are ignored.
        if (birthdayArray.length < 3) {
            return "";
        }
        ArrayList<String> monthList = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.month_list)));
        StringBuilder sb = new StringBuilder();
        sb.append(birthdayArray[2]);
        sb.append("/");
        // indexOf returns -1 for a name not found in month_list, so an unknown month becomes 0;
        // for example, "5 N 1370", where N is the list's second entry, gives "1370/2/5".
        sb.append(monthList.indexOf(birthdayArray[1]) + 1);
        sb.append("/");
        sb.append(birthdayArray[0]);
        return sb.toString();
    }

    // Converts "year/monthNumber/day" into "day monthName year"
    @Nullable
    public static String replaceNumericMonthWithNameOfMonth(@Nullable String birthday, Context context) {
        if (birthday == null) {
            return null;
        }
        String[] birthdayArray = birthday.split("/");
        if (birthdayArray.length < 3) {
            return "";
        }
        StringBuilder birthdayString = new StringBuilder();
        String[] monthList = context.getResources().getStringArray(R.array.month_list);
        // A non-numeric month part makes parseInt throw NumberFormatException, which is not caught
        // here.
        int month = Integer.parseInt(birthdayArray[1]);
        birthdayString.append(birthdayArray[2]);
        birthdayString.append(" ");
        // A month outside 1..12 leaves out the name, so "1370/13/5" becomes "5 1370"; valid months
        // index the array at month - 1.
        if (month <= 12 && month >= 1) {
            birthdayString.append(monthList[month - 1]);
            birthdayString.append(" ");
        }
        birthdayString.append(birthdayArray[0]);
        return birthdayString.toString();
    }
}
