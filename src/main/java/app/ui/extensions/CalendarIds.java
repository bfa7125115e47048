/*
 * Integer resource identifiers for calendar-related arrays, held in static mutable fields; the
 * private constructor blocks instantiation.
 */
package app.ui.extensions;

public final class CalendarIds
{
  public static int gregorian_months = 2130903041;
  public static int iranian_months = 2130903042;
  public static int iranian_week_days = 2130903043;
  public static int numbers_word = 2130903045;
  public static int ordinal_numbers = 2130903050;
  
  private CalendarIds() {}
}
