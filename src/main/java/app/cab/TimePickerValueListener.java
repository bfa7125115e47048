/*
 * Keeps a MireVikDialog's day, hour and minute selection in step with its three number pickers.
 * One listener per picker, chosen by mode, stores the new index on the dialog and asks it to
 * recheck conflicts against the day list. It then refills the dependent pickers: a day change
 * rebuilds hours and minutes, an hour change rebuilds minutes, and a minute change rebuilds
 * nothing.
 */
package app.cab;

import android.widget.NumberPicker;

import app.collection.CollectionsKt;
import cab.tallano.core.data.model.responses.AvailableDay;
import cab.tallano.core.data.model.responses.AvailableHour;
import cab.tallano.core.data.model.responses.AvailableMinute;

import java.util.ArrayList;
import java.util.List;

/**
 * A value-change listener for the schedule-ride date/time number pickers.
 */
public final class TimePickerValueListener implements NumberPicker.OnValueChangeListener {

    public final MireVikDialog owner;
    public final List days;
    /**
     * 0 for the day picker, 1 for the hour picker, and any other value for the minute picker.
     */
    public final int mode;

    public TimePickerValueListener(MireVikDialog owner, List days, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.days = days;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        switch (mode) {
            case 0: {
                owner.selectedDayIndex = newVal;
                // The index is stored before updateConflictState runs, so the check already sees
                // the new day.
                owner.updateConflictState(days);
                MireVikTimePickerView timePicker = owner.timePicker;
                if (timePicker != null) {
                    // Example: day index 2 fills the second picker with the display texts of the
                    // hours of days[2], in list order.
                    Iterable<AvailableHour> hours = ((AvailableDay) days.get(newVal)).getAvailableHours();
                    ArrayList<String> arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(hours, 10));
                    for (AvailableHour block : hours) {
                        arrayList.add(block.getDisplayText());
                    }
                    timePicker.configSecondTimePicker(arrayList);
                }
                MireVikTimePickerView timePicker2 = owner.timePicker;
                if (timePicker2 != null) {
                    // Minutes come from the new day's hour at the current selectedHourIndex, which
                    // this branch does not change. That index must exist in the new day's hour
                    // list, otherwise List.get throws.
                    Iterable<AvailableMinute> minutes = ((AvailableHour) ((AvailableDay) days.get(newVal)).getAvailableHours().get(owner.selectedHourIndex)).getAvailableMinutes();
                    ArrayList<String> arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(minutes, 10));
                    for (AvailableMinute minute : minutes) {
                        arrayList.add(minute.getDisplayText());
                    }
                    timePicker2.configThirdTimePicker(arrayList);
                }
                return;
            }
            case 1: {
                owner.selectedHourIndex = newVal;
                owner.updateConflictState(days);
                MireVikTimePickerView timePicker = owner.timePicker;
                if (timePicker != null) {
                    // The new hour index is applied to the currently selected day. For example,
                    // with day 1 and new hour 3, the minutes come from days[1].hours[3].
                    Iterable<AvailableMinute> minutes = ((AvailableHour) ((AvailableDay) days.get(owner.selectedDayIndex)).getAvailableHours().get(newVal)).getAvailableMinutes();
                    ArrayList<String> arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(minutes, 10));
                    for (AvailableMinute minute : minutes) {
                        arrayList.add(minute.getDisplayText());
                    }
                    timePicker.configThirdTimePicker(arrayList);
                }
                return;
            }
            default: {
                // No other picker depends on the minutes, so only the index and the conflict check
                // change.
                owner.selectedMinuteIndex = newVal;
                owner.updateConflictState(days);
                return;
            }
        }
    }
}
