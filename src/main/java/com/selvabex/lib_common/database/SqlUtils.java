package com.selvabex.lib_common.database;

import java.util.Locale;

/**
 * Names and column types of the tables kept for entity classes.
 */
public class SqlUtils {

    private SqlUtils() {
    }

    /** An entity class is stored in the table named after its simple name. */
    public static String getTableName(Class<?> entityClass) {
        // Only the simple name is used, so two entity classes with the same simple name in
        // different packages share one table.
        return entityClass.getSimpleName();
    }

    /** The column type for a field's type (simple name), with the leading space of the definition. */
    public static String getColumnType(String typeName) {
        // Matches simple type names only. Any other type, String included, falls to text.
        switch (typeName) {
            case "int":
            case "Integer":
            case "long":
            case "Long":
            case "short":
            case "Short":
            case "byte":
            case "Byte":
            case "boolean":
            case "Boolean":
                // Booleans are stored as integers, like the whole-number types.
                return " integer";
            case "float":
            case "Float":
            case "double":
            case "Double":
                return " real";
            case "byte[]":
                return " blob";
            default:
                return " text";
        }
    }

    /** The word with its first letter in upper case: "int" gives "Int". */
    public static String capitalize(String word) {
        if (word == null || word.isEmpty()) {
            return word;
        }
        // Locale.US keeps the result the same on every device, e.g. "i" always becomes "I",
        // whatever the language setting.
        return word.substring(0, 1).toUpperCase(Locale.US) + word.substring(1);
    }
}
