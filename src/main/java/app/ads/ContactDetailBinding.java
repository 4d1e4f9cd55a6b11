/*
 * Plain holder of views for one detail screen. Nothing here inflates or looks up views, so every
 * field is null until assigned from outside.
 */
package app.ads;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of fragment_contact_detail; ContactDetailFragment fills it field by field.
 */
public final class ContactDetailBinding {
    public LinearLayout root;
    public LinearLayout btnAssign;
    public LinearLayout header;
    public ImageView iconView;
    public TextView label;
    public LinearLayout toolbar;
    public LinearLayout viewBottom;
    public ImageView viewEdit;
    public TextView viewEditLabel;
    public LinearLayout viewView;
}
