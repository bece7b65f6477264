/*
 * Shared base for ASN.1 objects that turns tag, length and value octets into an object and back.
 * decode reads a TlvHeader, checks it against the configured tag, then hands constructed contents
 * to the subclass or skips primitive contents, and notifies decode listeners last. For primitives
 * the value is read later by the subclass from the kept header. encode asks the subclass for
 * contents octets and puts the identifier and length octets built here in front of them. Trace
 * state is static, so indentation and prefix are shared by every instance and thread.
 */
package com.zentafen.security.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Objects;
import java.util.Vector;

public abstract class AsnBase implements Asn1Object {
	public static final String DECODE_PREFIX = " < ";
	public static final String ENCODE_PREFIX = " > ";
	public static final String NO_PREFIX = " ";
	/**
	 * Formats decode offsets as five zero-padded digits, e.g. offset 42 prints as 00042.
	 */
	private static final NumberFormat indexFormat = new DecimalFormat("00000");
	private static String tracePrefix = NO_PREFIX;
	/**
	 * Off by default; decode and encode check it before turning a value into text for tracing.
	 */
	private static boolean traceEnabled;
	/**
	 * Nesting depth of trace output; decode and encode raise it around nested work so that child
	 * lines print two spaces further in.
	 */
	private static int indentLevel;
	private static StringBuffer traceBuffer = new StringBuffer();
	/**
	 * Universal type number from setType; it decides the constructed bit (16 and 17) and is the
	 * expected tag whenever the object is not implicitly tagged.
	 */
	protected int mBaseTagNumber;
	protected Vector mDecodeListeners;
	/**
	 * Header from the last decode, kept so subclasses can read their value from its data later;
	 * null means the object was never decoded.
	 */
	protected TlvHeader mDecodeTag;
	protected String mIdentifier;
	/**
	 * Tag class as the top identifier bits: 0, 64, 128 or 192 for UNIVERSAL, APPLICATION, CONTEXT
	 * and PRIVATE.
	 */
	protected int mTagClass = 0;
	/**
	 * Used instead of mBaseTagNumber only when mTagMethod is 1; setType resets it to the base
	 * number.
	 */
	protected int mTagNumber;
	/**
	 * 0 is untagged, 1 IMPLICIT and 2 EXPLICIT, as getTagMethodText names them.
	 */
	protected int mTagMethod = 0;

	protected boolean mOptional = false;

	public AsnBase() {
	}

	public AsnBase(String pId) {
		this();
		setIdentifier(pId);
	}

	/**
	 * Builds one line as tag, prefix, two spaces per indent level, then text; e.g. tag 00007,
	 * prefix " < ", level 2 and text INTEGER give "00007 <     INTEGER".
	 */
	private static void printTrace(String pTag, String pText) {
		if (traceEnabled) {
			traceBuffer = new StringBuffer();
			traceBuffer.append(pTag);
			traceBuffer.append(tracePrefix);
			for (int i = 0; i < indentLevel; i++) {
				traceBuffer.append("  ");
			}
			traceBuffer.append(pText);
			System.out.println(traceBuffer);
		}
	}

	protected static String getTagClassText(int pTagClass) {
		switch (pTagClass) {
		case 0:
			return "UNIVERSAL";
		case 64:
			return "APPLICATION";
		case 128:
			return "CONTEXT";
		case 192:
			return "PRIVATE";
		default:
			return Integer.toString(pTagClass);
		}
	}

	protected static String getTagMethodText(int pTagMethod) {
		switch (pTagMethod) {
		case 0:
			return "NONE";
		case 1:
			return "IMPLICIT";
		case 2:
			return "EXPLICIT";
		default:
			return Integer.toString(pTagMethod);
		}
	}

	/**
	 * Names universal tag numbers for traces and error text; -1 prints as <various>, and any
	 * unlisted number prints as its digits.
	 */
	protected static String getTagNumberText(int pTagNumber) {
		switch (pTagNumber) {
		case -1:
			return "<various>";
		case 0:
			return "ANY";
		case 1:
			return "BOOLEAN";
		case 2:
			return "INTEGER";
		case 3:
			return "BIT STRING";
		case 4:
			return "OCTET STRING";
		case 5:
			return "NULL";
		case 6:
			return "OBJECT IDENTIFIER";
		case 7:
			return "OBJECT DESCRIPTOR";
		case 8:
			return "EXTERNAL";
		case 9:
			return "REAL";
		case 10:
			return "ENUMERATED";
		case 11:
			return "EMBEDDED PDV";
		case 12:
			return "UTF8String";
		case 16:
			return "SEQUENCE";
		case 17:
			return "SET";
		case 19:
			return "PrintableString";
		case 20:
			return "T61String";
		case 22:
			return "IA5String";
		case 23:
			return "";
		case 24:
			return "GeneralizedTime";
		case 25:
			return "GRAPHICSTR";
		case 26:
			return "VISIBLESTR";
		case 27:
			return "GENERALSTR";
		case 28:
			return "UNIVERSALSTR";
		case 30:
			return "";
		default:
			return Integer.toString(pTagNumber);
		}
	}

