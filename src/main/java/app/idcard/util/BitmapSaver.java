/*
 * Turns NV21 camera preview frames into Bitmaps through a JPEG round trip, and writes Bitmaps to
 * files after checking that the bitmap has a size and the file can be provided.
 */
package app.idcard.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * bitmap保存工具
 */
public class BitmapSaver {

    /**
     * byte[] 转 bitmap
     */
    public static Bitmap yuvToBitmap(byte[] data, int previewWidth, int previewHeight) {
        // 根据 NV21 格式的 data byte[] 生成 bitmap
        YuvImage yuv = new YuvImage(data, ImageFormat.NV21, previewWidth, previewHeight, null);
        // Initial capacity only; the buffer grows if the JPEG is larger.
        ByteArrayOutputStream ops = new ByteArrayOutputStream(data.length);
        // Quality 100 over the whole frame; data must hold an NV21 frame of previewWidth by
        // previewHeight, which is width*height*3/2 bytes.
        if (!yuv.compressToJpeg(new Rect(0, 0, previewWidth, previewHeight), 100, ops)) {
            return null;
        }
        byte[] bytes = ops.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 判断bitmap是否合法
     */
    private static boolean isInvalidBitmap(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    /**
     * 保存bitmap
     */
    public static boolean saveBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format, boolean recycle) {
        // A null or zero-sized bitmap, or a file that FileUtil cannot provide, returns false
        // before any stream opens.
        if(isInvalidBitmap(bitmap) || !FileUtil.ensureFileExists(file)){
            return false;
        }

        System.out.println(bitmap.getWidth()+", "+bitmap.getHeight());

        boolean success = false;
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            success = bitmap.compress(format, 100, bos);
            // Recycling follows compress, so with recycle set the caller must not use the bitmap
            // afterwards, even when compress failed.
            if (recycle && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so the stream is released on failure too.
            FileUtil.closeQuietly(bos);
        }
        return success;
    }

    /**
     * 保存照片
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        // This overload never recycles the bitmap.
        return saveBitmap(bitmap, FileUtil.getFile(path), format, false);
    }
}
