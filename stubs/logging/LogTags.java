// Stand-in for a coroutines library internal type: only the members app/tasks calls; does nothing.
package logging;

public class LogTags {
    public static String TAG;
}
