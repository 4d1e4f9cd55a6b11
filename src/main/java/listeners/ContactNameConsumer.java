package listeners;

/**
 * Receives a contact's name and photo from ContactInfo.onResult.
 */
public interface ContactNameConsumer {
    void setContactInfo(String name, String photoUri);
}
