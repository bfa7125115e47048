package cab.snapp.core.helper;

import app.calendar.JalaliCalendar;

public class JalaliTimeDateHelper {

    /**
     * Converts Gregorian date (YYYY-MM-DD) to Jalali date (Persian date)
     * @param date date in Gregorian calendar (YYYY-MM-DD)
     * @return Persian date
     */
    public static String getJalaliDate(String date) {
        // Any parse or index failure, including null input, is caught and leaves this empty string
        // as the result.
        String jalaliDate = "";
        try {
            // Anything after the first space, such as a time part, is dropped. The rest must split
            // on "-" into year, month and day.
            date = date.split(" ")[0];
            String[] splitedDate = date.split("-");
            JalaliCalendar jalaliCalendarTool = new JalaliCalendar(Integer.parseInt(splitedDate[0]), Integer.parseInt(
                splitedDate[1]), Integer.parseInt(splitedDate[2]));
            jalaliDate = jalaliCalendarTool.getIranianDate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jalaliDate;
    }

    /**
     * Extract and return time from date
     * @param date yyyy-mm-dd hh:mm:ss
     * @return HH:mm
     */
    public static String getJalaliTime(String date) {
        String time = "";
        try {
            // This needs a time part after a space. Seconds are dropped, so "hh:mm:ss" becomes
            // "hh:mm". Input without a time part throws, and "" is returned.
            String[] timeParts = date.split(" ")[1].split(":");
            time = timeParts[0] + ":" + timeParts[1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }
}
