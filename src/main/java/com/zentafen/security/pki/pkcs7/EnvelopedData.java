/*
 * Models enveloped data as a sequence of version, recipient infos and encrypted content info,
 * encoded in that order.
 */
package com.zentafen.security.pki.pkcs7;

import com.zentafen.security.asn1.Sequence;

public class EnvelopedData extends Sequence {

	/**
	 * 版本号
	 */
	private Version version = new Version("version");

	/**
	 * 接收者信息
	 */
	private RecipientInfos recipientInfos;

	/**
	 * 加密内容信息
	 */
	private EncryptedContentInfo encryptedContentInfo;

	public EnvelopedData() {

		super();

		this.addComponent(version);

		recipientInfos = new RecipientInfos();
		this.addComponent(recipientInfos);

		// Unlike in EncryptedData, this encrypted content info is created without an identifier.
		encryptedContentInfo = new EncryptedContentInfo();
		this.addComponent(encryptedContentInfo);
	}

	public EnvelopedData(String identifier) {
		this();
		this.setIdentifier(identifier);
	}
}
