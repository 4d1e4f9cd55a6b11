package app.calls;

/**
 * Marks the favourites screen that owns a ContactsAdapter2's selection.
 */
public interface SelectionListener2 {
}
