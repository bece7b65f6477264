/*
 * Declares the GM and BWIPS object identifiers as named ObjectIdentifier constants and gives each
 * its dotted arcs in the static block. ORG receives 1.2 directly, and every other distinct object
 * is built by appending one or more arcs to a constant set earlier. The block sets each parent's
 * arcs before any child is appended to it, so new entries belong after their parent. Two subtrees
 * hang below CN (1.2.156): the GM tree at 10197, with algorithm, parameter, CA-code and standards
 * branches, and the BWIPS tree at 11235. CN_GMJ_ALGO_FZ_ALIAS refers to the same object as
 * CN_GMJ_ALGO_FZ, so it carries whatever arcs FZ is given and needs no call of its own.
 */
package crypto.sm2;

import com.zentafen.security.asn1.ObjectIdentifier;

/**
 * OIDs used in connection with GM functionalities.
 */
public class GmOids {
	// root arc 1.2
	public static final ObjectIdentifier ORG = new ObjectIdentifier("id_org");
	
	// 1.2.156
	public static final ObjectIdentifier CN = new ObjectIdentifier("id_cn");
	
	// 1.2.156.10197
	public static final ObjectIdentifier CN_GMJ = new ObjectIdentifier("id_cn_gmj");
	
	// algorithm arc 1 and parameter arc 1000
	public static final ObjectIdentifier CN_GMJ_ALGO = new ObjectIdentifier("id_cn_gmj_algo");
	/**
	 * Here the parameter arc sits directly under CN_GMJ, giving 1.2.156.10197.1000, whereas in
	 * GmBaseOids it sits under the algorithm arc.
	 */
	public static final ObjectIdentifier CN_GMJ_PM = new ObjectIdentifier("id_cn_gmj_pm");
	//1.2.156.10197.1.100~106
	public static final ObjectIdentifier CN_GMJ_ALGO_FZ = new ObjectIdentifier("id_cn_gmj_algo_fz");
	// alias of CN_GMJ_ALGO_FZ
	public static final ObjectIdentifier CN_GMJ_ALGO_FZ_ALIAS = CN_GMJ_ALGO_FZ;
	public static final ObjectIdentifier CN_GMJ_ALGO_SM6 = new ObjectIdentifier("id_cn_gmj_algo_sm6");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM1 = new ObjectIdentifier("id_cn_gmj_algo_sm1");
	public static final ObjectIdentifier CN_GMJ_ALGO_SSF33 = new ObjectIdentifier("id_cn_gmj_algo_ssf33");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM4 = new ObjectIdentifier("id_cn_gmj_algo_sm4");
	/**
	 * The ECB and CBC entries are children of CN_GMJ_ALGO_SM4 at arcs 1 and 2, giving
	 * 1.2.156.10197.1.104.1 and 1.2.156.10197.1.104.2. Only this class declares them.
	 */
	public static final ObjectIdentifier CN_GMJ_ALGO_SM4_ECB = new ObjectIdentifier("id_cn_gmj_algo_sm4_ecb");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM4_CBC = new ObjectIdentifier("id_cn_gmj_algo_sm4_cbc");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM7 = new ObjectIdentifier("id_cn_gmj_algo_sm7");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM8 = new ObjectIdentifier("id_cn_gmj_algo_sm8");
	//1.2.156.10197.1.200~201
	public static final ObjectIdentifier CN_GMJ_ALGO_XL = new ObjectIdentifier("id_cn_gmj_algo_xl");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM5 = new ObjectIdentifier("id_cn_gmj_algo_sm5");
	//1.2.156.10197.1.300~370
	public static final ObjectIdentifier CN_GMJ_ALGO_PUBKEY = new ObjectIdentifier("id_cn_gmj_algo_pubkey");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM2 = new ObjectIdentifier("id_cn_gmj_algo_sm2");
	/**
	 * Appended to CN_GMJ_ALGO at arc 370, giving 1.2.156.10197.1.370, a sibling of CN_GMJ_ALGO_SM2
	 * rather than a child of it.
	 */
	public static final ObjectIdentifier CN_GMJ_ALGO_SM2_TEST = new ObjectIdentifier("id_cn_gmj_algo_sm2_test");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM2_SIGN = new ObjectIdentifier("id_cn_gmj_algo_sm2_sign");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM2_DH = new ObjectIdentifier("id_cn_gmj_algo_sm2_dh");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM2_ENC = new ObjectIdentifier("id_cn_gmj_algo_sm2_enc");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM9 = new ObjectIdentifier("id_cn_gmj_algo_sm9");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM9_SIGN = new ObjectIdentifier("id_cn_gmj_algo_sm9_sign");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM9_DH = new ObjectIdentifier("id_cn_gmj_algo_sm9_dh");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM9_ENC = new ObjectIdentifier("id_cn_gmj_algo_sm9_enc");
	public static final ObjectIdentifier CN_GMJ_ALGO_RSA = new ObjectIdentifier("id_cn_gmj_algo_rsa");
	
