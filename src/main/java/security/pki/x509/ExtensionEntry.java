/*
 * Empty subclass that behaves exactly like NamedObjectIdentifier under its own type name.
 */
package security.pki.x509;

public class ExtensionEntry extends NamedObjectIdentifier {
}
