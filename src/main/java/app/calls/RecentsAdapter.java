/*
 * Feeds a RecyclerView of recent calls in which section header rows carrying day labels from
 * string resources are mixed in among the call rows. The constructor and replaceItems run the same
 * pipeline. It gives each record an avatar color from the first character of its name or number,
 * drops repeated names or numbers with removeDuplicates, labels the remaining records with
 * updateTimeLabels, and then builds items with insertSectionHeaders. onBindViewHolder draws each
 * row according to the color, thumbnail and font size preferences and wires up the call, video,
 * SMS, add contact and history listeners. The static selectedPosition marks the single expanded
 * row.
 */
package app.calls;

import app.util.DateUtils2;

import app.ui.listeners.GenericClickListener;

import app.dialog.TypedHolder;

import app.model.CallRecord;

import com.bumptech.glide.Glide;
import com.zentarel.recentdialer.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class RecentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Seven avatar colors, rebuilt by each construction and each replaceItems. The field is
     * static, so every adapter instance shares the list assigned last.
     */
    public static List<Integer> colors;
    public final Context context;
    public ArrayList<CallRecord> items;


    /**
     * Index in items of the row whose action bar is shown, or -1 for none. Because it is static,
     * all instances share it, and the constructor does not reset it; only replaceItems does.
     */
    public static int selectedPosition = -1;
    public final TypedHolder preferences;
    /**
     * Read again from preferences on every bind, so a changed setting takes effect as rows are
     * rebound.
     */
    public String fontSizeSetting;


    /**
     * The given list is only read here. items ends up as the new list built by
     * insertSectionHeaders, so later adds or removes on callRecords do not reach the adapter.
     */
    public RecentsAdapter(FragmentActivity activity, ArrayList<CallRecord> callRecords) {
        this.context = activity;
        this.items = callRecords;
        this.preferences = new TypedHolder(context);

        colors = Arrays.asList(Color.parseColor("#F15D3D"), Color.parseColor("#3498DB"), Color.parseColor("#27AE60"), Color.parseColor("#9B59B6"), Color.parseColor("#A8B426"), Color.parseColor("#E08836"), Color.parseColor("#29B599"));

        for (CallRecord callRecord : callRecords) {
            String name = callRecord.name;
            if (name == null || name.isEmpty()) {
                // An unnamed record falls back to its number so that it still gets a stable color.
                name = callRecord.number;
            }

            if (name != null && !name.isEmpty()) {
                char firstLetter = name.charAt(0);
                // The index is the character code modulo 7. Example: a name starting with 'A'
                // (code 65) gives 65 % 7 = 2, the third color, and a number starting with '5'
                // (code 53) gives 53 % 7 = 4, the fifth.
                int colorIndex = Math.abs(firstLetter % colors.size());

                callRecord.color = colors.get(colorIndex);
            } else {
                // With neither a name nor a number, the record takes the first color.
                callRecord.color = colors.get(0);
            }
        }


        // Colors are assigned before filtering, so every record that is kept already carries one.
        ArrayList<CallRecord> list = removeDuplicates(callRecords);

        updateTimeLabels(list);

        // This must follow updateTimeLabels, because insertSectionHeaders calls equals on
        // sectionTitle and would throw on a null title.
        insertSectionHeaders(list);
    }

    /**
     * Keeps the first record for each name and each number in list order, and returns a new list
     * without changing the input. A record is dropped when either its non-empty name or its
     * non-empty number was recorded earlier, and a dropped record adds nothing to the seen sets.
     * Example: (Bob, 111), (null, 111), (Ann, 222), (Bob, 333), (null, 333) keeps the first, third
     * and fifth. The second repeats 111, the fourth repeats Bob, and 333 was never recorded
     * because the fourth record was dropped.
     */
    public static ArrayList<CallRecord> removeDuplicates(ArrayList<CallRecord> callRecords) {
        HashSet<String> seenNames = new HashSet<>();
        HashSet<String> seenNumbers = new HashSet<>();
        ArrayList<CallRecord> filteredList = new ArrayList<>();

        for (CallRecord callRecord : callRecords) {
            String name = callRecord.name;
            String number = callRecord.number;

            // Null and empty values never count as repeats, so records without a name are compared
            // by number only.
            boolean numberSeen = number != null && !number.isEmpty() && seenNumbers.contains(number);
            boolean nameSeen = name != null && !name.isEmpty() && seenNames.contains(name);

            if (!numberSeen && !nameSeen) {
                if (name != null && !name.isEmpty()) {
                    seenNames.add(name);
                }

                if (number != null && !number.isEmpty()) {
                    seenNumbers.add(number);
                }

                filteredList.add(callRecord);
            }
        }

        return filteredList;
    }



    @Override
    public int getItemCount() {
        // A null items list shows as an empty list rather than throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Any record with a null number, not only the inserted headers, gets type 0 and is drawn
        // as a header showing its sectionTitle.
        return (items.get(i).number != null) ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Type 0 inflates the header layout, and every other type inflates the call row.
        if (i == 0) {
            View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.history_header_item, recyclerView, false);

            HeaderViewHolder headerViewHolder = new HeaderViewHolder(inflate);
            headerViewHolder.headerText = (TextView) inflate.findViewById(R.id.headerText);
            return headerViewHolder;
        }

        View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.history_item, recyclerView, false);

        // View references are looked up once per holder here, so each bind only sets their
        // contents.
        ContactViewHolder contactViewHolder = new ContactViewHolder(inflate2);
        contactViewHolder.nameText = (TextView) inflate2.findViewById(R.id.nameText);
        contactViewHolder.numberText = (TextView) inflate2.findViewById(R.id.numberText);
        contactViewHolder.typeText = (TextView) inflate2.findViewById(R.id.typeText);
        contactViewHolder.initialText = (TextView) inflate2.findViewById(R.id.initialText);
        contactViewHolder.callTypeIcon = (ImageView) inflate2.findViewById(R.id.callTypeIcon);
        contactViewHolder.callButtonCard = (CardView) inflate2.findViewById(R.id.call_button_card);
        contactViewHolder.avatarIcon = (ImageView) inflate2.findViewById(R.id.recents_contact_photo);
        contactViewHolder.photoImage = (ImageView) inflate2.findViewById(R.id.photoImage);
        contactViewHolder.avatarCard = (CardView) inflate2.findViewById(R.id.avatarCard);
        contactViewHolder.contentLayout = (LinearLayout) inflate2.findViewById(R.id.contentLayout);
        contactViewHolder.selectedActions = (LinearLayout) inflate2.findViewById(R.id.selectedActions);
        contactViewHolder.selectedIndicator = inflate2.findViewById(R.id.selectedIndicator);
        contactViewHolder.rowContainer = (LinearLayout) inflate2.findViewById(R.id.rowContainer);
        contactViewHolder.videoCallButton = (LinearLayout) inflate2.findViewById(R.id.VideoCallButton);
        contactViewHolder.addContactButton = (LinearLayout) inflate2.findViewById(R.id.addContactButton);
        contactViewHolder.smsButton = (LinearLayout) inflate2.findViewById(R.id.SMSButton);
        contactViewHolder.historyButton = (LinearLayout) inflate2.findViewById(R.id.historyButton);

        return contactViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int i) {
        // Dispatches on the holder's own type, which onCreateViewHolder chose from getItemViewType
        // for this position.
        if (itemViewHolder.getItemViewType() == 0) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) itemViewHolder;
            String str = items.get(i).sectionTitle;
            headerViewHolder.headerText.setText(str);
            return;
        }

        ContactViewHolder contactViewHolder = (ContactViewHolder) itemViewHolder;
        CallRecord callRecord = items.get(i);
        String str2 = callRecord.name;
        contactViewHolder.nameText.setText(str2);
        contactViewHolder.numberText.setText(callRecord.number);
        contactViewHolder.typeText.setText(callRecord.typeLabel);
        contactViewHolder.callTypeIcon.setImageResource(callRecord.iconRes);

        // The avatar area is set in three passes: the photo and name block below, then the color
        // block, then the thumbnail block. Each later pass can override visibility set by an
        // earlier one.
        String photoUriOrNull = callRecord.photoUri;
        Context context2 = this.context;
        LinearLayout linearLayout = contactViewHolder.videoCallButton;
        LinearLayout linearLayout2 = contactViewHolder.addContactButton;

        ImageView imageView = contactViewHolder.photoImage;
        ImageView imageView2 = contactViewHolder.avatarIcon;
        TextView textView = contactViewHolder.initialText;

        if (photoUriOrNull != null) {
            // Named rows show the initial and the name, hide the number and offer video call.
            // Unnamed rows (the else branch) show the number, the placeholder icon and the add
            // contact button.
            if (str2 != null && !str2.isEmpty()) {
                String upperCase = String.valueOf(str2.charAt(0)).toUpperCase();
                textView.setText(upperCase);
                textView.setVisibility(0);
                imageView.setVisibility(8);
                imageView2.setVisibility(8);
                contactViewHolder.nameText.setVisibility(0);
                contactViewHolder.numberText.setVisibility(8);
                linearLayout2.setVisibility(8);
                linearLayout.setVisibility(0);
            } else {
                imageView2.setVisibility(0);
                imageView2.setImageResource(R.drawable.contact);
                textView.setVisibility(8);
                imageView.setVisibility(8);
                linearLayout2.setVisibility(0);
                linearLayout.setVisibility(8);
                contactViewHolder.nameText.setVisibility(8);
                contactViewHolder.numberText.setVisibility(0);
            }
            // A photo replaces the initial and the placeholder icon
            imageView2.setVisibility(8);
            textView.setVisibility(8);
            imageView.setVisibility(0);
            // Glide loads the photo asynchronously into photoImage, and the thumbnail block loads
            // it again when thumbnails are on.
            Glide.with(context2).load(callRecord.photoUri).into(imageView);
        } else if (str2 != null && !str2.isEmpty()) {
            String upperCase2 = String.valueOf(str2.charAt(0)).toUpperCase();
            textView.setText(upperCase2);
            textView.setVisibility(0);
            imageView.setVisibility(8);
            imageView2.setVisibility(8);
            contactViewHolder.nameText.setVisibility(0);
            contactViewHolder.numberText.setVisibility(8);
            linearLayout2.setVisibility(8);
            linearLayout.setVisibility(0);
        } else {
            imageView2.setVisibility(0);
            imageView2.setImageResource(R.drawable.contact);
            textView.setVisibility(8);
            imageView.setVisibility(8);
            linearLayout2.setVisibility(0);
            linearLayout.setVisibility(8);
            contactViewHolder.nameText.setVisibility(8);
            contactViewHolder.numberText.setVisibility(0);
        }



        // Defaults to true when nothing is stored. When on, the avatar uses the record's color
        // from the constructor; when off, it uses the gray resource color.
        boolean colorsOn = preferences.getBoolean2("contacts_color", true);
        View view = contactViewHolder.avatarCard;
        if (colorsOn) {
            CallRecord item = this.items.get(i);
            // Unnamed row: the whole avatar card is tinted, and the placeholder icon is drawn
            // white on top of it.
            if (str2 == null || str2.isEmpty()) {
                view.setBackgroundTintList(ColorStateList.valueOf(item.color));
                imageView2.setVisibility(0);
                imageView2.setImageTintList(ColorStateList.valueOf(context2.getResources().getColor(R.color.white)));
            } else {
                // Named row: the initial is drawn in white on its own tinted background.
                textView.setTextColor(context2.getResources().getColor(R.color.white));
                textView.setBackgroundTintList(ColorStateList.valueOf(item.color));
            }
        } else {
            // With colors off, the placeholder icon or the initial is hidden here, but the
            // thumbnail block below shows it again when thumbnails are on.
            if (str2 == null || str2.isEmpty()) {
                view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context2, R.color.default_avatar_gray)));
                imageView2.setVisibility(8);
            } else {
                textView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context2, R.color.default_avatar_gray)));
                textView.setTextColor(context2.getColor(R.color.selectedAvatarColor));
                textView.setVisibility(8);
            }
        }

        // Defaults to true. Turning it off hides the whole avatar card; on, the card is shown again
        // on recycled holders.
        if (preferences.getBoolean2("show_contactthumbnails", true)) {
            view.setVisibility(View.VISIBLE);
            // Same priority as the first pass: photo first, then initial, then placeholder icon.
            if (callRecord.photoUri != null) {
                Glide.with(context2).load(callRecord.photoUri).into(imageView);
                imageView2.setVisibility(8);
                textView.setVisibility(8);
            } else if (str2 != null && !str2.isEmpty()) {
                imageView2.setVisibility(8);
                imageView.setVisibility(8);
                textView.setText(String.valueOf(str2.charAt(0)).toUpperCase());
                textView.setVisibility(0);
            } else {
                imageView2.setVisibility(0);
                imageView2.setImageResource(R.drawable.contact);
                textView.setVisibility(8);
                imageView.setVisibility(8);
            }
        } else {
            view.setVisibility(8);
        }

        // Always fetch latest font size from preferences
        fontSizeSetting = preferences.getFontSize();

