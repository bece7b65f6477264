/*
 * Declares PKIX registration-control identifiers, a vendor-private identifier tree and two cipher
 * identifiers as static constants. Child identifiers are built by appending arcs to a parent
 * declared earlier, which relies on Java's top-to-bottom static initialization. The remaining
 * constants give full dotted strings and so stand on their own.
 */
package com.zentafen.security.standards.pkix;

import com.zentafen.security.asn1.ObjectIdentifier;

public class PkixOids {

	/**
	 * pkix OBJECT IDENTIFIER ::= 1.3.6.1.5.5.7
	 * 
	 */
	public static final ObjectIdentifier pkix = new ObjectIdentifier("id-pkix");
	static {
		pkix.setDottedArcs("1.3.6.1.5.5.7");
	}

	/**
	 * id-pkip OBJECT IDENTIFIER ::= 1.3.6.1.5.5.7.5
	 * 
	 */
	public static final ObjectIdentifier pkip = new ObjectIdentifier("id-pkip");
	static {
		// Appends 5 to 1.3.6.1.5.5.7; regCtrl and its two children extend this chain one arc at a
		// time, so regCtrlEntityType ends at 1.3.6.1.5.5.7.5.1.100.
		pkip.appendArcs(pkix, "5");
	}

	/**
	 * id-regCtrl OBJECT IDENTIFIER ::= id-pkip 1
	 * 
	 */
	public static final ObjectIdentifier regCtrl = new ObjectIdentifier(
			"id-regCtrl");
	static {
		regCtrl.appendArcs(pkip, "1");
	}

	/**
	 * id-regCtrl-entityType ::= id-regCtrl 100
	 * 
	 */
	public static final ObjectIdentifier regCtrlEntityType = new ObjectIdentifier(
			"id-regCtrl-entityType");
	static {
		regCtrlEntityType.appendArcs(regCtrl, "100");
	}

	/**
	 * id-regCtrl-entityType ::= id-regCtrl 200
	 * 
	 */
	public static final ObjectIdentifier regCtrlEntityTypeAlt = new ObjectIdentifier(
			"id-regCtrl-entityType");
	static {
		// Uses the same name string as regCtrlEntityType; only the last arc, 200 instead of 100,
		// sets the two apart.
		regCtrlEntityTypeAlt.appendArcs(regCtrl, "200");
	}

	/**
	 * Vendor root OBJECT IDENTIFIER ::= 2.16.156.1.11000
	 * 
	 */
	public static final ObjectIdentifier vendor = new ObjectIdentifier(
			"id-koal");
	static {
		vendor.setDottedArcs("2.16.156.1.11000");
	}

	/**
	 * Vendor CA OBJECT IDENTIFIER ::= vendor 10 (2.16.156.1.11000.10)
	 * 
	 */
	public static final ObjectIdentifier vendorCa = new ObjectIdentifier(
			"id-koal-ca");
	static {
		// vendorCaCertReq, vendorCaKeyNotBefore and vendorCaKeyNotAfter append 1, 21 and 22 to
		// this arc, giving for example 2.16.156.1.11000.10.21.
		vendorCa.appendArcs(vendor, "10");
	}

	/**
	 * OBJECT IDENTIFIER ::= vendorCa 1
	 * 
	 * 申请X509证书请求
	 */
	public static final ObjectIdentifier vendorCaCertReq = new ObjectIdentifier(
			"id-koal-ca-certreq");
	static {
		vendorCaCertReq.appendArcs(vendorCa, "1");
	}

	/**
	 * OBJECT IDENTIFIER ::= vendorCa 21
	 * 
	 * 密钥生效日期
	 */
	public static final ObjectIdentifier vendorCaKeyNotBefore = new ObjectIdentifier(
			"id-koal-ca-keynotbefore");
	static {
		vendorCaKeyNotBefore.appendArcs(vendorCa, "21");
	}

	/**
	 * OBJECT IDENTIFIER ::= vendorCa 22
	 * 
	 * 密钥过期日期
	 */
	public static final ObjectIdentifier vendorCaKeyNotAfter = new ObjectIdentifier(
			"id-koal-ca-keynotafter");
	static {
		vendorCaKeyNotAfter.appendArcs(vendorCa, "22");
	}

	/**
	 * OBJECT IDENTIFIER ::= 2.16.156.1.11000.2.1
	 * 
	 * 托管密钥
	 */
	public static final ObjectIdentifier vendorCaEscrowReq = new ObjectIdentifier(
			"id-koal-ca-escrowReq");
	static {
		// From here on, the vendor identifiers sit under arc 2 of the vendor root rather than
		// under vendorCa, and they are written in full, so they do not depend on vendor's static
		// block.
		vendorCaEscrowReq.setDottedArcs("2.16.156.1.11000.2.1");
	}

	/**
	 * OBJECT IDENTIFIER ::= 2.16.156.1.11000.2.2
	 * 
	 * 证书撤销
	 */
	public static final ObjectIdentifier vendorCaCertRevReq = new ObjectIdentifier(
			"id-koal-ca-certRevReq");
	static {
		vendorCaCertRevReq.setDottedArcs("2.16.156.1.11000.2.2");
	}

	/**
	 * OBJECT IDENTIFIER ::= 2.16.156.1.11000.2.20
	 * 
	 * 申请X509证书时添加到PKCS10的attributes中
	 */
	public static final ObjectIdentifier vendorCaUserInfo = new ObjectIdentifier(
			"id-koal-ca-userInfo");
	static {
		vendorCaUserInfo.setDottedArcs("2.16.156.1.11000.2.20");
	}

	/**
	 * 自定义 “社会保障卡标识” OBJECT IDENTIFIER ::= 2.16.156.1.11000.2.21
	 */
	public static final ObjectIdentifier socialSecurityCardSn = new ObjectIdentifier(
			"id_sheca_card_sn");
	static {
		socialSecurityCardSn.setDottedArcs("2.16.156.1.11000.2.21");
	}

	/**
	 * 自定义 “服务注册号（RaSn）” <br/>
	 * OBJECT IDENTIFIER ::= 2.16.156.1.11000.2.22<br/>
	 * [RaSn]
	 */
	public static final ObjectIdentifier raSn = new ObjectIdentifier("id_ra_sn");

	static {
		// Continues the arc-2 series one past socialSecurityCardSn's 21.
		raSn.setDottedArcs("2.16.156.1.11000.2.22");
	}

	/**
	 * 3DES {iso(1) identified-organization(3) oiw(14) secsig(3) algorithms(2)
	 * des(7)}
	 * 
	 */
	public static final ObjectIdentifier pkiDes3 = new ObjectIdentifier(
			"id_koal_pki_3des");
	static {
		// Has the same arcs as CmsOids.desCbc, but it is a separate object with its own name
		// string.
		pkiDes3.setDottedArcs("1.3.14.3.2.7");
	}

	/**
	 * 自定义密码算法 SSF33
	 * 
	 * Id: -- {2 16 156 1 11000 3 33}
	 * 
	 */
	public static final ObjectIdentifier pkiSsf33 = new ObjectIdentifier(
			"id_koal_pki_SSF33");
	static {
		// Sits under arc 3 of the vendor root, apart from the arc-2 request identifiers.
		pkiSsf33.setDottedArcs("2.16.156.1.11000.3.33");
	}
}
