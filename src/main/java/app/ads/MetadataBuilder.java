/*
 * Mutable holder for metadata. Plain setters overwrite text and number fields one at a time, and
 * setData stores a copied byte array together with its type code. Every field stays null until it
 * is set. Several public fields, such as text5, number3, number10 and flag, have no setter here
 * and are only written directly.
 */
package app.ads;

public final class MetadataBuilder {
    public CharSequence text1;
    public CharSequence text2;
    public CharSequence text3;
    public CharSequence text4;
    public CharSequence text5;
    public byte[] data;
    public Integer dataType;
    public Integer number1;
    public Integer number2;
    public Integer number3;
    public Boolean flag;
    public Integer number4;
    public Integer number5;
    public Integer number6;
    public Integer number7;
    public Integer number8;
    public Integer number9;
    public CharSequence text6;
    public CharSequence text7;
    public CharSequence text8;
    public CharSequence text9;
    public CharSequence text10;
    public Integer number10;

    // Existing data of type 3 is only replaced by new data of type 3.
    public final void setData(int type, byte[] data) {
        // Worked cases: with type-3 data stored, setData(1, ...) returns early and keeps it, while
        // setData(3, ...) replaces it. With type-1 data stored, data of any type replaces it. With
        // nothing stored, the first call always stores.
        if (this.data != null && !ObjectUtils.equal(Integer.valueOf(type), 3) && ObjectUtils.equal(this.dataType, 3)) {
            return;
        }
        // The clone keeps the stored bytes independent of later changes to the caller's array. A
        // null array throws NullPointerException here, but not when the early return is taken
        // first.
        this.data = data.clone();
        this.dataType = Integer.valueOf(type);
    }

    public final void setText4(CharSequence text4) {
        this.text4 = text4;
    }

    public final void setText3(CharSequence text3) {
        this.text3 = text3;
    }

    public final void setText2(CharSequence text2) {
        this.text2 = text2;
    }

    public final void setText7(CharSequence text7) {
        this.text7 = text7;
    }

    public final void setText8(CharSequence text8) {
        this.text8 = text8;
    }

    public final void setNumber6(Integer number6) {
        this.number6 = number6;
    }

    public final void setNumber5(Integer number5) {
        this.number5 = number5;
    }

    public final void setNumber4(Integer number4) {
        this.number4 = number4;
    }

    public final void setNumber9(Integer number9) {
        this.number9 = number9;
    }

    public final void setNumber8(Integer number8) {
        this.number8 = number8;
    }

    public final void setNumber7(Integer number7) {
        this.number7 = number7;
    }

    public final void setText1(CharSequence text1) {
        this.text1 = text1;
    }

    public final void setNumber2(Integer number2) {
        this.number2 = number2;
    }

    public final void setNumber1(Integer number1) {
        this.number1 = number1;
    }

    public final void setText6(CharSequence text6) {
        this.text6 = text6;
    }
}
