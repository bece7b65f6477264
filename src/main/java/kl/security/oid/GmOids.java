/*
 * Builds an object identifier tree rooted at 1.2 that splits under 1.2.156 into a 10197 subtree
 * and an 11235 subtree. Each constant except GMJ_ALGO_FZ_ALIAS is created holding only a string
 * identifier. The static block comes after every field initializer, so it runs after them and
 * fills in arcs from root to leaf: setArcsFromString for ORG, then appendArcs with an
 * already-built parent for each of the rest. Only GMJ_PM_ECC also passes through copyValueFrom
 * with the matching GmBaseOids constant, so initializing this class initializes GmBaseOids too.
 */
package kl.security.oid;

import app.security.asn1.ObjectIdentifier;

public class GmOids
{
	/** 1.2 id-org */
	public static final ObjectIdentifier ORG                 = new ObjectIdentifier("id_org");
	/** 1.2.156 */
	public static final ObjectIdentifier CN                  = new ObjectIdentifier("id_cn");

	/** 1.2.156.10197 */
	public static final ObjectIdentifier GMJ                 = new ObjectIdentifier("id_cn_gmj");
	/** 1.2.156.10197.1 */
	public static final ObjectIdentifier GMJ_ALGO            = new ObjectIdentifier("id_cn_gmj_algo");
	/** 1.2.156.10197.1000 */
	public static final ObjectIdentifier GMJ_PM              = new ObjectIdentifier("id_cn_gmj_pm");

