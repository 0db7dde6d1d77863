/*
 * A multipart HTTP entity that reports upload progress. writeTo wraps the destination stream in a
 * CountingOutputStream, so every byte the parent MultipartEntity writes passes through the
 * counter. After each write the listener gets the running total, not the chunk size: writes of
 * 4096 and then 1000 bytes report 4096 and then 5096. A new counter starting at zero is made on
 * each writeTo call, so writing the entity twice restarts the progress.
 */
package com.melmelin.joyphotos.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;

public class CustomMultiPartEntity
  extends MultipartEntity
{
  private final ProgressListener listener;
  
  public CustomMultiPartEntity(ProgressListener progressListener)
  {
    listener = progressListener;
  }
  
  public CustomMultiPartEntity(HttpMultipartMode mode, ProgressListener progressListener)
  {
    super(mode);
    listener = progressListener;
  }
  
  public CustomMultiPartEntity(HttpMultipartMode mode, String boundary, Charset charset, ProgressListener progressListener)
  {
    super(mode, boundary, charset);
    listener = progressListener;
  }
  
  public void writeTo(OutputStream outStream)
    throws IOException
  {
    super.writeTo(new CountingOutputStream(outStream, listener));
  }
  
  public static class CountingOutputStream
    extends FilterOutputStream
  {
    private final CustomMultiPartEntity.ProgressListener listener;
    private long transferred;
    
    public CountingOutputStream(OutputStream outStream, CustomMultiPartEntity.ProgressListener progressListener)
    {
      super(outStream);
      listener = progressListener;
      transferred = 0L;
    }
    
    public void write(byte[] buffer, int offset, int length)
      throws IOException
    {
      // The chunk goes straight to the wrapped stream rather than through super.write.
      // FilterOutputStream's array write calls write(int) once per byte, which here would count
      // each byte twice and notify the listener per byte.
      out.write(buffer, offset, length);
      transferred += length;
      listener.transferred(transferred);
    }
    
    public void write(int oneByte)
      throws IOException
    {
      out.write(oneByte);
      transferred += 1L;
      listener.transferred(transferred);
    }
  }
  
  public static abstract interface ProgressListener
  {
    public abstract void transferred(long transferredBytes);
  }
}
