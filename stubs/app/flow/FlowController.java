// Stand-in for an outside library's flow state (unknown origin): only what OptionClickListener kind 14 reads; nothing in the app creates it.
package app.flow;

import android.app.Activity;

public class FlowController {
    public int state;
    public Activity activity;
}
