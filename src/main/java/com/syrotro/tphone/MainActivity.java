/*
 * Launch screen that stops on an emulator or rooted device. Otherwise it registers a receiver that
 * shows a toast for each "com.syrotro.tphone.message" broadcast, starts PandoraEntry and finishes
 * itself. onDestroy unregisters the receiver only if it was registered.
 */
package com.syrotro.tphone;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import io.dcloud.PandoraEntry;

public class MainActivity extends Activity {
	// 接收服务器消息的广播接收器
	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Toast.makeText(context, "接收服务器消息", Toast.LENGTH_LONG).show();
		}
	};
	// 广播接收器是否已注册
	private boolean receiverRegistered;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each failed check finishes and returns before registration, so receiverRegistered stays
		// false and onDestroy skips unregistering.
		if (SimulatorCheck.isSimulator()) {
			Toast.makeText(this, "检查到当前设备为模拟器，禁止运行", Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		if (RootCheck.isSuEnable()) {
			Toast.makeText(this, "检查到当前为ROOT运行环境，禁止运行", Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		// 注册广播接收器
      registerReceiver(receiver, new IntentFilter("com.syrotro.tphone.message"));
		receiverRegistered = true;
		//创建启动PandoraEntry页面的意图对象
		Intent intent = new Intent(this, PandoraEntry.class);
		//使用意图对象启动PandoraEntry页面
		startActivity(intent);
		//关闭启动页面
		finish();
	}

	protected void onResume() {
		super.onResume();
	}

	protected void onRestart() {
		// onCreate does not run again on restart, so a restarted instance closes without repeating
		// the checks or the launch.
		super.onRestart();
		// 关闭页面
		finish();
	}

	public void onDestroy() {
		if (receiverRegistered) {
			unregisterReceiver(receiver);
		}
		super.onDestroy();
	}
}