	/**
	 * indent and outdent are called in pairs around nested work, or every later trace line shifts.
	 */
	protected static void indent() {
		indentLevel++;
	}

	protected static void outdent() {
		indentLevel--;
	}

	public static void setTraceEnable(boolean pEnable) {
		traceEnabled = pEnable;
	}

	public static void setTracePrefix(String pTracePrefix) {
		tracePrefix = pTracePrefix;
	}

	protected static void trace(int pOffset, String pText) {
		printTrace(indexFormat.format(pOffset), pText);
	}

	protected static void trace(String pText) {
		printTrace("", pText);
	}

	public void addDecodeListener(ObjectListener pListener) {
		if (mDecodeListeners == null) {
			mDecodeListeners = new Vector();
		}
		mDecodeListeners.addElement(pListener);
	}

	/**
	 * Joins two arrays of exactly the same runtime class into a new one, first array first; e.g.
	 * {1,2} and {3} give {1,2,3}. Differing classes, even byte[] and int[], throw
	 * IllegalArgumentException.
	 */
	public Object arraycat(Object pArray1, Object pArray2) {
		Class cls1 = pArray1.getClass();
		if (cls1 != pArray2.getClass()) {
			throw new IllegalArgumentException(
					"differing types passed to arraycat");
		}
		Class compCls = cls1.getComponentType();
		int l1 = Array.getLength(pArray1);
		int l2 = Array.getLength(pArray2);
		Object result = Array.newInstance(compCls, l1 + l2);
		System.arraycopy(pArray1, 0, result, 0, l1);
		System.arraycopy(pArray2, 0, result, l1, l2);
		return result;
	}

	/**
	 * Accepts any instance of getCopyableClass, subclasses included, and copies only the value,
	 * not the tag settings or the identifier.
	 */
	public void copy(Asn1Object pSrc) {
		Class copyableClass = getCopyableClass();
		if (!copyableClass.isInstance(pSrc)) {
			throw new IllegalArgumentException("cannot copy values from "
					+ pSrc.getClass().getName() + "" + getClass().getName()
					+ ".  copyable base class is "
					+ copyableClass.getName());
		}
		setValue(pSrc.getValue());
	}

	public void decode(DecodeInputStream pData) throws DecodeException {
		try {
			// Reads identifier and length octets from the current position and keeps the header
			// for later value evaluation and getEncoded.
			mDecodeTag = new TlvHeader(pData);
			// A mismatched tag is rejected before any content is consumed.
			validateTag(mDecodeTag);
			trace(mDecodeTag.getStart(), getAsnText() + " {"
					+ mDecodeTag.getHeaderLength() + " + "
					+ mDecodeTag.getContentLength() + "}");
			indent();
			if (mDecodeTag.isConstructed()) {
				// -1 marks an indefinite-length encoding
				int end = -1;
				// Definite form: the end is the absolute offset just past the contents, e.g.
				// content start 2 plus length 10 gives 12.
				if (mDecodeTag.isDefinite()) {
					end = mDecodeTag.getContentStart()
							+ mDecodeTag.getContentLength();
				}
				decodeContentsConstructed(pData, end);
				mDecodeTag.fixIndefiniteLength(pData);
			} else {
				// Primitive contents are not parsed here; skipping moves the stream to the next
				// element, and the value is read later from the kept header.
				pData.skip(mDecodeTag.getContentLength());
				if (traceEnabled) {
					trace(toString());
				}
			}
			outdent();
			// Listeners run only after the whole element, nested components included, has been
			// decoded.
			fireObjectDecoded();
		} catch (RuntimeException ex) {
			throw new DecodeException("Invalid ASN.1 bytes", ex);
		}
	}

	public void decode(InputStream pStream) throws DecodeException {
		try {
			// Buffers the whole stream in memory, one byte at a time, before decoding.
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			int val;
			while ((val = pStream.read()) != -1) {
				out.write(val);
			}
			decode(out.toByteArray());
		} catch (IOException ioex) {
			throw new DecodeException("Decoding failed.", ioex);
		} catch (RuntimeException ex) {
			throw new DecodeException("Invalid ASN.1 bytes", ex);
		}
	}

	public void decode(byte[] bytes) throws DecodeException {
		try {
			decode(new DecodeInputStream(bytes));
		} catch (RuntimeException ex) {
			throw new DecodeException("Invalid ASN.1 bytes", ex);
		}
	}

