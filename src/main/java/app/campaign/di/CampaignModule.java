/*
 * Dagger module with no bindings of its own; including it brings in CampaignBindingsModule.
 */
package app.campaign.di;

import dagger.Module;

@Module(includes = {CampaignBindingsModule.class})
public abstract class CampaignModule {
}
