package app.resources11;

/**
 * The animations that the ride's waiting screen names: the carpooling offer slides in from the
 * left, the platform's own slide.
 */
public final class AnimResources {
  public static int slide_in_left = android.R.anim.slide_in_left;

  private AnimResources() {}
}
