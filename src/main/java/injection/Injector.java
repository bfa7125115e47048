package injection;

import app.zenrimex.MineTiaInteractor;

/**
 * Fills dependencies into an existing MineTiaInteractor rather than constructing one.
 */
public interface Injector {

  void inject(MineTiaInteractor target);
}
