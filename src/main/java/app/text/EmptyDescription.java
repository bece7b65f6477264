/*
 * Package-private Describable whose toString always returns an empty string.
 */
package app.text;

final class EmptyDescription implements Descriptions.Describable {

    @Override
    public String toString() {
        return "";
    }
}
