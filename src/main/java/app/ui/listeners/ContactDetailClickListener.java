/*
 * Runs the action picked by one button on the contact detail screen, selected by the index fixed
 * at construction. Index 0 closes the screen. Indexes 1 and 2 open a dialog of the contact's phone
 * numbers, 4 a dialog of emails and 5 a dialog of postal addresses, each read fresh from the
 * contacts provider by the activity's contactId. Index 3 opens WhatsApp. Any other index shows a
 * popup menu whose favourite item title follows the contact's starred value. Each dialog row and
 * the menu get listeners that hold this object and reach the activity through it.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import app.dialog.ContactDialogUtils;

import com.zentarel.recentdialer.view.Activity.ContactDetail_Activity;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ContactDetailClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 5 each have their own case, and any other value, such as 6
     * or -1, shows the popup menu.
     */
    public final int index;

    /**
     * Supplies contactId, number, whatsAppCallId and the window for every branch. The default
     * branch writes starred back into it.
     */
    public final ContactDetail_Activity activity;

    public ContactDetailClickListener(ContactDetail_Activity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        ContactDetail_Activity activity = this.activity;
        // Each case returns on its own, so exactly one action runs per click.
        switch (i) {
            case 0:
                activity.finish();
                return;
            case 1:
                // The visible frame is the window area not covered by system bars. The dialog
                // takes 90% of its width, e.g. a 1080 px frame gives (int) 972.0 = 972 px, and -2
                // (WRAP_CONTENT) for height.
                Rect rect = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                Dialog dialog = new Dialog(activity, 2132017451);
                dialog.requestWindowFeature(1);
                ContactDialogUtils.DialogHelper.setupDialog(dialog, false, true, 2131558478, 2).setLayout((int) (rect.width() * 0.9d), -2);
                // The dialog is shown before the provider query, so the rows are added to a dialog
                // that is already visible.
                dialog.show();
                // A LinkedHashSet drops exact duplicate strings but keeps first-seen order. A
                // number stored the same way in two rows appears once, while "+1 555" and "1555"
                // stay as two rows.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                // For phone rows the column data1 holds the number. A null cursor leaves the set
                // empty, and the dialog opens with no rows.
                Cursor query = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{activity.contactId}, null);
                if (query != null) {
                    while (query.moveToNext()) {
                        linkedHashSet.add(query.getString(query.getColumnIndex("data1")));
                    }
                    query.close();
                }
                // One row per distinct number
                ViewGroup group = (LinearLayout) dialog.findViewById(2131362492);
                Iterator iterator = linkedHashSet.iterator();
                while (iterator.hasNext()) {
                    // Each row is inflated fresh and filled with the next set entry before it is
                    // added, so rows appear in set order.
                    View row = LayoutInflater.from(activity).inflate(2131558476, null);
                    TextView valueText = (TextView) row.findViewById(2131362491);
                    valueText.setText((String) iterator.next());
                    // Code 20 tells ContactFieldClickListener that the row came from this list,
                    // not case 2's list with code 21. The dialog is passed along with the row's
                    // text view.
                    row.setOnClickListener(new ContactFieldClickListener(this, valueText, dialog, 20));
                    group.addView(row);
                }
                return;
            // Same steps as case 1, with different dialog and row layouts and code 21 for the
            // rows.
            case 2:
                Rect rect2 = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect2);
                Dialog dialog2 = new Dialog(activity, 2132017451);
                dialog2.requestWindowFeature(1);
                ContactDialogUtils.DialogHelper.setupDialog(dialog2, false, true, 2131558479, 2).setLayout((int) (rect2.width() * 0.9d), -2);
                dialog2.show();
                LinkedHashSet linkedHashSet2 = new LinkedHashSet();
                Cursor query2 = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{activity.contactId}, null);
                if (query2 != null) {
                    while (query2.moveToNext()) {
                        linkedHashSet2.add(query2.getString(query2.getColumnIndex("data1")));
                    }
                    query2.close();
                }
                ViewGroup group2 = (LinearLayout) dialog2.findViewById(2131362492);
                Iterator iterator2 = linkedHashSet2.iterator();
                while (iterator2.hasNext()) {
                    View row = LayoutInflater.from(activity).inflate(2131558477, null);
                    TextView valueText = (TextView) row.findViewById(2131362491);
                    valueText.setText((String) iterator2.next());
                    row.setOnClickListener(new ContactFieldClickListener(this, valueText, dialog2, 21));
                    group2.addView(row);
                }
                return;
            // Prefers the contact's WhatsApp data row when its id is known and falls back to a
            // wa.me link built from the number.
            case 3:
                String str = activity.whatsAppCallId;
                if (!str.isEmpty()) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    // The URI addresses the contacts data row with id str, and the MIME type
                    // chooses the video-call action for that row.
                    intent.setDataAndType(Uri.parse("content://com.android.contacts/data/" + str), "vnd.android.cursor.item/vnd.com.whatsapp.video.call");
                    intent.setPackage("com.whatsapp");
                    activity.startActivity(intent);
                    return;
                }
                String str2 = activity.number;
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://wa.me/" + str2));
                    intent2.setPackage("com.whatsapp");
                    activity.startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(activity, 2131951909, 0).show();
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            case 4:
                Rect rect3 = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect3);
                Dialog dialog3 = new Dialog(activity, 2132017451);
                dialog3.requestWindowFeature(1);
                ContactDialogUtils.DialogHelper.setupDialog(dialog3, false, true, 2131558475, 2).setLayout((int) (rect3.width() * 0.9d), -2);
                dialog3.show();
                LinkedHashSet linkedHashSet3 = new LinkedHashSet();
                Cursor query3 = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, "contact_id = ?", new String[]{activity.contactId}, null);
                if (query3 != null) {
                    while (query3.moveToNext()) {
                        linkedHashSet3.add(query3.getString(query3.getColumnIndex("data1")));
                    }
                    query3.close();
                }
                ViewGroup group3 = (LinearLayout) dialog3.findViewById(2131362114);
                Iterator iterator3 = linkedHashSet3.iterator();
                while (iterator3.hasNext()) {
                    View row = LayoutInflater.from(activity).inflate(2131558508, null);
                    TextView valueText = (TextView) row.findViewById(2131362807);
                    valueText.setText((String) iterator3.next());
                    row.setOnClickListener(new ContactFieldClickListener(this, valueText, dialog3, 22));
                    group3.addView(row);
                }
                return;
            case 5:
                Rect rect4 = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect4);
                Dialog dialog4 = new Dialog(activity, 2132017451);
                dialog4.requestWindowFeature(1);
                ContactDialogUtils.DialogHelper.setupDialog(dialog4, false, true, 2131558474, 2).setLayout((int) (rect4.width() * 0.9d), -2);
                dialog4.show();
                LinkedHashSet linkedHashSet4 = new LinkedHashSet();
                Cursor query4 = activity.getContentResolver().query(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI, null, "contact_id = ?", new String[]{activity.contactId}, null);
                if (query4 != null) {
                    while (query4.moveToNext()) {
                        linkedHashSet4.add(query4.getString(query4.getColumnIndex("data1")));
                    }
                    query4.close();
                }
                ViewGroup group4 = (LinearLayout) dialog4.findViewById(2131361901);
                Iterator iterator4 = linkedHashSet4.iterator();
                while (iterator4.hasNext()) {
                    View row = LayoutInflater.from(activity).inflate(2131558503, null);
                    TextView valueText = (TextView) row.findViewById(2131362806);
                    valueText.setText((String) iterator4.next());
                    row.setOnClickListener(new ContactFieldClickListener(this, valueText, dialog4, 23));
                    group4.addView(row);
                }
                return;
            default:
                // The menu is anchored to whatsAppButton and uses a themed context for its look.
                PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(activity, 2132017491), activity.whatsAppButton);
                popupMenu.inflate(2131689474);
                MenuItem findItem = popupMenu.getMenu().findItem(2131362140);
                // Every data row of this contact carries its starred value.
                Cursor query5 = activity.getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, "contact_id = ?", new String[]{activity.contactId}, null);
                System.out.println("kcbkdshcf::>>" + query5);
                if (query5 != null) {
                    while (query5.moveToNext()) {
                        activity.starred = query5.getString(query5.getColumnIndex("starred"));
                    }
                    // The favourite item's title is picked from the starred value the loop left,
                    // "1" giving one title and anything else the other. With no rows, the value
                    // set before this click is used.
                    if (activity.starred.equals("1")) {
                        findItem.setTitle(2131951954);
                    } else {
                        findItem.setTitle(activity.getString(2131951807));
                    }
                    query5.close();
                }
                // Menu clicks go to ContactMenuItemListener, which reads contactId and starred
                // through this object's activity.
                popupMenu.setOnMenuItemClickListener(new ContactMenuItemListener(this));
                popupMenu.show();
                return;
        }
    }
}
