/*
 * Builds one AlertDialog in the constructor from the given title and message, with a single
 * positive button labelled by Language's "ButtonYES" entry; show() displays that same prebuilt
 * dialog each time it is called.
 */
package com.priberio.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.priberio.api.Language;

/**
 * A message dialog with a title and one OK button.
 */
public class SimpleDialog {
    private AlertDialog dialog;

    public SimpleDialog(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(Language.language.get("ButtonYES"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                // The button only closes the dialog and reports nothing back to the caller.
                di.dismiss();
            }
        });
        dialog = builder.create();
    }

    public void show() {
        dialog.show();
    }
}
