/*
 * Carries a looked-up display name and photo URI and hands both to a ContactNameConsumer passed in
 * as an untyped target.
 */
package app.contacts.ui;

import listeners.ContactNameConsumer;

public final class ContactInfo { public String name; public String photoUri;
public void onResult(Object target) {
        ContactNameConsumer listener = (ContactNameConsumer) target;
        listener.setContactInfo(name, photoUri);
    } }
