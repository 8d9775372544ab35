/*
 * Round-trips a QR code: createQRImage encodes a JSON string with Chinese text, the bitmap's ARGB
 * pixels pass through ZXing's binarizer to QRCodeReader, and the decoded text must equal the input
 * exactly.
 */
package com.meldevo.tools;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreateQRImageTestTest {

	@Test
	public void theQrBitmapDecodesBackToTheText() throws Exception {
		String text = "{\"user_award_id\":\"12\",\"shop_name\":\"达此小店\"}";
		Bitmap bitmap = new CreateQRImageTest().createQRImage(text);

		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int[] pixels = new int[w * h];
		// Reads every pixel row by row with stride w, the layout RGBLuminanceSource expects.
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
		assertEquals(text, new QRCodeReader().decode(image).getText());
	}
}
