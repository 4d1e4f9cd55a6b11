/*
 * Handles a click inside a dialog that shows a phone number. For actionType 0 it starts a direct
 * call to that number through the owner fragment's activity; for any other value it opens an SMS
 * compose screen for the number. Either way the dialog is then dismissed. The owner's fragment is
 * cast to ContactsFragment, so the listener works only with callbacks built for that fragment.
 */
package app.contacts.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

public final class ContactActionListener implements View.OnClickListener {
  public final SwipeActionCallback owner;
  public final TextView numberView;
  public final Dialog dialog;
  public final int actionType;

  public ContactActionListener(SwipeActionCallback owner, TextView numberView, Dialog dialog, int actionType) {
    this.actionType = actionType;
    this.owner = owner;
    this.numberView = numberView;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    var type = actionType;
    var dialog = this.dialog;
    var numberView = this.numberView;
    var owner = this.owner;
    switch (type) {
      case 0: {
        var frag = (ContactsFragment) owner.fragment;
        var num = numberView.getText().toString();
        // ACTION_CALL places the call without showing the dialer first, so it needs the CALL_PHONE
        // permission at run time. The tel: URI carries the view's text exactly as shown.
        var callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + num));
        frag.requireActivity().startActivity(callIntent);
        // Dismissed only after startActivity returns, so an exception from starting the activity
        // leaves the dialog open.
        dialog.dismiss();
        break;
      }
      default: {
        var frag = (ContactsFragment) owner.fragment;
        var num = numberView.getText().toString();
        var smsIntent = new Intent(Intent.ACTION_SENDTO);
        smsIntent.setData(Uri.parse("smsto:" + num));
        frag.startActivity(smsIntent);
        dialog.dismiss();
      }
    }
  }
}
