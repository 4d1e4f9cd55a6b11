package app.contacts.ui;

import app.ads.ResultCallback;

import listeners.ContactNameConsumer;

public final class ContactInfo implements ResultCallback { public String name; public String photoUri; @Override
public void onResult(Object target) {
        // The target must be a ContactNameConsumer, or a ClassCastException is thrown.
        ContactNameConsumer listener = (ContactNameConsumer) target;
        listener.setContactInfo(name, photoUri);
    } }
