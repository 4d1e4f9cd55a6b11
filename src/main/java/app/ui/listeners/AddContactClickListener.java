/*
 * Acts on taps in the add-contact screen, with the type given at construction choosing the action:
 * showing or hiding extra name fields, adding a removable website, address, event, relation, phone
 * or email row, opening a date picker or image chooser, closing the screen, checking and saving
 * the form, or opening a label dialog. Each added row gets a ListItemClickListener holding this
 * listener and the row, so its remove button can reach the matching container on activity. The
 * label dialogs read the current label from activity.formHelper, check the matching radio button,
 * and pass custom, cancel and ok taps to other listeners by type code.
 */
package app.ui.listeners;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.util.Calendar;

import app.dialog.OptionClickListener;
import com.zentarel.recentdialer.R;
import com.zentarel.recentdialer.view.Activity.AddNewContact_Activity;
import app.ui.listeners.DialogLayoutHelper;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Click listener for AddNewContact_Activity; the type selects which action runs.
 */
public final class AddContactClickListener implements View.OnClickListener {

    /**
     * Fixed at construction and read on every tap. Values 0 to 16 have their own branches, with 6
     * and 7 sharing one. Any other value, including 17 and negatives, falls to the default branch,
     * which adds an email row.
     */
    public final int type;
    /**
     * Screen whose views and fields every branch reads or writes. It is public because
     * ListItemClickListener reaches the row containers through it when removing a row.
     */
    public final AddNewContact_Activity activity;