	/** 1.2.156.10197.1.100 分组算法 */
	public static final ObjectIdentifier GMJ_ALGO_FZ         = new ObjectIdentifier("id_cn_gmj_algo_fz");
	/** 1.2.156.10197.1.101 SM6算法 */
	public static final ObjectIdentifier GMJ_ALGO_SM6        = new ObjectIdentifier("id_cn_gmj_algo_sm6");
	/** 同 GMJ_ALGO_FZ (1.2.156.10197.1.100) */
	public static final ObjectIdentifier GMJ_ALGO_FZ_ALIAS   = GMJ_ALGO_FZ;
	/** 1.2.156.10197.1.102 SM1算法 */
	public static final ObjectIdentifier GMJ_ALGO_SM1        = new ObjectIdentifier("id_cn_gmj_algo_sm1");
	/** 1.2.156.10197.1.103 SSF33算法 */
	public static final ObjectIdentifier GMJ_ALGO_SSF33      = new ObjectIdentifier("id_cn_gmj_algo_ssf33");
	/** 1.2.156.10197.1.104 SM4算法 */
	public static final ObjectIdentifier GMJ_ALGO_SM4        = new ObjectIdentifier("id_cn_gmj_algo_sm4");
	/**
	 * Built under GMJ_ALGO_SM4 with suffix 1, giving 1.2.156.10197.1.104.1; GMJ_ALGO_SM4_CBC on
	 * the next line takes suffix 2 for 1.2.156.10197.1.104.2.
	 */
	public static final ObjectIdentifier GMJ_ALGO_SM4_ECB    = new ObjectIdentifier("id_cn_gmj_algo_sm4_ecb");
	public static final ObjectIdentifier GMJ_ALGO_SM4_CBC    = new ObjectIdentifier("id_cn_gmj_algo_sm4_cbc");
	/** 1.2.156.10197.1.105 SM7算法 */
	public static final ObjectIdentifier GMJ_ALGO_SM7        = new ObjectIdentifier("id_cn_gmj_algo_sm7");
	/** 1.2.156.10197.1.106 SM8算法 */
	public static final ObjectIdentifier GMJ_ALGO_SM8        = new ObjectIdentifier("id_cn_gmj_algo_sm8");
	/** 1.2.156.10197.1.200 序列密码算法 */
	public static final ObjectIdentifier GMJ_ALGO_XL         = new ObjectIdentifier("id_cn_gmj_algo_xl");
	/**
	 * Takes 201 under GMJ_ALGO, i.e. 1.2.156.10197.1.201, beside GMJ_ALGO_XL at 200 rather than
	 * below it.
	 */
	public static final ObjectIdentifier GMJ_ALGO_SM5        = new ObjectIdentifier("id_cn_gmj_algo_sm5");
	/** 1.2.156.10197.1.300 公钥密码算法 */
	public static final ObjectIdentifier GMJ_ALGO_PUBKEY     = new ObjectIdentifier("id_cn_gmj_algo_pubkey");
	/** 1.2.156.10197.1.301 SM2算法 */
	public static final ObjectIdentifier GMJ_ALGO_SM2        = new ObjectIdentifier("id_cn_gmj_algo_sm2");
	/**
	 * Attached to GMJ_ALGO at 370, not under GMJ_ALGO_SM2, so it is 1.2.156.10197.1.370 and is the
	 * parent of none of the three SM2 constants that follow.
	 */
	public static final ObjectIdentifier GMJ_ALGO_SM2_TEST   = new ObjectIdentifier("id_cn_gmj_algo_sm2_test");
	/** 签名及验签 */
	public static final ObjectIdentifier GMJ_ALGO_SM2_SIGN   = new ObjectIdentifier("id_cn_gmj_algo_sm2_sign");
	/** 密钥交换协议 */
	public static final ObjectIdentifier GMJ_ALGO_SM2_DH     = new ObjectIdentifier("id_cn_gmj_algo_sm2_dh");
	/** 密钥加密协议 */
	public static final ObjectIdentifier GMJ_ALGO_SM2_ENC    = new ObjectIdentifier("id_cn_gmj_algo_sm2_enc");
	/** 1.2.156.10197.1.302 SM9算法 */
	public static final ObjectIdentifier GMJ_ALGO_SM9        = new ObjectIdentifier("id_cn_gmj_algo_sm9");
	/**
	 * Children of GMJ_ALGO_SM9 at suffixes 1, 2 and 3, laid out like the SM2 trio;
	 * GMJ_ALGO_SM9_DH, for instance, is 1.2.156.10197.1.302.2.
	 */
	public static final ObjectIdentifier GMJ_ALGO_SM9_SIGN   = new ObjectIdentifier("id_cn_gmj_algo_sm9_sign");
	public static final ObjectIdentifier GMJ_ALGO_SM9_DH     = new ObjectIdentifier("id_cn_gmj_algo_sm9_dh");
	public static final ObjectIdentifier GMJ_ALGO_SM9_ENC    = new ObjectIdentifier("id_cn_gmj_algo_sm9_enc");
	/** 1.2.156.10197.1.310 RSA算法 */
	public static final ObjectIdentifier GMJ_ALGO_RSA        = new ObjectIdentifier("id_cn_gmj_algo_rsa");
	/** 椭圆曲线公钥处理模式, 取值同 GmBaseOids.GMJ_PM_ECC */
	public static final ObjectIdentifier GMJ_PM_ECC          = new ObjectIdentifier("id_cn_gmj_pm_ecc");
	/** 1.2.156.10197.1.400 消息摘要算法 */
	public static final ObjectIdentifier GMJ_ALGO_MD         = new ObjectIdentifier("id_cn_gmj_algo_md");
	/** 1.2.156.10197.1.401 SM3算法 */
	public static final ObjectIdentifier GMJ_ALGO_SM3        = new ObjectIdentifier("id_cn_gmj_algo_sm3");
	/**
	 * Suffix 1 under GMJ_ALGO_SM3, giving 1.2.156.10197.1.401.1; the key variant on the next line
	 * takes 2.
	 */
	public static final ObjectIdentifier GMJ_ALGO_SM3_NO_KEY = new ObjectIdentifier("id_cn_gmj_algo_sm3_no_key");
	public static final ObjectIdentifier GMJ_ALGO_SM3_KEY    = new ObjectIdentifier("id_cn_gmj_algo_sm3_key");
	/** 1.2.156.10197.1.410 SHA-1算法 */
	public static final ObjectIdentifier GMJ_ALGO_SHA1       = new ObjectIdentifier("id_cn_gmj_algo_sha1");
	/**
	 * Same 1 and 2 split under GMJ_ALGO_SHA1: 1.2.156.10197.1.410.1 and 1.2.156.10197.1.410.2.
	 */
	public static final ObjectIdentifier GMJ_ALGO_SHA1_NO_KEY= new ObjectIdentifier("id_cn_gmj_algo_sha1_no_key");
	public static final ObjectIdentifier GMJ_ALGO_SHA1_KEY   = new ObjectIdentifier("id_cn_gmj_algo_sha1_key");
	/** 1.2.156.10197.1.411 SHA-256算法 */
	public static final ObjectIdentifier GMJ_ALGO_SHA256     = new ObjectIdentifier("id_cn_gmj_algo_sha256");
	/**
	 * Same split under GMJ_ALGO_SHA256, so the key constant below is 1.2.156.10197.1.411.2.
	 */
	public static final ObjectIdentifier GMJ_ALGO_SHA256_NO_KEY = new ObjectIdentifier("id_cn_gmj_algo_sha256_no_key");
	public static final ObjectIdentifier GMJ_ALGO_SHA256_KEY = new ObjectIdentifier("id_cn_gmj_algo_sha256_key");
	/** 1.2.156.10197.1000.7 消息摘要处理模式 */
	public static final ObjectIdentifier GMJ_PM_MD           = new ObjectIdentifier("id_cn_gmj_pm_md");

