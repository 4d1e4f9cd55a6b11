// Stand-in for Glide's image-header Reader (I1.k_2; private in the served library): lets the app's code compile.
package I1;

import java.io.IOException;

public interface k_2 {
    int p(int length, byte[] buffer) throws IOException;

    long b(long count) throws IOException;

    short c() throws IOException;

    int h() throws IOException;
}
