/*
 * Builds the main screen once in onCreate: three pages in a ViewPager tied to a TabLayout. The tab
 * titles are the same strings the tabs dialog saves, so each tab is shown or hidden by a text test
 * on that setting. Search edits go to two watchers, and the buttons and side-panel rows pass fixed
 * codes to two listener classes. The start page comes from helper's start option, and the options
 * menu shows one of its two items depending on the current page.
 */
package com.zentarel.recentdialer.view.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zentarel.recentdialer.R;

import java.util.ArrayList;

import app.calls.PageStateAdapter;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.MainMenuClickListener;
import app.ui.listeners.MainPageChangeListener;
import app.ui.listeners.MainToolbarClickListener;
import app.ui.listeners.SearchQueryListener;
import app.ui.listeners.SearchTextWatcher;
import listeners.ContactCountListener;

/**
 * The main screen: Recents, Contacts and Favourites pages with a search field and a side panel.
 */
public class MainActivity extends BaseActivity implements ContactCountListener {
    /**
     * Static handle to the most recently created screen; each onCreate overwrites it before the
     * layout is set.
     */
    public static MainActivity instance;
    public TextView titleView;
    public EditText searchEditText;
    public ImageView clearSearchButton;
    public DrawerLayout sidePanel;
    public ViewPager viewPager;
    public MenuItem contactsMenuItem;
    public MenuItem otherMenuItem;
    public Handler searchHandler = new Handler(Looper.getMainLooper());
    public Runnable searchRunnable;

    public MainActivity() {
        super(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.main_toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        titleView = findViewById(R.id.main_title);
        searchEditText = findViewById(R.id.main_search);
        clearSearchButton = findViewById(R.id.main_clear_search);
        sidePanel = findViewById(R.id.main_drawer);
        viewPager = findViewById(R.id.main_pager);

        // Titles and the saved start tab use the texts of the start-tab setting.
        ArrayList<String> titles = new ArrayList<>();
        // The order here fixes the page order: index 0 uses the string ShownTabsSaveListener saves
        // third, index 1 its first and index 2 its second.
        titles.add(getString(2131951773));
        titles.add(getString(2131951710));
        titles.add(getString(2131951756));
        viewPager.setAdapter(new PageStateAdapter(getSupportFragmentManager(), this, titles));
        MainPageChangeListener pageChangeListener = new MainPageChangeListener(this);
        viewPager.addOnPageChangeListener(pageChangeListener);
        TabLayout tabs = findViewById(R.id.main_tabs);
        tabs.setupWithViewPager(viewPager);
        if (helper.getBoolean2("show_tabicons", false)) {
            tabs.getTabAt(0).setIcon(android.R.drawable.ic_menu_recent_history);
            tabs.getTabAt(1).setIcon(android.R.drawable.ic_menu_agenda);
            tabs.getTabAt(2).setIcon(android.R.drawable.btn_star_big_on);
        }
        // The tabs setting ("MyPrefs"/checkbox_combination) names the tabs that show.
        String shownTabs = getSharedPreferences("MyPrefs", MODE_PRIVATE).getString("checkbox_combination", getString(2131951774));
        // Tab i stays visible only if the saved text contains titles[i]. This is a substring test,
        // so the order of the saved labels does not matter. Until the dialog first saves, the
        // default string decides which tabs show.
        for (int i = 0; i < titles.size(); i++) {
            tabs.getTabAt(i).view.setVisibility(shownTabs.contains(titles.get(i)) ? View.VISIBLE : View.GONE);
        }

        SearchQueryListener queryListener = new SearchQueryListener(this);
        // For each edit, SearchTextWatcher's callbacks run before the forwarder below, since
        // watchers are called in the order they were added.
        searchEditText.addTextChangedListener(new SearchTextWatcher(this, 1));
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes the whole current text, not just the changed part, on every edit.
                queryListener.onQueryTextChange(s.toString());
            }
        });
        // Code 0 is the clear button and code 2 the menu button; code 1 of the same class is used
        // from the options menu.
        clearSearchButton.setOnClickListener(new MainToolbarClickListener(this, 0));
        findViewById(R.id.main_menu_button).setOnClickListener(new MainToolbarClickListener(this, 2));

        View dialButton = findViewById(R.id.main_dial_button);
        // The dial button and the keypad row both use code 0, so they act the same; show_dialpad,
        // default true, only hides the button.
        dialButton.setOnClickListener(new MainMenuClickListener(this, 0));
        dialButton.setVisibility(helper.getBoolean2("show_dialpad", true) ? View.VISIBLE : View.GONE);
        findViewById(R.id.main_row_keypad).setOnClickListener(new MainMenuClickListener(this, 0));
        findViewById(R.id.main_row_language).setOnClickListener(new MainMenuClickListener(this, 1));
        findViewById(R.id.main_row_settings).setOnClickListener(new MainMenuClickListener(this, 2));
        findViewById(R.id.main_row_share).setOnClickListener(new MainMenuClickListener(this, 3));
        findViewById(R.id.main_row_rate).setOnClickListener(new MainMenuClickListener(this, 4));
        findViewById(R.id.main_row_privacy).setOnClickListener(new MainMenuClickListener(this, 5));
        findViewById(R.id.main_row_about).setOnClickListener(new MainMenuClickListener(this, 6));

        String startOption = helper.getAppStartOption();
        // An option equal to the string at titles index 1 gives page 1, and one equal to index 2
        // gives page 2. Any other value, including the index 0 title, gives page 0.
        int startPage = startOption.equals(getString(2131951710)) ? 1 : startOption.equals(getString(2131951756)) ? 2 : 0;
        // Sets the hint and menu items of the start page and moves the pager there.
        pageChangeListener.onPageSelected(startPage);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_options, menu);
        contactsMenuItem = menu.findItem(R.id.main_menu_add_contact);
        otherMenuItem = menu.findItem(R.id.main_menu_keypad);
        // The two items are exclusive: page 1 shows only main_menu_add_contact, and every other
        // page shows only main_menu_keypad.
        contactsMenuItem.setVisible(viewPager.getCurrentItem() == 1);
        otherMenuItem.setVisible(viewPager.getCurrentItem() != 1);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items are matched by identity with those found in onCreateOptionsMenu. The clicks reuse
        // the on-screen listeners with a null view: code 1 for add-contact and code 0 for the
        // keypad item.
        if (item == contactsMenuItem) {
            new MainToolbarClickListener(this, 1).onClick(null);
            return true;
        }
        if (item == otherMenuItem) {
            new MainMenuClickListener(this, 0).onClick(null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The add-contact action of the Contacts page.
     */
    public void onToolbarClick(View view) {
        startActivity(new Intent(this, AddNewContact_Activity.class));
    }

    public void hideKeyboard() {
        // Uses the search field's window token, so the keyboard closes whichever view in that
        // window holds focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
    }

    public void closeDrawer() {
        sidePanel.closeDrawer(GravityCompat.START);
    }
}
