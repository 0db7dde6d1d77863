// Replacement for the HaoRan ImageFilter library: gray scale (luma of each pixel).
package haoran.imagefilter;

public class GrayscaleFilter implements IImageFilter {

	@Override
	public Image process(Image imageIn) {
		for (int y = 0; y < imageIn.getHeight(); y++) {
			for (int x = 0; x < imageIn.getWidth(); x++) {
				int gray = (imageIn.getRComponent(x, y) * 299 + imageIn.getGComponent(x, y) * 587
						+ imageIn.getBComponent(x, y) * 114) / 1000;
				imageIn.setPixelColor(x, y, gray, gray, gray);
			}
		}
		return imageIn;
	}
}
