/*
 * Collects a mobile number and, when the device is online and the input has exactly ten
 * characters, saves it in preferences, opens MainActivity and finishes this screen. Offline, it
 * shows a check_connection dialog before looking at the input at all. Empty or wrong-length input
 * gets a toast, and nothing is saved.
 */
package com.galtevel.money_account.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtevel.money_account.Application;
import com.galtevel.money_account.MainActivity;
import com.galtevel.money_account.R;
import com.galtevel.money_account.utils.NetworkConnection;

public class LoginActivity extends AppCompatActivity {

  @BindView(R.id.et_login)
  EditText et_login;
  @BindView(R.id.sign_in_button)
  Button btn_signin;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.activity_login);
    ButterKnife.bind(this);

  }

  @OnClick(R.id.sign_in_button)
  public void onclick() {
    // The checks run in order: network, then empty, then length. For example, "98765" entered
    // while online fails with 5 != 10 and is not stored; only the length is checked, so any ten
    // characters pass.
    String number = et_login.getText().toString();

    if (NetworkConnection.isNetworkAvailable(this)) {
      if (number.equalsIgnoreCase("")) {
        Toast.makeText(this, "please enter mobile number", Toast.LENGTH_LONG).show();
      } else {
        if (number.length() != 10) {
          Toast.makeText(getApplicationContext(), "Please Enter 10 digit Mobile Number",
              Toast.LENGTH_SHORT).show();
        } else {
          Application.preferences.setLogin_MBnumber(number);
          Intent intent = new Intent(this, MainActivity.class);
          startActivity(intent);
          // Finishing after startActivity removes the login screen, so pressing back in
          // MainActivity does not return here.
          finish();
        }
      }
    } else {
      // Full-screen translucent dialog from layout_dialog whose OK text only dismisses it; the
      // typed number stays in the field for a retry.
      final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(R.layout.layout_dialog);
      TextView textView = (TextView) dialog.findViewById(R.id.taxtMessage);
      textView.setText(R.string.check_connection);
      dialog.show();
      TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
      txtOk.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          dialog.dismiss();
        }
      });
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    finish();
  }
}
