// Stand-in for androidx.core's private InputContentInfoCompatImpl (T.j_2): lets the app's code compile.
package T;

import android.content.ClipDescription;
import android.net.Uri;

public interface j_2 {
    Object b();

    Uri c();

    void d();

    Uri f();

    ClipDescription getDescription();
}
