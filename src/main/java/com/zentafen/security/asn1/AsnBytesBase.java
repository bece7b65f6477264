/*
 * Base for byte-valued types: the value is either set directly or, after a decode, built once from
 * the subclass's contents or from the joined bytes of constructed segments.
 */
package com.zentafen.security.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

abstract public class AsnBytesBase extends AsnSegmentedBase
{
    /**
     * Cached result; once it is non-null, evaluate does no further work.
     */
    private byte[] value;
    private byte[] defaultValue;
    
    abstract protected byte[] getContents();
    
    /**
     * Method evaluate turns our tlv data into an actual value.
     *
     */
    protected void evaluate()
    {
        byte[] contents = null;
        
        if (mDecodeTag != null)
        {
            if (value == null)
            {
                // Constructed encoding: segment values are joined in decode order, e.g. segments
                // 01 02 and 03 give 01 02 03.
                if (hasComponents())
                {
                    try
                    {
                        ByteArrayOutputStream buff = new ByteArrayOutputStream();
                        for (int i = 0; i < getComponentCount(); i++)
                        {
                            buff.write((byte[])getComponent(i).getValue());
                        }
                        contents = buff.toByteArray();
                    }
                    catch (IOException e)
                    {
                        // can't occur since it's a byte array.
                        // If it does, we just assume no value.
                    }
                }
                else
                {
                    // Primitive encoding: the subclass extracts the bytes from the kept header.
                    contents = getContents();
                }
                value = contents;
            }
        }
    }

    /**
     * Any byte-valued subclass can be a source for AsnBase.copy.
     */
    public Class getCopyableClass()
    {
        return AsnBytesBase.class;
    }
    
    public Object getValue()
    {
        evaluate();
        return value;
    }

    public boolean isDefaultValue()
    {
        evaluate();
        // An object with no value counts as holding the default.
        if (value == null)
        {
            return true;
        }
        else
        {
            return value.equals(defaultValue);
        }
    }

    public void setValue(Object pValue)
    {
        value = (byte[])pValue;
    }
}
