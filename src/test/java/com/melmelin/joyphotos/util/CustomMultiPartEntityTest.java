/*
 * Checks that CustomMultiPartEntity reports its upload progress through its listener while
 * writing. For one 5000-byte part, the listener must be called more than once, and its last value
 * must equal the total bytes written. That total must also match getContentLength.
 */
package com.melmelin.joyphotos.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomMultiPartEntityTest {

    @Test
    public void writeToReportsEveryByteWritten() throws Exception {
        final List<Long> reported = new ArrayList<Long>();
        CustomMultiPartEntity entity = new CustomMultiPartEntity(HttpMultipartMode.BROWSER_COMPATIBLE,
                new CustomMultiPartEntity.ProgressListener() {
                    @Override
                    public void transferred(long num) {
                        reported.add(num);
                    }
                });
        // A 5000-byte body is large enough that writing it gives more than one progress call.
        entity.addPart("image", new ByteArrayBody(new byte[5000], "photo.jpg"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        entity.writeTo(out);
        assertTrue(reported.size() > 1);
        // The values are running totals, so the last one equals the stream's full size.
        assertEquals(out.size(), (long) reported.get(reported.size() - 1));
        assertEquals(entity.getContentLength(), out.size());
    }
}
