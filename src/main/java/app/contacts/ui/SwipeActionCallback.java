package app.contacts.ui;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import j0.s_2;

import z0.l0_2;
import z0.x_2;

/**
 * Mode 0 draws swipe backgrounds for a ContactsFragment, and any other mode for a
 * FavoritesFragment. The fragment passed in must match the mode, or the cast throws.
 */
public final class SwipeActionCallback extends x_2 {
  public final int swipeMode;
  public final s_2 fragment;

  public SwipeActionCallback(s_2 fragment, int flags, int mode) {
    swipeMode = mode;
    this.fragment = fragment;
    // Swipe directions come from flags; dragging is disabled
    a = -1;
    b = flags;
    c = 0;
  }

  @Override
  public final void e(
      Canvas canvas,
      RecyclerView recyclerView,
      l0_2 viewHolder,
      float dX,
      float dY,
      int actionState,
      boolean isCurrentlyActive) {
    int mode = swipeMode;
    s_2 fragment = this.fragment;
    switch (mode) {
      case 0: {
        // Returns before super.e when viewHolder.f is 1, so neither the background nor the default
        // item drawing happens for such holders.
        if (viewHolder.f == 1) {
          return;
        }
        var l = new A2.c_2(canvas, recyclerView, viewHolder, dX, actionState);
        var f = (ContactsFragment) fragment;
        var w = (t5.a_2) l.w;
        w.f = E.b_2.a(f.O(), 2131100471);
        w.g = 2131230989;
        w.k = f.s(2131951670);
        w.h = E.b_2.a(f.O(), 2131099685);
        w.i = 2131230976;
        w.p = f.s(2131951835);
        w.n = -1;
        w.s = -1;
        w.a();
        super.e(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        return;
      }
      default: {
        var l2 = new A2.c_2(canvas, recyclerView, viewHolder, dX, actionState);
        var f2 = (FavoritesFragment) fragment;
        var w2 = (t5.a_2) l2.w;
        // The favorites branch takes its context from m() and sets only one colour, icon and
        // label.
        w2.f = E.b_2.a(f2.m(), 2131100455);
        w2.g = 2131230948;
        w2.k = f2.s(2131952008);
        w2.n = -1;
        w2.a();
        super.e(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
      }
    }
  }
}
