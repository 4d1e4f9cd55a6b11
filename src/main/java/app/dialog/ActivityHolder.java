package app.dialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The AppCompat activity that the main and keypad screens share, so that a text watcher can hold
 * either of them.
 */
public class ActivityHolder extends AppCompatActivity {
}
