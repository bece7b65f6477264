// Stand-in for androidx.sqlite.db.SupportSQLiteQuery (AndroidX sqlite, not on Maven Central).
package androidx.sqlite.db;

public interface SupportSQLiteQuery {
    String getSql();

    void bindTo(SupportSQLiteProgram statement);

    int getArgCount();
}
