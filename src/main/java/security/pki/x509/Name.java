/*
 * Alias of RDNSequence with constructors only; all DN building and lookup is inherited.
 */
package security.pki.x509;

public class Name extends RDNSequence {

    public Name() {
        super();
    }

    public Name(String id) {
        this();
        setIdentifier(id);
    }
}
