package com.melmelin.joyphotos.library.photopicker;

/**
 * A picture on the device: its file path, its thumbnail path and whether it is picked.
 */
public class ImageItem {
    public String imagePath;
    public String thumbnailPath;
    public boolean isSelected = false;
}
