/*
 * Holds a fixed tree of object identifier constants, each created with only a string identifier.
 * The static block fills in their arcs when the class is first initialized: GMJ gets absolute arcs
 * from setArcsFromString, and every other constant appends a suffix to a parent set on an earlier
 * line, so the lines must stay in parent-before-child order. GmOids keeps separate objects and
 * reads only GMJ_PM_ECC from here.
 */
package kl.security.oid;

import app.security.asn1.ObjectIdentifier;

public class GmBaseOids
{
	public static final ObjectIdentifier GMJ                 = new ObjectIdentifier("id_cn_gmj");
	public static final ObjectIdentifier GMJ_ALGO            = new ObjectIdentifier("id_cn_gmj_algo");
	/**
	 * Hangs under GMJ_ALGO rather than directly under GMJ, so it is 1.2.156.197.1.1000. Its
	 * children GMJ_PM_MD, GMJ_PM_ECC and GMJ_PM_ECC_MD all carry that extra arc 1.
	 */
	public static final ObjectIdentifier GMJ_PM              = new ObjectIdentifier("id_cn_gmj_pm");

	public static final ObjectIdentifier GMJ_ALGO_FZ         = new ObjectIdentifier("id_cn_gmj_algo_fz");
	public static final ObjectIdentifier GMJ_ALGO_SM6        = new ObjectIdentifier("id_cn_gmj_algo_sm6");
	public static final ObjectIdentifier GMJ_ALGO_SM1        = new ObjectIdentifier("id_cn_gmj_algo_sm1");
	public static final ObjectIdentifier GMJ_ALGO_SSF33      = new ObjectIdentifier("id_cn_gmj_algo_ssf33");
	public static final ObjectIdentifier GMJ_ALGO_SM4        = new ObjectIdentifier("id_cn_gmj_algo_sm4");
	public static final ObjectIdentifier GMJ_ALGO_SM7        = new ObjectIdentifier("id_cn_gmj_algo_sm7");
	public static final ObjectIdentifier GMJ_ALGO_SM8        = new ObjectIdentifier("id_cn_gmj_algo_sm8");
	public static final ObjectIdentifier GMJ_ALGO_XL         = new ObjectIdentifier("id_cn_gmj_algo_xl");
	public static final ObjectIdentifier GMJ_ALGO_SM5        = new ObjectIdentifier("id_cn_gmj_algo_sm5");
	public static final ObjectIdentifier GMJ_ALGO_PUBKEY     = new ObjectIdentifier("id_cn_gmj_algo_pubkey");
	public static final ObjectIdentifier GMJ_ALGO_SM2        = new ObjectIdentifier("id_cn_gmj_algo_sm2");
	/**
	 * Built as a sibling of GMJ_ALGO_SM2 at arc 370, not as its child, even though it sits among
	 * the SM2 names: 1.2.156.197.1.370.
	 */
	public static final ObjectIdentifier GMJ_ALGO_SM2_TEST   = new ObjectIdentifier("id_cn_gmj_algo_sm2_test");
	public static final ObjectIdentifier GMJ_ALGO_SM2_SIGN   = new ObjectIdentifier("id_cn_gmj_algo_sm2_sign");
	public static final ObjectIdentifier GMJ_ALGO_SM2_DH     = new ObjectIdentifier("id_cn_gmj_algo_sm2_dh");
	public static final ObjectIdentifier GMJ_ALGO_SM2_ENC    = new ObjectIdentifier("id_cn_gmj_algo_sm2_enc");
	public static final ObjectIdentifier GMJ_ALGO_SM9        = new ObjectIdentifier("id_cn_gmj_algo_sm9");
	public static final ObjectIdentifier GMJ_ALGO_SM9_SIGN   = new ObjectIdentifier("id_cn_gmj_algo_sm9_sign");
	public static final ObjectIdentifier GMJ_ALGO_SM9_DH     = new ObjectIdentifier("id_cn_gmj_algo_sm9_dh");
	public static final ObjectIdentifier GMJ_ALGO_SM9_ENC    = new ObjectIdentifier("id_cn_gmj_algo_sm9_enc");
	public static final ObjectIdentifier GMJ_ALGO_RSA        = new ObjectIdentifier("id_cn_gmj_algo_rsa");
	/**
	 * Built on GMJ_PM as 1.2.156.197.1.1000.8; GmOids passes this object to copyValueFrom for its
	 * own GMJ_PM_ECC.
	 */
	public static final ObjectIdentifier GMJ_PM_ECC          = new ObjectIdentifier("id_cn_gmj_pm_ecc");
	public static final ObjectIdentifier GMJ_ALGO_MD         = new ObjectIdentifier("id_cn_gmj_algo_md");
	public static final ObjectIdentifier GMJ_ALGO_SM3        = new ObjectIdentifier("id_cn_gmj_algo_sm3");
	public static final ObjectIdentifier GMJ_ALGO_SM3_NO_KEY = new ObjectIdentifier("id_cn_gmj_algo_sm3_no_key");
	public static final ObjectIdentifier GMJ_ALGO_SM3_KEY    = new ObjectIdentifier("id_cn_gmj_algo_sm3_key");
	public static final ObjectIdentifier GMJ_ALGO_SHA1       = new ObjectIdentifier("id_cn_gmj_algo_sha1");
	public static final ObjectIdentifier GMJ_ALGO_SHA1_NO_KEY= new ObjectIdentifier("id_cn_gmj_algo_sha1_no_key");
	public static final ObjectIdentifier GMJ_ALGO_SHA1_KEY   = new ObjectIdentifier("id_cn_gmj_algo_sha1_key");
	public static final ObjectIdentifier GMJ_ALGO_SHA256     = new ObjectIdentifier("id_cn_gmj_algo_sha256");
	public static final ObjectIdentifier GMJ_ALGO_SHA256_NO_KEY
	                                                         = new ObjectIdentifier("id_cn_gmj_algo_sha256_no_key");
	public static final ObjectIdentifier GMJ_ALGO_SHA256_KEY = new ObjectIdentifier("id_cn_gmj_algo_sha256_key");
	public static final ObjectIdentifier GMJ_PM_MD           = new ObjectIdentifier("id_cn_gmj_pm_md");

