/*
 * Pairs a page size with a name. The name has no setter, and pageSize defaults to zero.
 */
package app.sso.model;

public class PageInfo {
    private int pageSize;
    private String name;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getName() {
        return name;
    }
}
