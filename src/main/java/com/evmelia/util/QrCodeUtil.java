/*
 * Renders a text string as a black-and-white QR code Bitmap with ZXing. The text is encoded as
 * UTF-8 with the class-wide error-correction level and quiet-zone margin, and each module of the
 * resulting BitMatrix becomes an opaque black or white ARGB pixel. The one-argument overload uses
 * a 480 x 480 size.
 */
package com.evmelia.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QrCodeUtil {
    /**
     * 添加到整个二维码的空白高度
     */
    private static int margin = 0;
    /**
     * Level L gives the least redundancy and therefore the fewest modules for a given text, which
     * makes each module larger at a fixed bitmap size.
     */
    private static ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;

    public static Bitmap createQrBitmap(String content) throws Exception {
        // A 480 x 480 bitmap needs a 230,400-entry int array during conversion.
        return createQrBitmap(content, 480,480);
    }

    public static Bitmap createQrBitmap(String content, int width, int height) throws Exception {


        // 判断内容是否为空
        if (content == null || "".equals(content) || content.length() < 1) {
            // Null or empty content returns null instead of throwing, so callers must check the
            // result.
            return null;
        }
        Hashtable<EncodeHintType, Object> hashtable = new Hashtable<EncodeHintType, Object>();

        // 编码
        hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");

        // 容错率
        hashtable.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
        hashtable.put(EncodeHintType.MARGIN, margin);

        QRCodeWriter writer = new QRCodeWriter();
        // ZXing scales the code to the requested size; encoding failures propagate through the
        // declared throws Exception.
        BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hashtable);

        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {

            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    // Pixels are stored row by row: at width 480, the point x=5, y=2 lands at
                    // index 2 * 480 + 5 = 965.
                    pixels[y * width + x] = 0xff000000;
                } else {
                    pixels[y * width + x] = 0xffffffff;
                }
            }
        }
        Bitmap bmpOut = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals width, matching the row-major indexing used when the array was filled.
        bmpOut.setPixels(pixels, 0, width, 0, 0, width, height);
        return bmpOut;
    }

}
