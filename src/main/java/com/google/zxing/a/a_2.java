package com.google.zxing.a;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.b_2;
import com.google.zxing.common.c_2;
import com.google.zxing.e_2;
import com.google.zxing.f_2;
import com.google.zxing.g_2;
import com.google.zxing.qrcode.decoder.d_2;

import java.util.List;
import java.util.Map;

public class a_2 implements e_2 {

	/**
	 * Shared empty result points for the pure-barcode path, which has no detected finder points.
	 */
	private static final g_2[] a = new g_2[0];

	private final d_2 b = new d_2();

	public a_2() {
	}

	public final f_2 a(com.google.zxing.b_2 image,
			Map<DecodeHintType, ?> hints) throws NotFoundException,
			FormatException {
		c_2 decoderResult;
		g_2[] points;
		// With PURE_BARCODE the image is taken to be just the code, sampled directly with no
		// detection step.
		if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
			com.google.zxing.common.a_2 bits = a(image.a());
			decoderResult = b.a(bits, hints);
			points = a;
		} else {
			com.google.zxing.common.e_2 detectorResult = new com.google.zxing.qrcode.detector.c_2(
					image.a()).a(hints);
			decoderResult = b.a(detectorResult.a(), hints);
			points = detectorResult.b();
		}
		if (decoderResult.c() instanceof com.google.zxing.qrcode.decoder.f_2) {
			((com.google.zxing.qrcode.decoder.f_2) decoderResult.c())
					.a(points);
		}
		f_2 result = new f_2(
				decoderResult.g(), decoderResult.d(), points,
				BarcodeFormat.QR_CODE);
		List<byte[]> byteSegments = decoderResult.a();
		if (byteSegments != null) {
			result.a(ResultMetadataType.BYTE_SEGMENTS,
					byteSegments);
		}
		String ecLevel = decoderResult.b();
		if (ecLevel != null) {
			result.a(ResultMetadataType.ERROR_CORRECTION_LEVEL,
					ecLevel);
		}
		// Sequence and parity are added only when the decoder reports structured append.
		if (decoderResult.h()) {
			result.a(
					ResultMetadataType.STRUCTURED_APPEND_SEQUENCE,
					decoderResult.f());
			result.a(
					ResultMetadataType.STRUCTURED_APPEND_PARITY,
					decoderResult.e());
		}
		return result;
	}

	public void a() {
	}

	private static com.google.zxing.common.a_2 a(com.google.zxing.common.a_2 image)
			throws NotFoundException {

		int[] leftTopBlack = image.c();
		int[] rightBottomBlack = image.a();
		if (leftTopBlack == null || rightBottomBlack == null) {
			throw NotFoundException.getNotFoundInstance();
		}

		float moduleSize = a(leftTopBlack, image);

		int top = leftTopBlack[1];
		int bottom = rightBottomBlack[1];
		int left = leftTopBlack[0];
		int right = rightBottomBlack[0];
		if (left >= right || top >= bottom) {
			throw NotFoundException.getNotFoundInstance();
		}
		// A code is square, so the width is forced to the height; the widened edge must stay
		// inside the image.
		if (bottom - top != right - left) {
			right = left + (bottom - top);
			if (right >= image.d()) {
				throw NotFoundException.getNotFoundInstance();
			}
		}

		// Example: a 210 px span with 10 px modules gives 21 modules per side.
		int matrixWidth = Math.round((right - left + 1) / moduleSize);
		int matrixHeight = Math.round((bottom - top + 1) / moduleSize);
		if (matrixWidth <= 0 || matrixHeight <= 0) {
			throw NotFoundException.getNotFoundInstance();
		}
		if (matrixHeight != matrixWidth) {
			throw NotFoundException.getNotFoundInstance();
		}
		// Starting half a module in makes each sample fall near a module's centre.
		int nudge = (int) (moduleSize / 2.0f);
		top += nudge;
		left += nudge;

		// If the last sample lands past the right edge, shift back, but by no more than the nudge.
		int nudgedTooFarRight = left + (int) ((matrixWidth - 1) * moduleSize) - right;
		if (nudgedTooFarRight > 0) {
			if (nudgedTooFarRight > nudge) {
				throw NotFoundException.getNotFoundInstance();
			}
			left -= nudgedTooFarRight;
		}
		// Same correction vertically against the bottom edge.
		int nudgedTooFarDown = top + (int) ((matrixHeight - 1) * moduleSize) - bottom;
		if (nudgedTooFarDown > 0) {
			if (nudgedTooFarDown > nudge) {
				throw NotFoundException.getNotFoundInstance();
			}
			top -= nudgedTooFarDown;
		}

		com.google.zxing.common.a_2 bits = new com.google.zxing.common.a_2(matrixWidth, matrixHeight);
		for (int y = 0; y < matrixHeight; y++) {
			int iOffset = top + (int) (y * moduleSize);
			for (int x = 0; x < matrixWidth; x++) {
				if (image.b(left + (int) (x * moduleSize), iOffset)) {
					bits.c(x, y);
				}
			}
		}
		return bits;
	}

	private static float a(int[] leftTopBlack, com.google.zxing.common.a_2 image)
			throws NotFoundException {
		int height = image.b();
		int width = image.d();
		int x = leftTopBlack[0];
		int y = leftTopBlack[1];
		boolean inBlack = true;
		int transitions = 0;
		// Walks the diagonal from the top-left black pixel across the finder pattern.
		while (x < width && y < height) {
			if (inBlack != image.b(x, y)) {
				// The fifth colour change ends the 1:1:3:1:1 finder pattern, seven modules along
				// the diagonal; e.g. 70 px gives 10 px per module.
				if (++transitions == 5) {
					break;
				}
				inBlack = !inBlack;
			}
			x++;
			y++;
		}
		// Reaching the image edge before the fifth change means no finder pattern was found.
		if (x == width || y == height) {
			throw NotFoundException.getNotFoundInstance();
		}
		return (x - leftTopBlack[0]) / 7.0f;
	}
}
