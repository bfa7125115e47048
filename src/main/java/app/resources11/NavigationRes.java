/*
 * Maps navigation names to int identifiers held in public static fields that any code may read or
 * reassign; the private constructor keeps the class from being instantiated elsewhere. Values rise
 * strictly in declaration order from 2131689472 to 2131689524, so no two fields share one. The run
 * has gaps, such as 2131689474 followed by 2131689481.
 */
package app.resources11;

public final class NavigationRes {
  /**
   * Because these fields are not final, they are not compile-time constants, so they cannot serve
   * as switch case labels, and callers read the current value at run time.
   */
  public static int account_security_navigation = 2131689472;

  public static int active_vouchers_navigation = 2131689473;

  public static int banning_navigation = 2131689474;

  public static int debts_navigation = 2131689481;

  public static int edit_profile_navigation = 2131689482;

  public static int finance_tallano_pro_payment_navigation = 2131689483;

  public static int footer_navigation = 2131689484;

  public static int no_internet_dialog_navigation = 2131689488;

  public static int offer_create_passkey_navigation = 2131689489;

  public static int over_the_map_navigation = 2131689491;

  public static int passkey_management_navigation = 2131689492;

  public static int passkey_navigation = 2131689493;

  public static int profile_navigation = 2131689494;

  public static int retention_promotions_list_navigation = 2131689495;

  public static int retention_voucher_sorting_navigation = 2131689497;

  public static int ride_detail_navigation = 2131689498;

  public static int ride_rating_navigation = 2131689499;

  public static int root_navigation = 2131689500;

  public static int safety_checkup_navigation = 2131689501;

  public static int safety_navigation = 2131689502;

  public static int safety_onboarding_navigation = 2131689503;

  public static int safety_trusted_contact_navigation = 2131689504;

  public static int settings_navigation = 2131689505;

  public static int side_menu_navigation = 2131689506;

  public static int tallano_guide_navigation = 2131689508;

  public static int tallano_pro_faq_navigation = 2131689509;

  public static int tallano_pro_history_navigation = 2131689510;

  public static int tallano_pro_home_navigation = 2131689511;

  public static int tallano_pro_in_ride_purchase_navigation = 2131689512;

  public static int tallano_pro_onboarding_navigation = 2131689513;

  public static int tallano_pro_payment_navigation = 2131689514;

  /**
   * Order follows value rather than spelling: support_navigation at 2131689519 comes after the
   * tallano_pro entries, which end at 2131689514.
   */
  public static int support_navigation = 2131689519;

  public static int tip_payment_navigation = 2131689520;

  public static int top_up_navigation = 2131689521;

  public static int voucher_platform_navigation = 2131689523;

  public static int webview_navigation = 2131689524;

  private NavigationRes() {}
}
