package com.zentafen.security.asn1;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * OBJECT IDENTIFIER，值为各节点(arc)组成的long数组：
 * <li>setValue时可以直接传入long数组形式的OID<li>
 * <li>parseArcs/setDottedArcs可转义点式串表示的OID值<li>
 */
public class ObjectIdentifier extends AsnPrimitive {

	/**
	 * 2-arc weight for content octet
	 */
	private static int base2 = (int) Math.pow(128d, 2d);

	/**
	 * 3-arc weight for content octet
	 */
	private static int base3 = (int) Math.pow(128d, 3d);

	/**
	 * array of arc weights for content octet.
	 */
	private static int[] arcWeights = { 1, 128, base2, base3 };

	/**
	 * value arcs.
	 */
	private long[] arcs;

	/**
	 * default value arcs
	 */
	private long[] defaultArcs;

	/**
	 * Creates an ObjectIdentifier with built-in tag 0x06.
	 */
	public ObjectIdentifier() {
		// Universal tag 6 is OBJECT IDENTIFIER.
		setType(6);
	}

	public ObjectIdentifier(String identifier) {
		this();
		this.setIdentifier(identifier);
	}

	/**
	 * copyArcs
	 * @param other
	 */
	public void copyArcs(ObjectIdentifier other) {
		// Shares the other OID's array rather than copying it. Reads the field directly, so an OID
		// that was decoded but never evaluated passes null.
		this.setValue(other.arcs);
	}

	/**
	 * appendArcs　增加子节点
	 * @param baseOid
	 * @param childOid_d 子节点，用.点分符分隔
	 */
	public void appendArcs(ObjectIdentifier baseOid,String childOid_d) {
		// Reads baseOid's field without evaluate(), so the base must already hold arcs, for
		// example from setDottedArcs.
		long[] arcs_base = baseOid.arcs;
		long[] arcs_child = parseArcs(childOid_d);
		long[] arcs_all = (long[]) arraycat(arcs_base, arcs_child);
		this.setValue(arcs_all);
	}

	/**
	 * parseArcs 将点式串解析为节点数组
	 * @param oid_d 用.点分符分隔的OID
	 */
	public long[] parseArcs(String oid_d) {
		// Empty tokens are skipped, so "1..2" gives {1, 2} and "" gives an empty array. A
		// non-numeric token throws NumberFormatException.
		Vector ve = new Vector();
		StringTokenizer st = new StringTokenizer(oid_d, "." , false);
		while(st.hasMoreElements()){
			ve.addElement(new Long(st.nextToken()));
		}

		long[] arcs = new long[ve.size()];
		for(int i = 0; i < ve.size(); i ++)
			arcs[i] = ((Long)ve.elementAt(i)).longValue();

		return arcs;
	}


	/**
	 * Sets arcs with its dotted string.
	 *
	 * @param arcs_d arcs in dotted string
	 */
	public void setDottedArcs(String arcs_d) {
		long[] arcs = parseArcs(arcs_d);
		this.setValue(arcs);
	}

	/**
	 * Returns true if both object identifiers have the same arcs.
	 */
   public boolean equals(Object obj){
       if(obj == null)
           return false;
       if(!(obj instanceof ObjectIdentifier))
           return false;
       // getValue() runs the lazy decode on both sides before the arcs are compared.
       long[] a =(long[])this.getValue(),b = (long[])((ObjectIdentifier)obj).getValue();
       // A null value equals only another null value.
       if(a == null)
           return b==null;
       if(b == null || a.length!=b.length)
           return false;
       for(int i=0;i<a.length;i++)
           if(a[i]!=b[i])
               return false;
       return true;
   }

	/**
	 * Decodes arcs from the decoded contents if not done yet.
	 */
	protected void evaluate() {
		TlvHeader tlv = this.mDecodeTag;
		// Nothing was decoded, so any arcs set through setValue stay as they are.
		if (tlv == null) {
			return;
		}

		// Arcs are decoded once and cached. An explicit setValue also wins over the decoded
		// contents.
		if (arcs != null) {
			return;
		}

		byte[] contents = tlv.getContents();
		if (contents == null || contents.length == 0) {
			throw new RuntimeException("OID内容为空");
		}
		Vector v = new Vector();
		// arc 0
		// arc 1
		int arc = contents[0] / 40;
		v.addElement(new Integer(arc));
		arc = contents[0] % 40;
		v.addElement(new Integer(arc));

		int pos = 1;
		while (pos < contents.length) {
			int arcBytes = 1;
			// A set high bit means more bytes follow. Scan to the first byte without it, and the
			// final ++ counts that last byte.
			if ((contents[pos] & 0x80) != 0) {
				while (pos + arcBytes < contents.length
						&& (contents[pos + arcBytes] & 0x80) != 0) {
					arcBytes++;
				}
				arcBytes++;
				// The contents ended while a continuation bit was still set.
				if (pos + arcBytes > contents.length) {
					throw new RuntimeException("OID节点编码不完整");
				}
			}
			// More than 4 bytes would need a weight beyond arcWeights.
			if (arcBytes > arcWeights.length) {
				throw new RuntimeException("OID节点编码过长");
			}

			// For example, bytes 0x86 0x48 give 6*128 + 72 = 840.
			arc = 0;
			for (int i = 0; i < arcBytes; i++) {
				int w = arcWeights[arcBytes - i - 1];
				arc += w * (contents[pos + i] & 0x7f);
			}
			v.addElement(new Integer(arc));

			pos += arcBytes;
		}

		arcs = new long[v.size()];
		for (int j=0; j < v.size(); j++) {
			arcs[j] = ((Integer) v.elementAt(j)).longValue();
		}
	}

