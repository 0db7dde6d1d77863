/*
 * Captures the generic type List<ShoppingCartData<ProductPicPath>> as a Gson TypeToken, so Gson
 * can deserialize into that exact list type; it also holds the AppGlobalVariable it is given.
 */
package com.melmelin.joyphotos.util;

import com.google.gson.reflect.TypeToken;
import com.melmelin.joyphotos.db.datamodel.ProductPicPath;
import com.melmelin.joyphotos.db.datamodel.ShoppingCartData;

import java.util.List;

class AppGlobalVariable$16 extends TypeToken<List<ShoppingCartData<ProductPicPath>>> {
  final AppGlobalVariable appGlobalVariable;

  AppGlobalVariable$16(AppGlobalVariable variable) {
    appGlobalVariable = variable;
  }
}
