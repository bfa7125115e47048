package location.data;

import kotlin.Deprecated;
import kotlin.ReplaceWith;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.time.Duration;

/**
 * Keeps the old blocking cab-only calls next to the suspending versions that replace them.
 */
public interface LocationPermissionStore {

  @Deprecated(
      message = "\n" +
              "            This function is only intended to save permanent denial location only for cab.\n" +
              "            After migrating to coroutine use new function.\n" +
              "        ",
      replaceWith = @ReplaceWith(expression = "saveLocationPermissionRequestPermanentlyDenied()", imports = {})
  )
  void saveCabPermanentlyDenied();

  @Deprecated(
      message = "\n" +
              "            This function is only intended to load permanent denial location only for cab.\n" +
              "            After migrating to coroutine use new function.\n" +
              "        ",
      replaceWith = @ReplaceWith(expression = "hasLocationPermissionRequestPermanentlyDenied()", imports = {})
  )
  boolean hasCabPermanentlyDenied();

  /**
   * These are suspend functions seen from Java. The caller passes a Continuation, and the returned
   * Object is either the result or a suspension marker.
   */
  Object saveLocationPermissionRequestPermanentlyDenied(
      Continuation<? super Unit> continuation
  );

  Object hasLocationPermissionRequestPermanentlyDenied(
      Continuation<? super Boolean> continuation
  );
  /**
   * Pairs with getLastPermissionRequestedTimeStamp_5sfh64U, which reads the stored value back as a
   * Duration.
   */
  Object updateLastPermissionRequestedTimeStamp_VtjQ1oo(
          long timeStamp,
          Continuation<? super Unit> continuation
  );
  Object getLastPermissionRequestedTimeStamp_5sfh64U(
          Continuation<? super Duration> continuation
  );
}
