/*
 * Models a directory string as a choice of five string alternatives. Each alternative lives in a
 * final field, so callers can fill or read one directly. The constructor registers them in a fixed
 * order, and getStringValue reads whichever alternative the choice has selected.
 */
package security.pki.x509;

import app.security.asn1.Asn1BmpString;
import app.security.asn1.Asn1Choice;
import app.security.asn1.GbkString;
import app.security.asn1.TeletexString;
import app.security.asn1.Utf8String;
import app.security.asn1.Ia5String;

/**
 * The value of an attribute type and value pair: a choice of string encodings
 * (UTF8String, PrintableString, IA5String, TeletexString, BMPString).
 */
public class DirectoryString extends Asn1Choice {

	/**
	 * The same object is passed to addComponent and returned by its getter, so there is one
	 * instance per alternative for each DirectoryString.
	 */
	private final Utf8String utf8String = new Utf8String("utf8String");
	private final GbkString printableString = new GbkString("printableString");
	private final Ia5String ia5String = new Ia5String("ia5String");
	private final TeletexString t61String = new TeletexString("t61String");
	private final Asn1BmpString bmpString = new Asn1BmpString("bmpString");

	public DirectoryString() {
		super();
		addComponent(utf8String);
		addComponent(printableString);
		addComponent(ia5String);
		addComponent(t61String);
		addComponent(bmpString);
	}

	public DirectoryString(String identifier) {
		this();
		setIdentifier(identifier);
	}

	/**
	 * The selected string, or null when nothing is selected.
	 */
	public String getStringValue() {
		// getSelected() is called twice. The cast assumes the selected alternative's value is a
		// String and throws ClassCastException otherwise.
		return getSelected() == null ? null : (String) getSelected().getValue();
	}

	public Utf8String getUtf8String() {
		return utf8String;
	}

	public GbkString getPrintableString() {
		return printableString;
	}

	public Ia5String getIa5String() {
		return ia5String;
	}

	public TeletexString getT61String() {
		return t61String;
	}

	public Asn1BmpString getBmpString() {
		return bmpString;
	}
}
