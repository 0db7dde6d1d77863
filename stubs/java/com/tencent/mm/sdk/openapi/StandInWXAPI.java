// Stand-in for the WeChat SDK: WeChat accepts every request at once and answers by starting the app's <package>.wxapi.WXEntryActivity with the answer in the intent.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

import java.util.UUID;

final class StandInWXAPI implements IWXAPI {

	private final Context context;
	private final String openId;

	StandInWXAPI(Context context, String appId) {
		this.context = context;
		openId = "o" + UUID.nameUUIDFromBytes(("wx:" + appId).getBytes()).toString().replace("-", "");
	}

	@Override
	public boolean registerApp(String appId) {
		return true;
	}

	/**
	 * Unlike the WeChat SDK, which passes the request to the WeChat app, this starts the app's
	 * WXEntryActivity itself at once with an ERR_OK answer; requests other than sign-in or share
	 * return false.
	 */
	@Override
	public boolean sendReq(BaseReq req) {
		BaseResp resp;
		if (req instanceof SendAuth.Req) {
			SendAuth.Resp authResp = new SendAuth.Resp();
			authResp.code = UUID.randomUUID().toString().replace("-", "");
			authResp.state = ((SendAuth.Req) req).state;
			resp = authResp;
		} else if (req instanceof SendMessageToWX.Req) {
			resp = new SendMessageToWX.Resp();
		} else {
			return false;
		}
		resp.errCode = BaseResp.ErrCode.ERR_OK;
		resp.transaction = req.transaction;
		resp.openId = openId;

		Bundle extras = new Bundle();
		resp.toBundle(extras);
		Intent intent = new Intent();
		intent.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity");
		intent.putExtras(extras);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
		return true;
	}

	@Override
	public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
		Bundle extras = intent == null ? null : intent.getExtras();
		if (extras == null || !extras.containsKey("wxapi_command_type")) {
			return false;
		}
		BaseResp resp;
		switch (extras.getInt("wxapi_command_type")) {
		case ConstantsAPI.COMMAND_SENDAUTH:
			resp = new SendAuth.Resp();
			break;
		case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
			resp = new SendMessageToWX.Resp();
			break;
		default:
			return false;
		}
		resp.fromBundle(extras);
		handler.onResp(resp);
		return true;
	}
}
