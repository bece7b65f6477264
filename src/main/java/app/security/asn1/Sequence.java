/*
 * Sequence type with type number 0x10 whose contents are its components' encodings joined in
 * order.
 */
package app.security.asn1;

/**
 * SEQUENCE 类型，按组件顺序编码
 * 
 */
public class Sequence extends AbstractStructuredObject {
	public Sequence() {
		setType(0x10);
	}

	public Sequence(String identifier) {
		this();
		setIdentifier(identifier);
	}

	@Override
	protected boolean bIncludeDefaultValueComponent() {
		return false;
	}

	@Override
	protected Class getCopyableClass() {
		return Sequence.class;
	}

	@Override
	public boolean isDefaultValue() {
		// An empty sequence is never default; otherwise it is default only when every component
		// is.
		if (!hasComponents())
			return false;

		for (int i = 0; i < getComponentCount(); ++i)
			if (!getComponent(i).isDefaultValue())
				return false;
		return true;
	}

	@Override
	protected byte[] makeContentsOctets() {
		return catentateComponentEncodings( encodeComponents());
	}
}
