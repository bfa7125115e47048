package app.resources.drawable;

/**
 * Navigation action ids of the call screens. The values are the ids of the actions of these names in the
 * resource table (res/values/public.xml, the same numbers as app.resources11.ViewIds).
 */
public final class CallPermissionsDestinations {
  private CallPermissionsDestinations() {}

  public static int action_callPermissionsController_to_inCallController = 2131361907;
  public static int action_melvoRaController_to_callPermissionsController = 2131361908;
  public static int action_melvoRaController_to_inCallController = 2131361909;
  public static int action_inCallController_to_callRateController = 2131361949;
  public static int action_inCallController_to_retryErrorController = 2131361950;
  public static int action_incomingCallController_to_inCallController = 2131361957;
  public static int action_retryErrorController_to_callRateController = 2131362003;
  public static int action_retryErrorController_to_inCallController = 2131362004;
  public static int action_retryErrorController_to_incomingCallController = 2131362005;
}
