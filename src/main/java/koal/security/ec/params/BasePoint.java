/*
 * Base point type: an octet string with no behaviour of its own.
 */
package koal.security.ec.params;

import com.zentafen.security.asn1.OctetString;

public class BasePoint extends OctetString{
}
