/*
 * Converts an int to and from four little-endian bytes, low byte first; SignatureConverter uses it
 * for the obu length field of its legacy layout.
 */
package signature;

public class ByteCodec
{

    public static int decodeLittleEndianInt(byte[] bytes)
    {
        int ret=0;
        for(int i=0;i<4;i++)
        {
            ret+=((bytes[i]&0xFF)<<(8*i));
        }
        return ret;
    }

    public static byte[] encodeLittleEndianInt(int data)
    {
        byte[] bytes = new byte[4];
        bytes[3]=(byte)((data>>24)&0xFF);
        bytes[2]=(byte)((data>>16)&0xFF);
        bytes[1]=(byte)((data>>8)&0xFF);
        bytes[0]=(byte)(data&0xFF);
        return  bytes;
    }

}
