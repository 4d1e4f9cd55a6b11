package app.calls;

/**
 * Marks the favourites screen that owns a FavoritesAdapter's selection.
 */
public interface FavoritesSelectionListener {
}
