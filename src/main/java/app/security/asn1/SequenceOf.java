/*
 * Like ConstrainedSet, passes one stored component class into the base Sequence's add, copy and
 * constructed-decode overloads. It also refuses to encode contents when fewer components than the
 * minimum are present.
 */
package app.security.asn1;

public class SequenceOf extends Sequence
{
	private Class	mComponentClass;
	private Integer	mMinimumSize	= 1;
	private Integer	mMaximumSize	= 0;

	public SequenceOf() {
	};

	public SequenceOf(String identifier) {
		this();
		setIdentifier(identifier);
	}

	@Override
	public void addComponent(Asn1Object AsnObject)
	{
		addComponent(AsnObject, mComponentClass);
	}

	@Override
	public void copy(Asn1Object AsnObject)
	{
		copy(AsnObject, mComponentClass);
	}

	@Override
	protected void decodeContentsConstructed(DecodeInputStream in, int contentsLengh) throws DecodeException
	{
		decodeContentsConstructed(in, contentsLengh, mComponentClass);
	}

	@Override
	protected Class getCopyableClass()
	{
		return SequenceOf.class;
	}

	@Override
	protected byte[] makeContentsOctets()
	{
		// The minimum defaults to 1, so an empty sequence throws here unless setMinimumSize(0) was
		// called.
		if (getComponentCount() < mMinimumSize) {
			throw sneakyThrow(new EncodeException(getIdentifier() + " componts is not enough."));
		}
		return super.makeContentsOctets();
	}

	public void setComponentClass(Class componentClass)
	{
		mComponentClass = componentClass;
	}

	public void setMaximumSize(int size)
	{
		mMaximumSize = new Integer(size);
	}

	public void setMinimumSize(int size)
	{
		mMinimumSize = new Integer(size);
	}

	// Throws the given exception without requiring it to be declared
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast to T is erased, so nothing is checked and the original exception propagates;
		// the method never returns, and callers write throw only for flow analysis.
		throw (T) thrown;
	}
}
