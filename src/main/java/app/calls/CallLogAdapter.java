/*
 * Drives a RecyclerView in one of two modes fixed at construction: mode 1 shows a
 * ScheduleFragment's color swatches, and mode 0 shows call log entries grouped under day headers.
 * The items field holds either the fragment or a flat list mixing header strings with CallLogEntry
 * objects, and every override casts it according to mode. getItemViewType tells headers from
 * entries, onCreateViewHolder inflates the matching row for that type, and onBindViewHolder fills
 * it by position from the same list. In mode 0 the list is built and grouped in the constructor.
 */
package app.calls;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import binding.ColorItemBinding;
import model.CallLogEntry;
import ui.sms.ColorClickListener;
import ui.sms.ColorViewHolder;
import ui.sms.ScheduleFragment;

public final class CallLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Typed as Object because it is a ScheduleFragment in mode 1 and an ArrayList of String
     * headers and CallLogEntry items in mode 0. Casting it to the wrong one throws
     * ClassCastException.
     */
    public final Object items;

    @Override
    public final int getItemViewType(int i) {
        // Mode 1 has a single row type, so every swatch uses view type 0.
        switch (this.mode) {
            case 1:
                return 0;
            default:
                // Header strings get type 0 and entries get type 1; onCreateViewHolder relies on
                // these same values to choose a layout.
                return !(((ArrayList) this.items).get(i) instanceof String) ? 1 : 0;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 1:
                // A fragment whose colors array is still null yields an empty list rather than a
                // crash.
                int[] iArr = ((ScheduleFragment) this.items).colors;
                if (iArr != null) {
                    return iArr.length;
                }
                return 0;
            default:
                return ((ArrayList) this.items).size();
        }
    }

    public final Context context;
    public final int mode;

    /**
     * Color-picker constructor. The adapter reads colors and selectedIndex from the fragment on
     * every count and bind rather than copying them.
     */
    public CallLogAdapter(ScheduleFragment fragment, Context context) {
        this.mode = 1;
        this.items = fragment;
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        switch (mode) {
            case 1:
                ColorViewHolder mViewHolder = (ColorViewHolder) viewHolder;
                ImageView imageView = (ImageView) mViewHolder.binding.colorView;
                // The swatch image is tinted with the color at this position; the position stays
                // inside the array because the count is the array's length.
                imageView.setImageTintList(ColorStateList.valueOf(((ScheduleFragment) items).colors[i]));
                // Only the row at selectedIndex shows the indicator. The else branch hides it so
                // that a reused holder does not keep an earlier selection mark.
                if (i == ((ScheduleFragment) items).selectedIndex) {
                    ((FrameLayout) mViewHolder.binding.selectionIndicator).setVisibility(View.VISIBLE);
                } else {
                    ((FrameLayout) mViewHolder.binding.selectionIndicator).setVisibility(View.GONE);
                }

                // Set click listener for item selection
                ((FrameLayout) mViewHolder.binding.clickArea).setOnClickListener(new ColorClickListener(this, i, 0));
                break;
            default:
                // View type 0 means the item is a header String, as decided in getItemViewType.
                if (viewHolder.getItemViewType() == 0) {
                    CallHeaderViewHolder headerViewHolder = (CallHeaderViewHolder) viewHolder;
                    String header = (String) ((ArrayList) this.items).get(i);
                    headerViewHolder.headerText.setText(header);
                } else {
                    CallLogViewHolder callLogViewHolder = (CallLogViewHolder) viewHolder;
                    CallLogEntry callLogEntry = (CallLogEntry) ((ArrayList) this.items).get(i);
                    String callType = callLogEntry.type;
                    // The number view shows the entry's type string, and further down the name
                    // view shows its time string.
                    callLogViewHolder.numberView.setText(callType);

                    String duration = callLogEntry.duration;
                    // The duration is read as colon-separated fields: three parts are h:m:s, two
                    // are m:s, and one is seconds. Any part that is not an integer makes parseInt
                    // throw NumberFormatException.
                    String[] durationParts = duration.split(":");
                    int hours = 0, minutes = 0, seconds = 0;
                    if (durationParts.length == 3) {
                        hours = Integer.parseInt(durationParts[0]);
                        minutes = Integer.parseInt(durationParts[1]);
                        seconds = Integer.parseInt(durationParts[2]);
                    } else if (durationParts.length == 2) {
                        minutes = Integer.parseInt(durationParts[0]);
                        seconds = Integer.parseInt(durationParts[1]);
                    } else if (durationParts.length == 1) {
                        seconds = Integer.parseInt(durationParts[0]);
                    }

                    // Example: "1:05:30" gives 3600 + 300 + 30 = 3930 seconds, shown as "65 min 30
                    // sec"; "0:45" gives 45, shown as "45 sec". Four or more parts leave all three
                    // values at zero.
                    int durationInSeconds = (hours * 3600) + (minutes * 60) + seconds;
                    TextView durationTextView = callLogViewHolder.durationView;
                    // A total of zero or less hides the duration view entirely.
                    if (durationInSeconds > 0) {
                        String formattedDuration;
                        Locale currentLocale = Locale.getDefault();
                        int totalMinutes = durationInSeconds / 60;
                        int remainingSeconds = durationInSeconds % 60;
                        // From one minute upward, hours are folded into the minute count rather
                        // than shown separately.
                        if (durationInSeconds >= 60) {
                            formattedDuration = String.format(currentLocale, "%d min %d sec", totalMinutes, remainingSeconds);
                        } else {
                            formattedDuration = String.format(currentLocale, "%d sec", durationInSeconds);
                        }
                        durationTextView.setText(formattedDuration);
                        durationTextView.setVisibility(View.VISIBLE);
                    } else {
                        durationTextView.setVisibility(View.GONE);
                    }

                    String name = callLogEntry.time;
                    TextView textView = callLogViewHolder.nameView;
                    textView.setText(name);
                    String direction = callLogEntry.type;
                    int colorResId;
                    // The type string picks an icon and a color resource. Incoming and Unknown
                    // share both, while Outgoing and Rejected share only the color.
                    if (direction.equals("Incoming")) {
                        callLogViewHolder.typeIcon.setImageResource(2131230961);
                        colorResId = 2131099784;
                    } else if (direction.equals("Outgoing")) {
                        callLogViewHolder.typeIcon.setImageResource(2131230984);
                        colorResId = 2131099776;
                    } else if (direction.equals("Missed")) {
                        callLogViewHolder.typeIcon.setImageResource(2131230977);
                        colorResId = 2131100389;
                    } else if (direction.equals("Rejected")) {
                        callLogViewHolder.typeIcon.setImageResource(2131230993);
                        colorResId = 2131099776;
                    } else if (direction.equals("Unknown")) {
                        callLogViewHolder.typeIcon.setImageResource(2131230961);
                        colorResId = 2131099784;
                    } else {
                        // Any other type string returns here, leaving the icon and the name's text
                        // color as they already were on the view.
                        return;
                    }

                    // The chosen color is applied only to the name view's text.
                    int color = this.context.getResources().getColor(colorResId);
                    textView.setTextColor(color);
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {

        switch (mode) {
            case 1:
                // Mode 1 binds the color item layout by hand. Each required child is looked up in
                // turn, and i2 is moved to the ID being checked so that a failure can name it.
                View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(2131558531, recyclerView, false);
                int i2 = 2131362162;
                ImageView imageView = inflate.findViewById(2131362162);
                if (imageView != null) {
                    i2 = 2131362160;
                    FrameLayout container = inflate.findViewById(2131362160);
                    if (container != null) {
                        i2 = 2131362161;
                        ImageView imageView2 = inflate.findViewById(2131362161);
                        if (imageView2 != null) {
                            i2 = 2131362163;
                            FrameLayout imageContainer = inflate.findViewById(2131362163);
                            if (imageContainer != null) {
                                ColorItemBinding mBinding = new ColorItemBinding((RelativeLayout) inflate, imageView, container, imageView2, imageContainer, 0);
                                RelativeLayout rootView = (RelativeLayout) inflate;
                                ColorViewHolder mViewHolder = new ColorViewHolder(rootView);
                                mViewHolder.binding = mBinding;
                                return mViewHolder;
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; i2 still holds that ID, so the message
                // names the first missing view.
                String missingId = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2));
                throw new NullPointerException(missingId);
            default:
                // Type 0 is a header row and any other type is a call row. The holders' fields are
                // assigned here, right after inflation.
                if (i == 0) {
                    View headerView = LayoutInflater.from(recyclerView.getContext())
                            .inflate(2131558504, recyclerView, false);
                    CallHeaderViewHolder headerViewHolder = new CallHeaderViewHolder(headerView);
                    headerViewHolder.headerText =  headerView.findViewById(2131362776);
                    return headerViewHolder;
                } else {
                    View callLogView = LayoutInflater.from(recyclerView.getContext())
                            .inflate(2131558505, recyclerView, false);
                    CallLogViewHolder callLogViewHolder = new CallLogViewHolder(callLogView);
                    callLogViewHolder.typeIcon = callLogView.findViewById(2131362190);
                    callLogViewHolder.numberView =  callLogView.findViewById(2131362189);
                    callLogViewHolder.nameView = callLogView.findViewById(2131362187);
                    callLogViewHolder.durationView = callLogView.findViewById(2131362188);
                    return callLogViewHolder;
                }
        }

    }

    /**
     * Call log constructor. Entries must be CallLogEntry objects with non-null dates; each is
     * placed in one of three groups, and items receives each non-empty group after its header
     * string.
     */
    public CallLogAdapter(Context context, ArrayList entries) {
        this.mode = 0;
        this.items = new ArrayList();
        this.context = context;
        ArrayList todayCalls = new ArrayList();
        ArrayList yesterdayCalls = new ArrayList();
        ArrayList olderCalls = new ArrayList();
        // Within each group, entries keep their input order.
        for (CallLogEntry callLogEntry : (ArrayList<CallLogEntry>) entries) {
            Date date = callLogEntry.date;
            // A fresh Calendar for each entry means "today" is the date at construction time,
            // compared by year and day of year in the default time zone.
            Calendar today = Calendar.getInstance();
            Calendar callDate = Calendar.getInstance();
            callDate.setTime(date);
            boolean isToday = today.get(Calendar.YEAR) == callDate.get(Calendar.YEAR) &&
                    today.get(Calendar.DAY_OF_YEAR) == callDate.get(Calendar.DAY_OF_YEAR);
            if (isToday) {
                todayCalls.add(callLogEntry);
                continue;
            }
            Calendar yesterday = Calendar.getInstance();
            // Subtracting one day rolls across year boundaries, so on January 1 a call from
            // December 31 of the year before still counts as yesterday.
            yesterday.add(Calendar.DAY_OF_YEAR, -1);
            Calendar callYesterday = Calendar.getInstance();
            callYesterday.setTime(callLogEntry.date);
            boolean isYesterday = yesterday.get(Calendar.YEAR) == callYesterday.get(Calendar.YEAR) && yesterday.get(Calendar.DAY_OF_YEAR) == callYesterday.get(Calendar.DAY_OF_YEAR);
            if (isYesterday) {
                yesterdayCalls.add(callLogEntry);
                continue;
            }
            olderCalls.add(callLogEntry);
        }
        // Groups are emitted oldest first. For input today A, older B, yesterday C, the list
        // becomes Older, B, Yesterday, C, Today, A; an empty group gets no header.
        if (!olderCalls.isEmpty()) {
            ((ArrayList) this.items).add("Older");
            ((ArrayList) this.items).addAll(olderCalls);
        }
        if (!yesterdayCalls.isEmpty()) {
            ((ArrayList) this.items).add("Yesterday");
            ((ArrayList) this.items).addAll(yesterdayCalls);
        }
        if (!todayCalls.isEmpty()) {
            ((ArrayList) this.items).add("Today");
            ((ArrayList) this.items).addAll(todayCalls);
        }


    }
}
