/*
 * Builds a second set of GM object identifiers, each a named ObjectIdentifier constant whose arcs
 * are assigned in the static block by appending arcs to a parent constant. The tree is rooted at
 * GmOids.CN (1.2.156) plus arc 197, and the parameter arc 1000 hangs below the algorithm arc, so
 * CN_GMJ_PM_ECC, for example, comes out as 1.2.156.197.1.1000.8. The block sets each parent's arcs
 * before any child is appended to it, and new entries should keep that order. The only outside
 * value it reads is GmOids.CN, and the constants here are separate objects from the like-named
 * ones in GmOids.
 */
package crypto.sm2;

import com.zentafen.security.asn1.ObjectIdentifier;

/**
 * OIDs used in connection with GM functionalities.
 */
public class GmBaseOids {
	/**
	 * Shares its name string with GmOids.CN_GMJ but is a distinct object, and its arcs become
	 * 1.2.156.197.
	 */
	public static final ObjectIdentifier CN_GMJ = new ObjectIdentifier("id_cn_gmj");
	
	// algorithm arc 1 and parameter arc 1000 below it
	public static final ObjectIdentifier CN_GMJ_ALGO = new ObjectIdentifier("id_cn_gmj_algo");
	/**
	 * Child of CN_GMJ_ALGO rather than of CN_GMJ, giving 1.2.156.197.1.1000. PM_MD (7), PM_ECC (8)
	 * and PM_ECC_MD (11) all hang below it.
	 */
	public static final ObjectIdentifier CN_GMJ_PM = new ObjectIdentifier("id_cn_gmj_pm");
	public static final ObjectIdentifier CN_GMJ_ALGO_FZ = new ObjectIdentifier("id_cn_gmj_algo_fz");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM6 = new ObjectIdentifier("id_cn_gmj_algo_sm6");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM1 = new ObjectIdentifier("id_cn_gmj_algo_sm1");
	public static final ObjectIdentifier CN_GMJ_ALGO_SSF33 = new ObjectIdentifier("id_cn_gmj_algo_ssf33");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM4 = new ObjectIdentifier("id_cn_gmj_algo_sm4");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM7 = new ObjectIdentifier("id_cn_gmj_algo_sm7");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM8 = new ObjectIdentifier("id_cn_gmj_algo_sm8");
	public static final ObjectIdentifier CN_GMJ_ALGO_XL = new ObjectIdentifier("id_cn_gmj_algo_xl");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM5 = new ObjectIdentifier("id_cn_gmj_algo_sm5");
	