	protected abstract void decodeContentsConstructed(DecodeInputStream pData,
			int pDataEnd) throws DecodeException;

	/**
	 * Contents are built first because the length octets depend on their size; the result is
	 * identifier, length, then contents.
	 */
	public byte[] encode() throws EncodeException {
		trace(getAsnText());
		indent();
		byte[] contents, header;
		// Only primitive values are printed; constructed objects print just their ASN.1 text.
		if (traceEnabled && !isConstructed()) {
			trace(toString());
		}
		contents = makeContentsOctets();
		header = makeTagOctets(contents.length);
		outdent();
		return (byte[]) arraycat(header, contents);
	}

	/**
	 * Equal to an instance of the copyable class with a deeply equal value (two null values
	 * match), or to a plain object of this value's class, e.g. an AsnBoolean holding TRUE equals
	 * Boolean.TRUE.
	 */
	public boolean equals(Object pObj) {
		Object val = getValue();
		boolean bOk = false;
		if (getCopyableClass().isInstance(pObj)) {
			Object val2 = ((Asn1Object) pObj).getValue();
			if (val != null) {
				bOk = Objects.deepEquals(val, val2);
			} else {
				bOk = val2 == null;
			}
		} else if (val != null && val.getClass().isInstance(pObj)) {
			// compare with object in this object.
			bOk = Objects.deepEquals(val, pObj);
		}
		return bOk;
	}

	protected abstract void evaluate();

	/**
	 * Listeners are called in the order they were added; an exception from one stops the rest.
	 */
	protected void fireObjectDecoded() throws DecodeException {
		if (mDecodeListeners != null) {
			ObjectListener listener;
			for (int i = 0; i < mDecodeListeners.size(); i++) {
				listener = (ObjectListener) mDecodeListeners.elementAt(i);
				listener.objectDecoded(this);
			}
		}
	}

	/**
	 * E.g. identifier version, implicit context tag 0, base INTEGER and OPTIONAL give "version [0]
	 * IMPLICIT INTEGER OPTIONAL"; the CONTEXT class is left out of the brackets, and other classes
	 * are named.
	 */
	public String getAsnText() {
		StringBuffer buf = new StringBuffer();
		buf.append(getIdentifier());
		buf.append(' ');
		if (mTagMethod != 0) {
			buf.append('[');
			if (mTagClass != 128) {
				buf.append(getTagClassText(mTagClass));
				buf.append(' ');
			}
			buf.append(mTagNumber);
			buf.append("] ");
			buf.append(getTagMethodText(mTagMethod));
			buf.append(" ");
		}
		buf.append(getTagNumberText(mBaseTagNumber));
		if (mOptional) {
			buf.append(" OPTIONAL");
		}
		return buf.toString();
	}

	protected abstract Class getCopyableClass();

	/**
	 * Null until the object has been decoded; after that it delegates to the kept header.
	 */
	public byte[] getEncoded() {
		if (mDecodeTag == null) {
			return null;
		} else {
			return mDecodeTag.getEncoded();
		}
	}

	public String getIdentifier() {
		return mIdentifier;
	}

	public int getTagClass() {
		return mTagClass;
	}

	public int getTagMethod() {
		return mTagMethod;
	}

	public int getTagNumber() {
		return mTagNumber;
	}

	/**
	 * Decided by the base type alone, SEQUENCE (16) or SET (17), not by a decoded header.
	 */
	protected boolean isConstructed() {
		return mBaseTagNumber == 16
				|| mBaseTagNumber == 17;
	}

	/**
	 * Method isOptional returns the value of the mOptional field.
	 */
	public boolean isOptional() {
		return mOptional;
	}

	protected abstract byte[] makeContentsOctets() throws EncodeException;

	/**
	 * Only method 1 replaces class and number; every other method writes the universal class with
	 * the base number. E.g. implicit context [0] on a SEQUENCE gives 128|32|0 = 0xA0, and an
	 * untagged SEQUENCE gives 0x30.
	 */
	public byte[] makeIdentifierOctets() {
		int classBits = mTagMethod == 1 ? mTagClass
				: 0;
		int constructedBit = isConstructed() ? 32
				: 0;
		int tagNum = mTagMethod == 1 ? mTagNumber
				: mBaseTagNumber;
		return makeIdentifierOctets(classBits, constructedBit, tagNum);
	}

