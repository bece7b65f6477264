/*
 * Holds an object identifier as a long array of arcs and converts between that array, dotted
 * strings and base-128 contents octets. Arcs come from setValue, setArcsFromString or appendArcs,
 * or lazily from evaluate. evaluate decodes the parsed tag the first time getValue, isDefaultValue
 * or toString needs it, and never overwrites arcs already set. makeContentsOctets reads the field
 * without calling evaluate.
 */
package app.security.asn1;

import java.util.StringTokenizer;
import java.util.Vector;

public class ObjectIdentifier extends Asn1PrimitiveType {
	/**
	 * Place values of base-128 digits: arcWeights[k] is 128 to the k, so 16384 and 2097152 are the
	 * smallest values needing three and four octets.
	 */
	private static int twoByteLimit = (int) Math.pow(128, 2);
	private static int threeByteLimit = (int) Math.pow(128, 3);
	private static int[] arcWeights = { 1, 128, twoByteLimit, threeByteLimit };

	private long[] arcs;
	private long[] defaultArcs;

	public ObjectIdentifier() {
		setType(6);
	}

	public ObjectIdentifier(String identifier) {
		this();
		setIdentifier(identifier);
	}

	public void copyValueFrom(ObjectIdentifier oid) {
		setValue(oid.arcs);
	}

	/**
	 * The result is oid's arcs followed by the parsed ones; for example, oid 1.2 plus "840.3"
	 * gives 1.2.840.3.
	 */
	public void appendArcs(ObjectIdentifier oid, String arcs) {
		setValue((long[]) arraycat(oid.arcs, parseArcs(arcs)));
	}

	/**
	 * 提取arcs,形如1.2.840.10045.3抽出1,2,840这些重新转为long[]并返回
	 * 
	 * @param arcs
	 */
	public long[] parseArcs(String arcs) {
		int i;
		Vector v = new Vector();
		// Each dot-separated token goes through new Long, so a non-numeric token throws
		// NumberFormatException.
		for (StringTokenizer st = new StringTokenizer(arcs, ".", false); st
				.hasMoreElements();)
			v.addElement(new Long(st.nextToken()));
		long[] a = new long[v.size()];
		for (i = 0; i < v.size(); ++i)
			a[i] = ((Long) v.elementAt(i)).longValue();
		return a;
	}

	public void setArcsFromString(String oidString) {
		setValue(parseArcs(oidString));
	}

	/**
	 * equals
	 */
	@Override
	public boolean equals(Object other) {
		if (other == null)
			return false;
		if (!(other instanceof ObjectIdentifier))
			return false;

		// Goes through getValue so that a decoded but not yet evaluated identifier still compares
		// by its arcs.
		long[] thiss = (long[]) this.getValue();
		long[] others = (long[]) ((ObjectIdentifier) other).getValue();

		if (thiss == null)
			return (others == null);
		if (others == null || thiss.length != others.length)
			return false;
		for (int i = 0; i < thiss.length; ++i)
			if (thiss[i] != others[i])
				return false;
		return true;
	}

	// 计算 arcs
	@Override
	protected void evaluate() {
		if (mDecodeTag == null || arcs != null)
			return;
		byte[] oid = mDecodeTag.getContents();
		int i, start, l, val;

		Vector v = new Vector();

		// The first octet packs the first two arcs as first*40+second; for example, 42 decodes to
		// 1 and 2.
		v.addElement(new Integer(oid[0] / 40));
		v.addElement(new Integer(oid[0] % 40));

		start = 1;
		while (start < oid.length) {
			// A set high bit means more octets follow. The loop stops at the octet with a clear
			// high bit, and l counts the whole group, so 0x86 0x48 gives l = 2.
			if ((oid[start] & 0x80) != 0) {
				for (i = 1; (oid[start + i] & 0x80) != 0; ++i)
					;
				l = i + 1;
			} else
				l = 1;

			val = 0;
			for (i = 0; i < l; ++i) {
				// Sums the low seven bits of each octet weighted by place, so 0x86 0x48 gives
				// 6*128 + 72 = 840.
				val += (arcWeights[l - i - 1] * (oid[start + i] & 0x7f));
			}
			v.addElement(new Integer(val));
			start += l;
		}

		arcs = new long[v.size()];
		for (i = 0; i < v.size(); ++i)
			arcs[i] = ((Integer) v.elementAt(i)).longValue();
	}

