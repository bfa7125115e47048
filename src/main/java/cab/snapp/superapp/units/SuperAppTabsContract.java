package cab.snapp.superapp.units;

import cab.snapp.superapp.data.models.SuperAppTab;

/**
 * Gives units one shared way to read and change the selected super-app tab. A tab is named either
 * by its SuperAppTab or by that tab's tag ("TAB_HOME" ...); an implementer overrides one pair, and
 * the other pair reaches it through the tag.
 */
public interface SuperAppTabsContract {

    default void setCurrentTab(SuperAppTab superAppTab) {
        setCurrentTab(superAppTab.getTag());
    }

    default SuperAppTab getCurrentTab() {
        String tabName = getCurrentTabName();
        for (SuperAppTab tab : SuperAppTab.values()) {
            if (tab.getTag().equals(tabName)) return tab;
        }
        return null;
    }

    default void setCurrentTab(String tabName) {
        for (SuperAppTab tab : SuperAppTab.values()) {
            if (tab.getTag().equals(tabName)) setCurrentTab(tab);
        }
    }

    default String getCurrentTabName() {
        SuperAppTab tab = getCurrentTab();
        return tab != null ? tab.getTag() : null;
    }
}
