package model;

import java.util.ArrayList;
import java.util.List;

/**
 * One contact of the lists. Every screen reads the same fields: id is the contact's _ID, lastName
 * the family name, phoneNumber the first number (all numbers in phoneNumbers) and photo the photo
 * URI.
 */
public class Contact {
    public String id;
    public String name;
    public String firstName;
    public String middleName;
    public String lastName;
    public String phoneNumber;
    public List<String> phoneNumbers = new ArrayList<>();
    public String photo;
    public String company;
    public String note;
    public int color;

    public void setId(String id) {
        this.id = id;
    }
}
