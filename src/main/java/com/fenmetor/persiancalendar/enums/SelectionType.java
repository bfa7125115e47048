package com.fenmetor.persiancalendar.enums;

/**
 * What a tap on the Persian calendar selects: one day, or the two ends of a range.
 */
public enum SelectionType {
    DAY,
    RANGE
}
