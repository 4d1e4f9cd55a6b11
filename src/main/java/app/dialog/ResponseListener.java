package app.dialog;

import com.android.volley.Response;

/**
 * Receives the body of App's config request (kind 21). The app uses nothing from it.
 */
public final class ResponseListener implements Response.Listener<String> {
    public final int kind;
    public final Object target;

    public ResponseListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(String response) {
    }
}
