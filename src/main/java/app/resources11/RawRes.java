/*
 * Four reassignable int identifiers, increasing from 2131820545 to 2131820550, with gaps between
 * some.
 */
package app.resources11;

public final class RawRes {
  public static int keep = 2131820545;

  public static int sound_car_horn = 2131820548;

  public static int sound_motorcycle_horn = 2131820549;

  public static int style_map = 2131820550;

  private RawRes() {}
}
