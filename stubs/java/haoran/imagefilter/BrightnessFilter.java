// Replacement for the HaoRan ImageFilter library: brightness (adds the same amount to each colour part).
package haoran.imagefilter;

public class BrightnessFilter implements IImageFilter {

	private final int amount;

	public BrightnessFilter() {
		this(40);
	}

	public BrightnessFilter(int amount) {
		this.amount = amount;
	}

	@Override
	public Image process(Image imageIn) {
		for (int y = 0; y < imageIn.getHeight(); y++) {
			for (int x = 0; x < imageIn.getWidth(); x++) {
				imageIn.setPixelColor(x, y, imageIn.getRComponent(x, y) + amount,
						imageIn.getGComponent(x, y) + amount, imageIn.getBComponent(x, y) + amount);
			}
		}
		return imageIn;
	}
}
