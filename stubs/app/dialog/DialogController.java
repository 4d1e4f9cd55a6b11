// Stand-in for appcompat's AlertController internals (its fields are not public): only what OptionClickListener kind 1 reads; nothing in the app creates it.
package app.dialog;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;

public class DialogController {
    public View firstButton, secondButton, thirdButton;
    public Message firstButtonMessage, secondButtonMessage, thirdButtonMessage;
    public Handler handler;
    public Dialog dialog;
}
