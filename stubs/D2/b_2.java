// Stand-in for the datatransport scheduler ConfigValue (D2.b_2): lets the app's code compile; does nothing.
package D2;

import java.util.Set;

public class b_2 {
    public b_2(Long delta, Long maxAllowedDelay, Set<?> flags) {
    }
}
