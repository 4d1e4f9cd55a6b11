/*
 * Opens a radio-button dialog for choosing the type label of one contact field; the action code
 * picks the layout and the preset labels offered. Each branch sizes the dialog to 90% of the
 * visible window width. It then preselects the button whose string equals text, or the custom
 * button when text equals the current content of textView. Finally it hands the custom button and
 * two frames to other click listeners, passing this object along. For actions 1 and 2, the frame
 * that receives the RadioGroup uses DialogActionListener codes 3 and 7, which write the chosen
 * label back into this object's textView and the activity's helper.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.ui.listeners.DialogLayoutHelper;
import com.zentarel.recentdialer.view.Activity.EditContact_Activity;

/**
 * All four fields are final. The instance is passed as listener to every handler it creates, so
 * those handlers reach activity, text and textView through it.
 */
public final class FieldPickerListener implements View.OnClickListener {

    /**
     * Values 0 to 3 pick a dialog layout; any other value takes the default branch.
     */
    public final int action;
    public final EditContact_Activity activity;
    /**
     * The label to preselect. It must be non-null because every branch calls equals on it. It is
     * compared with strings read from the activity's resources, so a match depends on those
     * resources.
     */
    public final String text;
    /**
     * Given to checkLabelOption when a preset matches, and read for the custom check.
     * DialogActionListener codes 3 and 7 later write the chosen label into it.
     */
    public final TextView textView;

    public FieldPickerListener(EditContact_Activity activity, String text, TextView textView, int action) {
        this.action = action;
        this.activity = activity;
        this.text = text;
        this.textView = textView;
    }

