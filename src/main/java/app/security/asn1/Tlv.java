/*
 * Parses one tag-and-length header from a DecodeInputStream and keeps the stream's whole buffer
 * plus offsets, so contents and full encoding are later copied from that buffer. parse consumes
 * only the header. For the indefinite form, the caller must call resolveIndefiniteLength once the
 * stream stands at the content end.
 */
package app.security.asn1;

public class Tlv
{
  private int tagOctet;
  private int tagNumber;
  private byte[] data;
  private int start;
  private int headerLength;
  private int contentLength;

  public Tlv() {} //无参构造

  /**
   * 传入数据流并进行解析
   * @param stream
   */
  public Tlv(DecodeInputStream stream)
  {
    this.parse(stream);
  }

  /**
   * 返回正文长度
   * @return
   */
  public int getContentLength()
  {
    return contentLength;
  }

  public void parse(DecodeInputStream stream)
  {
    int c;

    data = stream.getBuffer();
    start = stream.getPosition();

    tagOctet = stream.read();
    tagNumber = tagOctet & 0x1f;

    // Low five bits of 0x1f mean the tag number is in the next octet; only one such octet is read.
    if (tagNumber == 0x1f) //high-tag-number form (tag number > 31)
      tagNumber = stream.read(); //low-tag-number form is up to 127.
    else if (getTagNumber() > 31)
      throw new UnsupportedOperationException("high-tag-number form (tag number > 127) not implemented.");

    // 获取长度
    c = stream.read();
    if ((c & 0x80) == 0x00) //检查第一位是不是为0
    {
      contentLength = c & 0x7f;
    } else //long definite 或 indefinite length form
    {
      // Long form: the low seven bits count the length octets that follow, read big-endian, so
      // 0x82 0x01 0x2C gives 300. A count of zero (0x80) marks indefinite length as -1.
      c = c & 0x7f;

      switch (c)
      {
        case 0:
          contentLength = -1; //indefinite length form.
          break;
        default:
          if (c > 4)
            throw new UnsupportedOperationException("more than four length octets not supported.");
          contentLength = 0;
          for (int j = 0; j < c; ++j)
          {
            contentLength <<= 8;
            contentLength |= (stream.read() & 0xff);
          }
          break;
      }
    }

    // The header length is how far the stream advanced; one tag octet plus 0x82 0x01 0x2C gives 4.
    headerLength = stream.getPosition() - start;
  }

  /**
   * 返回内容开始索引
   * @return
   */
  public int getContentStart()
  {
    return start + headerLength;
  }

  public void resolveIndefiniteLength(DecodeInputStream stream)
  {
    // Content length becomes the distance from content start to the current position, so the
    // stream must already stand past the contents.
    if (contentLength < 0)
      contentLength = stream.getPosition() - this.getContentStart();
  }

  public byte[] getContents()
  {
    // While contentLength is still -1 this allocation throws, so an indefinite length must be
    // resolved first.
    byte[] contents = new byte[contentLength];

    System.arraycopy(data, this.getContentStart(), contents, 0, contents.length);

    return contents;
  }

  public byte[] getEncoded()
  {
    byte[] contents = new byte[headerLength + contentLength];

    System.arraycopy(data, start, contents, 0, contents.length);

    return contents;
  }

  public byte[] getData()
  {
    return data;
  }

  public int getTagClass()
  {
    // Returns the class bits in place, so the result is 0x00, 0x40, 0x80 or 0xC0.
    return (tagOctet & 0xc0);
  }

  public int getHeaderLength()
  {
    return headerLength;
  }

  public int getTagNumber()
  {
    //low tag number never should be 0x1f, so don't the <= case,
    //it could be used for other tag numbers.
    return (tagOctet & 0x1f) == 0x1f ? tagNumber : tagOctet & 0x1f;
  }

  public int getStart()
  {
    return start;
  }

  public boolean isConstructed()
  {
    return (tagOctet & 0x20) == 0x20;
  }

  public boolean isDefiniteLength()
  {
    return contentLength >= 0;
  }
}
