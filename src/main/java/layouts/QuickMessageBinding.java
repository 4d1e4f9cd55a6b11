/*
 * Looks up every view of an inflated fragment_quick_message once and exposes it as a final field.
 * QuickMessageFragment builds it in onCreateView and returns root as its view. It later attaches
 * row, focus and send listeners to these fields and shows or hides the four check marks by index.
 */
package layouts;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentarel.recentdialer.R;

/**
 * View binding of fragment_quick_message: three preset texts and an own text, each with a mark
 * for the selected one and a send button.
 */
public final class QuickMessageBinding {
    public final View root;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final ImageView firstCheck;
    public final ImageView secondCheck;
    public final ImageView thirdCheck;
    public final ImageView fourthCheck;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    /**
     * Unlike the three preset TextViews, the own text is an EditText. QuickMessageFragment watches
     * its focus rather than a row click to select it.
     */
    public final EditText fourthText;
    public final ImageView firstSend;
    public final ImageView secondSend;
    public final ImageView thirdSend;
    public final ImageView fourthSend;

    /**
     * findViewById returns null for an id the inflated layout lacks, and that null then sits in
     * the final field.
     */
    public QuickMessageBinding(View root) {
        this.root = root;
        firstRow = root.findViewById(R.id.firstRow);
        secondRow = root.findViewById(R.id.secondRow);
        thirdRow = root.findViewById(R.id.thirdRow);
        firstCheck = root.findViewById(R.id.firstCheck);
        secondCheck = root.findViewById(R.id.secondCheck);
        thirdCheck = root.findViewById(R.id.thirdCheck);
        fourthCheck = root.findViewById(R.id.fourthCheck);
        firstText = root.findViewById(R.id.firstText);
        secondText = root.findViewById(R.id.secondText);
        thirdText = root.findViewById(R.id.thirdText);
        fourthText = root.findViewById(R.id.fourthText);
        firstSend = root.findViewById(R.id.firstSend);
        secondSend = root.findViewById(R.id.secondSend);
        thirdSend = root.findViewById(R.id.thirdSend);
        fourthSend = root.findViewById(R.id.fourthSend);
    }
}
