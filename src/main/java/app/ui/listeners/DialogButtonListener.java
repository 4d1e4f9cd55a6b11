package app.ui.listeners;

import android.app.Dialog;
import android.content.ContentProviderOperation;
import android.provider.ContactsContract;
import android.view.View;

import app.contacts.ui.FavoritesFragment;

import com.zentarel.recentdialer.view.Activity.ContactDetail_Activity;

import java.util.ArrayList;

/**
 * Buttons of the delete confirmation on the contact detail screen. Action 0 deletes the contact's
 * raw contacts and closes the screen; any other action only closes the dialog.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final ContactDetail_Activity activity;
    public final Dialog dialog;

    public DialogButtonListener(ContactDetail_Activity activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContactDetail_Activity activity = this.activity;
        switch (this.action) {
            case 0:
                ArrayList<ContentProviderOperation> arrayList = new ArrayList<>();
                arrayList.add(ContentProviderOperation.newDelete(ContactsContract.RawContacts.CONTENT_URI).withSelection("contact_id = ?", new String[]{activity.contactId}).build());
                try {
                    activity.getContentResolver().applyBatch(ContactsContract.AUTHORITY, arrayList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The favourites list is reloaded the next time it is shown.
                FavoritesFragment.needsRefresh = true;
                this.dialog.dismiss();
                activity.finish();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
