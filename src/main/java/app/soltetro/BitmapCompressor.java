/*
 * Encodes a Bitmap into an in-memory byte array in the requested format and quality, for callers
 * that need the raw image bytes.
 */
package app.soltetro;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapCompressor {
  public static byte[] compress(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    bitmap.compress(format, quality, out);
    return out.toByteArray();
  }
}
