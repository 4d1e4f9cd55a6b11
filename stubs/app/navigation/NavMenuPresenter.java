// Stand-in for Material's NavigationMenuPresenter internals (its fields are not public): only what OptionClickListener's menu branch reads; nothing in the app creates it.
package app.navigation;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public abstract class NavMenuPresenter implements MenuPresenter {
    public NavMenuAdapter adapter;
    public MenuBuilder menu;
}
