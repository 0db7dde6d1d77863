// Stand-in for the Tencent QQ SDK: the answer callback of login and share.
package com.tencent.tauth;

public interface IUiListener {
	void onComplete(Object response);

	void onError(UiError error);

	void onCancel();
}
