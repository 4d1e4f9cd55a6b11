/*
 * Presents a language picker. It runs ActivitySetup before the base onCreate, starts the shimmer
 * and a native ad load, and hides the navigation bar. It then builds a fixed list of eight
 * LanguageItem entries, starting with English selected. It preselects the entry whose code
 * contains the current default locale's language, recording that code in selectedLanguage and the
 * locale's language in systemLanguage. The list is shown through a LanguageAdapter with an
 * ItemClickListener using code 2, and the done button is handled by MultiActionClickListener with
 * code 0.
 */
package com.zentarel.recentdialer.view.Activity;

import compat.SystemBarsHelper;

import app.listeners.ItemClickListener;

import app.ui.listeners.MultiActionClickListener;

import app.calls.LanguageAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.recentdialer.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Locale;

import ads.NativeAdLoader;

import setup.ActivitySetup;

import app.model.LanguageItem;

public class Language_Activity extends AppCompatActivity {


    /**
     * This is the position of English, the only entry created as selected; it is cleared when
     * another entry matches the system language.
     */
    public static final int defaultIndex = 0;
    public final ArrayList<LanguageItem> languages = new ArrayList<>();
    public LanguageAdapter languageAdapter;
    public String systemLanguage = "en";
    public RecyclerView languageList;
    public String selectedLanguage = "en";
    public ImageView doneButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // This runs before super.onCreate, so whatever it applies is in place before the base
        // activity setup and the layout inflation.
        ActivitySetup.apply(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_layout_none);
        // Start the shimmer animation if it is attached and not yet running
        shimmerFrameLayout.startShimmer();

        TemplateView templateView = findViewById(R.id.native_ad_view);
        SharedPreferences sharedPreference = getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        String adMobId = sharedPreference.getString("admnativeid", "ca");
        NativeAdLoader.loadNativeAd(this, templateView, shimmerFrameLayout, adMobId);

        View rootView = getWindow().getDecorView();

        int currentApiVersion = Build.VERSION.SDK_INT;
        // On API 30 and later, the insets controller hides the navigation bar. Older versions set
        // system UI visibility flags instead.
        if (currentApiVersion >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = rootView.getWindowInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.navigationBars());
                SystemBarsHelper.applyBehavior(insetsController);
            }
        } else {
            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (currentNightMode) {
                case 1:
                case Configuration.UI_MODE_NIGHT_YES:
                    // The night branch keeps the current flags but clears the light status bar
                    // bit, so status icons suit a dark background. The other branch replaces all
                    // flags with light status bar, sticky immersive and hidden navigation.
                    rootView.setSystemUiVisibility((rootView.getSystemUiVisibility()
                            & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    break;
                default:
                    rootView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    );
                    break;
            }
        }

        // The new Configuration carries only the current default locale, which is pushed into the
        // resources. systemLanguage becomes that locale's language, for example "fr" on a French
        // device.
        Configuration currentConfiguration = new Configuration();
        Locale currentLocale = Locale.getDefault();
        systemLanguage = currentLocale.getLanguage();
        Locale.setDefault(currentLocale);
        currentConfiguration.locale = currentLocale;
        getResources().updateConfiguration(currentConfiguration, getResources().getDisplayMetrics());

        languages.add(new LanguageItem("English", "en", true, R.drawable.english, "(English)"));
        languages.add(new LanguageItem("Hindi", "hi", false, R.drawable.hindi, "(हिंदी)"));
        languages.add(new LanguageItem("German", "de", false, R.drawable.german, "(Deutsch)"));
        languages.add(new LanguageItem("Russian", "ru", false, R.drawable.russian, "(Русский)"));
        languages.add(new LanguageItem("Spanish", "es", false, R.drawable.spanish, "(Español)"));
        languages.add(new LanguageItem("French", "fr", false, R.drawable.french, "(Français)"));
        languages.add(new LanguageItem("Arabic", "ar", false, R.drawable.arabic, "(عربي)"));
        languages.add(new LanguageItem("Italian", "it", false, R.drawable.italian, "(Italiano)"));


        // Preselect the entry matching the system language instead of the default one
        for (int i = 1; i < languages.size(); i++) {
            if (languages.get(i).code.contains(systemLanguage)) {
                languages.get(i).selected = true;
                languages.get(defaultIndex).selected = false;
                selectedLanguage = languages.get(i).code;
            }
        }
        ItemClickListener listener = new ItemClickListener(2, this);
        languageAdapter = new LanguageAdapter(this, languages, listener);

        languageList = findViewById(R.id.languageList);
        doneButton = findViewById(R.id.doneButton);

        languageList.setAdapter(languageAdapter);

        doneButton.setOnClickListener(new MultiActionClickListener(0, this));

    }


}
