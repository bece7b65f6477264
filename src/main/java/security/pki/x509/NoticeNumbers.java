/*
 * SEQUENCE OF INTEGER that needs at least one element. setMinimumSize(1) is applied in the base
 * constructor, which the id-setting constructor also runs.
 */
package security.pki.x509;

import app.security.asn1.Asn1Integer;
import app.security.asn1.SequenceOf;

public class NoticeNumbers extends SequenceOf {

    public NoticeNumbers() {
        super();
        setComponentClass(Asn1Integer.class);
        setMinimumSize(1);
    }

    public NoticeNumbers(String id) {
        this();
        setIdentifier(id);
    }

}
