/*
 * Converts a value made of two integers a and b, a 32-byte v and a variable-length obu block
 * between a DER SEQUENCE and two fixed-offset byte layouts. The short form is one leading byte,
 * then a and b in 32 bytes each, then obu, with v in the last 32 bytes. The legacy form is a and b
 * right-aligned in 64 bytes each, v in 32 bytes, a four-byte little-endian obu length, then obu.
 * Each DER output holds a, b, v and obu in that order.
 */
package signature;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;

public class SignatureConverter
{
    /**
     * Needs more than 97 bytes so obu gets at least one; byte 0 is skipped and never checked. A
     * 100-byte input gives a from 1 to 32, b from 33 to 64, obu from 65 to 67 and v from 68 to 99.
     */
    public static byte[] toDerFromShortForm(byte[] source) throws Exception
    {
        int length = source.length;
        if(length<=(32+1+32+32))
        {
            throw new Exception("密文格式不正确");
        }
        byte[] aByte = new byte[32];
        byte[] bByte = new byte[32];
        byte[] vByte = new byte[32];
        byte[] obuBytes = new byte[length-(32+1+32+32)];
        System.arraycopy(source,0+1,aByte,0,32);
        System.arraycopy(source,32+1,bByte,0,32);
        System.arraycopy(source,length-32,vByte,0,32);
        System.arraycopy(source,32+1+32,obuBytes,0,obuBytes.length);
        // Signum 1 reads the bytes as unsigned, so a set top bit still gives a positive INTEGER.
        BigInteger a = new BigInteger(1,aByte);
        BigInteger b = new BigInteger(1,bByte);
        ASN1Integer ASN1aInt = new ASN1Integer(a);
        ASN1Integer ASN1bInt = new ASN1Integer(b);
        ASN1EncodableVector v2 = new ASN1EncodableVector();
        v2.add(ASN1aInt);
        v2.add(ASN1bInt);
        v2.add(new DEROctetString(vByte));
        v2.add(new DEROctetString(obuBytes));
        DERSequence seq2 = new DERSequence(v2);
        return seq2.getEncoded();
    }

    /**
     * Needs a SEQUENCE of exactly four elements in DER output order; the result is 164 bytes plus
     * obu, for example 174 bytes for a 10-byte obu.
     */
    public static byte[] toLegacyFormFromDer(byte[] content)
    {
        ASN1Sequence s1 = ASN1Sequence.getInstance(content);
        if(s1.size()!=4)
        {
            throw new IllegalArgumentException("");
        }
        ASN1Integer asn1Anum = ASN1Integer.getInstance(s1.getObjectAt(0));
        ASN1Integer asn1Bnum = ASN1Integer.getInstance(s1.getObjectAt(1));
        ASN1OctetString Vnum = ASN1OctetString.getInstance(s1.getObjectAt(2));
        ASN1OctetString obu = ASN1OctetString.getInstance(s1.getObjectAt(3));


        // toByteArray can add a leading zero sign byte, giving 33 bytes for a 32-byte value with
        // its top bit set; the 64-byte slot has room, and the copy right-aligns the value over the
        // zero-filled array.
        byte[] aBytes =  asn1Anum.getPositiveValue().toByteArray();
        byte[] bBytes =  asn1Bnum.getPositiveValue().toByteArray();
        byte[] vBytes =  Vnum.getOctets();
        byte[] oBytes =  obu.getOctets();
        byte[] obuLengthBytes = ByteCodec.encodeLittleEndianInt(oBytes.length);


        byte[] ret = new byte[128+32+4+oBytes.length];

        System.arraycopy(aBytes,0,ret,64-aBytes.length,aBytes.length);
        System.arraycopy(bBytes,0,ret,128-bBytes.length,bBytes.length);
        // Copies exactly 32 bytes of v: a shorter v makes arraycopy throw, and a longer one is cut
        // to its first 32 bytes.
        System.arraycopy(vBytes,0,ret,128,32);
        System.arraycopy(obuLengthBytes,0,ret,128+32,4);
        System.arraycopy(oBytes,0,ret,128+32+4,oBytes.length);

        return ret;
    }

    /**
     * Reverses toLegacyFormFromDer. It needs more than 164 bytes and an obu length from 1 to 1024,
     * ignores any bytes past 164 plus that length, and throws from the obu copy if the input is
     * shorter.
     */
    public static byte[] toDerFromLegacyForm(byte[] content) throws Exception
    {
        if(content.length<=128+32+4)
        {
            throw new Exception("密文格式不正确");
        }

        byte[] aByte = new byte[64];
        byte[] bByte = new byte[64];
        byte[] vByte = new byte[32];
        byte[] obuLengthBytes = new byte[4];

        System.arraycopy(content,0,aByte,0,64);
        System.arraycopy(content,64,bByte,0,64);
        System.arraycopy(content,64+64,vByte,0,32);
        System.arraycopy(content,64+64+32,obuLengthBytes,0,4);

        // Zero padding in the 64-byte slots does not change the unsigned values, so a and b
        // survive a round trip through the legacy form.
        BigInteger a = new BigInteger(1,aByte);
        BigInteger b = new BigInteger(1,bByte);
        ASN1Integer ASN1aInt = new ASN1Integer(a);
        ASN1Integer ASN1bInt = new ASN1Integer(b);

        int obuLen = ByteCodec.decodeLittleEndianInt(obuLengthBytes);

        if(obuLen<=0||obuLen>1024)
        {
            throw new Exception("密文长度越界");
        }

        byte[] obuBytes = new byte[obuLen];

        System.arraycopy(content,64+64+32+4,obuBytes,0,obuLen);

        ASN1EncodableVector v2 = new ASN1EncodableVector();
        v2.add(ASN1aInt);
        v2.add(ASN1bInt);
        v2.add(new DEROctetString(vByte));
        v2.add(new DEROctetString(obuBytes));

        DERSequence seq2 = new DERSequence(v2);
        return seq2.getEncoded();
    }
}
