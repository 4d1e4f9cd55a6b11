package listeners;

/**
 * Implemented by the host of ContactsFragment, which sets the title when the contacts are loaded.
 */
public interface ContactCountListener {
}
