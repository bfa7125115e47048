/*
 * A scrolling view that redraws its whole year of Persian months on every change. It starts at the
 * Persian month of the first selectable day. The selection is two local-midnight millisecond
 * values, start and end, where -1 means unset. Taps and the setters change them and then call
 * render(), which rebuilds every month title, grid and day cell from INIT_DATE, start and end. A
 * tap also passes the day to the listener, if one is set.
 */
package com.fenmetor.persiancalendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenmetor.persiancalendar.enums.SelectionType;
import com.fenmetor.utils.DateUtils;
import com.fenmetor.utils.TextUtils;

import java.util.Calendar;

import org.joda.time.DateTime;

/**
 * A scrolling Persian calendar: a year of months from the first selectable day (INIT_DATE, today
 * unless set), each a grid of seven columns from Saturday. A tap on a day from INIT_DATE on tells
 * the listener; in DAY mode it marks that day, in RANGE mode the first tap marks the start and a
 * later day the end (an earlier one starts again). The screens may also mark a day or a range.
 */
public class PersianCalendar extends ScrollView {

    public interface PersianCalendarListener {
        void onDateSelected(DateTime dateTime);

        void onCalendarScroll(DateTime dateTime);
    }

    /**
     * The number of month grids drawn; a thirteenth month stops the loop.
     */
    private static final int MONTHS = 12;
    private static final int SELECTED = Color.parseColor("#00A6A6");
    private static final int IN_RANGE = Color.parseColor("#B2EBEB");
    private static final int DISABLED = Color.parseColor("#BDBDBD");
    private static final int ENABLED = Color.parseColor("#212121");

    /**
     * Null means today. Assigning it directly takes effect only at the next render; setFirstDate
     * redraws at once.
     */
    public com.fenmetor.ui.widgets.datepicker.util.persian.PersianCalendar INIT_DATE;

    private SelectionType calendarType = SelectionType.DAY;
    private PersianCalendarListener listener;
    /**
     * Both hold dayStart values so that they match cells exactly; -1 marks no start or no end.
     */
    private long start = -1;
    private long end = -1;
    private final LinearLayout months;

    public PersianCalendar(Context context) {
        this(context, null);
    }

    public PersianCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        months = new LinearLayout(context);
        months.setOrientation(LinearLayout.VERTICAL);
        addView(months);
        // Draws straight away from today, before any first date is set.
        render();
    }

    public void setCalendarType(SelectionType type) {
        calendarType = type;
    }

    public void setPersianCalendarListener(PersianCalendarListener listener) {
        this.listener = listener;
    }

    public void setSelectionDate(com.fenmetor.ui.widgets.datepicker.util.persian.PersianCalendar date) {
        // Marks a single day and clears any end, so no range is shown.
        start = date == null ? -1 : dayStart(date.getTimeInMillis());
        end = -1;
        render();
    }

    public void setRangeDate(com.fenmetor.ui.widgets.datepicker.util.persian.PersianCalendar from,
                             com.fenmetor.ui.widgets.datepicker.util.persian.PersianCalendar to) {
        start = from == null ? -1 : dayStart(from.getTimeInMillis());
        end = to == null ? -1 : dayStart(to.getTimeInMillis());
        render();
    }

    /** The range shown chosen, from the stay's dates (the hotel pickers hand on their search's dates). */
    public void setRangeDate(DateTime from, DateTime to) {
        // A null either side leaves that end unset; with only a start, only that day is
        // highlighted.
        start = from == null ? -1 : dayStart(from.getMillis());
        end = to == null ? -1 : dayStart(to.getMillis());
        render();
    }

    /** The first day that can be chosen; the calendar begins at its month. */
    public void setFirstDate(com.fenmetor.ui.widgets.datepicker.util.persian.PersianCalendar date) {
        INIT_DATE = date;
        render();
    }

    /**
     * Drops the time of day in the default time zone, so different moments in one day compare
     * equal.
     */
    private static long dayStart(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private void onDay(long day) {
        // A range end is taken only while a start is set, no end is set, and the tapped day is
        // later. For example, start on the 10th and a tap on the 14th makes the 14th the end; a
        // tap on the 8th, or any tap once both are set, starts again from the tapped day.
        if (calendarType == SelectionType.RANGE && start != -1 && end == -1 && day > start) {
            end = day;
        } else {
            start = day;
            end = -1;
        }
        render();
        // Every tap reports, both the start and the end of a range.
        if (listener != null) listener.onDateSelected(new DateTime(day));
    }

    private void render() {
        months.removeAllViews();
        // Days before this are drawn but cannot be tapped.
        long first = dayStart(INIT_DATE != null ? INIT_DATE.getTimeInMillis() : System.currentTimeMillis());
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(first);
        // Steps back to day 1 of the Persian month; for example, Persian day 17 adds -16.
        day.add(Calendar.DAY_OF_MONTH, 1 - new com.fenmetor.ui.widgets.datepicker.util.persian.PersianCalendar(first).getPersianDay());
        GridLayout grid = null;
        int shown = 0;
        int month = -1;
        while (true) {
            com.fenmetor.ui.widgets.datepicker.util.persian.PersianCalendar persian =
                    new com.fenmetor.ui.widgets.datepicker.util.persian.PersianCalendar(day.getTimeInMillis());
            if (persian.getPersianMonth() != month) {
                // Stops as soon as a new month would be the thirteenth.
                if (shown == MONTHS) break;
                shown++;
                month = persian.getPersianMonth();
                TextView title = new TextView(getContext());
                title.setGravity(Gravity.CENTER);
                title.setPadding(0, 24, 0, 8);
                // Months are 1-based, hence month - 1 as the index.
                title.setText(DateUtils.INSTANCE.getPersianMonths()[month - 1] + " " + TextUtils.toPersianNumber(persian.getPersianYear()));
                months.addView(title);
                grid = new GridLayout(getContext());
                grid.setColumnCount(7);
                grid.setLayoutDirection(LAYOUT_DIRECTION_RTL);
                months.addView(grid);
                // Saturday begins the week: blank cells up to the first day's column
                for (int i = (persian.getDayOfWeek() % 7); i > 0; i--) grid.addView(cell("", DISABLED, Color.TRANSPARENT));
            }
            final long millis = day.getTimeInMillis();
            // Days of the first month before the first selectable day get the disabled colour and
            // no click listener.
            boolean enabled = millis >= first;
            // The start and end days get the selected colour. Days strictly between them are
            // shaded only when both are set. For example, a range from the 10th to the 14th shades
            // the 11th to the 13th.
            int background = millis == start || millis == end ? SELECTED
                    : start != -1 && end != -1 && millis > start && millis < end ? IN_RANGE : Color.TRANSPARENT;
            TextView cell = cell(TextUtils.toPersianNumber(persian.getPersianDay()), enabled ? ENABLED : DISABLED, background);
            // Captures this cell's own millis, because day keeps moving on.
            if (enabled) cell.setOnClickListener(v -> onDay(millis));
            grid.addView(cell);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private TextView cell(String text, int color, int background) {
        TextView cell = new TextView(getContext());
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        // Zero width with column weight 1 splits each row's width equally among its seven cells.
        params.width = 0;
        cell.setLayoutParams(params);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 16, 0, 16);
        cell.setText(text);
        cell.setTextColor(color);
        cell.setBackgroundColor(background);
        return cell;
    }
}