	public static final ObjectIdentifier CN_GMJ_ALGO_PUBKEY = new ObjectIdentifier("id_cn_gmj_algo_pubkey");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM2 = new ObjectIdentifier("id_cn_gmj_algo_sm2");
	/**
	 * Appended to CN_GMJ_ALGO at arc 370, so it is a sibling of CN_GMJ_ALGO_SM2, not one of its
	 * children.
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
	
	public static final ObjectIdentifier CN_GMJ_PM_ECC = new ObjectIdentifier("id_cn_gmj_pm_ecc");
	
	/**
	 * Each digest node (SM3 at 401, SHA1 at 410, SHA256 at 411) has a NO_KEY child at arc 1 and a
	 * KEY child at arc 2. For example, CN_GMJ_ALGO_SHA1_KEY is 1.2.156.197.1.410.2.
	 */
	public static final ObjectIdentifier CN_GMJ_ALGO_MD = new ObjectIdentifier("id_cn_gmj_algo_md");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM3 = new ObjectIdentifier("id_cn_gmj_algo_sm3");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM3_NO_KEY = new ObjectIdentifier("id_cn_gmj_algo_sm3_no_key");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM3_KEY = new ObjectIdentifier("id_cn_gmj_algo_sm3_key");
	public static final ObjectIdentifier CN_GMJ_ALGO_SHA1 = new ObjectIdentifier("id_cn_gmj_algo_sha1");
	public static final ObjectIdentifier CN_GMJ_ALGO_SHA1_NO_KEY = new ObjectIdentifier("id_cn_gmj_algo_sha1_no_key");
	public static final ObjectIdentifier CN_GMJ_ALGO_SHA1_KEY = new ObjectIdentifier("id_cn_gmj_algo_sha1_key");
	public static final ObjectIdentifier CN_GMJ_ALGO_SHA256 = new ObjectIdentifier("id_cn_gmj_algo_sha256");
	public static final ObjectIdentifier CN_GMJ_ALGO_SHA256_NO_KEY = new ObjectIdentifier("id_cn_gmj_algo_sha256_no_key");
	public static final ObjectIdentifier CN_GMJ_ALGO_SHA256_KEY = new ObjectIdentifier("id_cn_gmj_algo_sha256_key");
	public static final ObjectIdentifier CN_GMJ_PM_MD = new ObjectIdentifier("id_cn_gmj_pm_md");
	public static final ObjectIdentifier CN_GMJ_ALGO_ZHYX = new ObjectIdentifier("id_cn_gmj_algo_zhyx");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM2_SM3 = new ObjectIdentifier("id_cn_gmj_algo_sm2_sm3");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM2_SHA1 = new ObjectIdentifier("id_cn_gmj_algo_sm2_sha1");
	public static final ObjectIdentifier CN_GMJ_ALGO_SM2_SHA256 = new ObjectIdentifier("id_cn_gmj_algo_sm2_sha256");
	public static final ObjectIdentifier CN_GMJ_ALGO_RSA_SM3 = new ObjectIdentifier("id_cn_gmj_algo_rsa_sm3");
	public static final ObjectIdentifier CN_GMJ_ALGO_RSA_SHA1 = new ObjectIdentifier("id_cn_gmj_algo_rsa_sha1");
	public static final ObjectIdentifier CN_GMJ_ALGO_RSA_SHA256 = new ObjectIdentifier("id_cn_gmj_algo_rsa_sha256");
	public static final ObjectIdentifier CN_GMJ_PM_ECC_MD = new ObjectIdentifier("id_cn_gmj_pm_ecc_md");
	/**
	 * Two arcs are appended at once, directly under CN_GMJ and outside the algorithm branch,
	 * giving 1.2.156.197.4.3.
	 */
	public static final ObjectIdentifier CN_GMJ_CA_CODE = new ObjectIdentifier("id_cn_gmj_ca_code");
	static {
		// Reading GmOids.CN triggers GmOids' class initialisation, whose static block gives CN the
		// arcs 1.2.156. This line must come first because every other constant below descends from
		// CN_GMJ.
		CN_GMJ.appendArcs(GmOids.CN, "197");
		
		// algorithm arc 1, parameter arc 1000 below it
		CN_GMJ_ALGO.appendArcs(CN_GMJ, "1");
		CN_GMJ_PM.appendArcs(CN_GMJ_ALGO, "1000");
		
		// leaf alghorithms:
		CN_GMJ_ALGO_FZ.appendArcs(CN_GMJ_ALGO, "100");
		CN_GMJ_ALGO_SM6.appendArcs(CN_GMJ_ALGO, "101");
		CN_GMJ_ALGO_SM1.appendArcs(CN_GMJ_ALGO, "102");
		CN_GMJ_ALGO_SSF33.appendArcs(CN_GMJ_ALGO, "103");
		CN_GMJ_ALGO_SM4.appendArcs(CN_GMJ_ALGO, "104");
		CN_GMJ_ALGO_SM7.appendArcs(CN_GMJ_ALGO, "105");
		CN_GMJ_ALGO_SM8.appendArcs(CN_GMJ_ALGO, "106");
		// Leaf arcs 100 to 106 and 200 to 201 are direct children of CN_GMJ_ALGO. For example,
		// CN_GMJ_ALGO_XL is 1.2.156.197.1.200.
		CN_GMJ_ALGO_XL.appendArcs(CN_GMJ_ALGO, "200");
		CN_GMJ_ALGO_SM5.appendArcs(CN_GMJ_ALGO, "201");

		CN_GMJ_ALGO_PUBKEY.appendArcs(CN_GMJ_ALGO, "300");
		CN_GMJ_ALGO_SM2.appendArcs(CN_GMJ_ALGO, "301");
		CN_GMJ_ALGO_SM2_TEST.appendArcs(CN_GMJ_ALGO, "370");
		// Children are appended only after CN_GMJ_ALGO_SM2 has its arc 301, giving SM2_SIGN =
		// 1.2.156.197.1.301.1, SM2_DH .2 and SM2_ENC .3. The SM9 group at 302 follows the same
		// pattern.
		CN_GMJ_ALGO_SM2_SIGN.appendArcs(CN_GMJ_ALGO_SM2, "1");
		CN_GMJ_ALGO_SM2_DH.appendArcs(CN_GMJ_ALGO_SM2, "2");
		CN_GMJ_ALGO_SM2_ENC.appendArcs(CN_GMJ_ALGO_SM2, "3");
		
		CN_GMJ_ALGO_SM9.appendArcs(CN_GMJ_ALGO, "302");
		CN_GMJ_ALGO_SM9_SIGN.appendArcs(CN_GMJ_ALGO_SM9, "1");
		CN_GMJ_ALGO_SM9_DH.appendArcs(CN_GMJ_ALGO_SM9, "2");
		CN_GMJ_ALGO_SM9_ENC.appendArcs(CN_GMJ_ALGO_SM9, "3");
		
		CN_GMJ_ALGO_RSA.appendArcs(CN_GMJ_ALGO, "310");
		
		//public-key parameters OID
		CN_GMJ_PM_ECC.appendArcs(CN_GMJ_PM, "8");
		//path oids
		CN_GMJ_ALGO_MD.appendArcs(CN_GMJ_ALGO, "400");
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
		// Combined algorithms 501 to 506 are direct children of CN_GMJ_ALGO and do not nest under
		// SM2 or RSA. For example, RSA_SHA256 is 1.2.156.197.1.506.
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
		
	}
	
}
