/*
 * Fills a ChatScreen's injectable fields after the screen has been created. injectMembers pulls
 * one InAppCallManager and one AnalyticsReporter from their providers. It writes them into the
 * screen through the two static setters. Those setters can also be called directly when the values
 * are already resolved.
 */
package app.call.incoming;

import analytics.AnalyticsReporter;

import app.call.InAppCallManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomingCallMembersInjector implements MembersInjector<ChatScreen> {
    public final Provider<AnalyticsReporter> analyticsProvider;
    public final Provider<InAppCallManager> inAppCallManagerProvider;

    /**
     * The constructor takes the call-manager provider first and the analytics provider second, the
     * reverse of the field declaration order.
     */
    public IncomingCallMembersInjector(Provider<InAppCallManager> provider, Provider<AnalyticsReporter> provider2) {
        this.inAppCallManagerProvider = provider;
        this.analyticsProvider = provider2;
    }

    @Override
    public void injectMembers(ChatScreen chatScreen) {
        // The call manager must be set before ChatScreen code uses it, such as the reject step in
        // IncomingCallAction. Each injection takes whatever the providers return at that moment.
        injectInAppCallManager(chatScreen, this.inAppCallManagerProvider.get());
        injectAnalytics(chatScreen, this.analyticsProvider.get());
    }

    public static MembersInjector<ChatScreen> create(Provider<InAppCallManager> provider, Provider<AnalyticsReporter> provider2) {
        return new IncomingCallMembersInjector(provider, provider2);
    }

    public static void injectInAppCallManager(ChatScreen chatScreen, InAppCallManager inAppCallManager) {
        chatScreen.inAppCallManager = inAppCallManager;
    }

    public static void injectAnalytics(ChatScreen chatScreen, AnalyticsReporter analyticsReporter) {
        chatScreen.analytics = analyticsReporter;
    }
}
