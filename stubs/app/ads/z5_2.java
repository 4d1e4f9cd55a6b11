// Stand-in for the ads SDK's ad-data exception (z5_2) used by ContactsTask type 2: lets the app's code compile.
package app.ads;

public class z5_2 extends Exception {
}
