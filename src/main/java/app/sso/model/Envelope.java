/*
 * SsoResponse that carries a typed payload and a tag, both read-only.
 */
package app.sso.model;

public class Envelope<T> extends SsoResponse
{
    private String tag;
    private T payload;

    public T getPayload() {
        return payload;
    }

    public String getTag() {
        return tag;
    }
}
