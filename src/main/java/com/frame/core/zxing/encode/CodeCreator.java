/*
 * Renders text as a black-on-white QR code bitmap of a given pixel size, with an optional logo
 * over its centre. createQRCode encodes with ZXing's QRCodeWriter, copies the module matrix into
 * an ARGB pixel array and, when a logo is passed, calls addLogo to paint onto the same bitmap.
 */
package com.frame.core.zxing.encode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码图片
 */
public class CodeCreator {

    /**
     * @param content   二维码内容
     * @param widthPix  宽，像素
     * @param heightPix 高，像素
     * @param logoBm    画在中间的 logo，可为 null
     * @return 二维码图片，内容为空或生成失败时为 null
     */
    public static Bitmap createQRCode(String content, int widthPix, int heightPix, Bitmap logoBm) {
        if (TextUtils.isEmpty(content) || widthPix <= 0 || heightPix <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Level H is the highest error correction, which lets the code still read with the logo
        // covering its middle; MARGIN 1 keeps a one-module quiet zone.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix bitMatrix;
        try {
            bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        int[] pixels = new int[widthPix * heightPix];
        for (int y = 0; y < heightPix; y++) {
            for (int x = 0; x < widthPix; x++) {
                // Row-major: pixel (x, y) goes to y * widthPix + x, so with width 300 the point
                // (5, 2) is index 605.
                pixels[y * widthPix + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
        if (logoBm != null) {
            addLogo(bitmap, logoBm);
        }
        return bitmap;
    }

    /**
     * Draws the logo in the middle, scaled to a fifth of the code's width.
     */
    private static void addLogo(Bitmap code, Bitmap logo) {
        int codeWidth = code.getWidth();
        int codeHeight = code.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        if (logoWidth == 0 || logoHeight == 0) {
            return;
        }
        // The scale comes from the widths only and applies to both axes, keeping the logo's shape:
        // a 500 px code and a 200 px logo give 0.5.
        float scale = codeWidth / 5f / logoWidth;
        Canvas canvas = new Canvas(code);
        canvas.save();
        // The logo is drawn centred at its own size and the canvas scales about the centre, so it
        // shrinks in place: in that example it is drawn from 150 to 350 and ends from 200 to 300.
        canvas.scale(scale, scale, codeWidth / 2f, codeHeight / 2f);
        canvas.drawBitmap(logo, (codeWidth - logoWidth) / 2f, (codeHeight - logoHeight) / 2f, null);
        canvas.restore();
    }
}
