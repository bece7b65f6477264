/*
 * Represents an algorithm OID followed by optional parameters whose concrete type depends on the
 * OID. decode first scans the raw header bytes to see whether the encoded sequence holds only the
 * OID and records the result in paramsOmitted, then hands off to the generic sequence decode. When
 * the OID component is decoded, its listener calls setDefaultParameters. That method installs an
 * empty parameter object of the matching type into the Any. paramsOmitted only matters for OIDs
 * that setDefaultParameters does not list.
 */
package com.zentafen.security.pki.x509;

import com.zentafen.security.standards.cms.CmsOids;
import com.zentafen.security.standards.cms.IdentifierValue;
import com.zentafen.security.standards.cms.Rc2Params;
import com.zentafen.security.standards.ecc.EcOids;
import com.zentafen.security.standards.pkcs12.PbeParams;
import com.zentafen.security.standards.pkcs12.Pkcs12Oids;
import com.zentafen.security.asn1.Any;
import com.zentafen.security.asn1.DecodeException;
import com.zentafen.security.asn1.DecodeInputStream;
import com.zentafen.security.asn1.NullValue;
import com.zentafen.security.asn1.ObjectIdentifier;
import com.zentafen.security.asn1.Sequence;
import crypto.sm2.GmBaseOids;
import crypto.sm2.GmOids;
import koal.security.ec.params.EcAlgorithmId;

public class AlgorithmIdentifier extends Sequence
{
    /**
     * Set only by decode, when the encoding holds the OID alone. It starts false, so an object
     * built for encoding with an unlisted OID gets a NULL parameter.
     */
    private boolean paramsOmitted = false;
    private ObjectIdentifier algorithm = new ObjectIdentifier("algorithm");
    private Any parameters;

    public AlgorithmIdentifier()
    {
        addComponent(this.algorithm);
        this.parameters = new Any("parameters");
        this.parameters.setOptional(true);
        addComponent(this.parameters);
        // Registering this listener ties the decoding of the OID to the choice of parameter type.
        this.algorithm.addDecodeListener(new AlgorithmDecodeListener(this));
    }

    public AlgorithmIdentifier(String ID)
    {
        this();
        setIdentifier(ID);
    }

    public void setDefaultParameters()
    {
        // The OID is compared in this order. rc2Cbc gets Rc2Params. desEde3Cbc, desCbc, aes128Cbc
        // and two SM4 OIDs get an IV holder. dsa gets DssParameters, and the six Pkcs12Oids PBE
        // OIDs get PbeParams. ecPublicKey and the four SM2 OIDs get EcAlgorithmId, and SM4_ECB
        // gets NullValue.
        if (this.getAlgorithm().equals(CmsOids.rc2Cbc))
        {
            this.parameters.setActual(new Rc2Params("rc2cbcParameter"));
        }
        else
        {

            if (this.getAlgorithm().equals(CmsOids.desEde3Cbc))
            {
                this.parameters.setActual(new IdentifierValue("iv"));
            }
            else
            {
                if (this.getAlgorithm().equals(CmsOids.desCbc))
                {
                    this.parameters.setActual(new IdentifierValue("iv"));
                }
                else
                {
                    if (this.getAlgorithm().equals(CmsOids.dsa))
                    {
                        this.parameters.setActual(new DssParameters("dssParms"));
                    }
                    else if (this.getAlgorithm().equals(CmsOids.dsaWithSha1))
                    {
                        // dsaWithSha1 clears the actual value to null, instead of installing a
                        // NullValue as the fallback branches do.
                        this.parameters.setActual(null);
                    }
                    else if (this.getAlgorithm().equals(Pkcs12Oids.pbeWithSha128Rc4))
                    {
                        this.parameters.setActual(new PbeParams("pkcs-12PbeParams"));
                    }
                    else if (this.getAlgorithm().equals(Pkcs12Oids.pbeWithSha40Rc4))
                    {
                        this.parameters.setActual(new PbeParams("pkcs-12PbeParams"));
                    }
                    else if (this.getAlgorithm().equals(Pkcs12Oids.pbeWithSha3KeyDes))
                    {
                        this.parameters.setActual(new PbeParams("pkcs-12PbeParams"));
                    }
                    else if (this.getAlgorithm().equals(Pkcs12Oids.pbeWithSha2KeyDes))
                    {
                        this.parameters.setActual(new PbeParams("pkcs-12PbeParams"));
                    }
                    else if (this.getAlgorithm().equals(Pkcs12Oids.pbeWithSha128Rc2))
                    {
                        this.parameters.setActual(new PbeParams("pkcs-12PbeParams"));
                    }
                    else if (this.getAlgorithm().equals(Pkcs12Oids.pbeWithSha40Rc2))
                    {
                        this.parameters.setActual(new PbeParams("pkcs-12PbeParams"));
                    }
                    else if ((this.getAlgorithm().equals(EcOids.ecPublicKey))
                            || (this.getAlgorithm().equals(GmOids.CN_GMJ_ALGO_SM2)) 
                            || (this.getAlgorithm().equals(GmBaseOids.CN_GMJ_ALGO_SM2)) 
                            || (this.getAlgorithm().equals(GmOids.CN_GMJ_ALGO_SM2_SIGN)) 
                            || (this.getAlgorithm().equals(GmBaseOids.CN_GMJ_ALGO_SM2_SIGN)))
                    {
                        this.parameters.setActual(new EcAlgorithmId("ec_param"));
                    }
                    else
                    {
                        if ((this.getAlgorithm().equals(CmsOids.aes128Cbc)) 
                                || (this.getAlgorithm().equals(GmOids.CN_GMJ_ALGO_SM4_CBC)) 
                                || (this.getAlgorithm().equals(GmOids.CN_GMJ_ALGO_SM4)))
                        {
                            this.parameters.setActual(new IdentifierValue("iv"));
                        }
                        else if (this.getAlgorithm().equals(GmOids.CN_GMJ_ALGO_SM4_ECB))
                        {
                            this.parameters.setActual(new NullValue("null"));
                        }
                        else if (!this.paramsOmitted)
                        {
                            this.parameters.setActual(new NullValue("null"));
                        }
                    }
                }
            }
        }
    }

