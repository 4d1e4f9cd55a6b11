// Stand-in for ConstraintLayout's BasicMeasure.Measurer (z.f_2): lets the app's code compile.
package z;

public interface f_2 {
    void b(w.d_2 widget, x.b_2 measure);
}
