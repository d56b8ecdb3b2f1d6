/*
 * Holds one script value as plain data, tagged by kind, with optional string, number and boolean
 * slots and a list of child entities. The constructor does not check that the filled slot matches
 * the kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A script value as stored data: kind 2 a string, 3 a number, 4 a boolean, 5 a named command with
 * child entities; each scalar may be absent.
 */
public final class ScriptEntity {
    public final int kind;
    public final String name;
    public final String stringValue;
    public final Double numberValue;
    public final Boolean booleanValue;
    public final List children;

    public ScriptEntity(int kind, String name, String stringValue, Double numberValue, Boolean booleanValue, List children) {
        this.kind = kind;
        this.name = name;
        this.stringValue = stringValue;
        this.numberValue = numberValue;
        this.booleanValue = booleanValue;
        // A null children list is replaced by a new empty list, so children() never returns null;
        // a list that is passed in is kept by reference.
        this.children = children == null ? new ArrayList() : children;
    }

    public int kind() {
        return kind;
    }

    public List children() {
        return children;
    }

    public String name() {
        return name;
    }

    /**
     * Each has method is the null test for its slot. numberValue() and booleanValue() return boxed
     * values, so unboxing an absent one throws NullPointerException.
     */
    public boolean hasString() {
        return stringValue != null;
    }

    public String stringValue() {
        return stringValue;
    }

    public boolean hasNumber() {
        return numberValue != null;
    }

    public Double numberValue() {
        return numberValue;
    }

    public boolean hasBoolean() {
        return booleanValue != null;
    }

    public Boolean booleanValue() {
        return booleanValue;
    }
}
