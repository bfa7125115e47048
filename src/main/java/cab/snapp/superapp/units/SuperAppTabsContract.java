package cab.snapp.superapp.units;

import cab.snapp.superapp.data.models.SuperAppTab;

/**
 * Gives units one shared way to read and change the selected super-app tab.
 */
public interface SuperAppTabsContract {

    void setCurrentTab(SuperAppTab superAppTab);

    SuperAppTab getCurrentTab();
}
