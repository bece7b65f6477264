/*
 * Pairs a row count with a label. The label has no setter, and rowCount defaults to zero.
 */
package app.sso.model;

public class RowInfo {
    private int rowCount;
    private String label;

    public int getRowCount() {
        return rowCount;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public String getLabel() {
        return label;
    }
}