	//1.2.156.197.1.1000.8, the value of GmBaseOids.CN_GMJ_PM_ECC
	public static final ObjectIdentifier CN_GMJ_PM_ECC = new ObjectIdentifier("id_cn_gmj_pm_ecc");
	//1.2.156.10197.1.400~411
	public static final ObjectIdentifier CN_GMJ_ALGO_MD = new ObjectIdentifier("id_cn_gmj_algo_md");
	/**
	 * Each of SM3 (401), SHA1 (410) and SHA256 (411) has a NO_KEY child at arc 1 and a KEY child
	 * at arc 2. For example, SHA256_KEY is 1.2.156.10197.1.411.2.
	 */
	public static final ObjectIdentifier CN_GMJ_ALGO_SM3 = new ObjectIdentifier("id_cn_gmj_algo_sm3");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM3_NO_KEY = new ObjectIdentifier("id_cn_gmj_algo_sm3_no_key");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM3_KEY = new ObjectIdentifier("id_cn_gmj_algo_sm3_key");
	public static final ObjectIdentifier CN_GMJ_ALGO_SHA1 = new ObjectIdentifier("id_cn_gmj_algo_sha1");
	public static final ObjectIdentifier CN_GMJ_ALGO_SHA1_NO_KEY = new ObjectIdentifier("id_cn_gmj_algo_sha1_no_key");
	public static final ObjectIdentifier CN_GMJ_ALGO_SHA1_KEY = new ObjectIdentifier("id_cn_gmj_algo_sha1_key");
	public static final ObjectIdentifier CN_GMJ_ALGO_SHA256 = new ObjectIdentifier("id_cn_gmj_algo_sha256");
	public static final ObjectIdentifier CN_GMJ_ALGO_SHA256_NO_KEY = new ObjectIdentifier("id_cn_gmj_algo_sha256_no_key");
	public static final ObjectIdentifier CN_GMJ_ALGO_SHA256_KEY = new ObjectIdentifier("id_cn_gmj_algo_sha256_key");
	//1.2.156.10197.1000.7
	public static final ObjectIdentifier CN_GMJ_PM_MD = new ObjectIdentifier("id_cn_gmj_pm_md");
	/**
	 * ZHYX (500) and the combined algorithms 501 to 506 are all direct children of CN_GMJ_ALGO and
	 * do not nest under SM2 or RSA. For example, RSA_SHA256 is 1.2.156.10197.1.506.
	 */
	public static final ObjectIdentifier CN_GMJ_ALGO_ZHYX = new ObjectIdentifier("id_cn_gmj_algo_zhyx");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM2_SM3 = new ObjectIdentifier("id_cn_gmj_algo_sm2_sm3");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM2_SHA1 = new ObjectIdentifier("id_cn_gmj_algo_sm2_sha1");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM2_SHA256 = new ObjectIdentifier("id_cn_gmj_algo_sm2_sha256");
	public static final ObjectIdentifier CN_GMJ_ALGO_RSA_SM3 = new ObjectIdentifier("id_cn_gmj_algo_rsa_sm3");
	public static final ObjectIdentifier CN_GMJ_ALGO_RSA_SHA1 = new ObjectIdentifier("id_cn_gmj_algo_rsa_sha1");
	public static final ObjectIdentifier CN_GMJ_ALGO_RSA_SHA256 = new ObjectIdentifier("id_cn_gmj_algo_rsa_sha256");

	//1.2.156.10197.1000.11
	public static final ObjectIdentifier CN_GMJ_PM_ECC_MD = new ObjectIdentifier("id_cn_gmj_pm_ecc_md");
	
