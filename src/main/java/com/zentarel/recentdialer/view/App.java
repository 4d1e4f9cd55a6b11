/*
 * Sets up process-wide state when the application starts. It stores itself in two static fields,
 * creates a StartupHelper, and registers for activity lifecycle callbacks, all of which are empty
 * here. It also registers as a process lifecycle observer and opens the default SharedPreferences.
 * It then reads the "dark_mode" choice from a named preference file and sets the AppCompat default
 * night mode to match. Finally it decrypts a request URL and queues a Volley GET whose response
 * and error go to ResponseListener and ComponentWrapper. isNetworkAvailable is a static
 * connectivity check callable with any Context.
 */
package com.zentarel.recentdialer.view;

import proxy.RequestUtils;

import startup.StartupHelper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.dialog.ResponseListener;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import app.signal.ComponentWrapper;

public class App extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * instance and appContext both point to the same object once onCreate has run, and are null
     * before that.
     */
    public static App instance;
    public static App appContext;
    public static SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    public SharedPreferences preferences;
    public StartupHelper startupHelper;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {

    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {


    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }


    @Override
    public final void onCreate() {
        super.onCreate();

        appContext = this;
        instance = this;


        this.startupHelper = new StartupHelper(this);

        registerActivityLifecycleCallbacks(this);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The static field and the preferences field hold the same default preferences; the final
        // editor comes from preferences.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = sharedPreferences.edit();
        editor = preferences.edit();

        String DARK_MODE = "dark_mode";

        // Define the preference file name
        String PREFS_NAME = getString(2131951656);

        // Obtain SharedPreferences object with the specified name
        SharedPreferences sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Retrieve the selected dark mode option
        String selectedDarkOption = sharedPreferences.getString(DARK_MODE, getString(2131951789));

        // Apply the night mode that matches the selected option
        if (selectedDarkOption.equals(getString(2131951725))) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            System.out.println("selectedDarkOption::>>" + selectedDarkOption);
        } else if (selectedDarkOption.equals(getString(2131951789))) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (selectedDarkOption.equals(getString(2131951760))) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }

        // The request is sent on every process start.
        enqueueRequestQueue(this);

    }


    public final void enqueueRequestQueue(Context context) {
        RequestQueue queue = RequestUtils.newRequestQueue(context);
        // If decryption throws, url stays null and is still passed to the request built below.
        String url = null;
        try {
            // Decrypt the request URL
            Charset charset = StandardCharsets.UTF_8;
            // The Base64 text is decrypted with AES in CBC mode with PKCS5 padding. The UTF-8
            // bytes of the two literals serve as IV and key, and the plaintext becomes the URL.
            IvParameterSpec ivSpec = new IvParameterSpec("encryptionIntVec".getBytes(charset));
            SecretKeySpec keySpec = new SecretKeySpec("YOUR_AES_KEY_16B".getBytes(charset), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            byte[] decrypted = cipher.doFinal(Base64.decode("7+dH3xwW79YajlGM74j5OKZ6Z6wBx7zUfM+f4xFUnE18qcgC4roZdtTR4a8tVb+sF8MKJ8dcLtYX3CcRpKHH7NgU6uV7YLnxOIqL6Cjkm2tfA9nXCLJX9TqS9J/xy7rz",
                    Base64.DEFAULT));
            // On Android the platform default charset is UTF-8, so the decrypted bytes are read as
            // UTF-8.
            url = new String(decrypted);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The three-argument StringRequest uses GET. The text response goes to ResponseListener
        // with code 21, and errors go to ComponentWrapper with code 16.
        Request<String> stringReq = new StringRequest(url, new ResponseListener(21, this), new ComponentWrapper(16, this));
        // add() gives the request the next sequence number and puts it on the cache queue, or on
        // the network queue when the request should not be cached.
        queue.add(stringReq);
    }

    /**
     * Returns true only when there is an active network that reports itself both available and
     * connected. Any exception, such as a missing network-state permission, is logged and gives
     * false.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isAvailable() && info.isConnected();

        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
            return false;
        }
    }


}
