/*
 * A decode callback that hands the just-decoded content type OID back to its owning ContentInfo,
 * which then chooses the concrete type of the content field.
 */
package com.zentafen.security.pki.pkcs7;

import com.zentafen.security.asn1.Asn1Object;
import com.zentafen.security.asn1.DecodeException;
import com.zentafen.security.asn1.ObjectListener;

/**
 * Content Type　解码时的监听器,决定content应该使用什么类型解析
 */
class ContentTypeListener implements ObjectListener{
    final ContentInfo owner;

    ContentTypeListener(ContentInfo owner){
        this.owner = owner;
    }

    public void objectDecoded(Asn1Object obj) throws DecodeException {
        owner.dispatchContentType(obj);
    }

}
