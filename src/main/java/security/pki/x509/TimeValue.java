package security.pki.x509;

import java.util.Date;

import app.security.asn1.Asn1Choice;
import app.security.asn1.GeneralizedTime;
import app.security.asn1.UtcTime;

/**
 * Time ::= CHOICE { utcTime UTCTime, generalTime GeneralizedTime }. A new value is UTCTime
 * until another alternative is selected or decoded.
 */
public class TimeValue extends Asn1Choice {

	private final UtcTime utcTime = new UtcTime("utcTime");

	private final GeneralizedTime generalTime = new GeneralizedTime("generalTime");

	public TimeValue() {
		super();
		addComponent(utcTime);
		addComponent(generalTime);
		// Preselected, so a newly built time encodes as UTCTime. UTCTime has a two-digit year, so
		// select generalTime for dates it cannot hold.
		select(utcTime);
	}

	public TimeValue(String identifier) {
		this();
		setIdentifier(identifier);
	}

	public Date getDate() {
		// The cast assumes both alternatives hold a Date value.
		return (Date) getValue();
	}

	public UtcTime getUtcTime() {
		return utcTime;
	}

	public GeneralizedTime getGeneralTime() {
		return generalTime;
	}
}
