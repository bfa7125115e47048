/*
 * Shows three pickers for year, month and day of the Iranian calendar and reports each change as a
 * SelectedDate. setupPickers runs once from onFinishInflate. It fills the display labels (numbers
 * passed through DigitConverter, month names from a string array), sets the ranges, attaches the
 * change listeners and selects today's date. Every change updates the shared selectedDate and
 * calls notifyDateSelected, which forwards it to the listener of the DatePickerContent given to
 * setData. If setData has not run before inflation, that first report goes nowhere, so
 * onAttachedToWindow reports the current date again.
 */
package cab.snapp.snappdialog.dialogViews.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import cab.snapp.snappdialog.AppResources;
import cab.snapp.snappdialog.models.SelectedDate;
import cab.snapp.snappdialog.custom_views.PersianNumberPicker;
import cab.snapp.snappdialog.utils.DigitConverter;
import cab.snapp.snappdialog.utils.IranianCalendar;
import cab.snapp.snappdialog.dialogViews.model.DatePickerContent;
import cab.snapp.snappdialog.dialogViews.model.DialogContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog view to show date picker
 */

@SuppressWarnings("All")
public class TallanoDatePickerDialogView extends TallanoDialogViewType {

    /**
     * Found in onFinishInflate; picker_first, picker_second and picker_third are used as year,
     * month and day.
     */
    private PersianNumberPicker yearPicker, monthPicker, dayPicker;

    /**
     * Display labels are indexed by value minus the picker's minimum, e.g. year value 1350 shows
     * years.get(50) and day value 5 shows days.get(4).
     */
    private List<String> years = new ArrayList<>();
    private List<String> days = new ArrayList<>();
    private String[] monthNames;

    private DatePickerContent datePickerContent;
    /**
     * Never reassigned, so the listener receives this same instance on every notification, and it
     * keeps changing after being handed out.
     */
    private SelectedDate selectedDate = new SelectedDate();

    public TallanoDatePickerDialogView(Context context) {
        super(context);
    }

    public TallanoDatePickerDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TallanoDatePickerDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TallanoDatePickerDialogView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static int getLayout() {

        return AppResources.layout.date_picker_content_type;

    }

    private void setupPickers() {

        // Called only from onFinishInflate; if any picker id is missing from the layout, nothing
        // is set up.
        if (yearPicker == null || monthPicker == null || dayPicker == null)
            return;

        IranianCalendar calendar = new IranianCalendar();

        // Today's Iranian date sets the top of the year range and the starting selection.
        int thisYear = calendar.getIranianYear();
        int thisMonth = calendar.getIranianMonth();
        int thisDay = calendar.getIranianDay();


        // prepare day, month, years to show in picker
        if (getContext() != null) {

            if (getContext().getResources() != null) {

                // The month picker shows these names for values 1 to 12, so the array needs at
                // least twelve entries.
                monthNames = getContext().getResources().getStringArray(AppResources.array.month_list);

            }

            // setting the days
            for (int i = 1; i <= 31; i++) {
                // All 31 labels are built even for 30-day months; lowering the day picker's max
                // just leaves the last label unused.
                days.add(DigitConverter.convertToCorrectLanguage(getContext(), String.valueOf(i)));
            }
            // setting the years
            for (int i = 1300; i <= thisYear; i++) {
                // One label per year from 1300 up to the current Iranian year, matching the year
                // picker's range entry for entry.
                years.add(DigitConverter.convertToCorrectLanguage(getContext(), String.valueOf(i)));
            }
        }


        // Blocking descendant focus keeps the inner text field from taking focus, so values change
        // only by scrolling.
        yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        dayPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // Each of the three listeners first checks that its own picker fired it. The year listener
        // stores the raw picker value, which is the year itself because the range starts at 1300
        // rather than 0.
        NumberPicker.OnValueChangeListener yearPickerPickerValueChangeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {


                if (picker == null || yearPicker == null || monthPicker == null || dayPicker == null) {

                    return;
                }

                // handling for year selection
                if (picker == yearPicker) {

                    if (selectedDate != null) {

                        selectedDate.setYear(newVal);

                        notifyDateSelected();

                    }
                }
            }
        };

