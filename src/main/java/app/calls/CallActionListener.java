/*
 * Handles a tap on a contact row by asking the system to place a phone call to that contact's
 * number, started from the activity held by the SearchContactsAdapter.
 */
package app.calls;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import model.Contact;

public final class CallActionListener implements View.OnClickListener {
    public final int type;
    public final SearchContactsAdapter adapter;
    public final Contact contact;

    @Override
    public final void onClick(View view) {
        // Both branches build the same CALL intent, so type 0 and type 1 dial alike. The URI is
        // the contact's phoneNumber appended unchanged after tel:.
        switch (type) {
            case 0:
                Intent intent = new Intent("android.intent.action.CALL");
                String number = "tel:" + this.contact.phoneNumber;
                intent.setData(Uri.parse(number));
                this.adapter.activity.startActivity(intent);
                break;
            default:
                Intent intent2 = new Intent("android.intent.action.CALL");
                String number2 = "tel:" + this.contact.phoneNumber;
                intent2.setData(Uri.parse(number2));
                this.adapter.activity.startActivity(intent2);
                break;
        }
    }

    public CallActionListener(SearchContactsAdapter adapter, Contact contact, int type) {
        this.type = type;
        this.adapter = adapter;
        this.contact = contact;
    }
}
