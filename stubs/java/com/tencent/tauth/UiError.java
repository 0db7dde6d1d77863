// Stand-in for the Tencent QQ SDK: an error answer.
package com.tencent.tauth;

public class UiError {
}
