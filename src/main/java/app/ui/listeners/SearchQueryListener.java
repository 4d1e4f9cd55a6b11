/*
 * Debounces the main search. Each text change cancels the pending search and schedules a new
 * SearchFilterTask with the latest text 300 ms later, so a search runs only after a pause in
 * typing.
 */
package app.ui.listeners;

import androidx.appcompat.widget.SearchView;

import app.tasks.SearchFilterTask;

import com.zentarel.recentdialer.view.Activity.MainActivity;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final MainActivity activity;

    public SearchQueryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        MainActivity mainActivity = activity;
        // Typing "a" then "b" within 300 ms removes the "a" task, and only the "ab" task runs.
        mainActivity.searchHandler.removeCallbacks(mainActivity.searchRunnable);
        SearchFilterTask task = (SearchFilterTask) (mainActivity.searchRunnable = new SearchFilterTask(this, 15, str));
        mainActivity.searchHandler.postDelayed(task, 300L);
        // Returning false leaves the SearchView to do its default handling.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        return false;
    }
}
