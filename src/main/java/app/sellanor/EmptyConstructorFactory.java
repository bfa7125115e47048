package app.sellanor;

import dagger.internal.Factory;

/**
 * The factory is a shared singleton, but get() still builds a new SellaNorEventFlows on each call.
 */
public final class EmptyConstructorFactory implements Factory<SellaNorEventFlows> {
  public static final EmptyConstructorFactory INSTANCE = new EmptyConstructorFactory();

  @Override
  public SellaNorEventFlows get() {
    return newInstance();
  }

  public static EmptyConstructorFactory create() {
    return INSTANCE;
  }

  public static SellaNorEventFlows newInstance() {
    return new SellaNorEventFlows();
  }
}
