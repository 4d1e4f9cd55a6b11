/*
 * ItemTouchHelper callback that enables swiping in the directions given as flags and disables
 * dragging. It hands each completed swipe to DispatchTask and paints a coloured background with an
 * icon and a label behind the row being swiped. swipeMode 0 expects a ContactsFragment and
 * decorates both left and right swipes; any other mode expects a FavoritesFragment and decorates
 * only left swipes. ContactsFragment builds it with mode 0 in onResume, and ContactActionListener
 * reads its fragment field.
 */
package app.contacts.ui;

import android.graphics.Canvas;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DispatchTask;

import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator;

public final class SwipeActionCallback extends ItemTouchHelper.SimpleCallback {
  public final int swipeMode;
  /**
   * Cast in onChildDraw according to swipeMode, so it must match the mode given.
   */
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
    // Returning false means no move is ever carried out.
    return false;
  }

  /**
   * The swipe is handled by DispatchTask kind 6.
   */
  @Override
  public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    // run() is called directly, so the swipe is handled on the calling thread rather than posted
    // elsewhere.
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
        var builder = new RecyclerViewSwipeDecorator.Builder(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        var contactsFragment = (ContactsFragment) fragment;
        builder.addSwipeLeftBackgroundColor(ContextCompat.getColor(contactsFragment.requireActivity(), 2131100471));
        builder.addSwipeLeftActionIcon(2131230989);
        builder.addSwipeLeftLabel(contactsFragment.getString(2131951670));
        builder.addSwipeRightBackgroundColor(ContextCompat.getColor(contactsFragment.requireActivity(), 2131099685));
        builder.addSwipeRightActionIcon(2131230976);
        builder.addSwipeRightLabel(contactsFragment.getString(2131951835));
        builder.setSwipeLeftLabelColor(Color.WHITE);
        builder.setSwipeRightLabelColor(Color.WHITE);
        // The background is painted before super.onChildDraw offsets the item by dX, so the item
        // is drawn over it.
        builder.create().decorate();
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        return;
      }
      default: {
        // Any mode other than 0 skips the view-type check, so every holder gets decorated.
        var builder = new RecyclerViewSwipeDecorator.Builder(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        var favoritesFragment = (FavoritesFragment) fragment;
        // The favorites branch takes its context from getActivity() and sets only one colour, icon
        // and label.
        builder.addSwipeLeftBackgroundColor(ContextCompat.getColor(favoritesFragment.getActivity(), 2131100455));
        builder.addSwipeLeftActionIcon(2131230948);
        builder.addSwipeLeftLabel(favoritesFragment.getString(2131952008));
        builder.setSwipeLeftLabelColor(Color.WHITE);
        builder.create().decorate();
        // As in the contacts branch, decoration comes first and the default item drawing follows.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
      }
    }
  }
}