	//ca编码
	public static final ObjectIdentifier CN_GMJ_CA_CODE = new ObjectIdentifier("id_cn_gmj_ca_code");

	/**
	 * Root of the BWIPS subtree, 1.2.156.11235, a sibling of CN_GMJ under CN.
	 */
	public static final ObjectIdentifier BWIPS = new ObjectIdentifier("id_bwips");
	//1.2.156.11235.1
	public static final ObjectIdentifier BWIPS_CRYPTO = new ObjectIdentifier("id_bwips_crypto");
	//1.2.156.11235.1.1
	public static final ObjectIdentifier BWIPS_CRYPTO_ECC = new ObjectIdentifier("id_bwips_crypto_ecc");
	//1.2.156.11235.1.1.1
	public static final ObjectIdentifier BWIPS_CRYPTO_ECC_SHA256WITHECDSA = new ObjectIdentifier("id_bwips_crypto_ecc_sha256WithEcdsa");
	//1.2.156.11235.1.1.2
	public static final ObjectIdentifier BWIPS_CRYPTO_CURVE = new ObjectIdentifier("id_bwips_crypto_curve");
	//1.2.156.11235.1.1.2.1
	public static final ObjectIdentifier BWIPS_CRYPTO_CURVE_CURVE = new ObjectIdentifier("id_bwips_crypto_curve_curve");

	/**
	 * Standards branch at 1.2.156.10197.6, chained through arcs 1, 4 and 2 down to the message
	 * node 1.2.156.10197.6.1.4.2. The six message types below it take arcs 1 to 6, so SIGNEDDATA
	 * is 1.2.156.10197.6.1.4.2.2.
	 */
	public static final ObjectIdentifier CN_GMJ_STD = new ObjectIdentifier("id_cn_gmj_std");
	public static final ObjectIdentifier CN_GMJ_STD_BASE = new ObjectIdentifier("id_cn_gmj_std_base");
	public static final ObjectIdentifier CN_GMJ_STD_BASE_SECURITY = new ObjectIdentifier("id_cn_gmj_std_base_security");
	public static final ObjectIdentifier CN_GMJ_STD_BASE_SECURITY_MSG = new ObjectIdentifier("id_cn_gmj_std_base_security_msg");
	public static final ObjectIdentifier CN_GMJ_STD_BASE_SECURITY_MSG_DATA = new ObjectIdentifier("id_cn_gmj_std_base_security_msg_data");
	public static final ObjectIdentifier CN_GMJ_STD_BASE_SECURITY_MSG_SIGNEDDATA = new ObjectIdentifier("id_cn_gmj_std_base_security_msg_signedData");
	public static final ObjectIdentifier CN_GMJ_STD_BASE_SECURITY_MSG_ENVELOPEDDATA = new ObjectIdentifier("id_cn_gmj_std_base_security_msg_envelopedData");
	public static final ObjectIdentifier CN_GMJ_STD_BASE_SECURITY_MSG_SIGNEDANDENVELOPEDDATA = new ObjectIdentifier("id_cn_gmj_std_base_security_msg_signedAndEnvelopedData");
	public static final ObjectIdentifier CN_GMJ_STD_BASE_SECURITY_MSG_ENCRYPTEDDATA = new ObjectIdentifier("id_cn_gmj_std_base_security_msg_encryptedData");
	public static final ObjectIdentifier CN_GMJ_STD_BASE_SECURITY_MSG_KEYAGREEMENTINFO = new ObjectIdentifier("id_cn_gmj_std_base_security_msg_keyAgreementInfo");
	
