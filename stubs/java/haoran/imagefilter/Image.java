// Replacement for the HaoRan ImageFilter library: the pixels of a Bitmap, worked on in a buffer and copied into a new Bitmap.
package haoran.imagefilter;

import android.graphics.Bitmap;

public class Image {

	/** The bitmap the filtered pixels are copied into; the source bitmap is left as it is. */
	public Bitmap destImage;

	private final int width;
	private final int height;
	private final int[] colorArray;

	public Image(Bitmap image) {
		width = image.getWidth();
		height = image.getHeight();
		colorArray = new int[width * height];
		image.getPixels(colorArray, 0, width, 0, 0, width, height);
		destImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getRComponent(int x, int y) {
		return (colorArray[y * width + x] >> 16) & 0xff;
	}

	public int getGComponent(int x, int y) {
		return (colorArray[y * width + x] >> 8) & 0xff;
	}

	public int getBComponent(int x, int y) {
		return colorArray[y * width + x] & 0xff;
	}

	/** Sets a pixel's colour (each part clamped to 0..255), keeping its alpha. */
	public void setPixelColor(int x, int y, int r, int g, int b) {
		int i = y * width + x;
		colorArray[i] = (colorArray[i] & 0xff000000) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
	}

	public void copyPixelsFromBuffer() {
		destImage.setPixels(colorArray, 0, width, 0, 0, width, height);
	}

	public Bitmap getImage() {
		return destImage;
	}

	private static int clamp(int c) {
		return c < 0 ? 0 : (c > 255 ? 255 : c);
	}
}