	@Override
	protected Class getCopyableClass() {
		return ObjectIdentifier.class;
	}

	@Override
	public Object getValue() {
		evaluate();
		return arcs;
	}

	@Override
	public int hashCode() {
		int i;

		long[] thiss = (long[]) this.getValue();

		if (thiss == null)
			return super.hashCode();

		// Length plus the sum of the arcs, so equal arc arrays always hash alike, as equals
		// requires.
		long hashCode = thiss.length;
		for (i = 0; i < thiss.length; ++i)
			hashCode += thiss[i];

		return ((int) hashCode);
	}

	@Override
	public boolean isDefaultValue() {
		evaluate();
		if (arcs == null)
			return true; //default with no default value.
		else
			return arcs.equals(defaultArcs);
	}

	/**
	 * 主要操作对象为值OID即内部arcs
	 * 将当前oid进行编码然后写入字节
	 */
	@Override
	protected byte[] makeContentsOctets() {
		byte encoded[];
		byte octets[];
		int count;
		Vector v = new Vector();
		int poids = 0;
		int remain;

		octets = new byte[1];

		// A sum of 128 or more turns negative as a byte and is rejected with a RuntimeException
		// naming the dotted OID. At least two arcs must be present.
		octets[0] = (byte) (arcs[0] * 40 + arcs[1]);//第0和1个字段只用一个octets
		if (octets[0] < 0) {
			String str = "";
			for (int n = 0; n < arcs.length; n++) {
				str += (n > 0 ? "." : "") + arcs[n];
			}
			throw new RuntimeException("'" + str + "'为非法的OID");
		}
		v.addElement(octets);
		poids += octets.length;

		for (int i = 2; i < arcs.length; ++i)
		{
			remain = (int) arcs[i];

			// Picks the fewest base-128 digits; 840 is below 16384 but not below 128, so count =
			// 2.
			if (remain / arcWeights[3] > 0)//占用四个字节
				count = 4;
			else if (remain / arcWeights[2] > 0)
				count = 3;
			else if (remain / arcWeights[1] > 0)
				count = 2;
			else
				count = 1;

			encoded = new byte[count];

			for (int j = 0; j < count; ++j)
			{
				// Writes the most significant digit first and sets the continuation bit on all but
				// the last, so 840 becomes 0x86 then 0x48.
				encoded[j] = (byte) (remain / arcWeights[count - j - 1]);
				remain -= (encoded[j] * arcWeights[count - j - 1]);
				if (j < count - 1)
					encoded[j] |= 0x80;
			}
			v.addElement(encoded);
			poids += encoded.length;
		}

		// now write to the final byte array.
		byte poid[] = new byte[poids];
		int pdest = 0;

		for (int i = 0; i < v.size(); ++i)
		{
			octets = (byte[]) v.elementAt(i);
			System.arraycopy(octets, 0, poid, pdest, octets.length);
			pdest += octets.length;
		}

		return poid;
	}

	public void setDefaultValue(Object value) {
		defaultArcs = (long[]) value;
	}

	@Override
	public void setValue(Object value) {
		arcs = (long[]) value;
	}

	/**
	 * 返回OID字符串
	 */
	@Override
	public String toString() {
		getValue();
		String value = null;
		if (arcs != null) {
			StringBuffer s = new StringBuffer();
			s.append(arcs[0]);
			for (int i = 1; i < arcs.length; ++i) {
				s.append('.');
				s.append(arcs[i]);
			}
			value = s.toString();
		}
		return value;
	}
}
