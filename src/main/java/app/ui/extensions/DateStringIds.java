/*
 * Integer string resource identifiers for relative date labels, kept in static fields of a holder
 * that cannot be instantiated.
 */
package app.ui.extensions;

public final class DateStringIds
{
  public static int current_month = 2131886792;
  public static int last_week = 2131887096;
  public static int this_week = 2131888361;
  public static int today = 2131888385;
  public static int yesterday = 2131888438;
  
  private DateStringIds() {}
}
