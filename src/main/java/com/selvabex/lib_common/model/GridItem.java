/*
 * Describes one cell of a grid form: its value, hint and label, its column and row span, an extra
 * string, and whether it can be edited or clicked. The three shorter constructors fill in defaults
 * and all end in the ten-argument one, which turns a background of -1 into the default rounded
 * drawable. It extends the lifecycle ViewModel class but holds only plain fields with getters.
 */
package com.selvabex.lib_common.model;

import androidx.lifecycle.ViewModel;
import app.common.R;

public class GridItem extends ViewModel {
    private int background;
    private int code;
    private String value;
    private String extra;
    private int colSpan;
    private int rowSpan;
    private String hint;
    private String label;
    private boolean editable;
    private boolean clickable;
    private String alignment;

    public GridItem(boolean clickable, String value, String hint, String label) {
        // Code and background become -1, spans 1 by 1, extra empty and editable true; new
        // GridItem(true, v, h, l) ends with code -1, the default drawable and clickable true.
        this(-1, -1, 1, 1, value, hint, label, "", true, clickable);
    }

    public GridItem(int background, boolean clickable, String value, String hint, String label) {
        this(background, value, hint, label, true, clickable);
    }

    public GridItem(int background, String value, String hint, String label, boolean editable, boolean clickable) {
        // Code -1 and a single-cell span; the background given here is still resolved in the main
        // constructor.
        this(-1, background, 1, 1, value, hint, label, "", editable, clickable);
    }

    public GridItem(int code, int background, int colSpan, int rowSpan, String value, String hint, String label, String extra, boolean editable, boolean clickable) {
        this.code = code;
        this.colSpan = colSpan;
        this.rowSpan = rowSpan;
        this.extra = extra;
        this.background = background == -1 ? R.drawable.white_round_0_0_0_0 : background;
        this.value = value;
        this.hint = hint;
        this.clickable = clickable;
        this.editable = editable;
        this.label = label;
        // Alignment is fixed to left here, and nothing in this class changes it.
        alignment = "left";
    }

    public int getBackground() {
        return background;
    }

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public String getExtra() {
        return extra;
    }

    public String getLabel() {
        return label;
    }

    public int getColSpan() {
        return colSpan;
    }

    public int getRowSpan() {
        return rowSpan;
    }

    public String getHint() {
        return hint;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isEditable() {
        return editable;
    }

}