	public byte[] makeIdentifierOctets(int pTagClass, int pConstructedBit,
			int pTagNum) {
		byte[] result;
		// Low-tag form: numbers below 31 fit in the low five bits, e.g. universal INTEGER (2)
		// gives 0x02.
		if (pTagNum < 0x1F) {
			byte b = (byte) (pTagClass | pConstructedBit | pTagNum);
			result = new byte[] { b };
		} else {
			// Numbers from 31 to 127 use the 0x1F marker followed by one byte holding the number,
			// e.g. 31 gives 0x1F 0x1F; 128 and above throw.
			if (pTagNum >= 0x80) {
				throw new UnsupportedOperationException(
						"high-tag-number form (tag number > 128) not implemented.");
			}
			byte b1 = (byte) (pTagClass | pConstructedBit | 0x1F);
			byte b2 = (byte) ((pTagNum >> 0) & 0xFF);
			result = new byte[] { b1, b2 };
		}
		return result;
	}

	protected byte[] makeLengthOctets(int pLength) {
		byte[] result;
		// Short form: lengths from 0 to 127 take one byte holding the value.
		if (pLength == 0)
		{
			result = new byte[] { 0 };
		}
		else if (pLength < 0x80) {
			result = new byte[] { (byte) pLength };
		} else {
			// Long form: a count byte with the high bit set, followed by the minimal big-endian
			// bytes of the length.
			String lenString = Integer.toString(pLength);
			BigInteger lenBi = new BigInteger(lenString);
			result = lenBi.toByteArray();
			// toByteArray adds a leading zero byte only when the top bit is set, and that byte
			// becomes the count; otherwise a slot is inserted. E.g. 200 gives 00 C8, which becomes
			// 81 C8, and 300 gives 01 2C, which becomes 82 01 2C.
			if (result[0] != 0) // requires an extra byte
			{
				byte[] resData = new byte[result.length + 1];
				System.arraycopy(result, 0, resData, 1, result.length);
				result = resData;
			}
			result[0] = (byte) ((result.length - 1) | 0x80);
		}
		return result;
	}

	public byte[] makeTagOctets(int pContentsLength) {
		return (byte[]) arraycat(makeIdentifierOctets(),
				makeLengthOctets(pContentsLength));
	}

	/**
	 * Compares only the tag number with mTagNumber and ignores the class.
	 */
	public boolean matchTag(TlvHeader pTag) {
		return pTag.getTagNumber() == mTagNumber;
	}

	/**
	 * The listener vector is created on the first addDecodeListener, so at least one add is
	 * expected before this.
	 */
	public void removeDecodeListener(ObjectListener pListener) {
		mDecodeListeners.removeElement(pListener);
	}

	public void setIdentifier(String pId) {
		mIdentifier = pId;
	}

	/**
	 * Method setOptional sets the value of the mOptional field.
	 */
	public void setOptional(boolean pOptional) {
		mOptional = pOptional;
	}

	/**
	 * Changes only the tagging method and keeps the current class and number.
	 */
	public void setTag(int pTagMethod) {
		mTagMethod = pTagMethod;
	}

	public void setTag(int pTagClass, int pTagNumber, int pTagMethod,
			boolean pOptional) {
		mTagClass = pTagClass;
		mTagNumber = pTagNumber;
		mTagMethod = pTagMethod;
		mOptional = pOptional;
	}

	/**
	 * Sets the tag number as well, so call it before setTag; calling it afterwards overwrites an
	 * implicit tag number.
	 */
	public void setType(int pTagNumber) {
		mTagNumber = pTagNumber;
		mBaseTagNumber = pTagNumber;
	}

	public String toString() {
		return getValue().toString();
	}

	/**
	 * Method 1 must match the configured class and number; any other method, 2 included, must see
	 * the universal class and the base number.
	 */
	protected void validateTag(TlvHeader pTag) throws DecodeException {
		if (mTagMethod == 1) {
			if (pTag.getTagClass() != mTagClass) {
				throw new DecodeException(getIdentifier()
						+ ": wrong tag class. expected "
						+ getTagClassText(mTagClass) + " got "
						+ getTagClassText(pTag.getTagClass()));
			}
			if (pTag.getTagNumber() != mTagNumber) {
				throw new DecodeException(getIdentifier()
						+ ": wrong tag number. expected "
						+ getTagNumberText(mTagNumber) + " got "
						+ getTagNumberText(pTag.getTagNumber()));
			}
		} else {
			if (pTag.getTagClass() != 0) {
				throw new DecodeException(getIdentifier()
						+ ": wrong tag class.  expected UNIVERSAL got "
						+ getTagClassText(pTag.getTagClass()));
			}
			if (pTag.getTagNumber() != mBaseTagNumber) {
				throw new DecodeException(getIdentifier()
						+ ": wrong tag number. expected "
						+ getTagNumberText(mBaseTagNumber) + " got "
						+ getTagNumberText(pTag.getTagNumber()));
			}
		}
	}
}
