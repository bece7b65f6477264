package app.security.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Objects;
import java.util.Vector;

/**
 * Basic support for ASN.1 types.  This class provides some convenience methods.
 * It also provides implementations of some of the methods defined in <code>Asn1Object</code>.
 *
 */
public abstract class BaseAsn1Type implements Asn1Object
  {
  protected int    mBaseTagNumber;
  protected int    mTagClass   = 0;
  protected int    mTagMethod  = 0;
  protected int    mTagNumber;
  protected String mIdentifier;
  protected boolean mOptional=false;
  protected Vector mDecodeListeners;
  protected Tlv mDecodeTag;

  /**
   * Prefixes for trace output.
   */
  public static  final String NO_PREFIX = " ";
  public static  final String DECODE_PREFIX = " < ";
  public static  final String ENCODE_PREFIX = " > ";



  /**
   * Construct the object.
   */
  public BaseAsn1Type()
  {
  }

  

  /**
   * Construct the object.
   * @param   pIdentifier   ASN.1 identifier for the object.
   */

  public BaseAsn1Type(String pIdentifier)
  {
    this();
    setIdentifier(pIdentifier);
  }




  /**
   * Trace output settings and state.
   */
  private static  boolean mTraceEnable = false;
  private static  final String mTraceIndent = "  ";
  private static  final String mTraceNumberBlank = "     ";
  private static  String mTracePrefix = NO_PREFIX;
  private static  final NumberFormat mTraceNumberFormat = new DecimalFormat("00000");
  private static  int mIndentLevel = 0;
  private static  StringBuffer mTraceBuffer = new StringBuffer();
  



  /**
   * Return text corresponding to a tag class number.
   * @param   tagClass   Tag class number.
   * @return  String containing text describing tag class.
   */

  protected static String getTagClassText(int tagClass)
  {
    // Values are the class bits as they sit in the identifier octet, not the 0 to 3 class numbers.
    switch (tagClass)
    {
      case 0:         return "UNIVERSAL";
      case 192:         return "PRIVATE";
      case 128:         return "CONTEXT";
      case 64:         return "APPLICATION";
    }
    return Integer.toString(tagClass);
  }




  /**
   * Return text corresponding to tag method.
   * @param   tagMethod   tag method.
   * @return  String containing text describing the tag method.
   */

  protected static String getTagMethodText(int tagMethod)
  {
    switch (tagMethod)
    {
      case 0:         return "NONE";
      case 1:      return "IMPLICIT";
      case 2:         return "EXPLICIT";
    }
    return Integer.toString(tagMethod);
  }




  /**
   * Return text corresponding to a tag number.
   * @param   tagNumber   number.
   * @return  String containing text describing tag number.
   */

  protected static String getTagNumberText(int tagNumber)
  {
    switch (tagNumber)
    {
        case 30: return "BMPSTR";
        case 1: return "BOOLEAN";
        case 8: return "EXTERNAL";
        case 24: return "GeneralizedTime";
        case 27: return "GENERALSTR";
        case 25: return "GRAPHICSTR";
        case 22: return "IA5String";
        // -1 labels a type that accepts several tags.
        case -1: return "<various>";
        case 7: return "OBJECT DESCRIPTOR";
        case 19: return "PrintableString";
        case 9: return "REAL";
        case 20: return "T61String";
        case 23: return "UTCTime";
        case 12: return "UTF8String";
        case 28: return "UNIVERSALSTR";
        case 26: return "VISIBLESTR";
        case 17: return "SET";
        case 16: return "SEQUENCE";
        case 11: return "EMBEDDED PDV";
        case 4: return "OCTET STRING";
        case 3: return "BIT STRING";
        case 2: return "INTEGER";
        case 5: return "NULL";
        case 6: return "OBJECT IDENTIFIER";
        case 10: return "ENUMERATED";
        case 0: return "ANY";
    }
    return Integer.toString(tagNumber);
  }




  /**
   * Increase the indent level.
   */

  protected static void indent()
  {
    mIndentLevel++;
  }




  /**
   * Reduce the indent level.
   */

  protected static void outdent()
  {
    mIndentLevel--;
  }




  /**
   * Set whether trace output is generated.
   * @param  truefalse   True if trace output is generated.
   */

  public static void setTraceEnable(boolean truefalse)
  {
    mTraceEnable = truefalse;
  }




  /**
   * Set the prefix for trace output.
   * @param  pPrefix    the prefix for trace output.
   */

  public static void setTracePrefix(String pPrefix)
  {
    mTracePrefix = pPrefix;
  }




  /**
   * Print the current indent and text preceded by a sequence number.
   * @param  pSequence   sequence number to print.
   * @param  pMessage    text to print.
   */

  protected static void trace(int pSequence, String pMessage)
  {
    // Sequence numbers are zero-padded to five digits; the blank form keeps the same column width.
    trace(mTraceNumberFormat.format(pSequence), pMessage);
  }




  /**
   * Print the current indent and a blank sequence number.
   * @param  pMessage  text to print.
   */

   protected static void trace(String pMessage)
   {
    trace(mTraceNumberBlank, pMessage);
  }




  /**
   * Print the current indent.
   * @param  pPrefix    text to print before the indent.
   * @param  pMessage   text to print after the indent.
   */

  private static void trace(String pPrefix, String pMessage)
  {
    if (mTraceEnable)
    {
      // A fresh buffer per line keeps earlier output from accumulating.
      mTraceBuffer = new StringBuffer();
      mTraceBuffer.append(pPrefix);
      mTraceBuffer.append(mTracePrefix);
      // Each indent level adds two spaces after the sequence column.
      for (int i=0; i<mIndentLevel; i++)
        mTraceBuffer.append(mTraceIndent);
      mTraceBuffer.append(pMessage);
      System.out.println(mTraceBuffer);
    }
  }

  /**
   * Add an object which will be notified when decoding is complete.
   * @param   pListener   Listener to be added.
   * @see     #fireObjectDecoded()
   * @see     #removeDecodeListener(Asn1ComponentListener)
   */

  public void addDecodeListener(Asn1ComponentListener pListener)
  {
    if (mDecodeListeners == null)
    {
      mDecodeListeners = new Vector();
    }
    mDecodeListeners.addElement(pListener);
  }


  /**
   * Combine two arrays into one (a concatenation).
   * @param  pObj1   component to be first in resulting array.
   * @param  pObj2   component to be second in resulting array.
   * @return Object  array resulting from concatenation
   */

  public Object arraycat(Object pObj1, Object pObj2)
  {
    // Both arguments must be arrays of the exact same runtime class; a non-array gives a null
    // component type and fails in newInstance.
    Class type1 = pObj1.getClass();
    Class type2 = pObj2.getClass();
    if (type1 != type2)
    {
      throw new IllegalArgumentException("differing types passed to arraycat");
    }
    Class componentType = type1.getComponentType();
    int length1 = Array.getLength(pObj1);
    int length2 = Array.getLength(pObj2);
    Object newArray = Array.newInstance(componentType, length1+length2);
    System.arraycopy(pObj1,0,newArray,0,length1);
    System.arraycopy(pObj2,0,newArray,length1,length2);
    return newArray;
  }




  /**
   * Copy the contents of one <code>Asn1Object</code> to the current object.
   * @param   pAsn1Obj   Object whose contents are to be copied (must be of
   *                     a compatible type).
   */

  public void copy(Asn1Object pAsn1Obj)
  {
    Class cl = getCopyableClass();
    // The argument must be an instance of getCopyableClass(); only the value is copied, not tags
    // or identifier.
    if (!cl.isInstance(pAsn1Obj))
    {
      throw new IllegalArgumentException("cannot copy values from "
                                          + pAsn1Obj.getClass().getName() + " to "
                                          + this.getClass().getName()
                                          + ".  copyable base class is "
                                          + cl.getName());
    }
    setValue(pAsn1Obj.getValue());
  }




  /**
   * Decode from an input stream.
   * @param   pIn   DER encoding.
   * @exception   DecodeException   error in decoding.
   */

  public void decode(InputStream pIn)
    throws DecodeException
  {
    try
    {
      // The whole stream is read to its end before decoding, so it must be finite and is consumed
      // fully even past the first object.
      ByteArrayOutputStream memOut = new ByteArrayOutputStream();

            int nextChar;
      while (true)
      {
        nextChar = pIn.read();
        if (nextChar == -1)
          break;
        memOut.write(nextChar);
      }
      decode(memOut.toByteArray());
    }
    catch (IOException ie)
    {
      throw new DecodeException("Decoding failed.", ie);
    }
    catch (RuntimeException re)
        {
      throw new DecodeException("Invalid ASN.1 bytes",re);
    }
  }




  /**
   * Decode from a <code>DecodeInputStream</code>.
   * @param   pIn   input stream.
   * @exception   DecodeException   error in decoding.
   */

  public void decode(DecodeInputStream pIn)
    throws DecodeException
  {
    try
        {
      mDecodeTag = new Tlv(pIn);
      // The tag is checked before anything else is read, so a mismatch leaves the stream just
      // after the header.
      validateTag(mDecodeTag);
      trace(mDecodeTag.getStart(), getAsnText() +
            " {" + mDecodeTag.getHeaderLength() + " + " + mDecodeTag.getContentLength() + "}");
      indent();
      if (mDecodeTag.isConstructed())
      {
        // A definite-length constructed value ends at contentStart plus contentLength; -1 tells
        // the subclass to stop at an end-of-contents marker instead.
        decodeContentsConstructed(pIn, mDecodeTag.isDefiniteLength()
                                    ? (mDecodeTag.getContentStart() + mDecodeTag.getContentLength())
                                    : -1);
        // Once the components are read, the indefinite length becomes known from the stream
        // position.
        mDecodeTag.resolveIndefiniteLength(pIn);
      }
      else
      {
        // Primitive contents are only skipped; the value is built lazily from the saved Tlv when
        // first requested.
        pIn.skip(mDecodeTag.getContentLength());
        if (mTraceEnable)
        {
          trace(toString());
        }
      }
      outdent();
      // Listeners run only after the value and its components are fully decoded.
      fireObjectDecoded();
        }
    catch (RuntimeException re)
        {
      throw new DecodeException("Invalid ASN.1 bytes",re);
    }
  }




  /**
   * Decode from an array of bytes.  A <code>DecodeException</code> is
   * thrown without being declared.
   * @param   pIn   bytes.
   */

  public void decode(byte[] pIn)
  {
    try
    {
      try
      {
        decode(new DecodeInputStream(pIn));
      }
      catch (RuntimeException re)
      {
        throw new DecodeException("Invalid ASN.1 bytes",re);
      }
    }
    catch (Throwable t)
    {
      // Re-throws the checked DecodeException without declaring it, so callers of this overload
      // see it undeclared.
      throw sneakyThrow(t);
    }
  }




  /**
   * Decode a constructed encoding.  (Not permitted for primitive types.)
   * @param  pIn    stream containing DER encoding.
   * @param  pEnd   index to terminate decoding of constructed object.
   */
  protected abstract void decodeContentsConstructed(DecodeInputStream pIn, int pEnd)
      throws DecodeException;




  /**
   * Encode value, including tag, as a byte array.
   * @return byte[]   resulting DER encoding.
   * @exception   EncodeException   error in encoding.
   */

  public byte[] encode()
  {
    trace(getAsnText());
    indent();
    if (mTraceEnable && !isConstructed())
    {
      trace(toString());
    }
    // Contents are built first because the length octets depend on their size.
    byte[] contentsOctets = makeContentsOctets();
    byte[] tagOctets = makeTagOctets(contentsOctets.length);
    // Every indent here is matched by an outdent; an exception from makeContentsOctets leaves the
    // shared level raised.
    outdent();
    return (byte[]) arraycat(tagOctets, contentsOctets);
  }




  /**
   * Return whether another object has the same contents.
   * @param   pOther    object to be compared with this
   * @return  boolean   True if the objects have the same content.
   */

  public boolean equals(Object pOther)
  {
    Object value = getValue();
    Class cl = getCopyableClass();
    // Two ASN.1 objects are equal when their values are equal; an object also equals a bare value
    // of its value's class, e.g. a String, though that String does not equal this object in
    // return.
    if (cl.isInstance(pOther))
    {
      Object otherValue = ((Asn1Object)pOther).getValue();
      if (value == null)
      {
        return otherValue == null;
      }
      return Objects.deepEquals(value, otherValue);
    }
    if ((value != null) && value.getClass().isInstance(pOther))
    {
      return Objects.deepEquals(value, pOther);
    }
    return false;
  }




  /**
   * Ensure that changes are reflected in the value.
   */
  protected abstract void evaluate();




  /**
   * Fire an event signalling that decoding has been completed.
   * @exception   DecodeException   error in decoding.
   */

  protected void fireObjectDecoded()
    throws DecodeException
  {
    if (mDecodeListeners != null)
    {
      for (int i=0; i<mDecodeListeners.size(); i++)
      {
        ((Asn1ComponentListener)mDecodeListeners.elementAt(i)).onDecoded(this);
      }
    }
  }


  /**
   * Get a text description of the object as defined in ASN.1.
   * @return String   the ASN.1 text description.
   */

  public String getAsnText()
  {
    StringBuffer sb = new StringBuffer();
    sb.append(getIdentifier());
    sb.append(' ');

    // The bracketed tag appears only when tagging is used; CONTEXT is the default class and is
    // left out, e.g. "[0] IMPLICIT".
    if (mTagMethod != 0)
    {
      sb.append('[');
      if (mTagClass != 128)
      {
        sb.append(getTagClassText(mTagClass));
        sb.append(' ');
      }
      sb.append(mTagNumber);
      sb.append("] ");
      sb.append(getTagMethodText(mTagMethod));
      sb.append(" ");
    }
    sb.append(getTagNumberText(mBaseTagNumber));

    if (mOptional){
      sb.append(" OPTIONAL");      
    }

    return sb.toString();
  }




  /**
   * Get the <code>Class</code> of the type which can be
   * copied to this type.
   *
   * @return Class  class of the prototype.
   */
  protected abstract Class getCopyableClass();




  /**
   * Get the raw encoding, provided the object has been decoded.
   * @return byte[]  DER encoding, or null if the object has
   *                 not been decoded.
   */

  public byte[] getEncoded()
  {
    return (mDecodeTag != null) ? mDecodeTag.getEncoded() : null;
  }





  /**
   * Get the ASN.1 identifier for this object.
   * @return String   identifier.
   */

  public String getIdentifier()
  {
    return mIdentifier;
  }




  /**
   * Get the tag class for this object.
   * @return int   tag class.
   */

  public int getTagClass()
  {
    return mTagClass;
  }




  /**
   * Get the tag method for this object.
   * @return int   tag method.
   */

   public int getTagMethod()
  {
    return mTagMethod;
  }




  /**
   * Get the tag number for this object.
   * @return int   tag number.
   */

  public int getTagNumber()
  {
    return mTagNumber;
  }




  /**
   * Return whether the base type is a constructed type (SET or SEQUENCE).
   * @return boolean  true if the type is constructed.
   */

  protected boolean isConstructed()
  {
    // Only SET (17) and SEQUENCE (16) count as constructed; this decides the constructed bit on
    // encoding.
    return ((mBaseTagNumber == 17)
            || (mBaseTagNumber == 16));
  }




  /**
   * Return whether the object is optional or not
   * @return boolean  is optional.
   */

  public boolean isOptional()
  {
    return mOptional;
  }




  /**
   * Make the contents octets for a primitive.
   * @return Array of contents octets.
   * @exception EncodeException   error in encoding.
   */
  protected abstract byte[] makeContentsOctets();




  /**
   * Make the identifier octets to encode a primitive or constructed type,
   * allowing for implicit tagging.
   * @return Array of identifier octets.
   */

  public byte[] makeIdentifierOctets()
  {
    // Only IMPLICIT tagging (method 1) replaces class and number in the encoding; for NONE and
    // EXPLICIT the universal base tag is written, so any outer explicit wrapper must come from
    // elsewhere.
    return makeIdentifierOctets((mTagMethod == 1) ? mTagClass : 0,
                           isConstructed() ? 32 : 0,
                           (mTagMethod == 1) ? mTagNumber : mBaseTagNumber);
  }




  /**
   * Make the identifier octets.
   * @param   pTagClass   tag class of the type
   * @param   pPrimitiveConstructed   flag indicating whether the type is primitive or constructed.
   * @param   pTagNumber   tag number for the type.
   * @return Array of identifier octets.
   */

  public byte[] makeIdentifierOctets(int pTagClass, int pPrimitiveConstructed, int pTagNumber)
  {
    byte[] octets;
    // A number of 31 or more needs the escape value 31 in the low five bits and the number in a
    // following octet; this single-octet form only covers numbers up to 127.
    if (pTagNumber < 31)
    {
      octets = new byte[1];
      // Example: CONTEXT (128), primitive (0), number 3 gives 0x83; a SEQUENCE (16) with bit 32
      // gives 0x30.
      octets[0] = (byte)(pTagClass | pPrimitiveConstructed | pTagNumber);
    }
    else if (pTagNumber < 128)
    {
      octets = new byte[2];
      octets[0] = (byte)(pTagClass | pPrimitiveConstructed | 31);
      octets[1] = (byte)((pTagNumber >> 0) & 255);
    }
    else
    {
      // Numbers of 128 and above would need several base-128 octets, which are never produced
      // here.
      throw new UnsupportedOperationException("high-tag-number form (tag number > 128) not implemented.");
    }
    return octets;
  }




  /**
   * Make the length encoding for a primitive.
   * @return Array of length octets.
   */

  protected byte[] makeLengthOctets(int pLength)
  {
    byte[] octets;
    // Lengths below 128 use the short form, one octet holding the length itself.
    if (pLength == 0)
    {
      octets = new byte[1];
      octets[0] = (byte) 0;
    }
    else if (pLength < 128)
    {
      octets = new byte[1];
      octets[0] = (byte) pLength;
    }
    else
    {
      // Long form: 0x80 ORed with the count of length octets, then the big-endian length. Example:
      // 200 gives BigInteger bytes 00 C8; the zero is overwritten, giving 81 C8. 300 gives 01 2C,
      // an octet is prepended, giving 82 01 2C.
      BigInteger bi = new BigInteger(Integer.toString(pLength));
      byte[] orig = bi.toByteArray();
      // a leading zero byte is reused for the length-of-length octet
      int leadZeros = (orig[0] == 0) ? 0 : 1;
      byte[] convertArray = new byte[orig.length+leadZeros];
      System.arraycopy(orig,0,convertArray,leadZeros,orig.length);
      // The count excludes this first octet, hence length minus one.
      convertArray[0] = (byte)(0x80 | (convertArray.length-1));
      octets = convertArray;
    }
    return octets;
  }




  /**
   * Make the tag and length octets (T and L) to encode a primitive or
   * constructed type, allowing for tagging.
   * @param   pLength    length of object contents, in bytes.
   * @return Array of T & L octets.
   */

  public byte[] makeTagOctets(int pLength)
  {
    return (byte[]) arraycat(makeIdentifierOctets(), makeLengthOctets(pLength));
  }




  /**
   * Return whether another <code>Tlv</code> matches this object's
   * defined tag (identifier).
   * @param   pTag       Tag to compare.
   * @return  boolean    true if the tag matches this object.
   */

  public boolean matchTag(Tlv pTag)
  {
     // Only the tag number is compared; class and method are not checked here.
     return (pTag.getTagNumber() == mTagNumber);
  }




  /**
   * Remove an object previously added to by <code>addDecodeListener</code>.
   * @param   pListener   object to be removed.
   */

  public void removeDecodeListener(Asn1ComponentListener pListener)
  {
    // Throws NullPointerException if no listener was ever added.
    mDecodeListeners.removeElement(pListener);
  }




  /**
   * Set the ASN.1 identifier for this object.
   * @param   pIdentifier  ASN.1 identifier for this object.
   */

  public void setIdentifier(String pIdentifier)
  {
    mIdentifier = pIdentifier;
  }

    /**
     * Set whether the object is optional or not.
     * @param  pOptional   True if the object can be omitted.
     */

    public void setOptional(boolean pOptional)
    {
      mOptional = pOptional;
    }


    /**
     * Set the default tag class, tag number and tag method for this object.
     * @param   pTagClass     tag class.
     * @param   pTagNumber    tag number.
     * @param   pTagMethod    tag method.
     * @param   pOptional     True if the object is optional.
     */

  public void setTag(int pTagClass, int pTagNumber, int pTagMethod, boolean pOptional)
  {
    mTagClass = pTagClass;
    mTagNumber = pTagNumber;
    mTagMethod = pTagMethod;
    mOptional = pOptional;
  }




  /**
   * Set the tag method for this object.
   * @param   pTagMethod    tag method.
   */

  public void setTag(int pTagMethod)
  {
    mTagMethod = pTagMethod;
  }




  /**
   * Set the tag number and the base tag number.
   * @param   pTagNumber    the tag number.
   */

  public void setType(int pTagNumber)
  {
    // Sets both numbers, so calling setTag afterwards is needed for a distinct implicit tag.
    mTagNumber = pTagNumber;
    mBaseTagNumber = pTagNumber;
  }




  /**
   * Return text describing the value.
   * @return String  description of the object.
   */

  public String toString()
  {
    // Throws NullPointerException while the value is null.
    return getValue().toString();
  }




  /**
   * Validate the tag for decoding.  The tag for this object is compared
   * to the specified tag, and an exception is thrown if validation fails.
   * @param   pTag   tag to be validated
   * @exception  DecodeException    validation failure.
   */

  protected void validateTag(Tlv pTag)
    throws DecodeException
  {
    // With IMPLICIT tagging the encoded tag must equal the configured class and number; otherwise
    // a UNIVERSAL tag with the base number is required.
    if (mTagMethod == 1)
    {
      if (pTag.getTagClass() != mTagClass)
      {
        throw new DecodeException(getIdentifier() + ": wrong tag class. "
                                  + "expected " + getTagClassText(mTagClass)
                                  + " got " + getTagClassText(pTag.getTagClass()));
      }
      if (pTag.getTagNumber() != mTagNumber)
      {
        throw new DecodeException(getIdentifier() + ": wrong tag number. "
                                  + "expected " + getTagNumberText(mTagNumber)
                                  + " got " + getTagNumberText(pTag.getTagNumber()));
      }
    }
    else
    {
      if (pTag.getTagClass() != 0)
      {
        throw new DecodeException(getIdentifier() + ": wrong tag class. "
                                  + " expected UNIVERSAL"
                                  + " got " + getTagClassText(pTag.getTagClass()));
      }
      if (pTag.getTagNumber() != mBaseTagNumber)
      {
        throw new DecodeException(getIdentifier() + ": wrong tag number. "
                                  + "expected " + getTagNumberText(mBaseTagNumber)
                                  + " got " + getTagNumberText(pTag.getTagNumber()));
      }
    }
  }




  /**
   * Rethrow any exception without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable pThrown) throws T
  {
    throw (T) pThrown;
  }
}
