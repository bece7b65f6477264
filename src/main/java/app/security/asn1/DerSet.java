/*
 * Encodes a structured object as type 17 whose component encodings are sorted into ascending order
 * and then passed to catentateComponentEncodings. compareEncodings orders byte arrays as unsigned
 * bytes, putting the shorter array first when it is a prefix of the other. sortEncodings is a
 * selection sort built on that comparison.
 */
package app.security.asn1;

import java.util.Vector;

public class DerSet extends AbstractStructuredObject
{
	public DerSet() {

		setType(17);
	}

	protected int compareEncodings(byte[] one, byte[] two)
	{
		int length = Math.min(one.length, two.length);

		int i;

		for (i = 0; i < length && one[i] == two[i]; ++i);

		if (i == length) {

			return one.length - two.length;
		}
		else {

			int a = one[i];
			int b = two[i];

			// Java bytes are signed, so 0x80 reads as -128; adding 256 makes it 128, which sorts
			// after 0x7F.
			if (a < 0) {

				a += 256;
			}

			if (b < 0) {

				b += 256;
			}

			return a - b;
		}
	}

	protected Vector sortEncodings(Vector v)
	{
		Vector u = new Vector(v.size());

		while (!v.isEmpty()) {

			int index = 0;

			for (int i = 1; i < v.size(); ++i) {

				if (compareEncodings((byte[]) v.elementAt(i), (byte[]) v.elementAt(index)) < 0) {

					index = i;
				}
			}

			u.addElement(v.elementAt(index));
			// Each pick is removed from v, so the vector passed in is empty on return.
			v.removeElementAt(index);
		}

		return u;
	}

	@Override
	protected boolean bIncludeDefaultValueComponent()
	{
		return false;
	}

	@Override
	protected Class getCopyableClass()
	{
		return DerSet.class;
	}

	@Override
	public boolean isDefaultValue()
	{
		if (hasComponents()) {

			for (int i = 0; i != getComponentCount(); ++i) {

				if (!getComponent(i).isDefaultValue()) {
					return false;
				}
			}

			return true;
		}
		else {
			return false;
		}
	}

	@Override
	protected byte[] makeContentsOctets()
	{
		return catentateComponentEncodings(sortEncodings(encodeComponents()));
	}
}
