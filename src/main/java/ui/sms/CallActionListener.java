/*
 * Click listener bound to an SmsComposeFragment: action 0 moves the host MainCallActivity's pager
 * to page 1 with smooth scrolling, and every other action calls the fragment's sendSms.
 */
package ui.sms;

import android.view.View;

import com.zentarel.recentdialer.view.callendservice.MainCallActivity;

public final class CallActionListener implements View.OnClickListener {
    
    public CallActionListener(SmsComposeFragment smsComposeFragment, int action) {
        this.action = action;
        this.target = smsComposeFragment;
    }
    public final int action;
    public final SmsComposeFragment target;


    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // getActivity() is cast, so the fragment must be attached to a MainCallActivity when
            // this runs.
            case 0:
                ((MainCallActivity) this.target.getActivity()).binding.pager.setCurrentItem(1, true);

                return;
            case 1:
            default:
                this.target.sendSms();
                return;
        }
    }
}