    /**
     * Both values are stored unchanged and nothing is checked, so an unlisted type only shows up
     * on a tap, as an added email row.
     */
    public AddContactClickListener(AddNewContact_Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Each tap runs exactly one branch; apart from 6 sharing 7's code, every case ends in
        // break, so none falls into the next.
        switch (this.type) {

            // Cases 0 and 1 set the same five views to opposite states, so a tap on one undoes the
            // other. Case 0 shows moreBtn, the family name field, the header and doneBtn_, and
            // hides lessBtn.
            case 0:
                activity.moreBtn.setVisibility(View.VISIBLE);
                activity.familyNameInput.setVisibility(View.VISIBLE);
                activity.headerView.setVisibility(View.VISIBLE);
                activity.doneBtn_.setVisibility(View.VISIBLE);
                activity.lessBtn.setVisibility(View.GONE);
                break;

            // Inverse of case 0: hides the four extra views and shows lessBtn again.
            case 1:
                activity.moreBtn.setVisibility(View.GONE);
                activity.familyNameInput.setVisibility(View.GONE);
                activity.headerView.setVisibility(View.GONE);
                activity.doneBtn_.setVisibility(View.GONE);
                activity.lessBtn.setVisibility(View.VISIBLE);
                break;

            case 2: {
                // The inflater is taken from the activity, so rows are inflated with the
                // activity's context and theme.
                LayoutInflater inflater = (LayoutInflater) activity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflating with a null parent drops the layout parameters on the layout's root
                // element; addView below then gives the row the container's default parameters.
                View rowView = inflater.inflate(R.layout.add_website_textfield, null);
                EditText editText = rowView.findViewById(R.id.website);
                // addView appends at the end, so website rows appear in the order they were added;
                // each tap adds one more row, with no limit on their number.
                activity.websiteContainer.addView(rowView);
                // findViewById returns null when the id is absent from the inflated layout, and
                // the setOnClickListener below would then throw NullPointerException; each row
                // case depends on its layout holding the ids it looks up.
                ImageView removeBtn = rowView.findViewById(R.id.remove_site_btn);
                // Type 0 makes the remove button delete this row from websiteContainer. The type
                // must name the same container the row was added to, or removeView finds nothing
                // to remove.
                removeBtn.setOnClickListener(new ListItemClickListener(this, rowView, 0));
                break;
            }

            case 3:
                // The picker opens on the date already held in calendar, so reopening it shows
                // the last chosen date rather than today.
                activity.datePickerDialog = new DatePickerDialog(activity,
                        R.style.DatePickerTheme, new DateSetListener(this, 0),
                        activity.calendar.get(Calendar.YEAR),
                        activity.calendar.get(Calendar.MONTH),
                        activity.calendar.get(Calendar.DAY_OF_MONTH));
                // The max date is the moment of the tap, so no future day can be picked. A new
                // dialog is built on each tap and replaces the one stored on the activity;
                // DateSetListener with code 0 receives the chosen date.
                activity.datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                activity.datePickerDialog.show();
                break;

            case 4:
                // Closes the screen directly; nothing in this branch checks or saves what was
                // typed.
                activity.finish();
                break;

            case 5: {
                // Required fields are checked in order, given name first, so with both empty only
                // the name toast appears. isEmpty tests length only, so a value of spaces passes
                // both checks.
                if (activity.givenNameInput.getText().toString().isEmpty()) {
                    Toast.makeText(activity, "FirstName is required", Toast.LENGTH_SHORT).show();
                } else if (activity.phoneInput.getText().toString().isEmpty()) {
                    Toast.makeText(activity, "Number is required", Toast.LENGTH_SHORT).show();
                } else {
                    // 0 equals PackageManager.PERMISSION_GRANTED, so saveContact runs only when
                    // contact write access is already held.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CONTACTS) == 0) {
                        // saveContact runs with the fields as they stand; this branch checks only
                        // the given name and phone fields.
                        activity.saveContact();
                    } else {
                        // Without the permission nothing is saved on this tap; the system reports
                        // the user's answer to the activity's permission-result callback with
                        // request code 50.
                        ActivityCompat.requestPermissions(activity, activity.permissions, 50);
                    }
                }
                break;
            }

            // Types 6 and 7 run the same code, and the picked image comes back to the activity's
            // onActivityResult with request code 100.
            case 6:
            case 7: {
                // ACTION_PICK on the external images URI asks for one stored image; createChooser
                // wraps it so the picker app can be chosen, under the title Select Image.
                Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                activity.startActivityForResult(Intent.createChooser(i, "Select Image"), 100);
                break;
            }

            case 8: {
                LayoutInflater inflater = (LayoutInflater) activity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View rowView = inflater.inflate(R.layout.detail_addr_textlabel, null);
                EditText et = rowView.findViewById(R.id.add);
                // addressLabelLoop is set to each added row's label button; tapping a row's label
                // sets it to that row (OptionClickListener).
                activity.addressLabelLoop = rowView.findViewById(R.id.address_btn);
                // Code 2 goes with address rows; relation, phone and email rows use codes 3, 4 and
                // 5 of the same listener.
                activity.addressLabelLoop.setOnClickListener(new OptionClickListener(2, this));
                // The row is appended only after its label button is wired, so the button works as
                // soon as the row shows.
                activity.addressContainer.addView(rowView);
                ImageView removeBtn = rowView.findViewById(R.id.remove_address);
                // Type 1 pairs this row with addressContainer in ListItemClickListener.
                removeBtn.setOnClickListener(new ListItemClickListener(this, rowView, 1));
                break;
            }

            case 9: {
                LayoutInflater inflater = (LayoutInflater) activity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View rowView = inflater.inflate(R.layout.event_add_detail, null);
                // spareLabel and eventLabelLoop likewise start at the newest event row; a tap on a
                // row's date or label sets them to that row (ContactOptionsListener).
                activity.spareLabel = rowView.findViewById(R.id.edit_event_txt);
                activity.eventLabelLoop = rowView.findViewById(R.id.cal_date_clock);
                // Types 1 and 0 distinguish eventLabelLoop from spareLabel inside
                // ContactOptionsListener.
                activity.eventLabelLoop.setOnClickListener(new ContactOptionsListener(this, 1));
                activity.spareLabel.setOnClickListener(new ContactOptionsListener(this, 0));
                activity.eventContainer.addView(rowView);
                ImageView removeBtn = rowView.findViewById(R.id.remove_event_texfield);
                // Type 3 pairs this row with eventContainer in ListItemClickListener.
                removeBtn.setOnClickListener(new ListItemClickListener(this, rowView, 3));
                break;
            }

            case 10: {
                LayoutInflater inflater = (LayoutInflater) activity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View rowView = inflater.inflate(R.layout.relation_add_detail, null);
                EditText et = rowView.findViewById(R.id.add_relation);
                // relationLabelLoop starts at the newest relation row; OptionClickListener sets it
                // to the row whose label is tapped.
                activity.relationLabelLoop = rowView.findViewById(R.id.detail_relation);
                activity.relationLabelLoop.setOnClickListener(new OptionClickListener(3, this));
                activity.relationContainer.addView(rowView);
                ImageView removeBtn = rowView.findViewById(R.id.remove_relation_texfield);
                // Type 5 pairs this row with relationContainer in ListItemClickListener.
                removeBtn.setOnClickListener(new ListItemClickListener(this, rowView, 5));
                break;
            }

            // Cases 11 to 15 share one setup: measure the visible window, build an untitled dialog
            // from a layout, size it, fetch the RadioGroup, then preselect a button and wire the
            // custom, cancel and ok buttons.
            case 11: {
                Rect rect = new Rect();
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                // getWindowVisibleDisplayFrame fills rect with the part of the window not covered
                // by system decorations, so the dialog width below follows the usable screen area.
                decorView.getWindowVisibleDisplayFrame(rect);
                Dialog phoneLabelDialog = new Dialog(activity, R.style.Dialog_Style);
                // Window features must be requested before the dialog's content is set, so this
                // call stays ahead of prepareWindow, which is handed the layout.
                phoneLabelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window dialogWindow = DialogLayoutHelper.prepareWindow(phoneLabelDialog, false, true, R.layout.phone_option_dialog, 2);
                // Dialog width is 90% of the visible width, truncated by the int cast: a
                // 1080-pixel frame gives 972, and a 1079-pixel frame gives 971.1, so 971.
                int width = (int) (rect.width() * 0.9);
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content.
                // The returned view is cast to RadioGroup, so R.id.detail_box must be a RadioGroup
                // in this layout or the cast throws ClassCastException.
                RadioGroup selectLabel = (RadioGroup) DialogLayoutHelper.resizeAndFind(dialogWindow, width, -2, phoneLabelDialog, R.id.detail_box);
                // Each button is looked up once; a lookup that finds nothing returns null and
                // fails only if its branch below runs.
                RadioButton firstType = phoneLabelDialog.findViewById(2131362540);
                RadioButton home = phoneLabelDialog.findViewById(R.id.address_home);
                RadioButton work = phoneLabelDialog.findViewById(R.id.address_work);
                RadioButton fourthType = phoneLabelDialog.findViewById(2131362538);
                RadioButton fifthType = phoneLabelDialog.findViewById(2131362551);
                RadioButton sixthType = phoneLabelDialog.findViewById(2131362537);
                RadioButton seventhType = phoneLabelDialog.findViewById(2131362543);
                RadioButton otherType = phoneLabelDialog.findViewById(R.id.address_other);
                RadioButton custom = phoneLabelDialog.findViewById(R.id.option_custom_address);
                // The stored label is matched against localized strings, first match wins. A label
                // that matches none leaves every button unchecked and phoneTypeLabel unchanged.
                String labelLabel = activity.formHelper.getPhoneLabel();
                // Every match except the custom one both checks a button and writes that same
                // string into phoneTypeLabel.
                if (labelLabel.equals(activity.getString(2131951838))) {
                    firstType.setChecked(true);
                    activity.phoneTypeLabel.setText(activity.getString(2131951838));
                }
                else if (labelLabel.equals(activity.getString(R.string.address_home))) {
                    home.setChecked(true);
                    activity.phoneTypeLabel.setText(activity.getString(R.string.address_home));
                }
                else if (labelLabel.equals(activity.getString(R.string.address_work))) {
                    work.setChecked(true);
                    activity.phoneTypeLabel.setText(activity.getString(R.string.address_work));
                }
                else if (labelLabel.equals(activity.getString(2131951806))) {
                    fourthType.setChecked(true);
                    activity.phoneTypeLabel.setText(activity.getString(2131951806));
                }
                else if (labelLabel.equals(activity.getString(2131952021))) {
                    fifthType.setChecked(true);
                    activity.phoneTypeLabel.setText(activity.getString(2131952021));
                }
                else if (labelLabel.equals(activity.getString(2131951776))) {
                    sixthType.setChecked(true);
                    activity.phoneTypeLabel.setText(activity.getString(2131951776));
                }
                else if (labelLabel.equals(activity.getString(2131951932))) {
                    seventhType.setChecked(true);
                    activity.phoneTypeLabel.setText(activity.getString(2131951932));
                }
                else if (labelLabel.equals(activity.getString(R.string.Others))) {
                    otherType.setChecked(true);
                    activity.phoneTypeLabel.setText(activity.getString(R.string.Others));
                }
                else if (labelLabel.equals(activity.getString(R.string.add_custom_option))) {
                    custom.setChecked(true);
                }
                // Custom and cancel go to DialogConfirmClickListener with codes 0 and 1. The ok
                // listener is given the dialog and the RadioGroup, with a code that differs per
                // dialog: 7 here, then 9, 11 and 13 in the next three cases.
                custom.setOnClickListener(new DialogConfirmClickListener(this, phoneLabelDialog, 0));
                ((FrameLayout) phoneLabelDialog.findViewById(R.id.cancel_btn)).setOnClickListener(new DialogConfirmClickListener(this, phoneLabelDialog, 1));
                ((FrameLayout) phoneLabelDialog.findViewById(R.id.ok_btn)).setOnClickListener(new ContactFieldClickListener(this, phoneLabelDialog, selectLabel, 7));
                break;
            }

            // Built like the phone dialog but from R.layout.address_dialog, with three fixed
            // options plus custom; it reads formHelper.getEmailLabel and writes emailTypeLabel.
            case 12: {
                Rect rect = new Rect();
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                decorView.getWindowVisibleDisplayFrame(rect);
                Dialog addressDialog = new Dialog(activity, R.style.Dialog_Style);
                addressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window dialogWindow = DialogLayoutHelper.prepareWindow(addressDialog, false, true, R.layout.address_dialog, 2);
                int width = (int) (rect.width() * 0.9);
                RadioGroup selectLabel = (RadioGroup) DialogLayoutHelper.resizeAndFind(dialogWindow, width, -2, addressDialog, R.id.detail_box);
                RadioButton l_Home = addressDialog.findViewById(R.id.address_home);
                RadioButton l_Work = addressDialog.findViewById(R.id.address_work);
                RadioButton l_Other = addressDialog.findViewById(R.id.address_other);
                RadioButton customAdd = addressDialog.findViewById(R.id.option_custom_address);
                // Same matching rule as the phone dialog. No match leaves nothing checked and
                // emailTypeLabel unchanged.
                String l_str = activity.formHelper.getEmailLabel();
                if (l_str.equals(activity.getString(R.string.address_home))) {
                    l_Home.setChecked(true);
                    activity.emailTypeLabel.setText(activity.getString(R.string.address_home));
                }
                else if (l_str.equals(activity.getString(R.string.address_work))) {
                    l_Work.setChecked(true);
                    activity.emailTypeLabel.setText(activity.getString(R.string.address_work));
                }
                else if (l_str.equals(activity.getString(R.string.Others))) {
                    l_Other.setChecked(true);
                    activity.emailTypeLabel.setText(activity.getString(R.string.Others));
                }
                else if (l_str.equals(activity.getString(R.string.add_custom_option))) {
                    customAdd.setChecked(true);
                }
                // Cases 11 to 14 each use a different class for custom and cancel, always with
                // code 0 for custom and 1 for cancel.
                customAdd.setOnClickListener(new ShowDialogClickListener(this, addressDialog, 0));
                ((FrameLayout) addressDialog.findViewById(R.id.cancel_btn)).setOnClickListener(new ShowDialogClickListener(this, addressDialog, 1));
                ((FrameLayout) addressDialog.findViewById(R.id.ok_btn)).setOnClickListener(new ContactFieldClickListener(this, addressDialog, selectLabel, 9));
                break;
            }

            // Same build as case 12 from R.layout.event_dialog; the preselection reads
            // formHelper.getAddressLabel and writes addressTypeLabel.
            case 13: {
                Rect rect = new Rect();
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                decorView.getWindowVisibleDisplayFrame(rect);
                Dialog evDialog = new Dialog(activity, R.style.Dialog_Style);
                evDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window dialogWindow = DialogLayoutHelper.prepareWindow(evDialog, false, true, R.layout.event_dialog, 2);
                int width = (int) (rect.width() * 0.9);
                RadioGroup selectLabel = (RadioGroup) DialogLayoutHelper.resizeAndFind(dialogWindow, width, -2, evDialog, R.id.detail_box);
                RadioButton l_Home6 = evDialog.findViewById(R.id.address_home);
                RadioButton l_Work6 = evDialog.findViewById(R.id.address_work);
                RadioButton l_Other6 = evDialog.findViewById(R.id.address_other);
                RadioButton customEvent = evDialog.findViewById(R.id.option_custom_address);
                // Same matching rule. The address dialog uses the address option ids for its
                // buttons.
                String l_str6 = activity.formHelper.getAddressLabel();
                if (l_str6.equals(activity.getString(R.string.address_home))) {
                    l_Home6.setChecked(true);
                    activity.addressTypeLabel.setText(activity.getString(R.string.address_home));
                }
                else if (l_str6.equals(activity.getString(R.string.address_work))) {
                    l_Work6.setChecked(true);
                    activity.addressTypeLabel.setText(activity.getString(R.string.address_work));
                }
                else if (l_str6.equals(activity.getString(R.string.Others))) {
                    l_Other6.setChecked(true);
                    activity.addressTypeLabel.setText(activity.getString(R.string.Others));
                }
                else if (l_str6.equals(activity.getString(R.string.add_custom_option))) {
                    customEvent.setChecked(true);
                }
                // DialogSubmitClickListener takes custom and cancel here; the ok listener gets
                // code 11.
                customEvent.setOnClickListener(new DialogSubmitClickListener(this, evDialog, 0));
                ((FrameLayout) evDialog.findViewById(R.id.cancel_btn)).setOnClickListener(new DialogSubmitClickListener(this, evDialog, 1));
                ((FrameLayout) evDialog.findViewById(R.id.ok_btn)).setOnClickListener(new ContactFieldClickListener(this, evDialog, selectLabel, 11));
                break;
            }

            // Same build from R.layout.relation_dialog; its first two options compare against
            // relationLable1 and relationLable2, and the result goes to eventTypeLabel.
            case 14: {
                Rect rect = new Rect();
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                decorView.getWindowVisibleDisplayFrame(rect);
                Dialog evDialog = new Dialog(activity, R.style.Dialog_Style);
                evDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window dialogWindow = DialogLayoutHelper.prepareWindow(evDialog, false, true, R.layout.relation_dialog, 2);
                int width = (int) (rect.width() * 0.9);
                RadioGroup selectLabel = (RadioGroup) DialogLayoutHelper.resizeAndFind(dialogWindow, width, -2, evDialog, R.id.detail_box);
                // The event dialog has its own ids for the first two options and shares the
                // other and custom ids with the address dialog.
                RadioButton l_Home7 = evDialog.findViewById(R.id.relation_opt1);
                RadioButton l_Work7 = evDialog.findViewById(R.id.relation_opt2);
                RadioButton l_Other7 = evDialog.findViewById(R.id.address_other);
                RadioButton customRelation = evDialog.findViewById(R.id.option_custom_address);
                // Same matching rule. No match leaves eventTypeLabel unchanged.
                String l_str7 = activity.formHelper.getEventLabel();
                if (l_str7.equals(activity.getString(R.string.relationLable1))) {
                    l_Home7.setChecked(true);
                    activity.eventTypeLabel.setText(activity.getString(R.string.relationLable1));
                }
                else if (l_str7.equals(activity.getString(R.string.relationLable2))) {
                    l_Work7.setChecked(true);
                    activity.eventTypeLabel.setText(activity.getString(R.string.relationLable2));
                }
                else if (l_str7.equals(activity.getString(R.string.Others))) {
                    l_Other7.setChecked(true);
                    activity.eventTypeLabel.setText(activity.getString(R.string.Others));
                }
                else if (l_str7.equals(activity.getString(R.string.add_custom_option))) {
                    customRelation.setChecked(true);
                }
                // Custom and cancel go to DialogOptionClickListener; ok gets code 13, the highest
                // ContactFieldClickListener code used in this class.
                customRelation.setOnClickListener(new DialogOptionClickListener(this, evDialog, 0));
                ((FrameLayout) evDialog.findViewById(R.id.cancel_btn)).setOnClickListener(new DialogOptionClickListener(this, evDialog, 1));
                ((FrameLayout) evDialog.findViewById(R.id.ok_btn)).setOnClickListener(new ContactFieldClickListener(this, evDialog, selectLabel, 13));
                break;
            }

            // Largest label dialog: fourteen fixed options found by numeric ids plus custom,
            // preselected from formHelper.getRelationLabel and written to relationTypeLabel. Its
            // ok button uses RadioSelectListener instead of ContactFieldClickListener.
            case 15: {
                Rect rect = new Rect();
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                decorView.getWindowVisibleDisplayFrame(rect);
                Dialog typeDialog = new Dialog(activity, R.style.Dialog_Style);
                typeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Here the layout is passed by number instead of an R.layout name;
                // DialogLayoutHelper receives it the same way as in the other dialog cases.
                Window dialogWindow = DialogLayoutHelper.prepareWindow(typeDialog, false, true, 2131558485, 2);
                int width = (int) (rect.width() * 0.9);
                RadioGroup selectLabel = (RadioGroup) DialogLayoutHelper.resizeAndFind(dialogWindow, width, -2, typeDialog, R.id.detail_box);
                RadioButton firstType = typeDialog.findViewById(2131362528);
                RadioButton secondType = typeDialog.findViewById(2131362530);
                RadioButton thirdType = typeDialog.findViewById(2131362531);
                RadioButton fourthType = typeDialog.findViewById(2131362533);
                RadioButton fifthType = typeDialog.findViewById(2131362534);
                RadioButton sixthType = typeDialog.findViewById(2131362535);
                RadioButton seventhType = typeDialog.findViewById(2131362539);
                RadioButton eighthType = typeDialog.findViewById(2131362541);
                RadioButton ninthType = typeDialog.findViewById(2131362544);
                RadioButton tenthType = typeDialog.findViewById(2131362545);
                RadioButton eleventhType = typeDialog.findViewById(2131362546);
                RadioButton twelfthType = typeDialog.findViewById(2131362547);
                RadioButton thirteenthType = typeDialog.findViewById(2131362548);
                RadioButton fourteenthType = typeDialog.findViewById(2131362549);
                RadioButton custom = typeDialog.findViewById(R.id.option_custom_address);
                // Fourteen strings are compared in order; the first equal one checks its button
                // and copies the string to relationTypeLabel. No match checks nothing and leaves
                // the label as it was.
                String typeLabel = activity.formHelper.getRelationLabel();
                if (typeLabel.equals(activity.getString(2131951659))) {
                    firstType.setChecked(true);
                    activity.relationTypeLabel.setText(activity.getString(2131951659));
                }
                else if (typeLabel.equals(activity.getString(2131951668))) {
                    secondType.setChecked(true);
                    activity.relationTypeLabel.setText(activity.getString(2131951668));
                }
                else if (typeLabel.equals(activity.getString(2131951687))) {
                    thirdType.setChecked(true);
                    activity.relationTypeLabel.setText(activity.getString(2131951687));
                }
                else if (typeLabel.equals(activity.getString(2131951735))) {
                    fourthType.setChecked(true);
                    activity.relationTypeLabel.setText(activity.getString(2131951735));
                }
                else if (typeLabel.equals(activity.getString(2131951754))) {
                    fifthType.setChecked(true);
                    activity.relationTypeLabel.setText(activity.getString(2131951754));
                }
                else if (typeLabel.equals(activity.getString(2131951762))) {
                    sixthType.setChecked(true);
                    activity.relationTypeLabel.setText(activity.getString(2131951762));
                }
                else if (typeLabel.equals(activity.getString(2131951810))) {
                    seventhType.setChecked(true);
                    activity.relationTypeLabel.setText(activity.getString(2131951810));
                }
                else if (typeLabel.equals(activity.getString(2131951839))) {
                    eighthType.setChecked(true);
                    activity.relationTypeLabel.setText(activity.getString(2131951839));
                }
                else if (typeLabel.equals(activity.getString(2131951933))) {
                    ninthType.setChecked(true);
                    activity.relationTypeLabel.setText(activity.getString(2131951933));
                }
                else if (typeLabel.equals(activity.getString(2131951934))) {
                    tenthType.setChecked(true);
                    activity.relationTypeLabel.setText(activity.getString(2131951934));
                }
                else if (typeLabel.equals(activity.getString(2131951949))) {
                    eleventhType.setChecked(true);
                    activity.relationTypeLabel.setText(activity.getString(2131951949));
                }
                else if (typeLabel.equals(activity.getString(2131951952))) {
                    twelfthType.setChecked(true);
                    activity.relationTypeLabel.setText(activity.getString(2131951952));
                }
                else if (typeLabel.equals(activity.getString(2131951991))) {
                    thirteenthType.setChecked(true);
                    activity.relationTypeLabel.setText(activity.getString(2131951991));
                }
                else if (typeLabel.equals(activity.getString(2131951993))) {
                    fourteenthType.setChecked(true);
                    activity.relationTypeLabel.setText(activity.getString(2131951993));
                }
                else if (typeLabel.equals(activity.getString(R.string.add_custom_option))) {
                    custom.setChecked(true);
                    custom.setOnClickListener(new EditDialogClickListener(this, typeDialog, 0));
                    ((FrameLayout) typeDialog.findViewById(R.id.cancel_btn)).setOnClickListener(new EditDialogClickListener(this, typeDialog, 1));
                    ((FrameLayout) typeDialog.findViewById(R.id.ok_btn)).setOnClickListener(new RadioSelectListener(this, typeDialog, selectLabel, 0));
                }
                // these replace any listeners set above
                custom.setOnClickListener(new EditDialogClickListener(this, typeDialog, 2));
                ((FrameLayout) typeDialog.findViewById(R.id.cancel_btn)).setOnClickListener(new EditDialogClickListener(this, typeDialog, 3));
                ((FrameLayout) typeDialog.findViewById(R.id.ok_btn)).setOnClickListener(new RadioSelectListener(this, typeDialog, selectLabel, 1));
                break;
            }

            // Adds a phone row the same way as the email row in the default branch: phoneLabelLoop
            // moves to the newest row's label button, which gets OptionClickListener code 4.
            case 16: {
                LayoutInflater inflater = (LayoutInflater) activity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Unlike the website, address, relation and email rows, this row's text field is
                // never fetched here; only the label and remove buttons are wired.
                View rowView = inflater.inflate(R.layout.detail_phone_textlabel, null);
                activity.phoneLabelLoop = rowView.findViewById(R.id.phone_btn);
                activity.phoneLabelLoop.setOnClickListener(new OptionClickListener(4, this));
                activity.phoneContainer.addView(rowView);
                ImageView removeBtn = rowView.findViewById(R.id.remove_number);
                // Type 14 pairs this row with phoneContainer in ListItemClickListener.
                removeBtn.setOnClickListener(new ListItemClickListener(this, rowView, 14));
                break;
            }

            // Reached by type 17 and every other value without a case. Adds an email row, and
            // emailLabelLoop is set to this row's label button, so right after a tap here it
            // refers to the newest email row.
            default: {
                LayoutInflater inflater = (LayoutInflater) activity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View rowView = inflater.inflate(R.layout.detail_email_textlabel, null);
                EditText et = rowView.findViewById(R.id.email_detail_txt);
                activity.emailLabelLoop = rowView.findViewById(R.id.email_btn);
                activity.emailLabelLoop.setOnClickListener(new OptionClickListener(5, this));
                activity.emailContainer.addView(rowView);
                ImageView removeBtn = rowView.findViewById(R.id.remove_email);
                // Type 16 pairs this row with emailContainer in ListItemClickListener.
                removeBtn.setOnClickListener(new ListItemClickListener(this, rowView, 16));
                break;
            }
        }
    }
}
