package kl.security.ec.curveparams;

import java.io.InputStream;

import app.security.asn1.Asn1Integer;
import app.security.asn1.DecodeException;
import app.security.asn1.Sequence;

/**
 * ASN.1 sequence of EC domain parameters; the component order below is the wire order and must not
 * be rearranged.
 */
public class ECParameters extends Sequence {
    /**
     * class fields
     */
    private Asn1Integer version;
    private FieldID fieldId;
    private CurveParams curve;
    private BasePoint basePoint;
    private Asn1Integer order;
    private Asn1Integer cofactor;
    
    public ECParameters() {
        //Add version to sequence
        version = new Asn1Integer();
        addComponent(version);
        
        //Add field id to sequence
        fieldId = new FieldID();
        addComponent(fieldId);
        
        //Add curve to sequence
        curve = new CurveParams();
        addComponent(curve);
        
        //Add basePoint to sequence
        basePoint = new BasePoint();
        addComponent(basePoint);
        
        //Add order to sequence
        order = new Asn1Integer();
        addComponent(order);
        
        //Add cofactor to sequence.
        cofactor = new Asn1Integer();
        // The cofactor may be absent, so a sequence ending after the order still decodes.
        cofactor.setOptional(true);
        addComponent(cofactor);
    }
    
    /**
     * 
     * @return field id
     */
    public FieldID getFieldId() {
        return fieldId;
    }
    
    /**
     * Only delegates to the sequence decoder; the field type check runs from the listener that
     * FieldID registers on its algorithm component.
     */
    @Override
    public void decode(InputStream is) throws DecodeException {
        super.decode(is);
    }
}
