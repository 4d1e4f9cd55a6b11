// Stand-in for Volley's package-private NetworkUtility (w3.G_2): lets the app's code compile; does nothing.
package w3;

import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.toolbox.ByteArrayPool;

import java.io.InputStream;
import java.util.List;

public class G_2 {
    public static NetworkResponse g(Request<?> request, long requestDuration, List<Header> responseHeaders) {
        return null;
    }

    public static byte[] i(InputStream in, int contentLength, ByteArrayPool pool) {
        return null;
    }

    public static void j(long requestLifetime, Request<?> request, byte[] responseContents, int statusCode) {
    }
}
