package app.text;

/**
 * Texts that describe a value to the user.
 */
public final class Descriptions {

    /**
     * Private and never called, so the class only carries the nested interface.
     */
    private Descriptions() {
    }

    /** Something that renders as its description through toString(). */
    public interface Describable {
    }
}
