/*
 * A modal error dialog that offers retry or exit after a failed HTTP post. It keeps the caller's
 * Handler and HttpPostData. The yes view (textView10) sends a message with what 1000 carrying that
 * data back to the handler, which BaseActionBarActivity answers by calling rePost. The no view
 * (textView4) ends the process. The back key and taps outside the dialog cannot close it.
 */
package com.melmelin.joyphotos.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.HttpPostData;

public class Error_Dialog
  extends Dialog
  implements View.OnClickListener
{
  private Context m_Context = null;
  private LayoutInflater inflate = null;
  private LinearLayout m_body = null;
  private TextView textView_message = null;
  private TextView textView_title = null;
  private TextView textView_yes;
  private TextView textView_no;
  private WindowManager.LayoutParams lp = null;
  private Handler m_Handler = null;
  private HttpPostData m_httPostData = null;
  
  public Error_Dialog(Context context, Handler handler, HttpPostData httpPostData)
  {
    super(context, R.style.dialogNobackground);
    m_Context = context;
    m_Handler = handler;
    m_httPostData = httpPostData;
    setCancelable(false);
    setCanceledOnTouchOutside(false);
    initLayout();
    // The window offset is pinned to 0,0 and applied through onWindowAttributesChanged before the
    // size is computed.
    lp = getWindow().getAttributes();
    lp.x = 0;
    lp.y = 0;
    onWindowAttributesChanged(lp);
    // The size is 80% of the screen width and 30% of the screen height, so 1080x1920 gives
    // 864x576. A stored dimension of 100 or less, such as an unset zero, leaves that side at the
    // window's default.
    if (AppGlobalVariable.getInstance().getScreenWidth() > 100) {
      lp.width = ((int)(0.8D * AppGlobalVariable.getInstance().getScreenWidth()));
    }
    if (AppGlobalVariable.getInstance().getScreenHeight() > 100) {
      lp.height = ((int)(0.3D * AppGlobalVariable.getInstance().getScreenHeight()));
    }
  }
  
  private void initLayout()
  {
    inflate = LayoutInflater.from(m_Context);
    m_body = ((LinearLayout)inflate.inflate(R.layout.dialog_error, null));
    setContentView(m_body);
    textView_title = ((TextView)m_body.findViewById(R.id.textView7));
    textView_title.setText(R.string.internet_errors);
    textView_message = ((TextView)m_body.findViewById(R.id.textView6));
    textView_message.setText(R.string.click_yes_or_no);
    textView_yes = ((TextView)m_body.findViewById(R.id.textView10));
    textView_yes.setOnClickListener(this);
    textView_no = ((TextView)m_body.findViewById(R.id.textView4));
    textView_no.setOnClickListener(this);
  }
  
  public void onClick(View view)
  {
    int id = view.getId();
    if (id == R.id.textView10)
    {
      Message msg = new Message();
      msg.what = 1000;
      msg.obj = m_httPostData;
      // The dialog is dismissed right after sending, and the handler runs the retry later on its
      // own looper.
      m_Handler.sendMessage(msg);
      dismiss();
    }
    else if (id == R.id.textView4)
    {
      dismiss();
      // System.exit ends the whole process, not just this dialog or its activity.
      System.exit(0);
    }
  }
}