	/** 1.2.156.10197.1.500 综合应用算法 */
	public static final ObjectIdentifier GMJ_ALGO_ZHYX       = new ObjectIdentifier("id_cn_gmj_algo_zhyx");
	/** 1.2.156.10197.1.501 SM2/SM3算法 */
	public static final ObjectIdentifier GMJ_ALGO_SM2_SM3    = new ObjectIdentifier("id_cn_gmj_algo_sm2_sm3");
	/** 1.2.156.10197.1.502 SM2/SHA-1算法 */
	public static final ObjectIdentifier GMJ_ALGO_SM2_SHA1   = new ObjectIdentifier("id_cn_gmj_algo_sm2_sha1");
	/** 1.2.156.10197.1.503 SM2/SHA-256算法 */
	public static final ObjectIdentifier GMJ_ALGO_SM2_SHA256 = new ObjectIdentifier("id_cn_gmj_algo_sm2_sha256");
	/** 1.2.156.10197.1.504 RSA/SM3算法 */
	public static final ObjectIdentifier GMJ_ALGO_RSA_SM3    = new ObjectIdentifier("id_cn_gmj_algo_rsa_sm3");
	/** 1.2.156.10197.1.505 RSA/SHA-1算法 */
	public static final ObjectIdentifier GMJ_ALGO_RSA_SHA1   = new ObjectIdentifier("id_cn_gmj_algo_rsa_sha1");
	/** 1.2.156.10197.1.506 RSA/SHA-256算法 */
	public static final ObjectIdentifier GMJ_ALGO_RSA_SHA256 = new ObjectIdentifier("id_cn_gmj_algo_rsa_sha256");
	/** 1.2.156.10197.1000.11 */
	public static final ObjectIdentifier GMJ_PM_ECC_MD       = new ObjectIdentifier("id_cn_gmj_pm_ecc_md");

	/** 1.2.156.10197.4.3 CA密码标识 */
	public static final ObjectIdentifier GMJ_CA_CODE         = new ObjectIdentifier("id_cn_gmj_ca_code");

