/*
 * Holds one tab's title and its selected and unselected icon values, and gives them to the tab
 * layout through the three CustomTabEntity getters. The fields are public and mutable, so later
 * changes show up in later getter calls.
 */
package app.tab;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * Data class for a tab, implements CustomTabEntity for TabLayout
 */
public class TabItem implements CustomTabEntity {

    public String title;
    public int selectedIcon;
    public int unselectedIcon;

    public TabItem(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
