/*
 * Models a private-key record as an ASN.1 SEQUENCE of four components: a version integer, an octet
 * string, curve parameters and a bit string, the last two tagged through setTag. fromPrivateScalar
 * fills only the version and the octet string.
 */
package koal.security.ec.keyformat;

import com.zentafen.security.asn1.BitString;
import com.zentafen.security.asn1.IntegerValue;
import com.zentafen.security.asn1.OctetString;
import com.zentafen.security.asn1.Sequence;

import java.math.BigInteger;
import java.security.spec.EllipticCurve;

import koal.security.ec.params.EcAlgorithmId;
import koal.security.ec.params.EcPointCodec;

public class ECPrivateKeyStructure  extends Sequence
{

    private IntegerValue version = new IntegerValue();
    private OctetString publicKey;
    private EcAlgorithmId parameters;
    private BitString optionalData;

    public ECPrivateKeyStructure()
    {
        super();
        // Components are added in this order. The fields keep references to them, so the getters
        // return the very objects the sequence holds.
        addComponent(version);

        publicKey = new OctetString();
        addComponent(publicKey);

        parameters = new EcAlgorithmId();
        parameters.setTag(128, 0, 1, true);
        addComponent(parameters);

        optionalData = new BitString();
        optionalData.setTag(128, 1, 1, true);
        addComponent(optionalData);

    }

    public static ECPrivateKeyStructure fromPrivateScalar(EllipticCurve curve, BigInteger s)
    {
        ECPrivateKeyStructure esk = new ECPrivateKeyStructure();
        esk.getVersion().setValue(BigInteger.valueOf(1L));

        final int keyByteLength = EcPointCodec.fieldByteLength(curve);
        // The scalar is written as keyByteLength bytes, the length EcPointCodec reports for this
        // curve. It goes into the component the getter names publicKey.
        byte [] sk = EcPointCodec.toFixedBytes(s, keyByteLength);
        esk.getPublicKey().setValue(sk);
        return esk;
    }

    /**
     * currently it is the private scalar
     */
    public OctetString getPublicKey()
    {
        return publicKey;
    }

    public IntegerValue getVersion()
    {
        return version;
    }


}
