/*
 * DispatchTask packs one deferred call into a Runnable. The constructors store a target, a
 * payload, an int argument and a kind, and run() switches on the kind to cast those fields and
 * make one call. Kinds 0 and 1 deliver activity results, 2 and 4 report font failures, 3 reports
 * permission results, 5 notifies init callbacks, 6 handles a swipe in the contacts or favorites
 * list, 7 feeds an alarm dispatcher, 8 posts a notification, and any other kind sets a bottom
 * sheet state. If a constructor pairs the wrong objects with a kind, the cast in run() throws
 * ClassCastException; kind 6 also changes the static adapters of both list fragments.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.core.util.Preconditions;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import model.Contact;
import app.contacts.ui.ContactActionListener;
import app.contacts.ui.ContactsFragment;
import app.contacts.ui.FavoritesFragment;
import app.contacts.ui.SwipeActionCallback;
import app.util.DialogHelper;
import e0.j_2;

public final class DispatchTask implements Runnable {

    /**
     * Not final because the delegating constructors assign it again after this(...) returns.
     */
    public int kind;
    /**
     * What target, arg and payload hold depends on kind: for example, target is the result
     * registry in kinds 0 and 1 but the failure Throwable in kind 5.
     */
    public final Object target;
    public final int arg;
    public final Object payload;

    public DispatchTask(Object target, Object payload, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.arg = arg;
    }

    /**
     * Kind 7: run() calls payload's add with this Intent and arg.
     */
    public DispatchTask(Object payload, Intent target, int arg) {
        this.kind = 7;
        this.payload = payload;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Same fields as the constructor above, with arg and payload in swapped positions, so argument
     * order picks the overload: (x, 3, y, k) lands here.
     */
    public DispatchTask(Object target, int arg, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.payload = payload;
    }

    /**
     * Copies the list, so later changes to the caller's list do not reach run(). A null list
     * throws with the given message, and target is the failure passed to onFailed.
     */
    public DispatchTask(List list, int arg, Throwable target) {
        this.kind = 5;
        Preconditions.checkNotNull(list, "initCallbacks cannot be null");
        this.payload = new ArrayList(list);
        this.arg = arg;
        this.target = target;
    }

    /**
     * The null check runs only after delegation, because this(...) must come first; a null
     * callback is wrapped and then rejected.
     */
    public DispatchTask(j_2 callback, int arg) {
        this((List) Arrays.asList(new j_2[]{callback}), arg, null);
        this.kind = 5;
        Preconditions.checkNotNull(callback, "initCallback cannot be null");
    }

    /**
     * No Throwable is stored, so any state other than 1 calls onFailed(null) on each callback.
     */
    public DispatchTask(int arg, ArrayList list) {
        this(list, arg, null);
        this.kind = 5;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ActivityResultRegistry activityResultRegistry = (ActivityResultRegistry) this.target;
                int requestCode = this.arg;
                // Unknown request codes are dropped without effect. With no live callback for the
                // key, the registry keeps the result instead of losing it.
                Object result = ((ActivityResultContract.SynchronousResult) this.payload).getValue();
                activityResultRegistry.dispatchResult(requestCode, result);
                return;
            case 1:
                ActivityResultRegistry resultRegistry = (ActivityResultRegistry) this.target;
                int launchRequestCode = this.arg;
                IntentSender.SendIntentException intentSenderException = (IntentSender.SendIntentException) this.payload;
                // Builds a cancel result: resultCode 0 is Activity.RESULT_CANCELED, and the intent
                // carries the send exception as an extra.
                Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                intent.putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", intentSenderException);
                resultRegistry.dispatchResult(launchRequestCode, 0, intent);
                return;
            case 2:
                ((FontsContractCompat.FontRequestCallback) this.target).onTypefaceRequestFailed(this.arg);
                return;
            case 3:
                String[] permissions = (String[]) this.payload;
                // grantResults is parallel to permissions, so index i answers permissions[i]; an
                // empty array yields a callback with two empty arrays.
                int[] grantResults = new int[permissions.length];
                PackageManager packageManager = ((Activity) this.target).getPackageManager();
                Activity activity = (Activity) this.target;
                String packageName = activity.getPackageName();
                int length = permissions.length;
                // Each entry is the current PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED
                // state, read without asking the user: {CAMERA}, already granted, gives {0}.
                for (int i = 0; i < length; i++) {
                    grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
                }
                ((ActivityCompat.OnRequestPermissionsResultCallback) activity).onRequestPermissionsResult(this.arg, permissions, grantResults);
                return;
            case 4:
                ResourcesCompat.FontCallback callback = (ResourcesCompat.FontCallback) this.payload;
                // A null font callback makes this kind a no-op.
                if (callback != null) {
                    callback.onFontRetrievalFailed(this.arg);
                    return;
                }
                return;
            case 5:
                List list = (List) this.payload;
                int size = list.size();
                int state = this.arg;
                int index = 0;
                // State 1 means success and calls onInitialized on every callback; any other value
                // fails all of them. For example, state 2 with two callbacks calls onFailed twice
                // with the same target.
                if (state != 1) {
                    while (index < size) {
                        ((j_2) list.get(index)).onFailed((Throwable) this.target);
                        index++;
                    }
                    return;
                }
                while (index < size) {
                    ((j_2) list.get(index)).onInitialized();
                    index++;
                }
                return;
            case 6:
                // The body of SwipeActionCallback.onSwiped: target is the callback, payload the
                // swiped view holder and arg the direction.
                SwipeActionCallback swipeCallback = (SwipeActionCallback) this.target;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.payload;
                // swipeMode 0 is the contacts list; every other value goes to the favorites
                // branch.
                switch (swipeCallback.swipeMode) {

                    case 0:
                        // swiped in the contacts list
                        int itemPosition = viewHolder.getAbsoluteAdapterPosition();
                        // Only rows of view type 0 react; swipes on other row types change
                        // nothing.
                        if (viewHolder.getItemViewType() == 0) {
                            // The list has no header rows, so the view holder position is the
                            // index of the shown contact.
                            int adapterPosition = viewHolder.getAbsoluteAdapterPosition();
                            Contact swipedContact = (Contact) ContactsFragment.contactsAdapter.contacts.get(adapterPosition);
                            // Rebinds the swiped row so the adapter redraws it in place instead of
                            // leaving it swiped away.
                            ContactsFragment.contactsAdapter.notifyItemChanged(itemPosition);
                            // Direction values 4 and 8 open the same number picker and differ only
                            // in the mode, 0 or 1, handed to ContactActionListener; other
                            // directions do nothing more.
                            switch (arg) {
                                case 4:
                                    Rect rect = new Rect();
                                    ContactsFragment fragment = (ContactsFragment) swipeCallback.fragment;
                                    View decorView = fragment.requireActivity().getWindow().getDecorView();
                                    decorView.getWindowVisibleDisplayFrame(rect);
                                    Dialog popupCallRequest = new Dialog(fragment.requireActivity(), 2132017451);
                                    DialogHelper.setUpDialog(popupCallRequest, 1, true, true, 2131558478).addFlags(2);
                                    // The dialog width is 90% of the visible frame and its height
                                    // is WRAP_CONTENT (-2): a 1080-pixel frame gives 972.
                                    popupCallRequest.getWindow().setLayout((int) ((double) rect.width() * 0.9), -2);
                                    popupCallRequest.show();
                                    // The set keeps one copy of each distinct number string, and
                                    // its iteration order need not match the query order.
                                    HashSet<String> numbers = new HashSet<>();
                                    Cursor numbersCursor = fragment.requireActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{swipedContact.id}, null);
                                    // With a null cursor the dialog is still shown, but with no
                                    // number rows.
                                    if (numbersCursor != null) {
                                        while (numbersCursor.moveToNext()) {
                                            String number = numbersCursor.getString(numbersCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                            numbers.add(number);
                                        }
                                        numbersCursor.close();
                                    }
                                    LinearLayout linearLayout = popupCallRequest.findViewById(2131362492);
                                    for (String n : numbers) {
                                        View numberView = LayoutInflater.from(fragment.requireActivity()).inflate(2131558476, null);
                                        TextView numberText = numberView.findViewById(2131362491);
                                        numberText.setText(n);
                                        // Each row's listener receives the callback, the text view
                                        // showing the number, the dialog and mode 0.
                                        numberView.setOnClickListener(new ContactActionListener(swipeCallback, numberText, popupCallRequest, 0));
                                        linearLayout.addView(numberView);
                                    }
                                    break;

                                case 8:
                                    Rect rect2 = new Rect();
                                    ContactsFragment fragment2 = (ContactsFragment) swipeCallback.fragment;
                                    View decorView2 = fragment2.requireActivity().getWindow().getDecorView();
                                    decorView2.getWindowVisibleDisplayFrame(rect2);
                                    Dialog popupCallRequest2 = new Dialog(fragment2.requireActivity(), 2132017451);
                                    DialogHelper.setUpDialog(popupCallRequest2, 1, true, true, 2131558478).addFlags(2);
                                    popupCallRequest2.getWindow().setLayout((int) ((double) rect2.width() * 0.9), -2);
                                    popupCallRequest2.show();
                                    HashSet<String> numbers2 = new HashSet<>();
                                    Cursor numbersCursor2 = fragment2.requireActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{swipedContact.id}, null);
                                    if (numbersCursor2 != null) {
                                        while (numbersCursor2.moveToNext()) {
                                            String number = numbersCursor2.getString(numbersCursor2.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                            numbers2.add(number);
                                        }
                                        numbersCursor2.close();
                                    }
                                    LinearLayout linearLayout2 = popupCallRequest2.findViewById(2131362492);
                                    for (String n2 : numbers2) {
                                        View numberView = LayoutInflater.from(fragment2.requireActivity()).inflate(2131558476, null);
                                        TextView numberText = numberView.findViewById(2131362491);
                                        numberText.setText(n2);
                                        // Same as the other direction, except that the listener is
                                        // built with mode 1.
                                        numberView.setOnClickListener(new ContactActionListener(swipeCallback, numberText, popupCallRequest2, 1));
                                        linearLayout2.addView(numberView);
                                    }
                                    break;
                            }
                        }
                        break;
                    default:
                        // swiped in the favorites list
                        int pos = viewHolder.getAbsoluteAdapterPosition();

                        // As in the contacts list, the favorites index is
                        // the view holder position in the shown list.
                        Contact contact = (Contact) FavoritesFragment.favoritesAdapter.filteredContacts.get(viewHolder.getAbsoluteAdapterPosition());

                        // Only direction 4 acts here; other directions leave the list and adapter
                        // untouched.
                        switch (arg) {
                            case 4:
                                FavoritesFragment fr = (FavoritesFragment) swipeCallback.fragment;
                                String[] selectionArgs = {DialogHelper.concat("%", contact.phoneNumber)};
                                Cursor cursor = fr.getActivity().getContentResolver().query(
                                        ContactsContract.Data.CONTENT_URI, null,
                                        ContactsContract.CommonDataKinds.Phone.NUMBER + " LIKE ?", selectionArgs, null
                                );
                                if (cursor != null) {
                                    fr.starredValue = null;
                                    while (cursor.moveToNext()) {
                                        // If several rows match, the value of the last row is
                                        // kept.
                                        fr.starredValue = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.STARRED));
                                    }
                                    // The starred state is flipped: "0" becomes 1, and
                                    // anything else (or no matching row) becomes 0.
                                    // setStarred matches the display name.
                                    if ("0".equals(fr.starredValue)) {
                                        fr.setStarred(1, contact.name);
                                    }
                                    else {
                                        fr.setStarred(0, contact.name);
                                    }
                                    cursor.close();
                                }
                                // The filtered list is trimmed by the position read before the
                                // change, while contacts removes the first element equal to
                                // contact.
                                FavoritesFragment.favoritesAdapter.filteredContacts.remove(pos);
                                FavoritesFragment.contacts.remove(contact);
                                // The empty-state image and text show only when no rows remain.
                                if (FavoritesFragment.favoritesAdapter.getItemCount() == 0) {
                                    FavoritesFragment.emptyImage.setVisibility(View.VISIBLE);
                                    FavoritesFragment.emptyText.setVisibility(View.VISIBLE);
                                }
                                else {
                                    FavoritesFragment.emptyImage.setVisibility(View.GONE);
                                    FavoritesFragment.emptyText.setVisibility(View.GONE);
                                }
                                // A full refresh, since a row was removed and positions after it
                                // have shifted.
                                FavoritesFragment.favoritesAdapter.notifyDataSetChanged();
                                break;
                        }
                        break;
                }
                return;
            case 7:
                SystemAlarmDispatcher dispatcher = (SystemAlarmDispatcher) this.payload;
                dispatcher.add((Intent) this.target, this.arg);
                return;
            case 8:
                Service systemForegroundService = (Service) this.target;
                int notificationId = this.arg;
                Notification notification = (Notification) this.payload;
                ((NotificationManager) systemForegroundService.getSystemService(Context.NOTIFICATION_SERVICE)).notify(notificationId, notification);
                return;
            default:
                ((BottomSheetBehavior) this.target).setState(this.arg);
                return;
        }
    }
}
