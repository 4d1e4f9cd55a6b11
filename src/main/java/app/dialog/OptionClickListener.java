/*
 * Handles clicks for many screens with one listener class, choosing the work by the kind number
 * given at construction and casting the stored target to the type that kind expects. Kind 0
 * toggles a navigation drawer, and kind 1 forwards a dialog button press as Handler messages.
 * Kinds 2 to 9, plus showOptionDialog for kind 3, build radio-button label pickers for the
 * add-contact and edit-contact forms. Kinds 10 to 16 re-check permissions, close activities, start
 * the add-contact screen, cancel a sheet dialog on an outside tap or switch a calendar selector
 * mode. Any other kind performs a navigation menu item. Picker branches pass this listener into
 * the dialog's own handlers, so those handlers can reach the same target.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.calendar.CalendarPanel;
import app.calls.SearchContactsAdapter;
import app.flow.FlowController;
import app.helper.DialogHelper;
import app.navigation.NavMenuAdapter;
import app.navigation.NavMenuPresenter;
import app.sheet.SheetDialog;
import app.ui.listeners.AddContactClickListener;
import app.ui.listeners.AddContactDialogClickListener;
import app.ui.listeners.ConfirmDialogClickListener;
import app.ui.listeners.ContactFieldClickListener;
import app.ui.listeners.DialogActionClickListener;
import app.ui.listeners.DialogActionListener;
import app.ui.listeners.EditContactClickListener;
import app.ui.listeners.EditContactDialogListener;
import app.ui.listeners.NameDialogGroupClick;
import app.ui.listeners.NameDialogPanelClick;
import app.ui.listeners.NameDialogPanelCloseClick;
import app.ui.listeners.PhoneDialogClick;
import app.ui.listeners.RadioChoiceClickListener;
import app.ui.listeners.RadioSelectionClick;

import com.zentarel.recentdialer.view.Activity.AddNewContact_Activity;
import com.zentarel.recentdialer.view.Activity.EditContact_Activity;
import com.zentarel.recentdialer.view.Activity.Permission_Activity;
import com.zentarel.recentdialer.view.Activity.PrivacyPolicy_Activity;
import com.zentarel.recentdialer.view.Activity.Translucent_Activity;
import com.google.android.material.internal.NavigationMenuItemView;

/**
 * Keeps no state besides the two final fields, so one instance can be attached to a view and fire
 * any number of times with the same behaviour.
 */
