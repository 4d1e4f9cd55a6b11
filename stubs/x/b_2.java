// Stand-in for ConstraintLayout's BasicMeasure.Measure (x.b_2; ints for enums): lets the app's code compile.
package x;

public class b_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public boolean h;
    public boolean i;
    public int j;
}
