// Stand-in for the ads SDK's query-info callback (b3.a_2): lets the app's code compile.
package b3;

public class a_2 {
}