	/**
	 * Returns ObjectIdentifier.class
	 *
	 * @return ObjectIdentifier.class
	 */
	protected Class getCopyableClass() {
		return ObjectIdentifier.class;
	}

	/**
	 * Gets arcs.
	 *
	 * @return arcs.
	 */
	public Object getValue() {
		evaluate();
		return arcs;
	}

	   /**
	    * Hash is length plus the sum of the arcs, truncated to int. Equal arrays give equal
	    * hashes, which keeps it consistent with equals.
	    */
	   public int hashCode() {
	       long []a = (long[])getValue();
	       if(a==null)
	           return super.hashCode();
	       long s = a.length;
	       for(int i=0;i<a.length;i++)
	           s+= a[i];
	           return (int)s;
	   }


	/**
	 * Returns true if value is default.
	 *
	 * @return true if value is default.
	 */
	public boolean isDefaultValue() {
		evaluate();
		if (arcs == null) {
			return true;
		}
		else {
			return arcs.equals(defaultArcs);
		}
	}

	/**
	 * Makes contents octets of arcs.
	 *
	 * @return computed contents octets.
	 */
	protected byte[] makeContentsOctets() {

		Vector v = new Vector();

		byte[] firstArcByte = new byte[1];
		// Packs the first two arcs, for example 1.2 gives 42. A result above 127 wraps negative as
		// a byte and is rejected below.
		firstArcByte[0] = (byte) (arcs[0] * 40 + arcs[1]);
		if (firstArcByte[0] < 0) {
			String msg = "";
			for (int j = 0; j < arcs.length; j++)
				msg+= (j>0?".":"")+arcs[j];
			throw new RuntimeException("'"+msg+"'为非法的OID");
		}
		v.addElement(firstArcByte);

		int total = 1;
		// Starts at 2 because arcs 0 and 1 are already packed into the first byte.
		for (int i = 2; i < arcs.length; i++) {
			int arcBytes = 1;
			int arc = (int) arcs[i];
			// Byte count comes from magnitude: 840 / 128 > 0 gives 2 bytes.
			if (arc / arcWeights[3] > 0) {
				arcBytes = 4;
			}
			else if (arc / arcWeights[2] > 0) {
				arcBytes = 3;
			}
			else if (arc / arcWeights[1] > 0) {
				arcBytes = 2;
			}

			byte[] arcBytesArray = new byte[arcBytes];
			for (int pos = 0; pos < arcBytes; pos++) {
				int w = arcWeights[arcBytes - pos - 1];
				// For 840: 840 / 128 = 6, remainder 72, giving bytes 0x86 0x48. Every byte but the
				// last carries 0x80.
				arcBytesArray[pos] = (byte) (arc / w);
				arc -= w * arcBytesArray[pos];
				if (pos < (arcBytes - 1)) {
					arcBytesArray[pos] |= 0x80;
				}
			}
			v.addElement(arcBytesArray);
			total+= arcBytes;
		}

		byte[] contents = new byte[total];
		int s = 0;
		for (int k = 0; k < v.size(); k++) {
			int len = ((byte[]) v.elementAt(k)).length;
			System.arraycopy((byte[]) v.elementAt(k), 0, contents, s, len);
			s+= len;
		}

		return contents;
	}

	public void setValue(Object value) {
		// Stores the given array itself, with no copy.
		this.arcs = (long[])value;
	}

	/**
	 * Returns dotted string of arcs.
	 *
	 * @return dotted string of arcs
	 */
	public String toString() {
		// Triggers the lazy decode. Returns null when there is no value.
		getValue();
		if (arcs != null) {
			StringBuffer sb = new StringBuffer();
			sb.append(arcs[0]);
			for (int i = 1; i < arcs.length; i++) {
				sb.append('.').append(arcs[i]);
			}
			return sb.toString();
		}
		else {
			return null;
		}
	}
}
