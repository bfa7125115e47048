/*
 * Dagger factory that returns a new TallanoSearchDataManager on each get(), using one shared,
 * stateless factory instance.
 */
package cab.tallano.map.search.data;

import dagger.internal.Factory;

public final class TallanoSearchDataManager_Factory implements Factory<TallanoSearchDataManager> {
  public static final TallanoSearchDataManager_Factory INSTANCE = new TallanoSearchDataManager_Factory();

  @Override
  public TallanoSearchDataManager get() {
    return new TallanoSearchDataManager();
  }

  public static Factory<TallanoSearchDataManager> create() {
    return INSTANCE;
  }
}
