/*
 * Click listener bound to one swatch position of a CallLogAdapter. A click writes that position
 * into the ScheduleFragment held in the adapter's items and asks the adapter to rebind its rows
 * against the new selectedIndex.
 */
package ui.sms;

import android.view.View;

import app.calls.CallLogAdapter;

/**
 * Selects the tapped colour swatch of ScheduleFragment and redraws the swatches.
 */
public final class ColorClickListener implements View.OnClickListener {
    public final CallLogAdapter adapter;
    public final int position;

    public ColorClickListener(CallLogAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ((ScheduleFragment) adapter.items).selectedIndex = position;
        adapter.notifyDataSetChanged();
    }
}
