/*
 * A DerSet that stores one component class and passes it into the base add, copy and
 * constructed-decode overloads, so each of those paths works with that class. Call
 * setComponentClass before any of them, because until then they receive null.
 */
package app.security.asn1;

public class ConstrainedSet extends DerSet
{
	private Class	componentClass;
	private Integer	minimumSize;

	public ConstrainedSet() {
	};

	public ConstrainedSet(String identifier) {
		this();
		setIdentifier(identifier);
	}

	@Override
	public void addComponent(Asn1Object AsnObject)
	{
		addComponent(AsnObject, componentClass);
	}

	@Override
	public void copy(Asn1Object AsnObject)
	{
		copy(AsnObject, componentClass);
	}

	@Override
	protected void decodeContentsConstructed(DecodeInputStream in, int contentsLengh) throws DecodeException
	{
		decodeContentsConstructed(in, contentsLengh, componentClass);
	}

	@Override
	protected Class getCopyableClass()
	{
		return ConstrainedSet.class;
	}

	public void setComponentClass(Class componentClass)
	{
		this.componentClass = componentClass;
	}

	public void setMinimumSize(int size)
	{
		this.minimumSize = new Integer(size);
	}
}