	/**
	 * GMJ_ALGO_ZHYX takes 500 and the six combined constants after it take 501 to 506, all
	 * directly under GMJ_ALGO. None of them is a child of the SM2, RSA or hash constants their
	 * names mention.
	 */
	public static final ObjectIdentifier GMJ_ALGO_ZHYX       = new ObjectIdentifier("id_cn_gmj_algo_zhyx");
	public static final ObjectIdentifier GMJ_ALGO_SM2_SM3    = new ObjectIdentifier("id_cn_gmj_algo_sm2_sm3");
	public static final ObjectIdentifier GMJ_ALGO_SM2_SHA1   = new ObjectIdentifier("id_cn_gmj_algo_sm2_sha1");
	public static final ObjectIdentifier GMJ_ALGO_SM2_SHA256 = new ObjectIdentifier("id_cn_gmj_algo_sm2_sha256");
	public static final ObjectIdentifier GMJ_ALGO_RSA_SM3    = new ObjectIdentifier("id_cn_gmj_algo_rsa_sm3");
	public static final ObjectIdentifier GMJ_ALGO_RSA_SHA1   = new ObjectIdentifier("id_cn_gmj_algo_rsa_sha1");
	public static final ObjectIdentifier GMJ_ALGO_RSA_SHA256 = new ObjectIdentifier("id_cn_gmj_algo_rsa_sha256");
	public static final ObjectIdentifier GMJ_PM_ECC_MD       = new ObjectIdentifier("id_cn_gmj_pm_ecc_md");
	public static final ObjectIdentifier GMJ_CA_CODE         = new ObjectIdentifier("id_cn_gmj_ca_code");

