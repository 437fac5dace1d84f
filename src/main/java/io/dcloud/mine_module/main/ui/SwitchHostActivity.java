/*
 * Lets the user change the HTTP and WebSocket base hosts kept in MMKV under HTTP_URL and
 * WEB_SOCKET_URL, either by typing them or by picking one of two fixed host pairs. A text label
 * shows the stored user token and the hosts UrlBase reports. showCurrentHosts fills that label at
 * startup and after each preset button.
 */
package io.dcloud.mine_module.main.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.dcloud.common_lib.common.UrlBase;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.mine_module.R;

public class SwitchHostActivity extends AppCompatActivity {

    private EditText edtHttp,edtWebSocket;
    private Button btnSwitch, btnClearHost;
    private TextView tvToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_host);
        edtHttp = findViewById(R.id.edtHttp);
        edtWebSocket = findViewById(R.id.edtWebSocket);
        btnSwitch = findViewById(R.id.btnSwitch);
        btnClearHost = findViewById(R.id.btnClearHost);
        tvToken = findViewById(R.id.tvToken);
        // Fills the label before any button is used, so the current token and hosts are visible at
        // once.
        showCurrentHosts();


        btnSwitch.setOnClickListener(view -> {
            String strHttpHost = edtHttp.getText().toString().trim();
            String strWebSocketHost = edtWebSocket.getText().toString().trim();

            // The input is rejected only when both fields are empty. If just one field is filled,
            // only that key is updated and the other keeps its stored value.
            if(TextUtils.isEmpty(strHttpHost) && TextUtils.isEmpty(strWebSocketHost)){
                Toast.makeText(this, "HOST不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            if(!TextUtils.isEmpty(strHttpHost)) {
                MMKVTools.getInstance().putString("HTTP_URL", strHttpHost);
            }

            if(!TextUtils.isEmpty(strWebSocketHost)) {
                MMKVTools.getInstance().putString("WEB_SOCKET_URL", strWebSocketHost);
            }

            // Unlike the preset buttons, this path does not call showCurrentHosts, so the label
            // keeps its old text.
            Toast.makeText(this, "设置成功", Toast.LENGTH_SHORT).show();
        });

        btnClearHost.setOnClickListener(view -> {

            // Overwrites both keys at once with a fixed pair, then redisplays the label.
            MMKVTools.getInstance().putString("HTTP_URL", "http://192.168.2.172:9099");
            MMKVTools.getInstance().putString("WEB_SOCKET_URL", "ws://192.168.2.172:8088/ws");

            Toast.makeText(this, "设置成功", Toast.LENGTH_SHORT).show();
            showCurrentHosts();
        });


        findViewById(R.id.btnClearTestHost).setOnClickListener(view -> {

            // A second fixed pair, written the same way as the one above.
            MMKVTools.getInstance().putString("HTTP_URL", "https://appdev.example/");
            MMKVTools.getInstance().putString("WEB_SOCKET_URL", "ws://203.0.113.11:8088/ws");

            Toast.makeText(this, "设置成功", Toast.LENGTH_SHORT).show();
            showCurrentHosts();
        });

    }

    private void showCurrentHosts(){
        StringBuilder sb = new StringBuilder();
        // The token is read straight from MMKV key USER_TOKEN, while the hosts come from UrlBase
        // getters rather than from the keys written above.
        sb.append("当前token\n").append(MMKVTools.getInstance().getString("USER_TOKEN") + "\n\n");

        sb.append("当前HTTP环境：").append(UrlBase.getHTTP_URL() + "\n");
        sb.append("当前WEBSOCKET环境：").append(UrlBase.getSOCKET_URL());
        tvToken.setText(sb);
    }


}
