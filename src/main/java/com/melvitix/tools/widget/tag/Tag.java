/*
 * A plain holder whose public fields TagView reads once, when it builds a label. Changing a field
 * afterwards does not change a label that is already built.
 */
package com.melvitix.tools.widget.tag;

/**
 * One tag of a TagView: its text, and optionally a text color and a background drawable (0 keeps
 * the TagView's default).
 */
public class Tag {

    public String name;
    public int textColor;
    public int backgroundRes;

    public Tag(String name) {
        this.name = name;
    }

    public Tag(String name, int textColor, int backgroundRes) {
        this.name = name;
        this.textColor = textColor;
        this.backgroundRes = backgroundRes;
    }
}
