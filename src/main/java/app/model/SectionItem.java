package app.model;

/**
 * An entry of the fast-scroll index: a header carries its letter in title, a contact row has none.
 */
public class SectionItem {
    public String title;
}
