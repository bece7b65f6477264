package security.pki.pkcs7;

import app.security.asn1.ActualClassResolver;
import app.security.asn1.Asn1Object;
import app.security.asn1.ConstrainedSet;

/**
 * Set of SignerInfo elements; each added element receives the resolver stored here, so set it
 * before decoding adds components.
 */
public class SignerInfos 
	extends ConstrainedSet
{
	private ActualClassResolver typeMapper;
	
	static {
		System.out.println("20140826fixed: Adjust SignerInfos class compatibility with WIN7.");
	}
	
	public SignerInfos() {
		setComponentClass(SignerInfo.class);
	}
	public SignerInfos(String id) {
		this();
		setIdentifier(id);
	}	
	
	public SignerInfo getSignerInfo(int index) {
		return (SignerInfo)getComponent(index);
	}

	public void setTypeMapper(ActualClassResolver mapper) {
		typeMapper = mapper;
	}
	
	/**
	 * The element is added first, then given the current resolver; a null resolver is passed
	 * through unchanged.
	 */
	@Override
	public void addComponent(Asn1Object obj) {
		super.addComponent(obj);
		((SignerInfo)obj).setTypeMapper(typeMapper);
	}
}
