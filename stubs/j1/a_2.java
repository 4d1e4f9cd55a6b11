// Stand-in for the ads SDK's query-info holder (j1.a_2) used by ContactsTask type 2: lets the app's code compile; holds nothing.
package j1;

public class a_2 {
    public Object y;
    public Object B;
    public Object A;
    public Object x;
}
