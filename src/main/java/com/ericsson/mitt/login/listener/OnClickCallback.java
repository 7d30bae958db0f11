/*
 * Click handlers that data-bound layouts call with the clicked View. Each handler works from that
 * view's Context. logOut hands the session user to the shared logout dialog. setAccountId shows a
 * single-choice dialog and saves the choice to both the session store and AccountService. faq
 * shows a dialog built from a layout.
 */
package com.ericsson.mitt.login.listener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_warehouse.service.AccountService;
import com.ericsson.mitt.utils.ActivityUtil;
import com.ericsson.mitt.utils.ConstantUtil;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.Objects;

public class OnClickCallback {

    private AlertDialog dialog;

    @SuppressLint("RestrictedApi")
    private static AppCompatActivity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof AppCompatActivity)
            return (AppCompatActivity) cont;
        else if (cont instanceof ContextThemeWrapper)
            return scanForActivity(((ContextThemeWrapper) cont).getBaseContext());
        return null;
    }

    public void logOut(View view) {
        User user = UserSessionManager.getInstance(view.getContext()).getUser();
        // Requires the view's own context to be an Activity; any other context makes this cast
        // throw ClassCastException.
        ActivityUtil.showLogoutDialog2((Activity) view.getContext(),user);
    }

    public void setAccountId(final View view){
        final Context context = view.getContext();
        final User user = UserSessionManager.getInstance(view.getContext()).getUser();

        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(context));
        builder.setTitle("Select Account ID:");

        // The checked item of -1 means no row is preselected. Row positions index
        // ConstantUtil.DSP_ACCOUNT_IDN, and the toast below reads from the same array.
        builder.setSingleChoiceItems(ConstantUtil.DSP_ACCOUNT_IDN, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                AccountService accountService = new AccountService();
                // Rows map to ids out of order: position 0 sets 1, position 1 sets 4 and position
                // 2 sets 3. Picking the third row therefore stores account id 3. Any other
                // position leaves the current id unchanged, but it is still saved and announced.
                switch (item){
                    case 0:
                        user.setAccount_id(1);
                        break;
                    case 1:
                        user.setAccount_id(4);
                        break;
                    case 2:
                        user.setAccount_id(3);
                        break;
                }
                // Writes the id into the session store under "account_id" before the same User
                // object is passed to AccountService.
                UserSessionManager.getInstance(context).updateUserDetailInteger("account_id",user.getAccount_id());
                accountService.updateAccountId(context,user);
                String msg = "Account ID switched to " + ConstantUtil.DSP_ACCOUNT_IDN[item];
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                // This is the DialogInterface parameter, which shadows the dialog field.
                dialog.dismiss();
            }
        });
        dialog = builder.create();
        dialog.show();

    }

    public void faq (View view){
        final Context context = view.getContext();

        // Needs the context chain to reach an AppCompatActivity, because scanForActivity returns
        // null otherwise.
        LayoutInflater inflater = scanForActivity(context).getLayoutInflater();
        // A null parent means the dialog_faq root's layout params are not resolved against a
        // parent; the dialog view hosts the result.
        final View v = inflater.inflate(R.layout.dialog_faq, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(context));
        builder.setView(v);

        // Creates and shows the dialog in one call without keeping a reference to it.
        builder.show();
    }




}
