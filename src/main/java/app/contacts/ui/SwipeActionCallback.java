package app.contacts.ui;

import android.graphics.Canvas;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DispatchTask;

import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator;

/**
 * Mode 0 draws swipe backgrounds for a ContactsFragment, and any other mode for a
 * FavoritesFragment. The fragment passed in must match the mode, or the cast throws.
 */
public final class SwipeActionCallback extends ItemTouchHelper.SimpleCallback {
  public final int swipeMode;
  public final Fragment fragment;

  public SwipeActionCallback(Fragment fragment, int flags, int mode) {
    // Swipe directions come from flags; dragging is disabled
    super(0, flags);
    swipeMode = mode;
    this.fragment = fragment;
  }

  @Override
  public final boolean onMove(
      RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
    return false;
  }

  /**
   * The swipe is handled by DispatchTask kind 6.
   */
  @Override
  public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    new DispatchTask(this, direction, viewHolder, 6).run();
  }

  @Override
  public final void onChildDraw(
      Canvas canvas,
      RecyclerView recyclerView,
      RecyclerView.ViewHolder viewHolder,
      float dX,
      float dY,
      int actionState,
      boolean isCurrentlyActive) {
    int mode = swipeMode;
    Fragment fragment = this.fragment;
    switch (mode) {
      case 0: {
        // Returns before super.onChildDraw when the view type is 1, so neither the background nor
        // the default item drawing happens for such holders.
        if (viewHolder.getItemViewType() == 1) {
          return;
        }
        var w = new RecyclerViewSwipeDecorator.Builder(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        var f = (ContactsFragment) fragment;
        w.addSwipeLeftBackgroundColor(ContextCompat.getColor(f.requireActivity(), 2131100471));
        w.addSwipeLeftActionIcon(2131230989);
        w.addSwipeLeftLabel(f.getString(2131951670));
        w.addSwipeRightBackgroundColor(ContextCompat.getColor(f.requireActivity(), 2131099685));
        w.addSwipeRightActionIcon(2131230976);
        w.addSwipeRightLabel(f.getString(2131951835));
        w.setSwipeLeftLabelColor(-1);
        w.setSwipeRightLabelColor(-1);
        w.create().decorate();
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        return;
      }
      default: {
        var w2 = new RecyclerViewSwipeDecorator.Builder(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        var f2 = (FavoritesFragment) fragment;
        // The favorites branch takes its context from getActivity() and sets only one colour, icon
        // and label.
        w2.addSwipeLeftBackgroundColor(ContextCompat.getColor(f2.getActivity(), 2131100455));
        w2.addSwipeLeftActionIcon(2131230948);
        w2.addSwipeLeftLabel(f2.getString(2131952008));
        w2.setSwipeLeftLabelColor(-1);
        w2.create().decorate();
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
      }
    }
  }
}
