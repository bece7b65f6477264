// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (AndroidX sqlite, not on Maven Central).
package androidx.sqlite.db;

public interface SupportSQLiteStatement extends SupportSQLiteProgram {
    void execute();

    int executeUpdateDelete();

    long executeInsert();

    long simpleQueryForLong();

    String simpleQueryForString();
}
