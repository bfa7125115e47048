/*
 * Stack of screens that keeps a main screen apart from the current one.
 */
package app.navigation.screen;

public interface ScreenStack2 {

  boolean isEmpty();

  void push(Screen screen);

  Screen pop();

  Screen getCurrentScreen();

  Screen getMainScreen();

  boolean isCurrentMain();
}
