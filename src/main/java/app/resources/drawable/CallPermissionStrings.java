/*
 * Gives the call screens' string ids as plain int literals instead of reading R, so the class does
 * not import R at all. Each number matches its name only while the resource table keeps that
 * string under that id; a renumbered table is not reflected here. Readers pass these ids to the
 * usual resource lookups, such as getString, and get the text for the current locale.
 */
package app.resources.drawable;

/**
 * String ids of the call screens and their permission dialog. The values are the ids of the strings of these
 * names in the resource table (res/values/public.xml).
 */
public final class CallPermissionStrings {
  /**
   * The empty private constructor blocks instances; the class only holds static ids.
   */
  private CallPermissionStrings() {}

  /**
   * The fields are not final, so callers do not inline the numbers at compile time. Each read
   * fetches the field's current value, which any code may overwrite.
   */
  public static int call_answer = 2131886520;
  public static int call_calling_state = 2131886521;
  public static int call_connecting_state = 2131886522;
  public static int call_notification_call_again = 2131886533;
  public static int call_notification_call_connecting = 2131886534;
  public static int call_notification_call_end = 2131886535;
  public static int call_notification_content_calling = 2131886536;
  public static int call_notification_content_in_call_incoming = 2131886537;
  public static int call_notification_content_in_call_outgoing = 2131886538;
  public static int call_notification_content_miss_call = 2131886539;
  public static int call_notification_send_message = 2131886546;
  public static int call_notification_title_incoming = 2131886547;
  public static int call_notification_title_outgoing = 2131886548;
  public static int call_permission_cancel_button = 2131886549;
  public static int call_permission_enable_button = 2131886550;
  public static int call_permission_title = 2131886551;
  public static int call_reject = 2131886561;
  public static int call_switch_bottom_sheet_cancel_button = 2131886563;
  public static int call_switch_bottom_sheet_subtitle = 2131886564;
  public static int call_switch_bottom_sheet_switch_button = 2131886565;
  public static int call_switch_bottom_sheet_title = 2131886566;
}
