/*
 * One listener class serves several QuickMessageFragment views, told apart by the action code
 * fixed at construction; it writes straight into the fragment's selectedIndex and binding, so the
 * fragment's view binding must exist by the time a click arrives.
 */
package ui.sms;

import android.view.View;

/**
 * Click listener for QuickMessageFragment: actions 0 to 2 select an option,
 * the others pass the text of one of its fields on.
 */
public final class ComposeFieldClickListener implements View.OnClickListener {
    public final int action;

    public ComposeFieldClickListener(QuickMessageFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public final QuickMessageFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // selectedIndex is assigned before updateSelection is called, so the refresh runs
                // after the new index is stored.
                fragment.selectedIndex = 0;
                fragment.updateSelection();
                break;
            case 1:
                fragment.selectedIndex = 1;
                fragment.updateSelection();
                break;
            case 2:
                fragment.selectedIndex = 2;
                fragment.updateSelection();
                break;
            case 3:
                fragment.useText(fragment.binding.firstText.getText().toString());
                break;
            case 4:
                fragment.useText(fragment.binding.secondText.getText().toString());
                break;
            case 5:
                fragment.useText(fragment.binding.thirdText.getText().toString());
                break;
            // Any code above 5, or a negative one, lands here and uses the fourth field.
            default:
                fragment.useText(fragment.binding.fourthText.getText().toString());
                break;
        }
    }
}
