package com.melmelin.joyphotos.library.photopicker;

import java.util.List;

/**
 * A folder of pictures on the device.
 */
public class ImageBucket {
    public int count = 0;
    public String bucketName;
    public List<ImageItem> imageList;
}
