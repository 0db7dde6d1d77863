package com.priberio.other;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.priberio.api.Language;

/**
 * One message dialog at a time for the whole library; the context is the one handed to the last
 * constructor call.
 */
public class CustomDialog {
    private static Context context;
    private static AlertDialog dialog;

    public CustomDialog(Context context) {
        CustomDialog.context = context;
    }

    public static void DialogWithBtn(String msg) {
        closeDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setPositiveButton(Language.language.get("ButtonYES"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                di.dismiss();
            }
        });
        dialog = builder.create();
        dialog.show();
    }

    public static void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
