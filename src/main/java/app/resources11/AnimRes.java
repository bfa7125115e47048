/*
 * Holds a single reassignable int identifier in a non-instantiable class.
 */
package app.resources11;

public final class AnimRes {
  public static int move = 2132082688;

  private AnimRes() {}
}
