// Stand-in for the WeChat SDK: the base of WeChat's answer; it travels in the extras of the intent that starts the app's WXEntryActivity.
package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {

	public int errCode;
	public String transaction;
	public String openId;

	public abstract int getType();

	public void toBundle(Bundle bundle) {
		bundle.putInt("wxapi_command_type", getType());
		bundle.putInt("wxapi_baseresp_errcode", errCode);
		bundle.putString("wxapi_baseresp_transaction", transaction);
		bundle.putString("wxapi_baseresp_openId", openId);
	}

	public void fromBundle(Bundle bundle) {
		errCode = bundle.getInt("wxapi_baseresp_errcode");
		transaction = bundle.getString("wxapi_baseresp_transaction");
		openId = bundle.getString("wxapi_baseresp_openId");
	}

	public interface ErrCode {
		int ERR_OK = 0;
	}
}
