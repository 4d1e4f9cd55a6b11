/*
 * Routes the drawer and menu buttons of MainActivity, one case number per button. Case 0 first
 * finishes any action mode and empties the selections held in the static fields of
 * ContactsFragment and FavoritesFragment, then opens the keypad without closing the drawer. Cases
 * 1 to 5 and the default close the drawer first, then open language, settings, sharing, the store
 * page, the privacy policy or the about screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.ActionMode;
import android.view.View;

import app.contacts.ui.ContactsFragment;
import app.contacts.ui.FavoritesFragment;
import app.dialog.TypedHolder;

import com.zentarel.recentdialer.view.Activity.About_Activity;
import com.zentarel.recentdialer.view.Activity.Keypad_Activity;
import com.zentarel.recentdialer.view.Activity.Language_Activity;
import com.zentarel.recentdialer.view.Activity.MainActivity;
import com.zentarel.recentdialer.view.Activity.PrivacyPolicy_Activity;
import com.zentarel.recentdialer.view.Activity.Settings_Activity;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 to 5, negatives included, falls to the about screen.
     */
    public final int caseId;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0: {
                MainActivity mainActivity = activity;
                // The static reference is nulled after finishing, so the null check stops this
                // code from finishing the same mode twice.
                ActionMode contactsActionMode = ContactsFragment.actionMode;
                if (contactsActionMode != null) {
                    contactsActionMode.finish();
                    ContactsFragment.actionMode = null;
                }
                // The selection is cleared even when no action mode was open.
                ContactsFragment.selectedContacts.clear();

                ActionMode favoritesActionMode = FavoritesFragment.actionMode;
                if (favoritesActionMode != null) {
                    favoritesActionMode.finish();
                    FavoritesFragment.actionMode = null;
                }
                FavoritesFragment.selectedContacts.clear();

                Intent intent2 = new Intent(mainActivity, Keypad_Activity.class);
                mainActivity.startActivity(intent2);
                break;
            }
            case 1: {
                MainActivity mainActivity = activity;
                mainActivity.closeDrawer();
                Intent intent2 = new Intent(mainActivity, Language_Activity.class);
                // The Language_Activity done button reads this extra, and "Main" makes it recreate
                // MainActivity.instance instead of opening the permission screen or restarting
                // from settings.
                intent2.putExtra("isFromActivity", "Main");
                mainActivity.startActivity(intent2);
                break;
            }
            case 2: {
                MainActivity mainActivity = activity;
                mainActivity.closeDrawer();
                Intent intent2 = new Intent(mainActivity, Settings_Activity.class);
                mainActivity.startActivity(intent2);
                // return and break both end onClick here, because nothing follows the switch.
                return;
            }
            case 3: {
                MainActivity mainActivity = activity;
                mainActivity.closeDrawer();
                // Sharing is done by TypedHolder, and the drawer is closed first as in the other
                // drawer cases.
                TypedHolder.shareApp(mainActivity);
                break;
            }
            case 4: {
                MainActivity mainActivity = activity;
                mainActivity.closeDrawer();
                TypedHolder.openAppStore(mainActivity);
                break;
            }
            case 5: {
                MainActivity mainActivity = activity;
                mainActivity.closeDrawer();
                mainActivity.startActivity(new Intent(mainActivity, PrivacyPolicy_Activity.class));
                break;
            }
            default: {
                MainActivity mainActivity = activity;
                mainActivity.closeDrawer();
                Intent intent2 = new Intent(mainActivity, About_Activity.class);
                mainActivity.startActivity(intent2);
                return;
            }
        }
    }
}
