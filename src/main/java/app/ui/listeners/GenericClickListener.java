/*
 * Dispatches clicks for several screens from one listener class. The action code picks a branch,
 * and target and extra are cast to the types that branch expects, so pairing an action with the
 * wrong objects ends in a ClassCastException. Many codes only dismiss the Dialog passed as extra.
 * Codes 2, 4, 6, 8, 9 and 12 remove an inflated row from a container of the activity reached
 * through an EditContactClickListener. The rest append to the keypad number, toggle the recents
 * selection, record a language choice, or delete a scheduled reminder row and its database record.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callbacks.DeleteReminderListener;
import app.data.ScheduledSms;
import app.model.LanguageItem;
import app.calls.ContactViewHolder;
import app.calls.LanguageAdapter;
import app.calls.RecentsAdapter;
import ui.sms.ScheduleFragment;
import app.ui.schedule.ScheduleList;
import app.ui.schedule.ScheduleViewHolder;
import com.zentarel.recentdialer.view.Activity.Keypad_Activity;
import com.zentarel.recentdialer.view.Activity.Language_Activity;

import java.util.List;

public final class GenericClickListener implements View.OnClickListener {
    /**
     * Chooses the branch and fixes how target and extra are read; any code outside 0 to 24 is
     * handled as a schedule-row delete.
     */
    public final int action;
    public final Object target;

    public final Object extra;
    public GenericClickListener(Object target, int action, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Stays 0 (View.VISIBLE) for the empty-state icon unless the reminder branch finds rows
        // left.
        int visibility = 0;
        int i = this.action;
        Object extra = this.extra;
        Object target = this.target;
        switch (i) {
            // The dismiss-only codes are 0, 1, 3, 5, 7, 10, 11, 13 through 18 and 20 through 22,
            // and all of them behave the same way.
            case 0:
               ((Dialog) extra).dismiss();
               return;
            case 1:
                ((Dialog) extra).dismiss();
                return;
            case 2:
                ((EditContactClickListener) target).activity.phoneContainer.removeView((View) extra);
                return;
            case 3:
                ((Dialog) extra).dismiss();
                return;
            case 4:
                ((EditContactClickListener) target).activity.emailContainer.removeView((View) extra);
                return;
            case 5:
                ((Dialog) extra).dismiss();
                return;
            case 6:
                ((EditContactClickListener) target).activity.addressContainer.removeView((View) extra);
                return;
            case 7:
                ((Dialog) extra).dismiss();
                return;
            case 8:
                ((EditContactClickListener) target).activity.eventContainer.removeView((View) extra);
                return;
            case 9:
                ((EditContactClickListener) target).activity.websiteContainer.removeView((View) extra);
                return;
            case 10:
                ((Dialog) extra).dismiss();
                return;
            case 11:
                ((Dialog) extra).dismiss();
                return;
            case 12:
                ((EditContactClickListener) target).activity.relationContainer.removeView((View) extra);
                return;
            case 13:
                ((Dialog) extra).dismiss();
                return;
            case 14:
                ((Dialog) extra).dismiss();
                return;
            case 15:
                ((Dialog) extra).dismiss();
                return;
            case 16:
                ((Dialog) extra).dismiss();
                return;
            case 17:
                ((Dialog) extra).dismiss();
                return;
            case 18:
                ((Dialog) extra).dismiss();
                return;
            case 19:
                Keypad_Activity keypadActivity = (Keypad_Activity) target;
                LinearLayout linearLayout = (LinearLayout) extra;
                // Appends the text of the key's first child, so the label shown on the key is what
                // goes into the number. A key with no children adds nothing.
                TextView textView = (TextView) linearLayout.getChildAt(0);
                if (textView != null) {
                    keypadActivity.phoneNumberEditText.append(textView.getText().toString());
                    if (!TextUtils.isEmpty(keypadActivity.phoneNumberEditText.getText().toString())) {
                        keypadActivity.backspaceImageView.setVisibility(0);
                    }
                    // Filters with the whole number typed so far, for example "55" and then "555",
                    // not just the new digit.
                    keypadActivity.contactAdapter.filterContacts(keypadActivity.phoneNumberEditText.getText().toString());
                }
                return;
            case 20:
                ((Dialog) extra).dismiss();
                return;
            case 21:
                ((Dialog) extra).dismiss();
                return;
            case 22:
                ((Dialog) extra).dismiss();
                return;
            case 23:
                RecentsAdapter recentsAdapter = (RecentsAdapter) target;
                ContactViewHolder contactViewHolder = (ContactViewHolder) extra;
                // Tapping the selected row again clears the selection
                int previousPosition = RecentsAdapter.selectedPosition;
                RecentsAdapter.selectedPosition = previousPosition == contactViewHolder.getAdapterPosition() ? -1 : contactViewHolder.getAdapterPosition();
                if (previousPosition != -1) {
                    recentsAdapter.notifyItemChanged(previousPosition);
                }
                recentsAdapter.notifyItemChanged(RecentsAdapter.selectedPosition);
                return;
            case 24:
                LanguageAdapter languageAdapter = (LanguageAdapter) target;
                LanguageItem language = (LanguageItem) extra;
                String str = language.code;
                // After this loop only items whose code equals the tapped one are marked selected,
                // so at most one is selected when codes are unique.
                for (LanguageItem item : (List<LanguageItem>) languageAdapter.items) {
                    item.selected = item.code.equals(str) ? Boolean.TRUE : Boolean.FALSE;
                }
                languageAdapter.notifyDataSetChanged();
                Language_Activity languageActivity = (Language_Activity) languageAdapter.listener.extra;
                int defaultIndex = Language_Activity.defaultIndex;
                // Records the choice on the activity reached through the adapter's listener, so
                // the activity holds the code as well as the list.
                languageActivity.selectedLanguage = language.code;
                languageAdapter.notifyDataSetChanged();
                return;
            default:
                ScheduleViewHolder scheduleViewHolder = (ScheduleViewHolder) extra;
                // -1 is RecyclerView.NO_POSITION, which a holder reports while it is not bound to
                // a row. The size check guards against a position past the list's end.
                if (scheduleViewHolder.getAdapterPosition() != -1) {
                    ScheduleList scheduleList = (ScheduleList) target;
                    if (scheduleList.items.size() > scheduleViewHolder.getAdapterPosition()) {
                        // The item is read before removal because afterwards the same index refers
                        // to the next row.
                        ScheduledSms scheduledSms = (ScheduledSms) scheduleList.items.get(scheduleViewHolder.getAdapterPosition());
                        int position = scheduleViewHolder.getAdapterPosition();
                        scheduleList.items.remove(position);
                        scheduleList.notifyItemRemoved(position);
                        DeleteReminderListener deleteReminderListener = scheduleList.deleteListener;
                        if (deleteReminderListener != null) {
                            SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) ((ScheduleFragment) deleteReminderListener.fragment).helper.database;
                            // Deletes the database row whose _id equals the removed item's id. The
                            // screen list is updated even when no deleteListener is set.
                            sQLiteDatabase.delete("Reminder", "_id=?", new String[]{String.valueOf(scheduledSms.id)});
                            // Hide the empty-state icon while reminders remain
                            if (((ScheduleFragment) deleteReminderListener.fragment).list.items.size() > 0) {
                                visibility = 8;
                            }
                            ((ImageView) ((ScheduleFragment) deleteReminderListener.fragment).binding.emptyView).setVisibility(visibility);
                        }
                    }
                }
                return;
        }
    }
}