public final class OptionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 16 each have their own case, and every other
     * value, negative ones included, falls to the navigation-menu default.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Its runtime type must match kind; for example, kind 0
     * needs a DrawerToggle and kind 16 needs a CalendarPanel.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a kind and target of mismatched types only fail,
     * with a ClassCastException, when the view is clicked.
     */
    public OptionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target is read into a local once, and each case then casts that local to its own
        // type.
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                // Kind 0 does nothing at all while the drawer indicator is turned off, so the
                // drawer only reacts to this button when drawerIndicatorEnabled is true.
                DrawerToggle toggle = (DrawerToggle) target;
                if (toggle.drawerIndicatorEnabled) {
                    DrawerLayout drawerLayout = toggle.drawerLayout;
                    // The start-edge lock mode is read once and used by both tests below. For
                    // example, a visible drawer with LOCK_MODE_LOCKED_OPEN fails the close test
                    // and, not being locked closed, takes the openDrawer path.
                    int lockMode = drawerLayout.getDrawerLockMode(Gravity.START);
                    // Close the start drawer when it is visible and not locked open, otherwise open it unless locked closed
                    if (drawerLayout.isDrawerVisible(Gravity.START) && lockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
                        drawerLayout.closeDrawers();
                    } else if (lockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
                        drawerLayout.openDrawer(Gravity.START);
                    }
                }
                break;
            }
            case 1: {
                // Kind 1 compares the clicked view by identity with the controller's three
                // buttons, and picks the stored message of the button that matches and whose
                // message is not null.
                DialogController controller = (DialogController) target;
                Message source;
                Message message;
                // source is assigned inside the conditions themselves. A click on the first button
                // whose message is null drops into the outer branch and, unless that same view is
                // also the second or third button, ends with message set to null.
                if (view != controller.firstButton || (source = controller.firstButtonMessage) == null) {
                    if (view == controller.secondButton && (source = controller.secondButtonMessage) != null) {
                        // Message.obtain(source) sends a fresh copy. The stored button message
                        // therefore stays unsent, and can serve as the template again on the next
                        // click, since an Android Message cannot be sent twice.
                        message = Message.obtain(source);
                    } else if (view == controller.thirdButton && (source = controller.thirdButtonMessage) != null) {
                        message = Message.obtain(source);
                    } else {
                        message = null;
                    }
                } else {
                    message = Message.obtain(source);
                }

                // A click on a button that has no stored message, or on a view that is none of the
                // three buttons, sends nothing here but still reaches the message posted below.
                if (message != null) {
                    message.sendToTarget();
                }

                // Posts what code 1 with the dialog as obj to the controller's handler on every
                // kind-1 click. This happens after any button message has been enqueued, so the
                // button message is posted first.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                break;
            }
            case 2: {
                // The window's visible display frame sets the dialog width: 90% of its width,
                // truncated to an int. A 1080-pixel-wide frame gives 972, and -2 is WRAP_CONTENT
                // for the height.
                Rect rect = new Rect();
                AddContactClickListener listener = (AddContactClickListener) target;
                // Kind 2 serves the add-contact form; target must be an AddContactClickListener,
                // whose activity owns the label views and the formHelper.
                listener.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                AddNewContact_Activity activity = listener.activity;
                // The picker labels the row whose label was tapped.
                activity.addressLabelLoop = (TextView) view;
                Dialog dialog = new Dialog(activity, 2132017451);
                DialogHelper.prepare(dialog, 1, false, true, 2131558482).addFlags(2);
                // sizeAndFind both sizes the window and returns the RadioGroup. That group is
                // handed only to the confirm handler below, which receives the choice through it.
                RadioGroup relationGroup = (RadioGroup) DialogHelper.sizeAndFind(dialog.getWindow(), (int) (rect.width() * 0.9), -2, dialog, 2131362576);
                RadioButton firstRadio = (RadioButton) dialog.findViewById(2131362536);
                RadioButton secondRadio = (RadioButton) dialog.findViewById(2131362550);
                RadioButton thirdRadio = (RadioButton) dialog.findViewById(2131362542);
                RadioButton customRadio = (RadioButton) dialog.findViewById(2131362532);
                // The current label from formHelper is compared, in order, with fixed resource
                // strings, and the first match wins. A standard match checks its radio and copies
                // that string into the tapped view. The custom string only checks the custom radio
                // and leaves the view's text alone, and a label matching nothing leaves every
                // radio unchecked.
                String label = activity.formHelper.getAddressLabel();
                if (label.equals(activity.getString(2131951775))) {
                    firstRadio.setChecked(true);
                    activity.addressLabelLoop.setText(activity.getString(2131951775));
                } else if (label.equals(activity.getString(2131952020))) {
                    secondRadio.setChecked(true);
                    activity.addressLabelLoop.setText(activity.getString(2131952020));
                } else if (label.equals(activity.getString(2131951930))) {
                    thirdRadio.setChecked(true);
                    activity.addressLabelLoop.setText(activity.getString(2131951930));
                } else if (label.equals(activity.getString(2131951722))) {
                    customRadio.setChecked(true);
                }

                // Three handlers are wired: the custom radio and the two frame views. Each
                // receives this listener and the dialog, and the ints 0 and 1 pick what each
                // handler does. The handlers are attached after the initial check state is set.
                customRadio.setOnClickListener(new EditContactDialogListener(this, dialog, 0));
                ((FrameLayout) dialog.findViewById(2131362151)).setOnClickListener(new EditContactDialogListener(this, dialog, 1));
                ((FrameLayout) dialog.findViewById(2131362152)).setOnClickListener(new ContactFieldClickListener(this, dialog, relationGroup, 1));
                break;
            }
            case 3:
                // The picker labels the row whose label was tapped.
                ((AddContactClickListener) target).activity.relationLabelLoop = (TextView) view;
                // The assignment above must come first, because showOptionDialog writes the
                // matched relation string into relationLabelLoop and would otherwise use whichever
                // view an earlier click stored.
                this.showOptionDialog();
                break;
            case 4: {
                // Kind 4 repeats the kind-2 picker on the add-contact form, with a different
                // dialog layout, eight standard phone-label radios plus the custom one, and the
                // label from getPhoneLabel.
                Rect rect = new Rect();
                AddContactClickListener listener = (AddContactClickListener) target;
                listener.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                AddNewContact_Activity activity = listener.activity;
                // The picker labels the row whose label was tapped.
                activity.phoneLabelLoop = (TextView) view;
                Dialog dialog = new Dialog(activity, 2132017451);
                DialogHelper.prepare(dialog, 1, false, true, 2131558486).addFlags(2);
                RadioGroup relationGroup = (RadioGroup) DialogHelper.sizeAndFind(dialog.getWindow(), (int) (rect.width() * 0.9), -2, dialog, 2131362576);
                RadioButton radio1 = (RadioButton) dialog.findViewById(2131362540);
                RadioButton radio2 = (RadioButton) dialog.findViewById(2131362536);
                RadioButton radio3 = (RadioButton) dialog.findViewById(2131362550);
                RadioButton radio4 = (RadioButton) dialog.findViewById(2131362538);
                RadioButton radio5 = (RadioButton) dialog.findViewById(2131362551);
                RadioButton radio6 = (RadioButton) dialog.findViewById(2131362537);
                RadioButton radio7 = (RadioButton) dialog.findViewById(2131362543);
                RadioButton radio8 = (RadioButton) dialog.findViewById(2131362542);
                RadioButton customRadio = (RadioButton) dialog.findViewById(2131362532);
                // The same first-match rule as kind 2 applies over nine strings. Only the custom
                // string leaves phoneLabelLoop's text untouched, and a label outside all nine
                // leaves nothing checked.
                String label = activity.formHelper.getPhoneLabel();
                if (label.equals(activity.getString(2131951838))) {
                    radio1.setChecked(true);
                    activity.phoneLabelLoop.setText(activity.getString(2131951838));
                } else if (label.equals(activity.getString(2131951775))) {
                    radio2.setChecked(true);
                    activity.phoneLabelLoop.setText(activity.getString(2131951775));
                } else if (label.equals(activity.getString(2131952020))) {
                    radio3.setChecked(true);
                    activity.phoneLabelLoop.setText(activity.getString(2131952020));
                } else if (label.equals(activity.getString(2131951806))) {
                    radio4.setChecked(true);
                    activity.phoneLabelLoop.setText(activity.getString(2131951806));
                } else if (label.equals(activity.getString(2131952021))) {
                    radio5.setChecked(true);
                    activity.phoneLabelLoop.setText(activity.getString(2131952021));
                } else if (label.equals(activity.getString(2131951776))) {
                    radio6.setChecked(true);
                    activity.phoneLabelLoop.setText(activity.getString(2131951776));
                } else if (label.equals(activity.getString(2131951932))) {
                    radio7.setChecked(true);
                    activity.phoneLabelLoop.setText(activity.getString(2131951932));
                } else if (label.equals(activity.getString(2131951930))) {
                    radio8.setChecked(true);
                    activity.phoneLabelLoop.setText(activity.getString(2131951930));
                } else if (label.equals(activity.getString(2131951722))) {
                    customRadio.setChecked(true);
                }

                // The three add-contact pickers here each build a ContactFieldClickListener for
                // the confirm frame, and those constructions differ only in the final int: 1 for
                // address, 17 for phone and 19 for email.
                customRadio.setOnClickListener(new AddContactDialogClickListener(this, dialog, 0));
                ((FrameLayout) dialog.findViewById(2131362151)).setOnClickListener(new AddContactDialogClickListener(this, dialog, 1));
                ((FrameLayout) dialog.findViewById(2131362152)).setOnClickListener(new ContactFieldClickListener(this, dialog, relationGroup, 17));
                break;
            }
            case 5: {
                // Kind 5 is the add-contact email-label picker. It shares the four-radio layout
                // rules of kind 2 but reads getEmailLabel and writes to emailLabelLoop.
                Rect rect = new Rect();
                AddContactClickListener listener = (AddContactClickListener) target;
                listener.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                AddNewContact_Activity activity = listener.activity;
                // The picker labels the row whose label was tapped.
                activity.emailLabelLoop = (TextView) view;
                Dialog dialog = new Dialog(activity, 2132017451);
                DialogHelper.prepare(dialog, 1, false, true, 2131558484).addFlags(2);
                RadioGroup relationGroup = (RadioGroup) DialogHelper.sizeAndFind(dialog.getWindow(), (int) (rect.width() * 0.9), -2, dialog, 2131362576);
                RadioButton firstRadio = (RadioButton) dialog.findViewById(2131362536);
                RadioButton secondRadio = (RadioButton) dialog.findViewById(2131362550);
                RadioButton thirdRadio = (RadioButton) dialog.findViewById(2131362542);
                RadioButton customRadio = (RadioButton) dialog.findViewById(2131362532);
                // An empty or unmatched email label leaves all four radios unchecked and
                // emailLabelLoop showing whatever it showed before.
                String label = activity.formHelper.getEmailLabel();
                if (label.equals(activity.getString(2131951775))) {
                    firstRadio.setChecked(true);
                    activity.emailLabelLoop.setText(activity.getString(2131951775));
                } else if (label.equals(activity.getString(2131952020))) {
                    secondRadio.setChecked(true);
                    activity.emailLabelLoop.setText(activity.getString(2131952020));
                } else if (label.equals(activity.getString(2131951930))) {
                    thirdRadio.setChecked(true);
                    activity.emailLabelLoop.setText(activity.getString(2131951930));
                } else if (label.equals(activity.getString(2131951722))) {
                    customRadio.setChecked(true);
                }

                customRadio.setOnClickListener(new ConfirmDialogClickListener(this, dialog, 0));
                ((FrameLayout) dialog.findViewById(2131362151)).setOnClickListener(new ConfirmDialogClickListener(this, dialog, 1));
                ((FrameLayout) dialog.findViewById(2131362152)).setOnClickListener(new ContactFieldClickListener(this, dialog, relationGroup, 19));
                break;
            }
            case 6: {
                Rect rect = new Rect();
                // Kind 6 is the edit-contact version of the nine-option picker. Target must be an
                // EditContactClickListener, and the label comes from the activity's helper instead
                // of formHelper.
                EditContactClickListener listener = (EditContactClickListener) target;
                listener.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                EditContact_Activity activity = listener.activity;
                // The picker labels the row whose label was tapped.
                activity.websiteTypeView = (TextView) view;
                Dialog dialog = new Dialog(activity, 2132017451);
                DialogHelper.prepare(dialog, 1, false, true, 2131558486).addFlags(2);
                RadioGroup relationGroup = (RadioGroup) DialogHelper.sizeAndFind(dialog.getWindow(), (int) (rect.width() * 0.9), -2, dialog, 2131362576);
                RadioButton radio1 = (RadioButton) dialog.findViewById(2131362540);
                RadioButton radio2 = (RadioButton) dialog.findViewById(2131362536);
                RadioButton radio3 = (RadioButton) dialog.findViewById(2131362550);
                RadioButton radio4 = (RadioButton) dialog.findViewById(2131362538);
                RadioButton radio5 = (RadioButton) dialog.findViewById(2131362551);
                RadioButton radio6 = (RadioButton) dialog.findViewById(2131362537);
                RadioButton radio7 = (RadioButton) dialog.findViewById(2131362543);
                RadioButton radio8 = (RadioButton) dialog.findViewById(2131362542);
                RadioButton customRadio = (RadioButton) dialog.findViewById(2131362532);
                // getPhoneLabel feeds websiteTypeView here, and the nine strings and the radio
                // order are the same as in kind 4, so a given label checks the same radio position
                // in both.
                String label = activity.helper.getPhoneLabel();
                if (label.equals(activity.getString(2131951838))) {
                    radio1.setChecked(true);
                    activity.websiteTypeView.setText(activity.getString(2131951838));
                } else if (label.equals(activity.getString(2131951775))) {
                    radio2.setChecked(true);
                    activity.websiteTypeView.setText(activity.getString(2131951775));
                } else if (label.equals(activity.getString(2131952020))) {
                    radio3.setChecked(true);
                    activity.websiteTypeView.setText(activity.getString(2131952020));
                } else if (label.equals(activity.getString(2131951806))) {
                    radio4.setChecked(true);
                    activity.websiteTypeView.setText(activity.getString(2131951806));
                } else if (label.equals(activity.getString(2131952021))) {
                    radio5.setChecked(true);
                    activity.websiteTypeView.setText(activity.getString(2131952021));
                } else if (label.equals(activity.getString(2131951776))) {
                    radio6.setChecked(true);
                    activity.websiteTypeView.setText(activity.getString(2131951776));
                } else if (label.equals(activity.getString(2131951932))) {
                    radio7.setChecked(true);
                    activity.websiteTypeView.setText(activity.getString(2131951932));
                } else if (label.equals(activity.getString(2131951930))) {
                    radio8.setChecked(true);
                    activity.websiteTypeView.setText(activity.getString(2131951930));
                } else if (label.equals(activity.getString(2131951722))) {
                    customRadio.setChecked(true);
                }

                // On the edit-contact form the confirm frame uses DialogActionListener rather than
                // ContactFieldClickListener, with 15, 17 and 19 for kinds 6, 7 and 8 respectively.
                customRadio.setOnClickListener(new NameDialogGroupClick(this, dialog, 0));
                ((FrameLayout) dialog.findViewById(2131362151)).setOnClickListener(new NameDialogGroupClick(this, dialog, 1));
                ((FrameLayout) dialog.findViewById(2131362152)).setOnClickListener(new DialogActionListener(this, dialog, relationGroup, 15));
                break;
            }
            case 7: {
                Rect rect = new Rect();
                EditContactClickListener listener = (EditContactClickListener) target;
                listener.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                EditContact_Activity activity = listener.activity;
                // The picker labels the row whose label was tapped.
                activity.secondNumberTypeView = (TextView) view;
                // Kind 7 uses the four-radio layout of kind 5, reading getEmailLabel from the
                // edit-contact helper.
                Dialog dialog = new Dialog(activity, 2132017451);
                DialogHelper.prepare(dialog, 1, false, true, 2131558484).addFlags(2);
                RadioGroup relationGroup = (RadioGroup) DialogHelper.sizeAndFind(dialog.getWindow(), (int) (rect.width() * 0.9), -2, dialog, 2131362576);
                RadioButton firstRadio = (RadioButton) dialog.findViewById(2131362536);
                RadioButton secondRadio = (RadioButton) dialog.findViewById(2131362550);
                RadioButton thirdRadio = (RadioButton) dialog.findViewById(2131362542);
                RadioButton customRadio = (RadioButton) dialog.findViewById(2131362532);
                // The matched fixed string goes into secondNumberTypeView.
                String label = activity.helper.getEmailLabel();
                if (label.equals(activity.getString(2131951775))) {
                    firstRadio.setChecked(true);
                    activity.secondNumberTypeView.setText(activity.getString(2131951775));
                } else if (label.equals(activity.getString(2131952020))) {
                    secondRadio.setChecked(true);
                    activity.secondNumberTypeView.setText(activity.getString(2131952020));
                } else if (label.equals(activity.getString(2131951930))) {
                    thirdRadio.setChecked(true);
                    activity.secondNumberTypeView.setText(activity.getString(2131951930));
                } else if (label.equals(activity.getString(2131951722))) {
                    customRadio.setChecked(true);
                }

                customRadio.setOnClickListener(new NameDialogPanelClick(this, dialog, 0));
                ((FrameLayout) dialog.findViewById(2131362151)).setOnClickListener(new NameDialogPanelClick(this, dialog, 1));
                ((FrameLayout) dialog.findViewById(2131362152)).setOnClickListener(new DialogActionListener(this, dialog, relationGroup, 17));
                break;
            }
            case 8: {
                Rect rect = new Rect();
                EditContactClickListener listener = (EditContactClickListener) target;
                listener.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                EditContact_Activity activity = listener.activity;
                // The picker labels the row whose label was tapped.
                activity.secondAddressTypeView = (TextView) view;
                // Kind 8 uses the four-radio layout of kind 2, reading getAddressLabel from the
                // edit-contact helper into secondAddressTypeView.
                Dialog dialog = new Dialog(activity, 2132017451);
                DialogHelper.prepare(dialog, 1, false, true, 2131558482).addFlags(2);
                RadioGroup relationGroup = (RadioGroup) DialogHelper.sizeAndFind(dialog.getWindow(), (int) (rect.width() * 0.9), -2, dialog, 2131362576);
                RadioButton firstRadio = (RadioButton) dialog.findViewById(2131362536);
                RadioButton secondRadio = (RadioButton) dialog.findViewById(2131362550);
                RadioButton thirdRadio = (RadioButton) dialog.findViewById(2131362542);
                RadioButton customRadio = (RadioButton) dialog.findViewById(2131362532);
                // The matched fixed string goes into secondAddressTypeView.
                String label = activity.helper.getAddressLabel();
                if (label.equals(activity.getString(2131951775))) {
                    firstRadio.setChecked(true);
                    activity.secondAddressTypeView.setText(activity.getString(2131951775));
                } else if (label.equals(activity.getString(2131952020))) {
                    secondRadio.setChecked(true);
                    activity.secondAddressTypeView.setText(activity.getString(2131952020));
                } else if (label.equals(activity.getString(2131951930))) {
                    thirdRadio.setChecked(true);
                    activity.secondAddressTypeView.setText(activity.getString(2131951930));
                } else if (label.equals(activity.getString(2131951722))) {
                    customRadio.setChecked(true);
                }

                customRadio.setOnClickListener(new NameDialogPanelCloseClick(this, dialog, 0));
                ((FrameLayout) dialog.findViewById(2131362151)).setOnClickListener(new NameDialogPanelCloseClick(this, dialog, 1));
                ((FrameLayout) dialog.findViewById(2131362152)).setOnClickListener(new DialogActionListener(this, dialog, relationGroup, 19));
                break;
            }
            case 9: {
                Rect rect = new Rect();
                EditContactClickListener listener = (EditContactClickListener) target;
                listener.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                EditContact_Activity activity = listener.activity;
                // The picker labels the row whose label was tapped.
                activity.departmentView = (TextView) view;
                // Kind 9 builds the fourteen-option picker on the edit-contact form. It uses the
                // same layout, radio ids and strings as showOptionDialog, which serves the
                // add-contact form.
                Dialog dialog = new Dialog(activity, 2132017451);
                DialogHelper.prepare(dialog, 1, false, true, 2131558485).addFlags(2);
                RadioGroup relationGroup = (RadioGroup) DialogHelper.sizeAndFind(dialog.getWindow(), (int) (rect.width() * 0.9), -2, dialog, 2131362576);
                RadioButton radio1 = (RadioButton) dialog.findViewById(2131362528);
                RadioButton radio2 = (RadioButton) dialog.findViewById(2131362530);
                RadioButton radio3 = (RadioButton) dialog.findViewById(2131362531);
                RadioButton radio4 = (RadioButton) dialog.findViewById(2131362533);
                RadioButton radio5 = (RadioButton) dialog.findViewById(2131362534);
                RadioButton radio6 = (RadioButton) dialog.findViewById(2131362535);
                RadioButton radio7 = (RadioButton) dialog.findViewById(2131362539);
                RadioButton radio8 = (RadioButton) dialog.findViewById(2131362541);
                RadioButton radio9 = (RadioButton) dialog.findViewById(2131362544);
                RadioButton radio10 = (RadioButton) dialog.findViewById(2131362545);
                RadioButton radio11 = (RadioButton) dialog.findViewById(2131362546);
                RadioButton radio12 = (RadioButton) dialog.findViewById(2131362547);
                RadioButton radio13 = (RadioButton) dialog.findViewById(2131362548);
                RadioButton radio14 = (RadioButton) dialog.findViewById(2131362549);
                RadioButton customRadio = (RadioButton) dialog.findViewById(2131362532);
                // The fourteen standard strings are tried in order before the custom one. A label
                // such as the eighth string checks radio8 and copies that exact string into
                // departmentView.
                String label = activity.helper.getRelationLabel();
                if (label.equals(activity.getString(2131951659))) {
                    radio1.setChecked(true);
                    activity.departmentView.setText(activity.getString(2131951659));
                } else if (label.equals(activity.getString(2131951668))) {
                    radio2.setChecked(true);
                    activity.departmentView.setText(activity.getString(2131951668));
                } else if (label.equals(activity.getString(2131951687))) {
                    radio3.setChecked(true);
                    activity.departmentView.setText(activity.getString(2131951687));
                } else if (label.equals(activity.getString(2131951735))) {
                    radio4.setChecked(true);
                    activity.departmentView.setText(activity.getString(2131951735));
                } else if (label.equals(activity.getString(2131951754))) {
                    radio5.setChecked(true);
                    activity.departmentView.setText(activity.getString(2131951754));
                } else if (label.equals(activity.getString(2131951762))) {
                    radio6.setChecked(true);
                    activity.departmentView.setText(activity.getString(2131951762));
                } else if (label.equals(activity.getString(2131951810))) {
                    radio7.setChecked(true);
                    activity.departmentView.setText(activity.getString(2131951810));
                } else if (label.equals(activity.getString(2131951839))) {
                    radio8.setChecked(true);
                    activity.departmentView.setText(activity.getString(2131951839));
                } else if (label.equals(activity.getString(2131951933))) {
                    radio9.setChecked(true);
                    activity.departmentView.setText(activity.getString(2131951933));
                } else if (label.equals(activity.getString(2131951934))) {
                    radio10.setChecked(true);
                    activity.departmentView.setText(activity.getString(2131951934));
                } else if (label.equals(activity.getString(2131951949))) {
                    radio11.setChecked(true);
                    activity.departmentView.setText(activity.getString(2131951949));
                } else if (label.equals(activity.getString(2131951952))) {
                    radio12.setChecked(true);
                    activity.departmentView.setText(activity.getString(2131951952));
                } else if (label.equals(activity.getString(2131951991))) {
                    radio13.setChecked(true);
                    activity.departmentView.setText(activity.getString(2131951991));
                } else if (label.equals(activity.getString(2131951993))) {
                    radio14.setChecked(true);
                    activity.departmentView.setText(activity.getString(2131951993));
                } else if (label.equals(activity.getString(2131951722))) {
                    customRadio.setChecked(true);
                    customRadio.setOnClickListener(new PhoneDialogClick(this, dialog, 0));
                    ((FrameLayout) dialog.findViewById(2131362151)).setOnClickListener(new PhoneDialogClick(this, dialog, 1));
                    ((FrameLayout) dialog.findViewById(2131362152)).setOnClickListener(new RadioSelectionClick(this, dialog, relationGroup, 0));
                }

                customRadio.setOnClickListener(new PhoneDialogClick(this, dialog, 2));
                ((FrameLayout) dialog.findViewById(2131362151)).setOnClickListener(new PhoneDialogClick(this, dialog, 3));
                ((FrameLayout) dialog.findViewById(2131362152)).setOnClickListener(new RadioSelectionClick(this, dialog, relationGroup, 1));
                break;
            }
            case 10: {
                // Kind 10 checks each entry in activity.permissions in array order and stops at
                // the first one not granted.
                Permission_Activity activity = (Permission_Activity) target;
                String[] permissions = activity.permissions;
                // Request the permissions again if any of them is still missing
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        // The whole array is requested again, with request code 1, not just the
                        // missing entry. The answer arrives later through the activity's
                        // permission-result callback, so this click returns without calling
                        // onPermissionsGranted.
                        ActivityCompat.requestPermissions(activity, activity.permissions, 1);
                        return;
                    }
                }

                // Reached only when every listed permission is already granted, which includes an
                // empty permissions array.
                activity.onPermissionsGranted();
                break;
            }
            // Kinds 11 and 12 only finish their activity, so the target must be a
            // PrivacyPolicy_Activity or a Translucent_Activity respectively.
            case 11:
                ((PrivacyPolicy_Activity) target).finish();
                break;
            case 12:
                ((Translucent_Activity) target).finish();
                break;
            case 13: {
                SearchContactsAdapter adapter = (SearchContactsAdapter) target;
                // Kind 13 opens the add-contact screen from the search adapter's own activity,
                // carrying the current search text.
                Intent intent = new Intent(adapter.activity, AddNewContact_Activity.class);
                // The receiving screen must read the same "phoneNumber" key. A null searchQuery is
                // stored as a null extra rather than omitted.
                intent.putExtra("phoneNumber", adapter.searchQuery);
                adapter.activity.startActivity(intent);
                break;
            }
            case 14: {
                FlowController flow = (FlowController) target;
                // state is set to 2 before finish, so any code run while the activity finishes
                // already sees the new value.
                flow.state = 2;
                flow.activity.finish();
                break;
            }
            case 15: {
                SheetDialog sheetDialog = (SheetDialog) target;
                // Kind 15 acts only while the sheet is cancelable and showing. Otherwise the tap
                // is ignored and the theme is never read.
                if (sheetDialog.cancelable && sheetDialog.isShowing()) {
                    if (!sheetDialog.canceledOnTouchOutsideSet) {
                        // The windowCloseOnTouchOutside theme attribute is read only on the first
                        // qualifying tap. The result is cached, and canceledOnTouchOutsideSet
                        // stops later taps from reading the theme again.
                        TypedArray array = sheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        // The default of true applies when the theme does not define the
                        // attribute, so an unstyled sheet cancels on an outside tap.
                        sheetDialog.canceledOnTouchOutside = array.getBoolean(0, true);
                        // A TypedArray must be recycled once read; it is released here, before the
                        // cached value is used.
                        array.recycle();
                        sheetDialog.canceledOnTouchOutsideSet = true;
                    }

                    if (sheetDialog.canceledOnTouchOutside) {
                        sheetDialog.cancel();
                    }
                }
                break;
            }
            case 16: {
                CalendarPanel panel = (CalendarPanel) target;
                // Kind 16 swaps selector modes 1 and 2 through setSelectorMode. Any other mode
                // value leaves the panel unchanged.
                int selectorMode = panel.selectorMode;
                if (selectorMode == 2) {
                    panel.setSelectorMode(1);
                } else if (selectorMode == 1) {
                    panel.setSelectorMode(2);
                }
                break;
            }
            default: {
                // Any kind without its own case lands here, so the clicked view must be a
                // NavigationMenuItemView and the target a NavMenuPresenter.
                NavigationMenuItemView itemView = (NavigationMenuItemView) view;
                NavMenuPresenter presenter = (NavMenuPresenter) target;
                NavMenuAdapter adapter = presenter.adapter;
                // updateSuspended is set before the menu action runs and cleared after it, so
                // adapter updates triggered during performItemAction happen while it is true.
                if (adapter != null) {
                    adapter.updateSuspended = true;
                }

                MenuItemImpl itemData = itemView.getItemData();
                // performItemAction returns whether the action was handled, and the flags argument
                // 0 requests no extra behaviour.
                boolean handled = presenter.menu.performItemAction(itemData, presenter, 0);
                boolean updateMenu = true;
                // The checked item changes only for a non-null, checkable item whose action was
                // handled. A plain action item leaves the current selection as it is and skips the
                // menu refresh below.
                if (itemData != null && itemData.isCheckable() && handled) {
                    presenter.adapter.setCheckedItem(itemData);
                } else {
                    updateMenu = false;
                }

                // presenter.adapter is read again instead of reusing the earlier local, so the
                // flag is cleared on whatever adapter the presenter holds after the action.
                adapter = presenter.adapter;
                if (adapter != null) {
                    adapter.updateSuspended = false;
                }

                // The menu view is refreshed, with false passed, only when the checked item was
                // just changed above.
                if (updateMenu) {
                    presenter.updateMenuView(false);
                }
                break;
            }
        }

    }

    /**
     * Builds the fourteen-option relation picker for the add-contact form. It is called only from
     * kind 3, which means target must be an AddContactClickListener and relationLabelLoop must
     * already hold the tapped view.
     */
    private void showOptionDialog() {
        Rect rect = new Rect();
        AddContactClickListener listener = (AddContactClickListener) this.target;
        listener.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        AddNewContact_Activity activity = listener.activity;
        // The dialog uses the same style, layout and 90% width as the kind-9 picker, so the two
        // relation pickers look alike on both contact forms.
        Dialog dialog = new Dialog(activity, 2132017451);
        DialogHelper.prepare(dialog, 1, false, true, 2131558485).addFlags(2);
        RadioGroup relationGroup = (RadioGroup) DialogHelper.sizeAndFind(dialog.getWindow(), (int) (rect.width() * 0.9), -2, dialog, 2131362576);
        RadioButton radio1 = (RadioButton) dialog.findViewById(2131362528);
        RadioButton radio2 = (RadioButton) dialog.findViewById(2131362530);
        RadioButton radio3 = (RadioButton) dialog.findViewById(2131362531);
        RadioButton radio4 = (RadioButton) dialog.findViewById(2131362533);
        RadioButton radio5 = (RadioButton) dialog.findViewById(2131362534);
        RadioButton radio6 = (RadioButton) dialog.findViewById(2131362535);
        RadioButton radio7 = (RadioButton) dialog.findViewById(2131362539);
        RadioButton radio8 = (RadioButton) dialog.findViewById(2131362541);
        RadioButton radio9 = (RadioButton) dialog.findViewById(2131362544);
        RadioButton radio10 = (RadioButton) dialog.findViewById(2131362545);
        RadioButton radio11 = (RadioButton) dialog.findViewById(2131362546);
        RadioButton radio12 = (RadioButton) dialog.findViewById(2131362547);
        RadioButton radio13 = (RadioButton) dialog.findViewById(2131362548);
        RadioButton radio14 = (RadioButton) dialog.findViewById(2131362549);
        RadioButton customRadio = (RadioButton) dialog.findViewById(2131362532);
        // The relation label comes from the add-contact formHelper and is matched in the same
        // order as kind 9. A label outside the fifteen strings leaves every radio unchecked and
        // relationLabelLoop unchanged.
        String label = listener.activity.formHelper.getRelationLabel();
        if (label.equals(activity.getString(2131951659))) {
            radio1.setChecked(true);
            activity.relationLabelLoop.setText(activity.getString(2131951659));
        } else if (label.equals(activity.getString(2131951668))) {
            radio2.setChecked(true);
            activity.relationLabelLoop.setText(activity.getString(2131951668));
        } else if (label.equals(activity.getString(2131951687))) {
            radio3.setChecked(true);
            activity.relationLabelLoop.setText(activity.getString(2131951687));
        } else if (label.equals(activity.getString(2131951735))) {
            radio4.setChecked(true);
            activity.relationLabelLoop.setText(activity.getString(2131951735));
        } else if (label.equals(activity.getString(2131951754))) {
            radio5.setChecked(true);
            activity.relationLabelLoop.setText(activity.getString(2131951754));
        } else if (label.equals(activity.getString(2131951762))) {
            radio6.setChecked(true);
            activity.relationLabelLoop.setText(activity.getString(2131951762));
        } else if (label.equals(activity.getString(2131951810))) {
            radio7.setChecked(true);
            activity.relationLabelLoop.setText(activity.getString(2131951810));
        } else if (label.equals(activity.getString(2131951839))) {
            radio8.setChecked(true);
            activity.relationLabelLoop.setText(activity.getString(2131951839));
        } else if (label.equals(activity.getString(2131951933))) {
            radio9.setChecked(true);
            activity.relationLabelLoop.setText(activity.getString(2131951933));
        } else if (label.equals(activity.getString(2131951934))) {
            radio10.setChecked(true);
            activity.relationLabelLoop.setText(activity.getString(2131951934));
        } else if (label.equals(activity.getString(2131951949))) {
            radio11.setChecked(true);
            activity.relationLabelLoop.setText(activity.getString(2131951949));
        } else if (label.equals(activity.getString(2131951952))) {
            radio12.setChecked(true);
            activity.relationLabelLoop.setText(activity.getString(2131951952));
        } else if (label.equals(activity.getString(2131951991))) {
            radio13.setChecked(true);
            activity.relationLabelLoop.setText(activity.getString(2131951991));
        } else if (label.equals(activity.getString(2131951993))) {
            radio14.setChecked(true);
            activity.relationLabelLoop.setText(activity.getString(2131951993));
        } else if (label.equals(activity.getString(2131951722))) {
            customRadio.setChecked(true);
            customRadio.setOnClickListener(new DialogActionClickListener(this, dialog, 0));
            ((FrameLayout) dialog.findViewById(2131362151)).setOnClickListener(new DialogActionClickListener(this, dialog, 1));
            ((FrameLayout) dialog.findViewById(2131362152)).setOnClickListener(new RadioChoiceClickListener(this, dialog, relationGroup, 0));
        }

        customRadio.setOnClickListener(new DialogActionClickListener(this, dialog, 2));
        ((FrameLayout) dialog.findViewById(2131362151)).setOnClickListener(new DialogActionClickListener(this, dialog, 3));
        ((FrameLayout) dialog.findViewById(2131362152)).setOnClickListener(new RadioChoiceClickListener(this, dialog, relationGroup, 1));
    }
}
