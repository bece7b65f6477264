/*
 * Sequence of two TaggedInteger components, the first tagged [0] and the second [1], added in that
 * order. The getters return the same component objects, so values set through them are what gets
 * encoded.
 */
package security.pki.x509;

import app.security.asn1.Sequence;

public class ImplicitlyTaggedPair extends Sequence {

    public ImplicitlyTaggedPair() {
        super();
        zeroTagged = new TaggedInteger();
        zeroTagged.setTag(0x80, 0, 2, true);
        addComponent(zeroTagged);
        oneTagged = new TaggedInteger();
        oneTagged.setTag(0x80, 1, 2, true);
        addComponent(oneTagged);
    }

    public TaggedInteger getOneTagged() {
        return oneTagged;
    }

    public TaggedInteger getZeroTagged() {
        return zeroTagged;
    }

    private TaggedInteger zeroTagged;

    private TaggedInteger oneTagged;
}
