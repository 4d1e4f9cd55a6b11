/*
 * Acts on a tap with a type code fixed at construction: it removes an added row from a container
 * on the add-contact screen, dismisses a dialog, or opens a date picker on the edit-contact
 * screen. listener and target are stored untyped and each branch casts them. Types 0, 1, 3, 5, 14
 * and 16 need an AddContactClickListener and the row view; type 24 needs an EditContact_Activity
 * as listener and ignores target; every other value, default included, needs a Dialog as target. A
 * mismatched pair throws ClassCastException when tapped.
 */
package app.ui.listeners;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import java.util.Calendar;

import com.zentarel.recentdialer.R;
import com.zentarel.recentdialer.view.Activity.EditContact_Activity;

public final class ListItemClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Owner reached back through on a tap; typed Object because, depending on type, it is an
     * AddContactClickListener or an EditContact_Activity.
     */
    public final Object listener;
    /**
     * Both View and Dialog implement KeyEvent.Callback, so this one field can hold either a row
     * view to remove or a dialog to dismiss.
     */
    public final KeyEvent.Callback target;


    public ListItemClickListener(Object listener, KeyEvent.Callback target, int type) {
        this.type = type;
        this.listener = listener;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {

            // Each row type maps to one container: 0 websites, 1 addresses, 3 events, 5 relations,
            // 14 phones and 16 emails, matching the codes AddContactClickListener assigns.
            case 0: {
                ((AddContactClickListener)listener).activity.websiteContainer.removeView((View)target);
                break;
            }

            case 1: {
                ((AddContactClickListener)listener).activity.addressContainer.removeView((View)target);
                break;
            }

            // Types 2, 4, 6 to 13, 15, 17 to 23 and 25 to 28 all just dismiss target, the same as
            // the default branch.
            case 2: {
                ((Dialog) target).dismiss();
                break;
            }

            case 3: {
                ((AddContactClickListener)listener).activity.eventContainer.removeView((View)target);
                break;
            }

            case 4: {
                ((Dialog) target).dismiss();
                break;
            }

            case 5: {
                ((AddContactClickListener)listener).activity.relationContainer.removeView((View)target);
                break;
            }

            case 6: {
                ((Dialog) target).dismiss();
                break;
            }

            case 7: {
                ((Dialog) target).dismiss();
                break;
            }

            case 8: {
                ((Dialog) target).dismiss();
                break;
            }

            case 9: {
                ((Dialog) target).dismiss();
                break;
            }

            case 10: {
                ((Dialog) target).dismiss();
                break;
            }

            case 11: {
                ((Dialog) target).dismiss();
                break;
            }

            case 12: {
                ((Dialog) target).dismiss();
                break;
            }

            case 13: {
                ((Dialog) target).dismiss();
                break;
            }

            case 14: {
                ((AddContactClickListener)listener).activity.phoneContainer.removeView((View)target);
                break;
            }

            case 15: {
                ((Dialog) target).dismiss();
                break;
            }

            case 16: {
                ((AddContactClickListener)listener).activity.emailContainer.removeView((View)target);
                break;
            }

            case 17: {
                ((Dialog) target).dismiss();
                break;
            }

            case 18: {
                ((Dialog) target).dismiss();
                break;
            }

            case 19: {
                ((Dialog) target).dismiss();
                break;
            }

            case 20: {
                ((Dialog) target).dismiss();
                break;
            }

            case 21: {
                ((Dialog) target).dismiss();
                break;
            }

            case 22: {
                ((Dialog) target).dismiss();
                break;
            }

            case 23: {
                ((Dialog) target).dismiss();
                break;
            }

            case 24: {
                // This branch ignores target. The picker starts from calendar and cannot go past
                // the current time.
                EditContact_Activity l_activity = (EditContact_Activity)listener;
                // DateSetListener gets this listener and code 2; the new dialog replaces any
                // earlier one stored on the activity.
                l_activity.datePickerDialog = new DatePickerDialog(l_activity,
                        R.style.DatePickerTheme, new DateSetListener(this, 2),
                        l_activity.calendar.get(Calendar.YEAR),
                        l_activity.calendar.get(Calendar.MONTH),
                        l_activity.calendar.get(Calendar.DAY_OF_MONTH));
                l_activity.datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                l_activity.datePickerDialog.show();
                break;
            }

            case 25: {
                ((Dialog) target).dismiss();
                break;
            }

            case 26: {
                ((Dialog) target).dismiss();
                break;
            }

            case 27: {
                ((Dialog) target).dismiss();
                break;
            }

            case 28: {
                ((Dialog) target).dismiss();
                break;
            }

            // Unlisted types, negatives included, treat target as a Dialog, so a row view passed
            // with a wrong type fails the cast here.
            default: {
                ((Dialog) target).dismiss();
                break;
            }
        }
    }
}
