/*
 * Handles taps on the add contact, SMS and history buttons of an expanded recents row, with action
 * choosing the branch. Each branch starts an activity for the record's number; history also passes
 * the name, photo URI and color. After a successful start the row is collapsed by hiding its
 * action bar and indicator and clearing its background. Any exception is swallowed, and because
 * collapsing comes after startActivity, a failed start leaves the row expanded.
 */
package app.calls;

import app.model.CallRecord;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zentarel.recentdialer.view.Activity.AddNewContact_Activity;
import com.zentarel.recentdialer.view.Activity.HistoryShow_Activity;

public final class ContactActionClickListener implements android.view.View.OnClickListener {
    /**
     * Row that is collapsed once the activity has started.
     */
    public final ContactViewHolder holder;
    public final RecentsAdapter adapter;
    public final CallRecord item;
    // 0: add contact, 1: send SMS, otherwise show history
    public final int action;

    /**
     * RecentsAdapter passes 0, 1 or 2, and any value other than 0 or 1 opens history.
     */
    public ContactActionClickListener(RecentsAdapter adapter, CallRecord callRecord, ContactViewHolder contactViewHolder, int i) {
        this.action = i;
        this.adapter = adapter;
        this.item = callRecord;
        this.holder = contactViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                try {
                    Intent intent = new Intent(this.adapter.context, AddNewContact_Activity.class);
                    // Extra keys are case-sensitive and differ between branches ("phoneNumber"
                    // here, "PhoneNumber" for history), so each must match what its receiving
                    // screen reads.
                    intent.putExtra("phoneNumber", this.item.number);
                    this.adapter.context.startActivity(intent);
                    // 8 is View.GONE.
                    this.holder.selectedActions.setVisibility(8);
                    this.holder.selectedIndicator.setVisibility(8);
                    this.holder.rowContainer.setBackground(null);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 1:
                try {
                    // smsto: opens a compose screen addressed to the number, in whichever app
                    // handles SENDTO.
                    this.adapter.context.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse("smsto:" + this.item.number)));
                    this.holder.selectedActions.setVisibility(8);
                    this.holder.selectedIndicator.setVisibility(8);
                    this.holder.rowContainer.setBackground(null);
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                try {
                    Intent intent2 = new Intent(this.adapter.context, HistoryShow_Activity.class);
                    intent2.putExtra("PhoneNumber", this.item.number);
                    intent2.putExtra("ContactName", this.item.name);
                    String str = this.item.photoUri;
                    // A missing photo URI is sent as an empty string, so this extra is always a
                    // String.
                    if (str == null) {
                        str = "";
                    }
                    intent2.putExtra("ContactPhotoUri", str);
                    intent2.putExtra("ContactColor", this.item.color);
                    this.adapter.context.startActivity(intent2);
                    this.holder.selectedActions.setVisibility(8);
                    this.holder.selectedIndicator.setVisibility(8);
                    this.holder.rowContainer.setBackground(null);
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }
}
