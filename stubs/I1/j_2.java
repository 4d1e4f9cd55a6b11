// Stand-in for Glide's image-header end-of-file exception (I1.j_2; private in the served library): lets the app's code compile.
package I1;

import java.io.IOException;

public class j_2 extends IOException {
}
