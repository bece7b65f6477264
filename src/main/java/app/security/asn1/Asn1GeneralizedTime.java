package app.security.asn1;

import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;

/**
 * Encodes an ASN.1 time value.
 */
public class Asn1GeneralizedTime extends Asn1PrimitiveType
{
  Date value;
  Date defaultValue;
  DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
  DateFormat altDateFormat = new SimpleDateFormat("yyyyMMddHHmm");

  public Asn1GeneralizedTime()
  {
    setType(24);
  }

  /**
   * Evaluates the object.
   */
  protected void evaluate()
  {
    // Parsing is lazy and happens once. After a value is set, the decoded contents are never read
    // again.
    Tlv tlv = mDecodeTag;
    if ((tlv != null) && (value == null))
    {
      try
      {
	String s = new String(tlv.getContents());
	
	trace(s);

	int  ndx;
	SimpleTimeZone tzone;
	// A trailing "Z" means UTC. Otherwise the last five characters must be an offset such as
	// "+0130", which is 90 minutes, or 5,400,000 ms.
	if (s.endsWith("Z")) {
	  ndx = s.length()-1;
	  tzone = new SimpleTimeZone(0, "GMT");
	}
	else {
	  int tzStart = s.length() - 5;
	  // Strings shorter than five characters can have no offset; the parse error is swallowed
	  // below and the value stays null.
	  if (tzStart < 0)
	    throw new ParseException(s, 0);
	  ndx = tzStart;
	  String sign = s.substring(tzStart, tzStart + 3);
	  String mins = s.substring(tzStart + 3);
	  int hours = Integer.parseInt(sign);
	  int minutes = Integer.parseInt(mins);

	  // The minutes take the sign of the hours, so "-0130" becomes -90 minutes.
	  hours = 60*hours + (hours < 0 ? -minutes : minutes);

	  tzone = new SimpleTimeZone(hours*60000, "GMT"+s.substring(tzStart));
	}
	dateFormat.setTimeZone(tzone);
	dateFormat.setLenient(false);
	altDateFormat.setTimeZone(tzone);
	altDateFormat.setLenient(false);

	String dstring = s.substring(0, ndx);
	value = dateFormat.parse(dstring, new ParsePosition(0));
	if (null == value) {
	  value = altDateFormat.parse(dstring);
	}

	/*
	 * A parsed year before 1950 is re-read with a "20" century prefix.
	 */
	Calendar cal = Calendar.getInstance();
	cal.setTime(value);
	// A year before 1950 is read again with a "20" prefix and four-digit year parsing.
	if (cal.get(Calendar.YEAR) < 1950) {
	  SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
	  df.setTimeZone(tzone);
 	  value = df.parse("20" + dstring);
	}

      }
      catch (ParseException e)
      {
        // ignore the exception
      }
      catch (NumberFormatException e)
      {
        // ignore the exception
      }
    }
  }

  /**
   * Identifies the class from which objects may be copied by this one.
   */
  public Class getCopyableClass()
  {
    return Asn1GeneralizedTime.class;
  }

  /**
   * Gets the value of this object instance in internal types.
   */
  public Object getValue()
  {
    evaluate();
    return value;
  }

  /**
   * Checks whether the value is the default value.
   *
   * @return true if contents equals default value
   */
  public boolean isDefaultValue()
  {
    evaluate();
    return (value == null ? true : value.equals(defaultValue));
  }

  /**
   * Makes an encoding of the object's contents, forming what
   * ASN.1 calls <CODE>contents octets</CODE>.  This method
   * is used when encoding with any definite-length method.
   */
  @lombok.SneakyThrows
  protected byte[] makeContentsOctets()
  {
    try
    {
      dateFormat.setTimeZone(new SimpleTimeZone(0, "GMT"));
      String s = dateFormat.format(value);
      // The value is always encoded in GMT with a "Z" suffix, whatever offset it was decoded with.
      return (s + "Z").getBytes("UTF8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new EncodeException(e);
    }
  }

  /**
   * Sets the value for the Object from internal types.
   * If the value is DEFAULT then it will not be encoded.
   */
  public void setValue(Object value)
  {
    this.value = (Date)value;
  }

}
