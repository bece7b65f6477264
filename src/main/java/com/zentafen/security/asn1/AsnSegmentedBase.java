/*
 * Decodes a constructed string-style encoding segment by segment, decoding each as a new instance
 * of the same concrete class and storing it as a component, and hashes objects by their value.
 */
package com.zentafen.security.asn1;

abstract public class AsnSegmentedBase extends AsnConstructed
{
    /**
     * Method decodeContentsConstructed decodes each segment of a constructed encoding
     * as an object of this class and adds it as a component, up to pDataEnd.
     */
    protected void decodeContentsConstructed(DecodeInputStream pData, int pDataEnd)
        throws DecodeException
    {
        int index = 0;
        
        try
        {
            TlvHeader tag = new TlvHeader();
            while (!pData.isAtEnd(pDataEnd))
            {
                // Peeks at the next header without consuming it, since the segment's own decode
                // reads the header again from this position.
                pData.mark(0);
                tag.parse(pData);
                pData.reset();
                // Needs a public no-argument constructor on the concrete class; failures become
                // DecodeException.
                Asn1Object tmp = (Asn1Object)getClass().newInstance();
                // Segments are named after the parent plus their index, e.g. name0, name1.
                tmp.setIdentifier(getIdentifier() + index);
                // Only the tag number is checked, so each segment must carry this type's number.
                if (tmp.matchTag(tag))
                {
                    tmp.decode(pData);
                    addComponent(tmp);
                }
                else
                {
                    throw new DecodeException("wrong type for constructed string object.  expected "
                        +getTagNumberText(tmp.getTagNumber())+", got "
                        +getTagNumberText(tag.getTagNumber()));
                }
                index++;
            }
            pData.checkEndOfConstructed(pDataEnd);
        }
        catch (InstantiationException ex)
        {
            throw new DecodeException("", ex);
        }
        catch ( IllegalAccessException ex)
        {
            throw new DecodeException("", ex);
        }
    }

    public int hashCode()
    {
        Object val = getValue();
        if (val == null)
        {
            return super.hashCode();
        }
        else
        {
            return val.hashCode();
        }
    }
}
