/*
 * Holds shared ObjectIdentifier constants for elliptic-curve key, signature, field and curve
 * types, all built once in a static initializer. Apart from the two roots, each OID comes from
 * appendArcs on a parent constant, so the constants form chains such as ecdsaWithSha256 from
 * ecdsaWithSha2 from ecSigType from ansiX962. FieldID compares decoded field types with
 * primeFieldType, and ECKeyCreator maps decoded curve OIDs against these constants.
 */
package kl.security.ec.curveparams;

import app.security.asn1.ObjectIdentifier;

public class ECOids {
    final public static ObjectIdentifier ansiX962;
    final public static ObjectIdentifier fieldType;
    //so far only support prime field.
    final public static ObjectIdentifier primeFieldType;
    final public static ObjectIdentifier publicKeyType;
    final public static ObjectIdentifier ecPublicKey;
    final public static ObjectIdentifier ecSigType;
    final public static ObjectIdentifier ecdsaWithSha1;
    final public static ObjectIdentifier ecdsaWithSha2;
    final public static ObjectIdentifier ecdsaWithSha256;
    final public static ObjectIdentifier ellipticCurve;
    final public static ObjectIdentifier primeCurve;
    final public static ObjectIdentifier prime192v1;
    final public static ObjectIdentifier prime256v1;
    final public static ObjectIdentifier secp192r1;
    final public static ObjectIdentifier secp256r1;
    
    final public static ObjectIdentifier secgOid;
    final public static ObjectIdentifier secp384r1;
    final public static ObjectIdentifier secp521r1;
    
    static{
        // The roots ansiX962 and secgOid are set from dotted strings and the other constants
        // extend them. Each parent must therefore be built before any constant that appends to it,
        // or appendArcs would receive a still-null static field.
        ansiX962 = new ObjectIdentifier("id_ansi_X9_62");
        ansiX962.setArcsFromString("1.2.840.10045");
        
        fieldType = new ObjectIdentifier("id_fieldType");
        fieldType.appendArcs(ansiX962, "1");
        
        primeFieldType = new ObjectIdentifier("id_fieldType_prime_field");
        primeFieldType.appendArcs(fieldType, "1");
        
        publicKeyType = new ObjectIdentifier("id_publicKeyType");
        publicKeyType.appendArcs(ansiX962, "2");
        
        ecPublicKey = new ObjectIdentifier("id_ecPublicKey");
        ecPublicKey.appendArcs(publicKeyType, "1");
        
        ecSigType = new ObjectIdentifier("id_ecSigType");
        ecSigType.appendArcs(ansiX962, "4");
        
        ecdsaWithSha1 = new ObjectIdentifier("id_ecdsa_with_SHA1");
        ecdsaWithSha1.appendArcs(ecSigType, "1");
        
        ecdsaWithSha2 = new ObjectIdentifier("id_ecdsa_with_SHA2");
        ecdsaWithSha2.appendArcs(ecSigType, "3");
        
        ecdsaWithSha256 = new ObjectIdentifier("id_ecdsa_with_SHA256");
        ecdsaWithSha256.appendArcs(ecdsaWithSha2, "2");
        
        ellipticCurve = new ObjectIdentifier("id_ellipticCurve");
        ellipticCurve.appendArcs(ansiX962, "3");
        
        primeCurve = new ObjectIdentifier("id_primeCurve");
        primeCurve.appendArcs(ellipticCurve, "1");
        
        prime192v1 = new ObjectIdentifier("id_prime192v1");
        prime192v1.appendArcs(primeCurve, "1");
        
        //secp192r1 is the alias of prime192v1
        secp192r1 = prime192v1;
        
        // Like prime192v1 above, this object is also published as secp256r1. Both fields point to
        // one instance, so a change made through either name shows through the other.
        prime256v1 = new ObjectIdentifier("id_prime256v1");
        prime256v1.appendArcs(primeCurve, "7");
        
        //secp256r1 is the alias of prime256v1
        secp256r1 = prime256v1;
        
        // Second root, separate from ansiX962; secp384r1 and secp521r1 hang off it.
        secgOid = new ObjectIdentifier("id_secp");
        secgOid.setArcsFromString("1.3.132.0");
        
        secp384r1 = new ObjectIdentifier("id_secp384r1");
        secp384r1.appendArcs(secgOid, "34");
        
        secp521r1 = new ObjectIdentifier("id_secp521r1");
        secp521r1.appendArcs(secgOid, "35");
    }
}
