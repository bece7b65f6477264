/*
 * Models a user notice as a sequence of an optional notice reference followed by optional display
 * text. Both parts are locals of the constructor, so no getter reaches them.
 */
package security.pki.x509;

import app.security.asn1.Sequence;

/**
 * UserNotice ::= SEQUENCE { noticeRef NoticeReference OPTIONAL, explicitText DisplayText OPTIONAL }
 */
public class UserNotice extends Sequence {

	public UserNotice() {
		super();
		NoticeReference noticeRef = new NoticeReference("noticeRef");
		noticeRef.setOptional(true);
		addComponent(noticeRef);
		DisplayText explicitText = new DisplayText("explicitText");
		explicitText.setOptional(true);
		addComponent(explicitText);
	}

	public UserNotice(String identifier) {
		this();
		setIdentifier(identifier);
	}
}