	/** 1.2.156.11235 */
	public static final ObjectIdentifier BWIPS               = new ObjectIdentifier("id_bwips");
	/** 1.2.156.11235.1 密码产品 */
	public static final ObjectIdentifier BWIPS_CRYPTO        = new ObjectIdentifier("id_bwips_crypto");
	/**
	 * Node 1.2.156.11235.1.1; both the signature constant and BWIPS_CRYPTO_CURVE hang from it, so
	 * the curve branch sits under this node, not beside it.
	 */
	public static final ObjectIdentifier BWIPS_CRYPTO_ECC    = new ObjectIdentifier("id_bwips_crypto_ecc");
	/** 1.2.156.11235.1.1.1 sha256WithEcdsa */
	public static final ObjectIdentifier BWIPS_CRYPTO_ECC_SHA256_WITH_ECDSA
	                                                         = new ObjectIdentifier("id_bwips_crypto_ecc_sha256WithEcdsa");
	/** 1.2.156.11235.1.1.2 */
	public static final ObjectIdentifier BWIPS_CRYPTO_CURVE  = new ObjectIdentifier("id_bwips_crypto_curve");
	/**
	 * Leaf under BWIPS_CRYPTO_CURVE with suffix 1, i.e. 1.2.156.11235.1.1.2.1.
	 */
	public static final ObjectIdentifier BWIPS_CRYPTO_CURVE_CURVE
	                                                         = new ObjectIdentifier("id_bwips_crypto_curve_curve");

	/** 1.2.156.10197.6 密码行业标准化技术委员会标准体系 */
	public static final ObjectIdentifier GMJ_STD             = new ObjectIdentifier("id_cn_gmj_std");
	/** 1.2.156.10197.6.1 基础类标准 */
	public static final ObjectIdentifier GMJ_STD_BASE        = new ObjectIdentifier("id_cn_gmj_std_base");
	/**
	 * Node 1.2.156.10197.6.1.4; the next constant adds 2 to make 1.2.156.10197.6.1.4.2, from which
	 * all six message constants below hang.
	 */
	public static final ObjectIdentifier GMJ_STD_BASE_SECURITY
	                                                         = new ObjectIdentifier("id_cn_gmj_std_base_security");
	public static final ObjectIdentifier GMJ_STD_BASE_SECURITY_MSG
	                                                         = new ObjectIdentifier("id_cn_gmj_std_base_security_msg");
	/** 1.2.156.10197.6.1.4.2.1 无格式数据或消息摘要数据 */
	public static final ObjectIdentifier GMJ_STD_BASE_SECURITY_MSG_DATA
	                                                         = new ObjectIdentifier("id_cn_gmj_std_base_security_msg_data");
	/** 1.2.156.10197.6.1.4.2.2 数字签名数据 */
	public static final ObjectIdentifier GMJ_STD_BASE_SECURITY_MSG_SIGNED_DATA
	                                                         = new ObjectIdentifier("id_cn_gmj_std_base_security_msg_signedData");
	/** 1.2.156.10197.6.1.4.2.3 数字信封数据 */
	public static final ObjectIdentifier GMJ_STD_BASE_SECURITY_MSG_ENVELOPED_DATA
	                                                         = new ObjectIdentifier("id_cn_gmj_std_base_security_msg_envelopedData");
	/** 1.2.156.10197.6.1.4.2.4 带签名的数字信封数据 */
	public static final ObjectIdentifier GMJ_STD_BASE_SECURITY_MSG_SIGNED_AND_ENVELOPED_DATA
	                                                         = new ObjectIdentifier("id_cn_gmj_std_base_security_msg_signedAndEnvelopedData");
	/** 1.2.156.10197.6.1.4.2.5 加密数据 */
	public static final ObjectIdentifier GMJ_STD_BASE_SECURITY_MSG_ENCRYPTED_DATA
	                                                         = new ObjectIdentifier("id_cn_gmj_std_base_security_msg_encryptedData");
	/** 1.2.156.10197.6.1.4.2.6 密钥协商的双方信息 */
	public static final ObjectIdentifier GMJ_STD_BASE_SECURITY_MSG_KEY_AGREEMENT_INFO
	                                                         = new ObjectIdentifier("id_cn_gmj_std_base_security_msg_keyAgreementInfo");

