// Stand-in for appcompat's ActionBarDrawerToggle internals (its fields are not public): only what OptionClickListener kind 0 reads; nothing in the app creates it.
package app.dialog;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerToggle {
    public boolean drawerIndicatorEnabled;
    public DrawerLayout drawerLayout;
}
