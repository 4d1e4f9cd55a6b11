package app.dialog;

import com.android.volley.Response;

/**
 * Receives the body of App's config request (kind 21). The app uses nothing from it.
 */
public final class ResponseListener implements Response.Listener<String> {
    public ResponseListener(int kind, Object target) {
    }

    @Override
    public final void onResponse(String response) {
    }
}
