/*
 * Splits a date-time string on a space: one method keeps the hour and minute of the time part, the
 * other turns the year-month-day part into an Iranian calendar date through JalaliCalendarTool.
 */
package cab.snapp.passenger.helpers;

import cab.snapp.extensions.calendar.JalaliCalendarTool;

public final class JalaliTimeDateHelper {
    public static String getJalaliTime(String time) {
        // For example "x 14:30:00" gives "14:30", dropping the seconds; input without a space or a
        // colon fails on the index and returns an empty string.
        try {
            String timePart = time.split(" ")[1];
            String hour = timePart.split(":")[0];
            String minute = timePart.split(":")[1];
            return hour + ":" + minute;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getJalaliDate(String date) {
        // A missing part or a non-numeric year, month or day likewise ends in an empty string once
        // the stack trace prints.
        try {
            String datePart = date.split(" ")[0];
            String year = datePart.split("-")[0];
            String month = datePart.split("-")[1];
            String day = datePart.split("-")[2];

            JalaliCalendarTool jalaliCalendarTool = new JalaliCalendarTool(
                    Integer.parseInt(year),
                    Integer.parseInt(month),
                    Integer.parseInt(day)
            );
            return jalaliCalendarTool.getIranianDate();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
