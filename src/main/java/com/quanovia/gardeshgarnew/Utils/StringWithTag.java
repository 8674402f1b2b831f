/*
 * Holds a display string with an id and an optional ReferenceId; toString shows only the string,
 * and equals matches id and string, ignoring ReferenceId.
 */
package com.quanovia.gardeshgarnew.Utils;


public class StringWithTag {
    public String string;
    public int id;
    public int ReferenceId;

    public StringWithTag(String string, int id,int ReferenceId) {
        this.string = string;
        this.id = id;
        this.ReferenceId=ReferenceId;
    }
    /**
     * This constructor leaves ReferenceId at 0.
     */
    public StringWithTag(String string, int id) {
        this.string = string;
        this.id = id;
    }
    @Override
    public String toString() {
        return string;
    }

    @Override
    public boolean equals(Object o) {
        // The cast throws ClassCastException for other types, and a null argument throws
        // NullPointerException at other.id.
        StringWithTag other= (StringWithTag)o;
        // convert to your class here
        return (this.id==other.id && (this.string == null ? other.string == null : this.string.equals(other.string)));
    }


}
