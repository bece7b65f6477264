/*
 * Describes a two-member sequence: an integer named rc2ParameterVersion followed by an octet
 * string named iv.
 */
package app.security.algorithms;

import app.security.asn1.Asn1Integer;
import app.security.asn1.OctetString;
import app.security.asn1.Sequence;

public class Rc2Parameters extends Sequence
{
  private Asn1Integer version = new Asn1Integer("rc2ParameterVersion");
  private OctetString iv;

  public Rc2Parameters()
  {
    // Components are encoded in the order they are added, so version must be added before iv.
    addComponent(version);
    iv = new OctetString("iv");
    addComponent(iv);
  }

  public Rc2Parameters(String identifier)
  {
    this();
    setIdentifier(identifier);
  }
}