	static {
		// The only absolute arcs in this class. Every later line appends to a parent set on an
		// earlier line, so a child moved above its parent would be built from a parent whose arcs
		// are not yet set.
		ORG.setArcsFromString("1.2");
		CN.appendArcs(ORG, "156");

		GMJ.appendArcs(CN, "10197");
		GMJ_ALGO.appendArcs(GMJ, "1");
		// GMJ_PM hangs from GMJ directly here, so GMJ_PM_ECC, GMJ_PM_MD and GMJ_PM_ECC_MD all
		// start with 1.2.156.10197.1000.
		GMJ_PM.appendArcs(GMJ, "1000");

		// One call sets both GMJ_ALGO_FZ and GMJ_ALGO_FZ_ALIAS, since both fields name the same
		// object.
		GMJ_ALGO_FZ.appendArcs(GMJ_ALGO, "100");
		GMJ_ALGO_SM6.appendArcs(GMJ_ALGO, "101");
		GMJ_ALGO_SM1.appendArcs(GMJ_ALGO, "102");
		GMJ_ALGO_SSF33.appendArcs(GMJ_ALGO, "103");
		GMJ_ALGO_SM4.appendArcs(GMJ_ALGO, "104");
		GMJ_ALGO_SM4_ECB.appendArcs(GMJ_ALGO_SM4, "1");
		GMJ_ALGO_SM4_CBC.appendArcs(GMJ_ALGO_SM4, "2");
		GMJ_ALGO_SM7.appendArcs(GMJ_ALGO, "105");
		GMJ_ALGO_SM8.appendArcs(GMJ_ALGO, "106");
		GMJ_ALGO_XL.appendArcs(GMJ_ALGO, "200");
		GMJ_ALGO_SM5.appendArcs(GMJ_ALGO, "201");
		GMJ_ALGO_PUBKEY.appendArcs(GMJ_ALGO, "300");
		GMJ_ALGO_SM2.appendArcs(GMJ_ALGO, "301");
		GMJ_ALGO_SM2_TEST.appendArcs(GMJ_ALGO, "370");
		// The three SM2 children become 1.2.156.10197.1.301.1, .301.2 and .301.3, so GMJ_ALGO_SM2
		// must already be built above them.
		GMJ_ALGO_SM2_SIGN.appendArcs(GMJ_ALGO_SM2, "1");
		GMJ_ALGO_SM2_DH.appendArcs(GMJ_ALGO_SM2, "2");
		GMJ_ALGO_SM2_ENC.appendArcs(GMJ_ALGO_SM2, "3");
		GMJ_ALGO_SM9.appendArcs(GMJ_ALGO, "302");
		GMJ_ALGO_SM9_SIGN.appendArcs(GMJ_ALGO_SM9, "1");
		GMJ_ALGO_SM9_DH.appendArcs(GMJ_ALGO_SM9, "2");
		GMJ_ALGO_SM9_ENC.appendArcs(GMJ_ALGO_SM9, "3");
		GMJ_ALGO_RSA.appendArcs(GMJ_ALGO, "310");
		// First sets 1.2.156.10197.1000.8 from GMJ_PM. The copyValueFrom call on the next line
		// runs after this append, against GmBaseOids.GMJ_PM_ECC, which GmBaseOids built as
		// 1.2.156.197.1.1000.8.
		GMJ_PM_ECC.appendArcs(GMJ_PM, "8");
		// Reading this static field makes GmBaseOids initialize first, so its static block has
		// already built the constant passed here. GmBaseOids refers to nothing in GmOids.
		GMJ_PM_ECC.copyValueFrom(GmBaseOids.GMJ_PM_ECC);
		GMJ_ALGO_MD.appendArcs(GMJ_ALGO, "400");
		GMJ_ALGO_SM3.appendArcs(GMJ_ALGO, "401");
		GMJ_ALGO_SM3_NO_KEY.appendArcs(GMJ_ALGO_SM3, "1");
		GMJ_ALGO_SM3_KEY.appendArcs(GMJ_ALGO_SM3, "2");
		// Each hash family is built parent first and then its children at 1 and 2, in the same
		// order the SM3 lines above follow.
		GMJ_ALGO_SHA1.appendArcs(GMJ_ALGO, "410");
		GMJ_ALGO_SHA1_NO_KEY.appendArcs(GMJ_ALGO_SHA1, "1");
		GMJ_ALGO_SHA1_KEY.appendArcs(GMJ_ALGO_SHA1, "2");
		GMJ_ALGO_SHA256.appendArcs(GMJ_ALGO, "411");
		GMJ_ALGO_SHA256_NO_KEY.appendArcs(GMJ_ALGO_SHA256, "1");
		GMJ_ALGO_SHA256_KEY.appendArcs(GMJ_ALGO_SHA256, "2");
		GMJ_PM_MD.appendArcs(GMJ_PM, "7");
		// GMJ_ALGO_ZHYX takes 500 and the six combined constants after it take 501 to 506. All of
		// them sit directly under GMJ_ALGO rather than under ZHYX, SM2, RSA or a hash constant.
		GMJ_ALGO_ZHYX.appendArcs(GMJ_ALGO, "500");
		GMJ_ALGO_SM2_SM3.appendArcs(GMJ_ALGO, "501");
		GMJ_ALGO_SM2_SHA1.appendArcs(GMJ_ALGO, "502");
		GMJ_ALGO_SM2_SHA256.appendArcs(GMJ_ALGO, "503");
		GMJ_ALGO_RSA_SM3.appendArcs(GMJ_ALGO, "504");
		GMJ_ALGO_RSA_SHA1.appendArcs(GMJ_ALGO, "505");
		GMJ_ALGO_RSA_SHA256.appendArcs(GMJ_ALGO, "506");
		GMJ_PM_ECC_MD.appendArcs(GMJ_PM, "11");
		// The suffix holds two arcs, 4 and 3, so this single call yields 1.2.156.10197.4.3 under
		// GMJ, outside GMJ_ALGO.
		GMJ_CA_CODE.appendArcs(GMJ, "4.3");

		// Second branch off CN, independent of GMJ: everything in the 11235 subtree is built from
		// BWIPS downward.
		BWIPS.appendArcs(CN, "11235");
		BWIPS_CRYPTO.appendArcs(BWIPS, "1");
		// BWIPS_CRYPTO_ECC must come before both of its children, the signature constant at suffix
		// 1 and BWIPS_CRYPTO_CURVE at suffix 2.
		BWIPS_CRYPTO_ECC.appendArcs(BWIPS_CRYPTO, "1");
		BWIPS_CRYPTO_ECC_SHA256_WITH_ECDSA.appendArcs(BWIPS_CRYPTO_ECC, "1");
		BWIPS_CRYPTO_CURVE.appendArcs(BWIPS_CRYPTO_ECC, "2");
		BWIPS_CRYPTO_CURVE_CURVE.appendArcs(BWIPS_CRYPTO_CURVE, "1");

		GMJ_STD.appendArcs(GMJ, "6");
		GMJ_STD_BASE.appendArcs(GMJ_STD, "1");
		GMJ_STD_BASE_SECURITY.appendArcs(GMJ_STD_BASE, "4");
		GMJ_STD_BASE_SECURITY_MSG.appendArcs(GMJ_STD_BASE_SECURITY, "2");
		GMJ_STD_BASE_SECURITY_MSG_DATA.appendArcs(GMJ_STD_BASE_SECURITY_MSG, "1");
		GMJ_STD_BASE_SECURITY_MSG_SIGNED_DATA.appendArcs(GMJ_STD_BASE_SECURITY_MSG, "2");
		GMJ_STD_BASE_SECURITY_MSG_ENVELOPED_DATA.appendArcs(GMJ_STD_BASE_SECURITY_MSG, "3");
		GMJ_STD_BASE_SECURITY_MSG_SIGNED_AND_ENVELOPED_DATA.appendArcs(GMJ_STD_BASE_SECURITY_MSG, "4");
		GMJ_STD_BASE_SECURITY_MSG_ENCRYPTED_DATA.appendArcs(GMJ_STD_BASE_SECURITY_MSG, "5");
		GMJ_STD_BASE_SECURITY_MSG_KEY_AGREEMENT_INFO.appendArcs(GMJ_STD_BASE_SECURITY_MSG, "6");
	}
}
