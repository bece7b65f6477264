package kl.security.ec.curveparams;

import app.security.asn1.Asn1Any;
import app.security.asn1.Asn1Integer;
import app.security.asn1.ObjectIdentifier;
import app.security.asn1.Sequence;

/**
 * Field identifier: an algorithm OID followed by parameters whose type depends on that OID.
 */
public class FieldID extends Sequence {
    /**
     * class fields
     */
    private ObjectIdentifier algorithm;
    private Asn1Any parameters;
    
    /**
     * default constructor
     */
    public FieldID() {
        //Add algorithm to sequence
        algorithm = new ObjectIdentifier("algorithm");
        addComponent(algorithm);
        //Add parameters to sequence
        parameters = new Asn1Any("parameters");
        addComponent(parameters);
        //Add decode listener.
        FieldIdDecodeListener listener = new FieldIdDecodeListener(this);
        // The listener must be attached to the algorithm, not the parameters, because the
        // parameters type is only known after the algorithm is read.
        algorithm.addDecodeListener(listener);
    }
    
    /**
     * After decoding field type, parameters are available.
     */
    public void checkFieldType() {
        // Any field type other than prime field aborts decoding with a RuntimeException.
        if(!algorithm.equals(ECOids.primeFieldType)) {
            throw new RuntimeException("FieldID now only support prime_field");
        }
        
        //special for prime field.
        Asn1Integer p = new Asn1Integer();
        // For a prime field the parameters are decoded as an integer, the prime p.
        parameters.setActual(p);
    }
    
    /**
     * 
     * @return the parameters component
     */
    public Asn1Any getParameters() {
        return parameters;
    }
}
