/*
 * Splash screen with a white background. When the splash ends, it starts the AIR entry activity,
 * looked up by class name, and closes itself.
 */
package com.quick.Extension;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;

import com.quicksdk.QuickSdkSplashActivity;

public class SplashActivity extends QuickSdkSplashActivity{

	@Override
    public int getBackgroundColor() {
        //闪屏背景色
        return Color.WHITE;
    }
 
    @Override
    public void onSplashStop() {
        //重要回调方法：闪屏结束回调方法
        //闪屏结束后，跳转到游戏入口
        AneUtils.getPackageName(this.getApplicationContext());
        // The activity class is loaded by name at runtime; if it is missing, the stack trace is
        // printed and the splash activity stays open.
        String className = "air.com.yj.tfcq.quick.AppEntry";
        Log.e("SplashActivity", "AppEntry Name:"+className);
        try {
            startActivity(new Intent(this, Class.forName(className)));
            // Finishing the splash keeps it out of the back stack once the game activity starts.
            finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } 
    }
}
