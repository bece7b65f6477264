/*
 * A key and value string pair. The fields are public, so the getters are optional.
 */
package app.sso.model;

public class NameValue
{
    public String key;
    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

}