    /**
     * Ignores v. Each call builds a new Dialog and new listeners, so repeated clicks make separate
     * dialogs.
     */
    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0: {
                Rect displayRectangle = new Rect();
                // The visible display frame gives the window's usable area. Its width is scaled by
                // 0.9 below and truncated by the int cast: 1080 px gives 972, and 1079 px gives
                // 971.1, then 971.
                this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
                Dialog dialog = new Dialog(this.activity, 2132017451);
                dialog.requestWindowFeature(1);
                // sizeAndFindView gets the inflated content, the 90% width and a WRAP_CONTENT
                // height, and returns the view with id 2131362576. That view is cast to
                // RadioGroup, so the layout must hold a RadioGroup under that id.
                RadioGroup radioGroup = (RadioGroup) DialogLayoutHelper.sizeAndFindView(DialogLayoutHelper.inflateDialog(dialog, false, true, 2131558484, 2), (int) (((double) displayRectangle.width()) * 0.9d), ViewGroup.LayoutParams.WRAP_CONTENT, dialog, 2131362576);
                RadioButton home = dialog.findViewById(2131362536);
                RadioButton work = dialog.findViewById(2131362550);
                RadioButton other = dialog.findViewById(2131362542);
                RadioButton custom = dialog.findViewById(2131362532);
                // The checks run in order and stop at the first match. A text equal to a preset
                // string selects that preset even if textView holds the same text. When nothing
                // matches, no button starts checked.
                if (this.text.equals(this.activity.getString(2131951775))) {
                    DialogLayoutHelper.checkLabelOption(home, true, this.activity, 2131951775, this.textView);
                } else if (this.text.equals(this.activity.getString(2131952020))) {
                    DialogLayoutHelper.checkLabelOption(work, true, this.activity, 2131952020, this.textView);
                } else if (this.text.equals(this.activity.getString(2131951930))) {
                    DialogLayoutHelper.checkLabelOption(other, true, this.activity, 2131951930, this.textView);
                } else if (this.text.equals(this.textView.getText().toString())) {
                    custom.setChecked(true);
                }
                // The custom button and frame 2131362151 get the same listener class, with codes 0
                // and 1. Frame 2131362152 gets the listener that receives the RadioGroup and so
                // can read the final choice.
                custom.setOnClickListener(new CustomInputClickListener(this, dialog, 0));
                ((FrameLayout) dialog.findViewById(2131362151)).setOnClickListener(new CustomInputClickListener(this, dialog, 1));
                ((FrameLayout) dialog.findViewById(2131362152)).setOnClickListener(new ContactFieldClickListener(this, dialog, radioGroup, 29));
                return;
            }
            case 1: {
                Rect displayRectangle2 = new Rect();
                this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRectangle2);
                Dialog dialog2 = new Dialog(this.activity, 2132017451);
                dialog2.requestWindowFeature(1);
                // Same sizing as action 0, but with layout 2131558482.
                RadioGroup radioGroup2 = (RadioGroup) DialogLayoutHelper.sizeAndFindView(DialogLayoutHelper.inflateDialog(dialog2, false, true, 2131558482, 2), (int) (((double) displayRectangle2.width()) * 0.9d), ViewGroup.LayoutParams.WRAP_CONTENT, dialog2, 2131362576);
                RadioButton first = dialog2.findViewById(2131362536);
                RadioButton second = dialog2.findViewById(2131362550);
                RadioButton third = dialog2.findViewById(2131362542);
                RadioButton fourth = dialog2.findViewById(2131362532);
                // The preset strings and button ids match action 0; only the layout and the
                // listeners wired below differ.
                if (this.text.equals(this.activity.getString(2131951775))) {
                    DialogLayoutHelper.checkLabelOption(first, true, this.activity, 2131951775, this.textView);
                } else if (this.text.equals(this.activity.getString(2131952020))) {
                    DialogLayoutHelper.checkLabelOption(second, true, this.activity, 2131952020, this.textView);
                } else if (this.text.equals(this.activity.getString(2131951930))) {
                    DialogLayoutHelper.checkLabelOption(third, true, this.activity, 2131951930, this.textView);
                } else if (this.text.equals(this.textView.getText().toString())) {
                    fourth.setChecked(true);
                }
                fourth.setOnClickListener(new AltEditDialogOpener(this, dialog2, 0));
                ((FrameLayout) dialog2.findViewById(2131362151)).setOnClickListener(new AltEditDialogOpener(this, dialog2, 1));
                ((FrameLayout) dialog2.findViewById(2131362152)).setOnClickListener(new DialogActionListener(this, dialog2, radioGroup2, 3));
                return;
            }
            case 2: {
                Rect displayRectangle3 = new Rect();
                this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRectangle3);
                Dialog dialog3 = new Dialog(this.activity, 2132017451);
                dialog3.requestWindowFeature(1);
                // Uses layout 2131558483 and two preset button ids that actions 0 and 1 do not
                // use.
                RadioGroup radioGroup3 = (RadioGroup) DialogLayoutHelper.sizeAndFindView(DialogLayoutHelper.inflateDialog(dialog3, false, true, 2131558483, 2), (int) (((double) displayRectangle3.width()) * 0.9d), ViewGroup.LayoutParams.WRAP_CONTENT, dialog3, 2131362576);
                RadioButton birthday = dialog3.findViewById(2131362529);
                RadioButton anniversary = dialog3.findViewById(2131362527);
                // Ids 2131362542 and 2131362532 are the same ones actions 0 and 1 use for their
                // third and custom buttons, and the third is matched against the same string
                // 2131951930.
                RadioButton fifth = dialog3.findViewById(2131362542);
                RadioButton sixth = dialog3.findViewById(2131362532);
                if (this.text.equals(this.activity.getString(2131951660))) {
                    DialogLayoutHelper.checkLabelOption(birthday, true, this.activity, 2131951660, this.textView);
                } else if (this.text.equals(this.activity.getString(2131951655))) {
                    DialogLayoutHelper.checkLabelOption(anniversary, true, this.activity, 2131951655, this.textView);
                } else if (this.text.equals(this.activity.getString(2131951930))) {
                    DialogLayoutHelper.checkLabelOption(fifth, true, this.activity, 2131951930, this.textView);
                } else if (this.text.equals(this.textView.getText().toString())) {
                    sixth.setChecked(true);
                }
                sixth.setOnClickListener(new AltEventEditDialogOpener(this, dialog3, 0));
                ((FrameLayout) dialog3.findViewById(2131362151)).setOnClickListener(new AltEventEditDialogOpener(this, dialog3, 1));
                ((FrameLayout) dialog3.findViewById(2131362152)).setOnClickListener(new DialogActionListener(this, dialog3, radioGroup3, 7));
                return;
            }
            case 3: {
                Rect displayRectangle4 = new Rect();
                this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRectangle4);
                Dialog dialog4 = new Dialog(this.activity, 2132017451);
                dialog4.requestWindowFeature(1);
                // Layout 2131558485 offers fourteen preset buttons plus the shared custom id
                // 2131362532.
                RadioGroup radioGroup4 = (RadioGroup) DialogLayoutHelper.sizeAndFindView(DialogLayoutHelper.inflateDialog(dialog4, false, true, 2131558485, 2), (int) (((double) displayRectangle4.width()) * 0.9d), ViewGroup.LayoutParams.WRAP_CONTENT, dialog4, 2131362576);
                RadioButton choice1 = dialog4.findViewById(2131362528);
                RadioButton choice2 = dialog4.findViewById(2131362530);
                RadioButton choice3 = dialog4.findViewById(2131362531);
                RadioButton choice4 = dialog4.findViewById(2131362533);
                RadioButton choice5 = dialog4.findViewById(2131362534);
                RadioButton choice6 = dialog4.findViewById(2131362535);
                RadioButton choice7 = dialog4.findViewById(2131362539);
                RadioButton choice8 = dialog4.findViewById(2131362541);
                RadioButton choice9 = dialog4.findViewById(2131362544);
                RadioButton choice10 = dialog4.findViewById(2131362545);
                RadioButton choice11 = dialog4.findViewById(2131362546);
                RadioButton choice12 = dialog4.findViewById(2131362547);
                RadioButton choice13 = dialog4.findViewById(2131362548);
                RadioButton choice14 = dialog4.findViewById(2131362549);
                RadioButton custom2 = dialog4.findViewById(2131362532);
                // The fourteen strings are tested in the order the buttons were looked up, and the
                // first equal one is checked through checkLabelOption.
                if (this.text.equals(this.activity.getString(2131951659))) {
                    DialogLayoutHelper.checkLabelOption(choice1, true, this.activity, 2131951659, this.textView);
                } else if (this.text.equals(this.activity.getString(2131951668))) {
                    DialogLayoutHelper.checkLabelOption(choice2, true, this.activity, 2131951668, this.textView);
                } else if (this.text.equals(this.activity.getString(2131951687))) {
                    DialogLayoutHelper.checkLabelOption(choice3, true, this.activity, 2131951687, this.textView);
                } else if (this.text.equals(this.activity.getString(2131951735))) {
                    DialogLayoutHelper.checkLabelOption(choice4, true, this.activity, 2131951735, this.textView);
                } else if (this.text.equals(this.activity.getString(2131951754))) {
                    DialogLayoutHelper.checkLabelOption(choice5, true, this.activity, 2131951754, this.textView);
                } else if (this.text.equals(this.activity.getString(2131951762))) {
                    DialogLayoutHelper.checkLabelOption(choice6, true, this.activity, 2131951762, this.textView);
                } else if (this.text.equals(this.activity.getString(2131951810))) {
                    DialogLayoutHelper.checkLabelOption(choice7, true, this.activity, 2131951810, this.textView);
                } else if (this.text.equals(this.activity.getString(2131951839))) {
                    DialogLayoutHelper.checkLabelOption(choice8, true, this.activity, 2131951839, this.textView);
                } else if (this.text.equals(this.activity.getString(2131951933))) {
                    DialogLayoutHelper.checkLabelOption(choice9, true, this.activity, 2131951933, this.textView);
                } else if (this.text.equals(this.activity.getString(2131951934))) {
                    DialogLayoutHelper.checkLabelOption(choice10, true, this.activity, 2131951934, this.textView);
                } else if (this.text.equals(this.activity.getString(2131951949))) {
                    DialogLayoutHelper.checkLabelOption(choice11, true, this.activity, 2131951949, this.textView);
                } else if (this.text.equals(this.activity.getString(2131951952))) {
                    DialogLayoutHelper.checkLabelOption(choice12, true, this.activity, 2131951952, this.textView);
                } else if (this.text.equals(this.activity.getString(2131951991))) {
                    DialogLayoutHelper.checkLabelOption(choice13, true, this.activity, 2131951991, this.textView);
                } else if (this.text.equals(this.activity.getString(2131951993))) {
                    DialogLayoutHelper.checkLabelOption(choice14, true, this.activity, 2131951993, this.textView);
                } else if (this.text.equals(this.textView.getText().toString())) {
                    // Custom text already selected: its listeners use separate action codes
                    custom2.setChecked(true);
                    custom2.setOnClickListener(new AltMultiEditDialogOpener(this, dialog4, 0));
                    ((FrameLayout) dialog4.findViewById(2131362151)).setOnClickListener(new AltMultiEditDialogOpener(this, dialog4, 1));
                    ((FrameLayout) dialog4.findViewById(2131362152)).setOnClickListener(new AltRadioChoiceListener(this, dialog4, radioGroup4, 0));
                    // Returning here keeps the lines below from replacing these listeners with the
                    // code 2, 3 and 1 variants.
                    return;
                }
                // Reached when text matched a preset or matched nothing. These listeners differ
                // from the custom case only in their codes.
                custom2.setOnClickListener(new AltMultiEditDialogOpener(this, dialog4, 2));
                ((FrameLayout) dialog4.findViewById(2131362151)).setOnClickListener(new AltMultiEditDialogOpener(this, dialog4, 3));
                ((FrameLayout) dialog4.findViewById(2131362152)).setOnClickListener(new AltRadioChoiceListener(this, dialog4, radioGroup4, 1));
                return;
            }
            default: {
                Rect displayRectangle5 = new Rect();
                this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRectangle5);
                Dialog dialog5 = new Dialog(this.activity, 2132017451);
                dialog5.requestWindowFeature(1);
                // Uses layout 2131558486 with the same sizing and RadioGroup id as the other
                // branches.
                RadioGroup radioGroup5 = (RadioGroup) DialogLayoutHelper.sizeAndFindView(DialogLayoutHelper.inflateDialog(dialog5, false, true, 2131558486, 2), (int) (((double) displayRectangle5.width()) * 0.9d), ViewGroup.LayoutParams.WRAP_CONTENT, dialog5, 2131362576);
                RadioButton mobile = dialog5.findViewById(2131362540);
                RadioButton home = dialog5.findViewById(2131362536);
                RadioButton work = dialog5.findViewById(2131362550);
                RadioButton main = dialog5.findViewById(2131362538);
                RadioButton workFax = dialog5.findViewById(2131362551);
                RadioButton homeFax = dialog5.findViewById(2131362537);
                RadioButton pager = dialog5.findViewById(2131362543);
                RadioButton other = dialog5.findViewById(2131362542);
                RadioButton custom3 = dialog5.findViewById(2131362532);
                // This layout offers eight presets plus custom. Its home, work, other and custom
                // ids and their strings are shared with case 0.
                if (this.text.equals(this.activity.getString(2131951838))) {
                    DialogLayoutHelper.checkLabelOption(mobile, true, this.activity, 2131951838, this.textView);
                } else if (this.text.equals(this.activity.getString(2131951775))) {
                    DialogLayoutHelper.checkLabelOption(home, true, this.activity, 2131951775, this.textView);
                } else if (this.text.equals(this.activity.getString(2131952020))) {
                    DialogLayoutHelper.checkLabelOption(work, true, this.activity, 2131952020, this.textView);
                } else if (this.text.equals(this.activity.getString(2131951806))) {
                    DialogLayoutHelper.checkLabelOption(main, true, this.activity, 2131951806, this.textView);
                } else if (this.text.equals(this.activity.getString(2131952021))) {
                    DialogLayoutHelper.checkLabelOption(workFax, true, this.activity, 2131952021, this.textView);
                } else if (this.text.equals(this.activity.getString(2131951776))) {
                    DialogLayoutHelper.checkLabelOption(homeFax, true, this.activity, 2131951776, this.textView);
                } else if (this.text.equals(this.activity.getString(2131951932))) {
                    DialogLayoutHelper.checkLabelOption(pager, true, this.activity, 2131951932, this.textView);
                } else if (this.text.equals(this.activity.getString(2131951930))) {
                    DialogLayoutHelper.checkLabelOption(other, true, this.activity, 2131951930, this.textView);
                } else if (this.text.equals(this.textView.getText().toString())) {
                    // As in the other branches, custom is checked only when text equals the
                    // current content of textView.
                    custom3.setChecked(true);
                }
                // AltContactDialogClickListener codes 0 and 1 serve the custom button and the
                // first frame. DialerActionClick with code 3 gets the RadioGroup for the second
                // frame.
                custom3.setOnClickListener(new AltContactDialogClickListener(this, dialog5, 0));
                ((FrameLayout) dialog5.findViewById(2131362151)).setOnClickListener(new AltContactDialogClickListener(this, dialog5, 1));
                ((FrameLayout) dialog5.findViewById(2131362152)).setOnClickListener(new DialerActionClick(this, dialog5, radioGroup5, 3));
                return;
            }
        }
    }
}
