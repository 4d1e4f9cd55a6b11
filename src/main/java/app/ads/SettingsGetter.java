/*
 * Maps a numeric type to one configuration value read from x3 holders. Each holder is reached
 * through a static x supplier's get(), cast to its interface and then to its class, and one
 * field's a() supplies the value. Types return Strings, Booleans, Longs, or Longs narrowed to int,
 * depending on the case. k casts its argument to YK and does nothing further for any type.
 */
package app.ads;

public final class SettingsGetter implements Fu, app.tasks.B_2 {
    /**
     * Fixed at construction. It selects the value that a() returns, and k ignores it.
     */
    public final int type;

    public SettingsGetter(int type) {
        this.type = type;
    }

    @Override
    public final void k(Object object) {
        // The cast runs before the switch, so a non-YK argument throws ClassCastException whatever
        // the type.
        YK result = (YK)object;
        switch (this.type) {
            default: {
                return;
            }
            case 1: {
                return;
            }
            case 0: 
        }
    }

    @Override
    public final Object a() {
        switch (this.type) {
            default: {
                ((x3.Q4_2)((x3.R4_2)x3.O4_2.x.get())).getClass();
                Boolean bl = (Boolean)x3.Q4_2.a.a();
                // A null flag value throws NullPointerException, so this branch never returns
                // null.
                bl.getClass();
                return bl;
            }
            case 28: {
                // Types 28, 18, 16, 15, 14, 13 and 12 all return Strings from the same C3_2
                // holder.
                return (String)((x3.C3_2)((x3.D3_2)x3.A3_2.x.get())).E.a();
            }
            case 27: {
                return (Boolean)((x3.Q4_2)((x3.R4_2)x3.O4_2.x.get())).b.a();
            }
            case 26: {
                return (Boolean)((x3.Q4_2)((x3.R4_2)x3.O4_2.x.get())).d.a();
            }
            case 25: {
                return (Boolean)((x3.U3_2)((x3.V3_2)x3.S3_2.x.get())).b.a();
            }
            case 24: {
                // The Long is narrowed to int and boxed as Integer, as also happens for types 17,
                // 11, 8, 7 and 2. Values outside int range wrap, so 4294967297 becomes 1.
                return (int)((Long)((x3.C3_2)((x3.D3_2)x3.A3_2.x.get())).R.a()).longValue();
            }
            case 23: {
                return (Boolean)((x3.W4_2)((x3.X4_2)x3.U4_2.x.get())).a.a();
            }
            case 22: {
                return (Boolean)((x3.y4_2)((x3.z4_2)x3.w4_2.x.get())).a.a();
            }
            case 21: {
                return (Boolean)((x3.J4_2)((x3.G4_2)x3.H4_2.x.get())).b.a();
            }
            case 20: {
                return (Boolean)((x3.a4_2)((x3.b4_2)x3.Y3_2.x.get())).b.a();
            }
            case 19: {
                return (Boolean)((x3.C3_2)((x3.D3_2)x3.A3_2.x.get())).z.a();
            }
            case 18: {
                return (String)((x3.C3_2)((x3.D3_2)x3.A3_2.x.get())).f.a();
            }
            case 17: {
                return (int)((Long)((x3.C3_2)((x3.D3_2)x3.A3_2.x.get())).u.a()).longValue();
            }
            case 16: {
                return (String)((x3.C3_2)((x3.D3_2)x3.A3_2.x.get())).J.a();
            }
            case 15: {
                return (String)((x3.C3_2)((x3.D3_2)x3.A3_2.x.get())).j.a();
            }
            case 14: {
                return (String)((x3.C3_2)((x3.D3_2)x3.A3_2.x.get())).A.a();
            }
            case 13: {
                return (String)((x3.C3_2)((x3.D3_2)x3.A3_2.x.get())).I.a();
            }
            case 12: {
                return (String)((x3.C3_2)((x3.D3_2)x3.A3_2.x.get())).g.a();
            }
            case 11: {
                return (int)((Long)((x3.C3_2)((x3.D3_2)x3.A3_2.x.get())).n.a()).longValue();
            }
            case 10: {
                return (Boolean)((x3.f4_2)((x3.c4_2)x3.d4_2.x.get())).a.a();
            }
            case 9: {
                // Types 9, 6, 1 and 0 read Longs from the same holder as the int types but return
                // them unnarrowed.
                return (Long)((x3.C3_2)((x3.D3_2)x3.A3_2.x.get())).L.a();
            }
            case 8: {
                return (int)((Long)((x3.C3_2)((x3.D3_2)x3.A3_2.x.get())).o.a()).longValue();
            }
            case 7: {
                return (int)((Long)((x3.C3_2)((x3.D3_2)x3.A3_2.x.get())).q.a()).longValue();
            }
            case 6: {
                return (Long)((x3.C3_2)((x3.D3_2)x3.A3_2.x.get())).e.a();
            }
            case 5: {
                // Types 5, 4 and 3 share the B4_2 holder: two of them return Longs and one returns
                // a Boolean.
                return (Long)((x3.D4_2)((x3.A4_2)x3.B4_2.x.get())).b.a();
            }
            case 4: {
                return (Long)((x3.D4_2)((x3.A4_2)x3.B4_2.x.get())).e.a();
            }
            case 3: {
                return (Boolean)((x3.D4_2)((x3.A4_2)x3.B4_2.x.get())).a.a();
            }
            case 2: {
                return (int)((Long)((x3.C3_2)((x3.D3_2)x3.A3_2.x.get())).r.a()).longValue();
            }
            case 1: {
                return (Long)((x3.C3_2)((x3.D3_2)x3.A3_2.x.get())).k.a();
            }
            case 0: 
        }
        // Type 0 falls out of its empty case to reach this line.
        return (Long)((x3.C3_2)((x3.D3_2)x3.A3_2.x.get())).y.a();
    }
}
