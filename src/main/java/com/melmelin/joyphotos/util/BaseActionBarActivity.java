/*
 * Base activity whose shared handler turns messages into HTTP retry or error UI. A message with
 * what 1000 passes the HttpPostData in msg.obj to rePost, which subclasses override. A message
 * with what 999 shows an Error_Dialog, whose yes view sends a 1000 message back to this same
 * handler.
 */
package com.melmelin.joyphotos.util;

import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import com.melmelin.joyphotos.db.datamodel.HttpPostData;

public class BaseActionBarActivity
  extends AppCompatActivity
{
  public static final int Handler_Error = 999;
  public static final int Handler_RePost = 1000;
  protected Handler base_Handler = new Handler()
  {
    public void handleMessage(Message msg)
    {
      switch (msg.what)
      {
      default: 
        // Any other message code falls through to the default Handler handling.
        super.handleMessage(msg);
        return;
      case 1000: 
        HttpPostData httPostData = (HttpPostData)msg.obj;
        BaseActionBarActivity.this.rePost(httPostData);
        return;
      case 999: 
        break;
      }
      // The dialog is skipped while the activity is finishing, because showing a dialog on a
      // finishing activity's window can throw.
      if (!BaseActionBarActivity.this.isFinishing())
      {
        HttpPostData httPostData = (HttpPostData)msg.obj;
        new Error_Dialog(BaseActionBarActivity.this, base_Handler,  httPostData).show();
      }
    }
  };
  
  protected void rePost(HttpPostData data) {}
}
