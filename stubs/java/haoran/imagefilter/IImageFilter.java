// Replacement for the HaoRan ImageFilter library: a filter turns an Image's pixels into new ones.
package haoran.imagefilter;

public interface IImageFilter {
	Image process(Image imageIn);
}
