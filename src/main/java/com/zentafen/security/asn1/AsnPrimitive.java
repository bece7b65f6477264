package com.zentafen.security.asn1;

/**
* AsnPrimitive rejects constructed encodings and bases its hash code on the
* object's value.
*/
public abstract class AsnPrimitive extends AsnBase
{
    /**
     * Method decodeContentsConstructed should never be called for a primitive object;
     * so throw an exception.
     */
    public void decodeContentsConstructed(DecodeInputStream pData, int pDataEnd)
    {
        throw new UnsupportedOperationException(
            "constructed encoding not legal for primitive type " + getTagNumberText(getTagNumber()));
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
