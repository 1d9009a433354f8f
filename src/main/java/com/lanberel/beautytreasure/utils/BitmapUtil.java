/*
 * Turns content into bitmaps and bitmaps into bytes for sharing: QR codes with an optional centre
 * logo, drawables drawn onto bitmaps, PNG bytes, size-bounded share thumbnails and Base64 images.
 * compressWxImage measures each candidate through jpegSize, so it re-encodes the picture at every
 * step. The methods are static and keep no state between calls.
 */
package com.lanberel.beautytreasure.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.Base64;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.ByteArrayOutputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * Bitmaps for QR codes, shares and posters.
 */
public class BitmapUtil {

    /** WeChat refuses share thumbnails over 32 KB. */
    private static final int WX_THUMB_MAX_BYTES = 32 * 1024;

    /**
     * A square QR code of content, size px wide, with the logo drawn in its middle at a fifth of
     * its width; null when content can't be encoded.
     */
    public static Bitmap syncEncodeQRCode(String content, int size, int foregroundColor, int backgroundColor, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Level H lets a QR code survive about 30% damage, which is what lets the logo cover its
        // centre; a margin of 0 makes the code fill the bitmap with no quiet zone.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix matrix;
        try {
            // Empty content or a size of 0 or less makes encode throw IllegalArgumentException, so
            // both end in null.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        // Row-major: pixel (x, y) sits at y * size + x, so for size 300 the pixel at x 5, y 2 is
        // index 605.
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? foregroundColor : backgroundColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        if (logo == null) {
            return bitmap;
        }
        // A bitmap made from a pixel array is immutable and a Canvas needs a mutable one, hence
        // the copy before drawing.
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // With size 500 the logo is scaled to 100 px and drawn at (200, 200), exactly centred; a
        // logo that isn't square is squashed to a square.
        int logoSize = size / 5;
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(Bitmap.createScaledBitmap(logo, logoSize, logoSize, true),
                (size - logoSize) / 2f, (size - logoSize) / 2f, null);
        return result;
    }

    public static Bitmap drawableToBitmap(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // Drawables with no intrinsic size, such as plain colours, report -1; the floor of 1 keeps
        // createBitmap from throwing and yields a 1×1 bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** PNG bytes of the bitmap, e.g. for a WeChat mini-program share. */
    public static byte[] getBytesByBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 is ignored and the bytes keep every pixel.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The bitmap scaled down by halves until its JPEG fits a WeChat share thumbnail. */
    public static Bitmap compressWxImage(Bitmap bitmap) {
        Bitmap result = bitmap;
        // A 1000×800 bitmap becomes 500×400, then 250×200, and so on, stopping at the first JPEG
        // of at most 32768 bytes or once a side is down to 1; a bitmap already small enough is
        // returned unchanged.
        while (jpegSize(result) > WX_THUMB_MAX_BYTES && result.getWidth() > 1 && result.getHeight() > 1) {
            result = Bitmap.createScaledBitmap(result, result.getWidth() / 2, result.getHeight() / 2, true);
        }
        return result;
    }

    private static int jpegSize(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.size();
    }

    /** A bitmap from Base64 data, with or without a "data:image/...;base64," prefix. */
    public static Bitmap base64ToBitmap(String base64Data) {
        // indexOf gives -1 when there is no comma, so substring(0) keeps the whole string;
        // otherwise everything after the first comma is decoded.
        String data = base64Data.substring(base64Data.indexOf(',') + 1);
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are no image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
