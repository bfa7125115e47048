/*
 * Manages tabs keyed by SuperAppTab. Each tab is paired with a PageIdProvider through add, remove
 * and update calls. Tab updates and the current tab are published on two SharedFlows, and
 * tabChange reports a switch.
 */
package app.superapp.api;

import androidx.fragment.app.Fragment;

import app.superapp.navigation.TabOption;
import app.superapp.navigation.TabUpdateModel;

import cab.tallano.superapp.homepager.SuperAppTab;

import java.util.List;

import kotlinx.coroutines.flow.SharedFlow;

public interface TabManager {

    List<PageIdProvider> getTabs();

    SuperAppTab getTab(Fragment fragment);

    /**
     * Despite its name, this returns a PageIdProvider for a tab type, the opposite lookup to
     * getTab, which maps a Fragment to its tab.
     */
    PageIdProvider getFragment(SuperAppTab tabType);

    SharedFlow<TabUpdateModel> getUpdateTabItemSubject();

    SharedFlow<SuperAppTab> getCurrentTabSubject();

    void addTab(SuperAppTab tabType, PageIdProvider pageIdProvider);

    void removeTab(SuperAppTab tab);

    void updateTab(SuperAppTab tabType, TabOption configOption);

    void tabChange(SuperAppTab tabType);

    void dispose();

}