    public Any getParameters()
    {
        return this.parameters;
    }

    // Marks an encoding whose outer sequence holds nothing but the algorithm OID
    @Override
    public void decode(DecodeInputStream in) throws DecodeException
    {
        // The scan only reads buf from the current position and never advances the stream, so
        // super.decode still sees the whole encoding.
        int initPos = in.getPosition();
        byte[] buf = in.getBuffer();
        // With no buffer, or too few bytes for the outer header, decoding proceeds normally and
        // the flag is left unchanged.
        if (buf == null || !headerAvailable(buf, initPos))
        {
            super.decode(in);
            return;
        }

        // The byte after initPos is read as the outer length octet. A high nibble other than 8
        // means the byte is the length itself. 0x81 means one length byte follows; any other 0x8N
        // is read as two length bytes. Example: 30 0B 06 09 gives contentLength 0x0B + 2 = 13,
        // with headerOctetsCount 2.
        int tag = buf[(initPos + 1)] & 0xF;
        int tagClass = (buf[(initPos + 1)] & 0xF0) >> 4;
        int headerOctetsCount = 2;
        int contentLength = 0;
        if (tagClass != 8)
        {
            contentLength = (buf[(initPos + 1)] & 0xFF) + headerOctetsCount;
        }
        else if (tag == 1)
        {
            headerOctetsCount++;
            contentLength = (buf[(initPos + 2)] & 0xFF) + headerOctetsCount;
        }
        else
        {
            headerOctetsCount += 2;
            // Example: 30 82 01 00 gives (0x01 << 8 | 0x00) + 4 = 260, with headerOctetsCount 4.
            contentLength = ((buf[(initPos + 2)] << 8 & 0xFF00) | buf[(initPos + 3)] & 0xFF) + headerOctetsCount;
        }
        int dataOffset = 3;

        // initPos now points at the first inner element, which is the OID.
        initPos += headerOctetsCount;
        if (!headerAvailable(buf, initPos))
        {
            super.decode(in);
            return;
        }
        tag = buf[(initPos + 1)] & 0xF;
        tagClass = (buf[(initPos + 1)] & 0xF0) >> 4;
        // For a short inner length, dataOffset is the whole size of that element. Example: 06 09
        // gives 9 + 2 = 11.
        if (tagClass != 8)
        {
            dataOffset = (buf[(initPos + 1)] & 0xFF) + 2;
        }
        else if (tag == 1)
        {
            byte lengthOctet = buf[(initPos + 2)];
        }
        else
        {
            dataOffset = ((buf[(initPos + 2)] << 8 & 0xFF00) | buf[(initPos + 3)] & 0xFF) + 4;
        }
        // Equality means the outer content is exactly the OID element and nothing follows it.
        // Continuing the example, 13 - 2 = 11 matches 11, so the flag is set. If a trailing 05 00
        // is present, the outer length is 0x0D, and 15 - 2 = 13 does not match 11.
        if (contentLength - headerOctetsCount == dataOffset)
        {
            this.paramsOmitted = true;
        }
        // The flag must already be set here, because this call decodes the algorithm, whose
        // listener reads paramsOmitted.
        super.decode(in);
    }

    /**
     * Checks that buf holds the length octet after pos and any extra length bytes the caller will
     * read: one more for 0x81, two more for other 0x8N values. A negative pos gives false.
     */
    private static boolean headerAvailable(byte[] buf, int pos)
    {
        if (pos < 0 || pos + 1 >= buf.length)
        {
            return false;
        }
        int tag = buf[(pos + 1)] & 0xF;
        int tagClass = (buf[(pos + 1)] & 0xF0) >> 4;
        if (tagClass != 8)
        {
            return true;
        }
        return pos + (tag == 1 ? 2 : 3) < buf.length;
    }

    public ObjectIdentifier getAlgorithm()
    {
        return this.algorithm;
    }
}
