package model;

/**
 * One value of a contact field with its type code and label text, as the add and edit screens
 * collect them before saving.
 */
public class LabeledValue {
    public int type;
    public String value;
    public String label;

    public LabeledValue(int type, String value, String label) {
        this.type = type;
        this.value = value;
        this.label = label;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
