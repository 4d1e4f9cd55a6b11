package helpers;

/**
 * Labels for the call codes HistoryShow_Activity maps the provider's call types to. They are the
 * texts CallLogAdapter compares to pick the row icon and colour.
 */
public final class CallTypeLabels {

    public static String getCallTypeLabel(int callType) {
        switch (callType) {
            case 1:
                return "Incoming";
            case 2:
                return "Outgoing";
            case 3:
                return "Missed";
            case 4:
                return "Rejected";
            case 5:
                return "Voicemail";
            default:
                return "Unknown";
        }
    }
}
