/*
 * Round-trips a distinguished name and UTCTime values through the project's ASN.1 classes, each by
 * encoding into a fresh object or decoding hand-built bytes. The name's DER is also checked
 * against the JDK's X500Principal reading of the same text. The GM OID constants are compared with
 * their dotted strings and with a second OID class, and two BitStrings are compared by content.
 */
package com.zentafen.security.pki.x509;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.zentafen.security.asn1.AsnUtcTime;
import com.zentafen.security.asn1.BitString;

import crypto.sm2.GmBaseOids;
import crypto.sm2.GmOids;

/**
 * ASN.1 encode/decode round trip of a distinguished name and of a UTCTime, and the GM object
 * identifiers the PKI code compares against.
 */
public class NameAndOidTest {

    @Test
    public void distinguishedNameSurvivesEncodeAndDecode() throws Exception {
        Name name = new Name("subject");
        name.addRDNs("CN=Li Si,OU=Dept,O=Test Org,C=CN");
        // Encodes to DER, then decodes into a separate Name, so the values read back come only
        // from the bytes.
        byte[] der = name.encode();

        Name decoded = new Name("subject");
        decoded.decode(der);
        assertEquals("Li Si", decoded.getRDNValue("CN"));
        assertEquals("Dept", decoded.getRDNValue("OU"));
        assertEquals("CN", decoded.getRDNValue("C"));
        // X500Principal parses both the project's DER and the same name written as text; equal RFC
        // 2253 strings mean the RDNs were encoded in the same order and form.
        assertEquals(new javax.security.auth.x500.X500Principal(der).getName(),
                new javax.security.auth.x500.X500Principal("CN=Li Si,OU=Dept,O=Test Org,C=CN").getName());
    }

    @Test
    public void utcTimeEncodesAsYymmddhhmmssZAndDecodesBack() throws Exception {
        java.util.Date date = new java.util.Date(1_700_000_000_000L); // 2023-11-14 22:13:20 GMT
        AsnUtcTime time = new AsnUtcTime("notBefore");
        time.setValue(date);
        byte[] der = time.encode();
        // Skips the two header bytes (tag, then length) and reads the rest as ASCII: 2023-11-14
        // 22:13:20 GMT gives 231114221320Z.
        assertEquals("231114221320Z", new String(der, 2, der.length - 2, "US-ASCII"));
        AsnUtcTime decoded = new AsnUtcTime("notBefore");
        decoded.decode(der);
        assertEquals(date, decoded.getValue());
    }

    @Test
    public void utcTimeWithAZoneOffsetOrWithoutSecondsDecodesToItsInstant() throws Exception {
        // 2023-11-15 03:43:20 at +05:30 and 2023-11-14 22:13 GMT
        assertEquals(new java.util.Date(1_700_000_000_000L), utcTime("231115034320+0530").getValue());
        // Without seconds, 22:13 GMT reads as 22:13:00, which is 20 seconds, or 20,000 ms, before
        // 1,700,000,000,000.
        assertEquals(new java.util.Date(1_699_999_980_000L), utcTime("2311142213Z").getValue());
    }

    private static AsnUtcTime utcTime(String text) throws Exception {
        byte[] contents = text.getBytes("US-ASCII");
        byte[] der = new byte[contents.length + 2];
        // 0x17 is the ASN.1 UTCTime tag; the single length byte that follows is the short form,
        // which fits contents shorter than 128 bytes.
        der[0] = 0x17;
        der[1] = (byte) contents.length;
        System.arraycopy(contents, 0, der, 2, contents.length);
        AsnUtcTime time = new AsnUtcTime("time");
        time.decode(der);
        return time;
    }

    @Test
    public void gmObjectIdentifiersHaveTheirStandardArcs() {
        assertEquals("1.2.156.10197.1.301", GmOids.CN_GMJ_ALGO_SM2.toString());
        assertEquals("1.2.156.10197.1.301.1", GmOids.CN_GMJ_ALGO_SM2_SIGN.toString());
        assertEquals("1.2.156.10197.1.401", GmOids.CN_GMJ_ALGO_SM3.toString());
        assertEquals("1.2.156.10197.1.104.2", GmOids.CN_GMJ_ALGO_SM4_CBC.toString());
        assertEquals("1.2.156.10197.1.501", GmOids.CN_GMJ_ALGO_SM2_SM3.toString());
        assertEquals("1.2.156.10197.6.1.4.2.2", GmOids.CN_GMJ_STD_BASE_SECURITY_MSG_SIGNEDDATA.toString());
        // The project's SM2 OID must match the one in kl.security.oid, so comparisons between the
        // two packages agree.
        assertEquals(kl.security.oid.GmOids.GMJ_ALGO_SM2.toString(), GmOids.CN_GMJ_ALGO_SM2.toString());
        // The base tree hangs under 1.2.156.197, apart from the GM arc.
        assertEquals("1.2.156.197.1.301", GmBaseOids.CN_GMJ_ALGO_SM2.toString());
    }

    @Test
    public void bitStringsHoldingTheSameBytesAreEqual() {
        BitString a = new BitString("a");
        a.setValue(new byte[] { 1, 2, 3 });
        BitString b = new BitString("b");
        b.setValue(new byte[] { 1, 2, 3 });
        // The two names differ and only the bytes match, so equality here depends on content, not
        // on the name or on identity.
        assertTrue(a.equals(b));
    }
}