	static {
		// Runs first because each appendArcs call below takes a parent set on an earlier line.
		// Moving a child above its parent would hand it a parent whose arcs are not yet set.
		GMJ.setArcsFromString("1.2.156.197");
		GMJ_ALGO.appendArcs(GMJ, "1");
		GMJ_PM.appendArcs(GMJ_ALGO, "1000");

		// GMJ_ALGO_FZ at 100 is a sibling of the 101 to 106 constants, not their parent; each of
		// them attaches to GMJ_ALGO directly.
		GMJ_ALGO_FZ.appendArcs(GMJ_ALGO, "100");
		GMJ_ALGO_SM6.appendArcs(GMJ_ALGO, "101");
		GMJ_ALGO_SM1.appendArcs(GMJ_ALGO, "102");
		GMJ_ALGO_SSF33.appendArcs(GMJ_ALGO, "103");
		GMJ_ALGO_SM4.appendArcs(GMJ_ALGO, "104");
		GMJ_ALGO_SM7.appendArcs(GMJ_ALGO, "105");
		GMJ_ALGO_SM8.appendArcs(GMJ_ALGO, "106");
		GMJ_ALGO_XL.appendArcs(GMJ_ALGO, "200");
		GMJ_ALGO_SM5.appendArcs(GMJ_ALGO, "201");
		// Likewise GMJ_ALGO_PUBKEY at 300 is not the parent of SM2, SM9 or RSA, which take 301,
		// 302 and 310 under GMJ_ALGO.
		GMJ_ALGO_PUBKEY.appendArcs(GMJ_ALGO, "300");
		GMJ_ALGO_SM2.appendArcs(GMJ_ALGO, "301");
		GMJ_ALGO_SM2_TEST.appendArcs(GMJ_ALGO, "370");
		// Children of GMJ_ALGO_SM2, built two lines above, at suffixes 1, 2 and 3; the first is
		// 1.2.156.197.1.301.1, and the SM9 trio follows the same layout.
		GMJ_ALGO_SM2_SIGN.appendArcs(GMJ_ALGO_SM2, "1");
		GMJ_ALGO_SM2_DH.appendArcs(GMJ_ALGO_SM2, "2");
		GMJ_ALGO_SM2_ENC.appendArcs(GMJ_ALGO_SM2, "3");
		GMJ_ALGO_SM9.appendArcs(GMJ_ALGO, "302");
		GMJ_ALGO_SM9_SIGN.appendArcs(GMJ_ALGO_SM9, "1");
		GMJ_ALGO_SM9_DH.appendArcs(GMJ_ALGO_SM9, "2");
		GMJ_ALGO_SM9_ENC.appendArcs(GMJ_ALGO_SM9, "3");
		GMJ_ALGO_RSA.appendArcs(GMJ_ALGO, "310");
		GMJ_PM_ECC.appendArcs(GMJ_PM, "8");
		// GMJ_ALGO_MD at 400 stands beside, not above, the SM3, SHA1 and SHA256 constants at 401,
		// 410 and 411.
		GMJ_ALGO_MD.appendArcs(GMJ_ALGO, "400");
		GMJ_ALGO_SM3.appendArcs(GMJ_ALGO, "401");
		// Each hash parent gets a no-key child at suffix 1 and a key child at 2; for example
		// GMJ_ALGO_SHA256_KEY becomes 1.2.156.197.1.411.2.
		GMJ_ALGO_SM3_NO_KEY.appendArcs(GMJ_ALGO_SM3, "1");
		GMJ_ALGO_SM3_KEY.appendArcs(GMJ_ALGO_SM3, "2");
		GMJ_ALGO_SHA1.appendArcs(GMJ_ALGO, "410");
		GMJ_ALGO_SHA1_NO_KEY.appendArcs(GMJ_ALGO_SHA1, "1");
		GMJ_ALGO_SHA1_KEY.appendArcs(GMJ_ALGO_SHA1, "2");
		GMJ_ALGO_SHA256.appendArcs(GMJ_ALGO, "411");
		GMJ_ALGO_SHA256_NO_KEY.appendArcs(GMJ_ALGO_SHA256, "1");
		GMJ_ALGO_SHA256_KEY.appendArcs(GMJ_ALGO_SHA256, "2");
		GMJ_PM_MD.appendArcs(GMJ_PM, "7");
		GMJ_ALGO_ZHYX.appendArcs(GMJ_ALGO, "500");
		GMJ_ALGO_SM2_SM3.appendArcs(GMJ_ALGO, "501");
		GMJ_ALGO_SM2_SHA1.appendArcs(GMJ_ALGO, "502");
		GMJ_ALGO_SM2_SHA256.appendArcs(GMJ_ALGO, "503");
		GMJ_ALGO_RSA_SM3.appendArcs(GMJ_ALGO, "504");
		GMJ_ALGO_RSA_SHA1.appendArcs(GMJ_ALGO, "505");
		GMJ_ALGO_RSA_SHA256.appendArcs(GMJ_ALGO, "506");
		GMJ_PM_ECC_MD.appendArcs(GMJ_PM, "11");
		// The suffix string carries two arcs at once, so one call yields 1.2.156.197.4.3, attached
		// to GMJ beside GMJ_ALGO instead of inside it.
		GMJ_CA_CODE.appendArcs(GMJ, "4.3");
	}
}
