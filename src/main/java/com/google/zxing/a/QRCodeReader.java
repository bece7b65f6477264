/*
 * Decodes a QR code from a binarized image into a Result that carries the text, the raw bytes and
 * optional metadata. By default a Detector finds the code in the image and samples its grid. With
 * the PURE_BARCODE hint, extractPureBits instead treats the image as one upright code and reads it
 * directly, leaving no result points. The shared Decoder parses the grid in both paths. Metadata
 * is copied across only when the decoder supplied it.
 */
package com.google.zxing.a;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.qrcode.decoder.Decoder;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;
import com.google.zxing.qrcode.detector.Detector;

import java.util.List;
import java.util.Map;

public class QRCodeReader implements Reader {

	private static final ResultPoint[] NO_POINTS = new ResultPoint[0];

	private final Decoder decoder = new Decoder();

	public QRCodeReader() {
	}

	@Override
	public final Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException,
			FormatException {
		return decode(image, null);
	}

	@Override
	public final Result decode(BinaryBitmap image,
			Map<DecodeHintType, ?> hints) throws NotFoundException,
			ChecksumException, FormatException {
		DecoderResult decoderResult;
		ResultPoint[] points;
		// Only the presence of the key matters here; its value is never read.
		if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
			BitMatrix bits = extractPureBits(image.getBlackMatrix());
			decoderResult = decoder.decode(bits, hints);
			points = NO_POINTS;
		} else {
			DetectorResult detectorResult = new Detector(
					image.getBlackMatrix()).detect(hints);
			decoderResult = decoder.decode(detectorResult.getBits(), hints);
			points = detectorResult.getPoints();
		}
		// Metadata of this type adjusts the point array in place before the points are stored in
		// the Result.
		if (decoderResult.getOther() instanceof QRCodeDecoderMetaData) {
			((QRCodeDecoderMetaData) decoderResult.getOther())
					.applyMirroredCorrection(points);
		}
		Result result = new Result(
				decoderResult.getText(), decoderResult.getRawBytes(), points,
				BarcodeFormat.QR_CODE);
		List<byte[]> byteSegments = decoderResult.getByteSegments();
		if (byteSegments != null) {
			result.putMetadata(ResultMetadataType.BYTE_SEGMENTS,
					byteSegments);
		}
		String ecLevel = decoderResult.getECLevel();
		if (ecLevel != null) {
			result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL,
					ecLevel);
		}
		if (decoderResult.hasStructuredAppend()) {
			result.putMetadata(
					ResultMetadataType.STRUCTURED_APPEND_SEQUENCE,
					decoderResult.getStructuredAppendSequenceNumber());
			result.putMetadata(
					ResultMetadataType.STRUCTURED_APPEND_PARITY,
					decoderResult.getStructuredAppendParity());
		}
		return result;
	}

	@Override
	public void reset() {
	}

	/**
	 * Samples one pixel per module inside the bounding box of all black pixels, taking the module
	 * size from the top-left corner. Example: a box from (10,10) to (93,93) with 4-pixel modules
	 * gives 84 / 4 = 21 modules per side. After a nudge of 2, samples fall at 12, 16, ..., 92, the
	 * centre of each module.
	 */
	private static BitMatrix extractPureBits(BitMatrix image)
			throws NotFoundException {

		int[] leftTopBlack = image.getTopLeftOnBit();
		int[] rightBottomBlack = image.getBottomRightOnBit();
		if (leftTopBlack == null || rightBottomBlack == null) {
			throw NotFoundException.getNotFoundInstance();
		}

		float moduleSize = moduleSize(leftTopBlack, image);

		int top = leftTopBlack[1];
		int bottom = rightBottomBlack[1];
		int left = leftTopBlack[0];
		int right = rightBottomBlack[0];
		if (left >= right || top >= bottom) {
			throw NotFoundException.getNotFoundInstance();
		}
		// A box that is not square is made square by trusting the height and moving the right
		// edge. This fails if the new edge runs past the image.
		if (bottom - top != right - left) {
			right = left + (bottom - top);
			if (right >= image.getWidth()) {
				throw NotFoundException.getNotFoundInstance();
			}
		}

		int matrixWidth = Math.round((right - left + 1) / moduleSize);
		int matrixHeight = Math.round((bottom - top + 1) / moduleSize);
		if (matrixWidth <= 0 || matrixHeight <= 0) {
			throw NotFoundException.getNotFoundInstance();
		}
		// Both sides must round to the same module count, or the box does not hold a single square
		// code.
		if (matrixHeight != matrixWidth) {
			throw NotFoundException.getNotFoundInstance();
		}
		// Shifting half a module inward makes the samples land on module centres rather than
		// edges.
		int nudge = (int) (moduleSize / 2.0f);
		top += nudge;
		left += nudge;

		// If the last sample column would land beyond the box, it is pulled back by up to the
		// nudge. A larger overshoot means the module size estimate is off, so decoding fails.
		int nudgedTooFarRight = left + (int) ((matrixWidth - 1) * moduleSize) - right;
		if (nudgedTooFarRight > 0) {
			if (nudgedTooFarRight > nudge) {
				throw NotFoundException.getNotFoundInstance();
			}
			left -= nudgedTooFarRight;
		}
		int nudgedTooFarDown = top + (int) ((matrixHeight - 1) * moduleSize) - bottom;
		if (nudgedTooFarDown > 0) {
			if (nudgedTooFarDown > nudge) {
				throw NotFoundException.getNotFoundInstance();
			}
			top -= nudgedTooFarDown;
		}

		BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
		for (int y = 0; y < matrixHeight; y++) {
			int iOffset = top + (int) (y * moduleSize);
			for (int x = 0; x < matrixWidth; x++) {
				if (image.get(left + (int) (x * moduleSize), iOffset)) {
					bits.set(x, y);
				}
			}
		}
		return bits;
	}

	/**
	 * Walks the diagonal from the top-left black pixel and counts colour changes. The fifth change
	 * leaves the corner finder pattern, which is 7 modules across (black 1, white 1, black 3,
	 * white 1, black 1). Example: leaving it 28 pixels from the start gives 28 / 7 = 4.0 pixels
	 * per module.
	 */
	private static float moduleSize(int[] leftTopBlack, BitMatrix image)
			throws NotFoundException {
		int height = image.getHeight();
		int width = image.getWidth();
		int x = leftTopBlack[0];
		int y = leftTopBlack[1];
		boolean inBlack = true;
		int transitions = 0;
		while (x < width && y < height) {
			if (inBlack != image.get(x, y)) {
				if (++transitions == 5) {
					break;
				}
				inBlack = !inBlack;
			}
			x++;
			y++;
		}
		// Reaching an image edge before the fifth change means no complete finder pattern lay on
		// the diagonal.
		if (x == width || y == height) {
			throw NotFoundException.getNotFoundInstance();
		}
		return (x - leftTopBlack[0]) / 7.0f;
	}
}