// Now apply font size based on that setting
        if (fontSizeSetting.equals(context2.getString(R.string.font_size_small))) {
            // Unit 2 is scaled pixels (sp); for example, large gives 18 sp for name and number and
            // 14 sp for type. If the stored value matches none of the four strings, no size is set
            // and the row keeps the size from its layout or from a previous bind.
            contactViewHolder.nameText.setTextSize(2, 14);
            contactViewHolder.numberText.setTextSize(2, 14);
            contactViewHolder.typeText.setTextSize(2, 12);

        } else if (fontSizeSetting.equals(context2.getString(R.string.font_size_medium))) {
            contactViewHolder.nameText.setTextSize(2, 16);
            contactViewHolder.numberText.setTextSize(2, 16);
            contactViewHolder.typeText.setTextSize(2, 12);

        } else if (fontSizeSetting.equals(context2.getString(R.string.font_size_large))) {

            contactViewHolder.nameText.setTextSize(2, 18);
            contactViewHolder.numberText.setTextSize(2, 18);
            contactViewHolder.typeText.setTextSize(2, 14);

        } else if (fontSizeSetting.equals(context2.getString(R.string.font_size_extra_large))) {
            contactViewHolder.nameText.setTextSize(2, 20);
            contactViewHolder.numberText.setTextSize(2, 20);
            contactViewHolder.typeText.setTextSize(2, 16);

        }


        // Both branches set every view explicitly, because a reused holder may still show the
        // selection state of a different row.
        if (selectedPosition == i) {
            // Show selected UI
            contactViewHolder.selectedActions.setVisibility(View.VISIBLE);
            contactViewHolder.selectedIndicator.setVisibility(View.VISIBLE);
            Drawable background = context2.getDrawable(R.drawable.row_gradient_bg);
            contactViewHolder.rowContainer.setBackground(background);
        } else {
            // Hide selected UI
            contactViewHolder.selectedActions.setVisibility(View.GONE);
            contactViewHolder.selectedIndicator.setVisibility(View.GONE);
            contactViewHolder.rowContainer.setBackground(null);
        }

        // callType must not be null, since switching on a null String throws NullPointerException.
        // For "Unknown" or any unmatched value, the icon from iconRes stays and typeText keeps
        // whatever color it had before.
        String str7 = callRecord.callType;
        int color;
        switch (str7) {
            case "Incoming":
                contactViewHolder.callTypeIcon.setImageResource(R.drawable.ic_call_incoming);
                color = ContextCompat.getColor(context2, R.color.green);
                contactViewHolder.typeText.setTextColor(color);
                break;
            case "Outgoing":
                contactViewHolder.callTypeIcon.setImageResource(R.drawable.ic_call_outgoing);
                color = ContextCompat.getColor(context2, R.color.selectedAvatarColor);
                contactViewHolder.typeText.setTextColor(color);
                break;
            case "Missed":
                contactViewHolder.callTypeIcon.setImageResource(R.drawable.ic_call_missed);
                color = ContextCompat.getColor(context2, R.color.red);
                contactViewHolder.typeText.setTextColor(color);
                break;
            case "Unknown":
                switch (str7) {
                    case "Incoming":
                        contactViewHolder.callTypeIcon.setImageResource(R.drawable.ic_call_incoming);
                        color = ContextCompat.getColor(context2, R.color.green);
                        contactViewHolder.typeText.setTextColor(color);
                        break;
                    case "Outgoing":
                        contactViewHolder.callTypeIcon.setImageResource(R.drawable.ic_call_outgoing);
                        color = ContextCompat.getColor(context2, R.color.selectedAvatarColor);
                        contactViewHolder.typeText.setTextColor(color);
                        break;
                    case "Missed":
                        contactViewHolder.callTypeIcon.setImageResource(R.drawable.ic_call_missed);
                        color = ContextCompat.getColor(context2, R.color.red);
                        contactViewHolder.typeText.setTextColor(color);
                        break;
                }
                break;
        }


        // Listeners are created on every bind, so each one captures the current position's record
        // and replaces the listeners from the holder's previous record. The row body's listener
        // receives the adapter and the holder rather than a record.
        GenericClickListener selectClickListener = new GenericClickListener(this, 23, contactViewHolder);
        contactViewHolder.contentLayout.setOnClickListener(selectClickListener);

        // PhoneCallClickListener uses 0 for a voice call and 1 for a video call;
        // ContactActionClickListener uses 0 for add contact, 1 for SMS and 2 for history.
        PhoneCallClickListener callClickListener = new PhoneCallClickListener(this, callRecord, 0);
        contactViewHolder.callButtonCard.setOnClickListener(callClickListener);

        ContactActionClickListener addClickListener = new ContactActionClickListener(this, callRecord, contactViewHolder, 0);
        contactViewHolder.addContactButton.setOnClickListener(addClickListener);

        ContactActionClickListener smsClickListener = new ContactActionClickListener(this, callRecord, contactViewHolder, 1);
        contactViewHolder.smsButton.setOnClickListener(smsClickListener);

        PhoneCallClickListener videoCallClickListener = new PhoneCallClickListener(this, callRecord, 1);
        contactViewHolder.videoCallButton.setOnClickListener(videoCallClickListener);

        ContactActionClickListener historyClickListener = new ContactActionClickListener(this, callRecord, contactViewHolder, 2);
        contactViewHolder.historyButton.setOnClickListener(historyClickListener);

    }



    /**
     * Builds a new list that puts a header record, with only sectionTitle set, before each run of
     * records sharing a title, then replaces items with it. The input must be grouped by label,
     * because a label that appears again after a different one gets a second header. Example:
     * Today, Today, Yesterday, Earlier becomes [Today], r1, r2, [Yesterday], r3, [Earlier], r4.
     */
    public void insertSectionHeaders(ArrayList<CallRecord> list) {
        ArrayList<CallRecord> callRecords = new ArrayList<>();
        String currentSection = "";


        for (CallRecord callRecord : list) {
            // If a new section is found, create a header item and add it to the list
            if (!callRecord.sectionTitle.equals(currentSection)) {
                CallRecord headerItem = new CallRecord();
                headerItem.sectionTitle = callRecord.sectionTitle; // Assign the section title
                callRecords.add(headerItem);
                currentSection = callRecord.sectionTitle;
            }
            // Add the actual call record to the list
            callRecords.add(callRecord);
        }

        // Update the items list
        items = callRecords;
    }


    /**
     * Sets each record's sectionTitle by converting its date in the device's time zone and
     * comparing it with the start of today and the boundary returned by
     * DateUtils2.startOfPreviousDay. Each record's date must be non-null.
     */
    public void updateTimeLabels(ArrayList<CallRecord> list) {
        // Midnight at the start of the current local day.
        LocalDateTime today = LocalDateTime.now().truncatedTo(ChronoUnit.DAYS);
        LocalDateTime yesterday = DateUtils2.startOfPreviousDay(today);

        for (CallRecord callRecord : list) {
            // Convert Date to LocalDateTime
            LocalDateTime callDate = LocalDateTime.ofInstant(callRecord.date.toInstant(), ZoneId.systemDefault());

            String label;
            // isAfter is strict, so a call at exactly midnight today fails this test and falls
            // through to the yesterday check. Any date later than now is also labeled today.
            if (callDate.isAfter(today)) {
                // If it's today
                label = context.getString(R.string.today_string);
            } else if (callDate.isAfter(yesterday)) {
                // If it's yesterday
                label = context.getString(R.string.Yesterday);
            } else {
                // If it's older
                label = context.getString(R.string.earlier_string);
            }

            // Assign the section title to the call record
            callRecord.sectionTitle = label;
        }
    }


    /**
     * Rebuilds the list through the same steps as the constructor and then redraws everything.
     * selectedPosition is cleared first because indices in the rebuilt list no longer match the
     * old rows.
     */
    public void replaceItems(ArrayList<CallRecord> callRecords) {
        selectedPosition = -1;
        // items is emptied and refilled so that the color loop can walk the new records;
        // insertSectionHeaders later replaces items with a fresh list.
        items.clear();
        items.addAll(callRecords);
        colors = Arrays.asList(Color.parseColor("#F15D3D"), Color.parseColor("#3498DB"), Color.parseColor("#27AE60"), Color.parseColor("#9B59B6"), Color.parseColor("#A8B426"), Color.parseColor("#E08836"), Color.parseColor("#29B599"));

        for (CallRecord callRecord : items) {
            String name = callRecord.name;
            if (name == null || name.isEmpty()) {
                name = callRecord.number;
            }

            if (name != null && !name.isEmpty()) {
                char firstLetter = name.charAt(0);
                int colorIndex = Math.abs(firstLetter % colors.size());

                callRecord.color = colors.get(colorIndex);
            } else {
                callRecord.color = colors.get(0);
            }
        }

        // Filter out duplicate records
        ArrayList<CallRecord> list = removeDuplicates(callRecords);

        // Filtering and labeling work on callRecords, whose records already carry colors from the
        // loop above.
        updateTimeLabels(list);  // List should now be updated with labels

        // Now insert the headers based on updated labels
        insertSectionHeaders(list); // This method will insert the section headers into the list

        // Notify the adapter about the data change
        notifyDataSetChanged();
    }


}
