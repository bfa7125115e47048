package campaign.ride;

import dagger.internal.Factory;

/**
 * The factory holds no state, so one shared INSTANCE serves. get() still builds a new
 * GallaRoCampaignManagerImpl on every call.
 */
public final class GallaRoCampaignManagerFactory implements Factory<GallaRoCampaignManagerImpl> {
  public static final GallaRoCampaignManagerFactory INSTANCE = new GallaRoCampaignManagerFactory();

  @Override
  public GallaRoCampaignManagerImpl get() {
    return newInstance();
  }

  public static GallaRoCampaignManagerFactory create() {
    return INSTANCE;
  }

  public static GallaRoCampaignManagerImpl newInstance() {
    return new GallaRoCampaignManagerImpl();
  }
}
