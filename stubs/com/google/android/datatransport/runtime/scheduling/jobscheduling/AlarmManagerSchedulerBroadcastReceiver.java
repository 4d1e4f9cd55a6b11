// Stand-in for Firebase datatransport's AlarmManagerSchedulerBroadcastReceiver (not served): only the field that UiRefreshTask reads.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}
