/*
 * Lists child ages in one-year steps. Each constant's age is the first number in its name, so
 * ONE_TWO gives 1 and ELEVEN_TWELVE gives 11, and getAge returns it.
 */
package com.fenmetor.hotel_module.units.hotel.search.international.passengerselector.model;

public enum ChildAgeRange {
    ONE_TWO(1),
    TWO_THREE(2),
    THREE_FOUR(3),
    FOUR_FIVE(4),
    FIVE_SIX(5),
    SIX_SEVEN(6),
    SEVEN_EIGHT(7),
    EIGHT_NINE(8),
    NINE_TEN(9),
    TEN_ELEVEN(10),
    ELEVEN_TWELVE(11);

    private final int age;

    ChildAgeRange(int age) {
        this.age = age;
    }

    public final int getAge() {
        return age;
    }
}
