package com.melmelin.joyphotos.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * WeChat returns here after the SendAuth request of UserRegistration. A successful sign-in is
 * handed to UserRegistration by the "com.melmelin.joyphotos.weixinentry" broadcast with the user's
 * openid; the broadcast names this package because the receiver is not exported. A successful
 * Moments share (OrderInformation's share for a coupon) is recorded in AppGlobalVariable.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d("yoghurt", "WXEntryActivity onResp errCode=" + resp.errCode);
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK
                && resp.openId != null && resp.openId.length() > 0) {
            Intent intent = new Intent("com.melmelin.joyphotos.weixinentry");
            intent.setPackage(getPackageName());
            intent.putExtra("openid", resp.openId);
            sendBroadcast(intent);
        } else if (resp instanceof SendMessageToWX.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // the Moments share of OrderInformation: its onResume asks for the share coupon
            AppGlobalVariable.getInstance().setIsWechatShare(true);
        }
        finish();
    }
}
