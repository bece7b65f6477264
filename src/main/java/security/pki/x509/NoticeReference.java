/*
 * Sequence of an organization DisplayText followed by NoticeNumbers, each given its own
 * identifier. Neither has a getter of its own.
 */
package security.pki.x509;

import app.security.asn1.Sequence;

public class NoticeReference extends Sequence {

    public NoticeReference() {
        super();
        organization = new DisplayText("organization");
        addComponent(organization);
        noticeNumbers = new NoticeNumbers("noticeNumbers");
        addComponent(noticeNumbers);
    }

    public NoticeReference(String id) {
        this();
        setIdentifier(id);
    }

    private DisplayText organization;

    private NoticeNumbers noticeNumbers;
}
