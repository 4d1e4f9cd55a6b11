/*
 * Callbacks that ContactsAdapter's listeners fire when selection starts or changes.
 */
package app.calls;

public interface SelectionListener {

    boolean startSelection();

    void onSelectionChanged();
}
