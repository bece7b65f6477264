/*
 * CHOICE between a CpsUri and a UserNotice, registered in that order. Only the CPS URI has a
 * getter here, and selection is left to the inherited Asn1Choice methods.
 */
package security.pki.x509;

import app.security.asn1.Asn1Choice;

public class QualifierChoice extends Asn1Choice {

    public QualifierChoice() {
        super();
        cPSuri = new CpsUri("cPSuri");
        addComponent(cPSuri);
        userNotice = new UserNotice("userNotice");
        addComponent(userNotice);
    }

    public QualifierChoice(String id) {
        this();
        setIdentifier(id);
    }

    public CpsUri getCPSuri() {
        return cPSuri;
    }

    private CpsUri cPSuri;

    private UserNotice userNotice;
}
