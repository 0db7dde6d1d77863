// Replacement for the HaoRan ImageFilter library: negative (each colour part inverted).
package haoran.imagefilter;

public class InvertFilter implements IImageFilter {

	@Override
	public Image process(Image imageIn) {
		for (int y = 0; y < imageIn.getHeight(); y++) {
			for (int x = 0; x < imageIn.getWidth(); x++) {
				imageIn.setPixelColor(x, y, 255 - imageIn.getRComponent(x, y),
						255 - imageIn.getGComponent(x, y), 255 - imageIn.getBComponent(x, y));
			}
		}
		return imageIn;
	}
}
