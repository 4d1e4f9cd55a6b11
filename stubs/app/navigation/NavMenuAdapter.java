// Stand-in for Material's NavigationMenuAdapter internals (not public): only what OptionClickListener's menu branch uses.
package app.navigation;

import androidx.appcompat.view.menu.MenuItemImpl;

public class NavMenuAdapter {
    public boolean updateSuspended;

    public void setCheckedItem(MenuItemImpl item) {
    }
}