	static {
		// ORG is the only constant given absolute arcs. This call comes first because every other
		// constant in the block descends from it.
		ORG.setDottedArcs("1.2");
		CN.appendArcs(ORG, "156");
		// Appends 10197 to CN, giving 1.2.156.10197, the root of all GM entries below.
		CN_GMJ.appendArcs(CN, "10197");
		CN_GMJ_ALGO.appendArcs(CN_GMJ, "1");
		// Gives 1.2.156.10197.1000. The parameter entries appended later under it are PM_MD at 7,
		// PM_ECC at 8 and PM_ECC_MD at 11.
		CN_GMJ_PM.appendArcs(CN_GMJ, "1000");
		
		// leaf alghorithms:
		CN_GMJ_ALGO_FZ.appendArcs(CN_GMJ_ALGO, "100");
		CN_GMJ_ALGO_SM6.appendArcs(CN_GMJ_ALGO, "101");
		CN_GMJ_ALGO_SM1.appendArcs(CN_GMJ_ALGO, "102");
		CN_GMJ_ALGO_SSF33.appendArcs(CN_GMJ_ALGO, "103");
		CN_GMJ_ALGO_SM4.appendArcs(CN_GMJ_ALGO, "104");
		// Runs after CN_GMJ_ALGO_SM4 has received its arc 104, so both modes extend
		// 1.2.156.10197.1.104.
		CN_GMJ_ALGO_SM4_ECB.appendArcs(CN_GMJ_ALGO_SM4, "1");
		CN_GMJ_ALGO_SM4_CBC.appendArcs(CN_GMJ_ALGO_SM4, "2");
		CN_GMJ_ALGO_SM7.appendArcs(CN_GMJ_ALGO, "105");
		CN_GMJ_ALGO_SM8.appendArcs(CN_GMJ_ALGO, "106");
		
		CN_GMJ_ALGO_XL.appendArcs(CN_GMJ_ALGO, "200");
		CN_GMJ_ALGO_SM5.appendArcs(CN_GMJ_ALGO, "201");

		CN_GMJ_ALGO_PUBKEY.appendArcs(CN_GMJ_ALGO, "300");
		CN_GMJ_ALGO_SM2.appendArcs(CN_GMJ_ALGO, "301");
		CN_GMJ_ALGO_SM2_TEST.appendArcs(CN_GMJ_ALGO, "370");
		// Children come after CN_GMJ_ALGO_SM2 has arc 301, giving SM2_SIGN =
		// 1.2.156.10197.1.301.1, SM2_DH .2 and SM2_ENC .3. SM9 at 302 repeats the pattern.
		CN_GMJ_ALGO_SM2_SIGN.appendArcs(CN_GMJ_ALGO_SM2, "1");
		CN_GMJ_ALGO_SM2_DH.appendArcs(CN_GMJ_ALGO_SM2, "2");
		CN_GMJ_ALGO_SM2_ENC.appendArcs(CN_GMJ_ALGO_SM2, "3");
		
		CN_GMJ_ALGO_SM9.appendArcs(CN_GMJ_ALGO, "302");
		CN_GMJ_ALGO_SM9_SIGN.appendArcs(CN_GMJ_ALGO_SM9, "1");
		CN_GMJ_ALGO_SM9_DH.appendArcs(CN_GMJ_ALGO_SM9, "2");
		CN_GMJ_ALGO_SM9_ENC.appendArcs(CN_GMJ_ALGO_SM9, "3");
		
		// Gives 1.2.156.10197.1.310, which the RSA-with-digest entries at 504 to 506 do not
		// extend.
		CN_GMJ_ALGO_RSA.appendArcs(CN_GMJ_ALGO, "310");
		
		//public-key parameters OID
		CN_GMJ_PM_ECC.appendArcs(CN_GMJ_PM, "8");
		// Takes the value of its counterpart GmBaseOids.CN_GMJ_PM_ECC (CN, 197, 1, 1000, 8), built
		// here from CN rather than copied: GmBaseOids reads GmOids.CN while it initialises, so a copy
		// taken during that cycle would be empty.
		CN_GMJ_PM_ECC.appendArcs(CN, "197.1.1000.8");
		//path oids
		CN_GMJ_ALGO_MD.appendArcs(CN_GMJ_ALGO, "400");
		// For example, SM3 is 1.2.156.10197.1.401, and SM3_NO_KEY and SM3_KEY add arcs 1 and 2.
		CN_GMJ_ALGO_SM3.appendArcs(CN_GMJ_ALGO, "401");
		CN_GMJ_ALGO_SM3_NO_KEY.appendArcs(CN_GMJ_ALGO_SM3, "1");
		CN_GMJ_ALGO_SM3_KEY.appendArcs(CN_GMJ_ALGO_SM3, "2");
		CN_GMJ_ALGO_SHA1.appendArcs(CN_GMJ_ALGO, "410");
		CN_GMJ_ALGO_SHA1_NO_KEY.appendArcs(CN_GMJ_ALGO_SHA1, "1");
		CN_GMJ_ALGO_SHA1_KEY.appendArcs(CN_GMJ_ALGO_SHA1, "2");
		CN_GMJ_ALGO_SHA256.appendArcs(CN_GMJ_ALGO, "411");
		CN_GMJ_ALGO_SHA256_NO_KEY.appendArcs(CN_GMJ_ALGO_SHA256, "1");
		CN_GMJ_ALGO_SHA256_KEY.appendArcs(CN_GMJ_ALGO_SHA256, "2");
		//public-key parameters OID
		CN_GMJ_PM_MD.appendArcs(CN_GMJ_PM, "7");
		//path oids
		CN_GMJ_ALGO_ZHYX.appendArcs(CN_GMJ_ALGO, "500");
		// Each of these is one arc under CN_GMJ_ALGO. For example, SM2_SM3 is 1.2.156.10197.1.501.
		CN_GMJ_ALGO_SM2_SM3.appendArcs(CN_GMJ_ALGO, "501");
		CN_GMJ_ALGO_SM2_SHA1.appendArcs(CN_GMJ_ALGO, "502");
		CN_GMJ_ALGO_SM2_SHA256.appendArcs(CN_GMJ_ALGO, "503");
		CN_GMJ_ALGO_RSA_SM3.appendArcs(CN_GMJ_ALGO, "504");
		CN_GMJ_ALGO_RSA_SHA1.appendArcs(CN_GMJ_ALGO, "505");
		CN_GMJ_ALGO_RSA_SHA256.appendArcs(CN_GMJ_ALGO, "506");
		//public-key parameters OID
		CN_GMJ_PM_ECC_MD.appendArcs(CN_GMJ_PM, "11");
		
		
		//ca编码
		CN_GMJ_CA_CODE.appendArcs(CN_GMJ, "4.3");
		
		// Hangs BWIPS off CN rather than off CN_GMJ, so it does not share the 10197 prefix.
		BWIPS.appendArcs(CN, "11235");
		//crypto
		BWIPS_CRYPTO.appendArcs(BWIPS, "1");
		BWIPS_CRYPTO_ECC.appendArcs(BWIPS_CRYPTO, "1");
		BWIPS_CRYPTO_ECC_SHA256WITHECDSA.appendArcs(BWIPS_CRYPTO_ECC, "1");
		// CURVE is a second child of BWIPS_CRYPTO_ECC beside SHA256WITHECDSA, giving
		// 1.2.156.11235.1.1.2. CURVE_CURVE then adds arc 1.
		BWIPS_CRYPTO_CURVE.appendArcs(BWIPS_CRYPTO_ECC, "2");
		BWIPS_CRYPTO_CURVE_CURVE.appendArcs(BWIPS_CRYPTO_CURVE, "1");
		
		// Arc 6 under CN_GMJ gives 1.2.156.10197.6. It must precede the chain below, which builds
		// each level on the one before.
		CN_GMJ_STD.appendArcs(CN_GMJ, "6");
		CN_GMJ_STD_BASE.appendArcs(CN_GMJ_STD, "1");
		CN_GMJ_STD_BASE_SECURITY.appendArcs(CN_GMJ_STD_BASE, "4");
		CN_GMJ_STD_BASE_SECURITY_MSG.appendArcs(CN_GMJ_STD_BASE_SECURITY, "2");
		CN_GMJ_STD_BASE_SECURITY_MSG_DATA.appendArcs(CN_GMJ_STD_BASE_SECURITY_MSG, "1");
		CN_GMJ_STD_BASE_SECURITY_MSG_SIGNEDDATA.appendArcs(CN_GMJ_STD_BASE_SECURITY_MSG, "2");
		CN_GMJ_STD_BASE_SECURITY_MSG_ENVELOPEDDATA.appendArcs(CN_GMJ_STD_BASE_SECURITY_MSG, "3");
		CN_GMJ_STD_BASE_SECURITY_MSG_SIGNEDANDENVELOPEDDATA.appendArcs(CN_GMJ_STD_BASE_SECURITY_MSG, "4");
		CN_GMJ_STD_BASE_SECURITY_MSG_ENCRYPTEDDATA.appendArcs(CN_GMJ_STD_BASE_SECURITY_MSG, "5");
		// Last message type, 1.2.156.10197.6.1.4.2.6.
		CN_GMJ_STD_BASE_SECURITY_MSG_KEYAGREEMENTINFO.appendArcs(CN_GMJ_STD_BASE_SECURITY_MSG, "6");



	}

}
