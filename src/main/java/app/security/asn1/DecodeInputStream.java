package app.security.asn1;

import java.io.ByteArrayInputStream;

/**
 * An input stream that accounts for encodings
 * where a definite length may not be known.
 */
public class DecodeInputStream extends ByteArrayInputStream
{
    public DecodeInputStream(byte[] buf) {
      super(buf);
    }

  /**
   * Checks that no extra bytes are in a constructed object.
   *
   * @param estimatedLength contents length, -1 if indefinite
   * @throws DecodeException if unread data remain in a definite length object.
   */
  public void checkEndOfConstructed(int estimatedLength)
    throws DecodeException
  {
    // A definite length is an absolute end position in the buffer, not a count from the current
    // position.
    if (!isAtLimit(estimatedLength))
      throw new DecodeException("unread data in constructed object.");
    else if (estimatedLength < 0)
    {
      /* If this is an indefinite-length object, we must eat the bytes. */
      if (count - pos < 2)
        throw new DecodeException("missing end-of-contents octets.");
      // This consumes the two zero octets that close an indefinite-length encoding.
      skip(2);
    }
    else if (pos > estimatedLength)
      throw new DecodeException("overread data in constructed object.");
  }

  public byte[] getBuffer() { return buf; }

  /**
   * Determines if we are at data or an indefinite-length end-of-contents.
   *
   * @param estimatedLength contents length, -1 if indefinite
   * @return true if no data remain to be read in this object.
   */
  public boolean isAtLimit(int estimatedLength)
  {
    if (estimatedLength < 0)
    {
      // With fewer than two bytes left, indefinite contents are treated as finished, so
      // checkEndOfConstructed then reports the missing marker.
      if (pos + 1 >= count)
        return true;
      return (((buf[pos] == 0) && (buf[pos+1] == 0)));
    }
    else
      return pos >= estimatedLength;
  }

  /* Gets the current read position of this stream. */
  public int getPosition() {
    return pos;
  }

}