        NumberPicker.OnValueChangeListener monthPickerValueChangeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {


                if (picker == null || yearPicker == null || monthPicker == null || dayPicker == null) {

                    return;
                }

                // handling for month selection
                if (picker == monthPicker) {


                    // Months 1 to 6 get 31 days and months 7 to 12 get 30, e.g. month 7 sets the
                    // day max to 30.
                    if (newVal <= 6) {

                        dayPicker.setMaxValue(31);

                    } else {

                        // if max days were 31 and now it is changed to 30, then change current selected
                        // day to 30.
                        if (dayPicker.getValue() == 31) {

                            if (selectedDate != null) {

                                selectedDate.setDay(30);

                            }
                        }

                        // NumberPicker clamps a current value of 31 down to 30 here without firing
                        // the day listener, which is why selectedDate's day is corrected by hand
                        // just above.
                        dayPicker.setMaxValue(30);

                    }

                    if (selectedDate != null) {

                        selectedDate.setMonth(newVal);

                        notifyDateSelected();
                    }
                }

            }
        };

        NumberPicker.OnValueChangeListener dayPickerValueChangeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                if (picker == null || yearPicker == null || monthPicker == null || dayPicker == null) {

                    return;

                }

                // handling for day selection
                if (picker.getId() == dayPicker.getId()) {

                    if (selectedDate != null) {

                        selectedDate.setDay(newVal);

                        notifyDateSelected();

                    }
                }

            }
        };

        // Programmatic setValue does not fire OnValueChangeListener, so today's date below is
        // stored in selectedDate and reported explicitly.
        yearPicker.setOnValueChangedListener(yearPickerPickerValueChangeListener);
        monthPicker.setOnValueChangedListener(monthPickerValueChangeListener);
        dayPicker.setOnValueChangedListener(dayPickerValueChangeListener);


        // set up year picker
        yearPicker.setMinValue(1300);
        yearPicker.setMaxValue(thisYear);
        yearPicker.setWrapSelectorWheel(true);

        if (years != null) {

            String[] yearsToShow = years.toArray(new String[years.size()]);
            // Labels must cover every value from 1300 to thisYear, one each; years was filled in
            // that order, so index 0 shows 1300.
            yearPicker.setDisplayedValues(yearsToShow);

        }

        // set up month picker
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);

        if (monthNames != null) {

            monthPicker.setDisplayedValues(monthNames);

        }

        // set up day picker
        dayPicker.setMinValue(1);
        // The day range matches what the month listener would set for today's month, e.g. month 8
        // gives 30.
        dayPicker.setMaxValue(thisMonth <= 6 ? 31 : 30);

        if (days != null) {

            String[] daysToShow = days.toArray(new String[days.size()]);
            dayPicker.setDisplayedValues(daysToShow);

        }


        // sets the current date
        yearPicker.setValue(thisYear);
        monthPicker.setValue(thisMonth);
        dayPicker.setValue(thisDay);


        // At inflation time this report reaches a listener only if setData already ran;
        // onAttachedToWindow repeats it.
        if (selectedDate != null) {

            selectedDate.setYear(thisYear);
            selectedDate.setMonth(thisMonth);
            selectedDate.setDay(thisDay);

            notifyDateSelected();
        }


    }

    /**
     * Does nothing when no content or no listener is set; otherwise it passes the shared
     * selectedDate.
     */
    private void notifyDateSelected() {

        if (datePickerContent != null) {


            if (datePickerContent.getDateSelectedListener() != null) {

                datePickerContent.getDateSelectedListener().onDateSelected(selectedDate);

            }
        }
    }

    @Override
    public void setData(DialogContent data) {

        // Only stores the content, without rebuilding the pickers; nothing is reported until the
        // next change or attachment. The cast throws for other DialogContent types.
        datePickerContent = (DatePickerContent) data;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        yearPicker = findViewById(AppResources.id.picker_first);
        monthPicker = findViewById(AppResources.id.picker_second);
        dayPicker = findViewById(AppResources.id.picker_third);

        setupPickers();

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Reports the current selection once attached, covering content that was set after the
        // report made during inflation.
        notifyDateSelected();
    }
}
