/*
 * Connects ActionScript calls to the QuickSDK. One shared instance handles initialize, login,
 * logout, role reporting, payment and exit requests, and reports outcomes back as PayInit,
 * PayLogin and PayLogout events whose code field is "1" on success and "0" on failure. The SDK
 * notifiers that produce these events and flip isInitSuccess and isLogined are registered only
 * inside sdkInitializeWithParams, which also resets the cached role data. Role fields saved by
 * sdkSetRoleWithParams are reused by sdkPayWithParams, which refuses to pay until a role ID and a
 * server ID are present.
 */
package com.quick.Extension;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;

import com.adobe.air.BaseFunction;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import java.util.HashMap;

public class QuickSDKFunction extends BaseFunction {
	
	private static final String TAG = "QuickSDKFunction";
	
	/**
	 * Cached role data, overwritten by sdkSetRoleWithParams and reset to empty strings on every
	 * initialize call; payment reads them back.
	 */
	private String roleId;
	private String roleName;
	private String userBalance;
	private String roleLevel;
	private String partyName;
	private String serverId;
	private String serverName;
	private String roleCreateTime;
	
	/**
	 * Set only by the init success notifier; once true, later initialize calls skip the SDK and
	 * answer immediately.
	 */
	private boolean isInitSuccess = false;
	
	/**
	 * Set true by login and account-switch success and false by logout success; it also changes
	 * how sdkLogin behaves.
	 */
	private boolean isLogined = false;
	
	private QuickSDKFunction(){
		
	}
	
	public static QuickSDKFunction getInstance(){
		return QuickSDKFunctionHolder.instance;
	}
	
	private static class QuickSDKFunctionHolder{
		private static final QuickSDKFunction instance = new QuickSDKFunction();
	}

	/**
	 * The role cache is cleared on both branches. If an earlier init succeeded, a PayInit success
	 * event is sent at once and the SDK is not called again.
	 */
	@Override
	protected String sdkInitializeWithParams(HashMap<String, Object> params) {
		Log.e(TAG, "enter sdkInitializeWithParams ...");
		clearRoleData();
		if(isInitSuccess){
			HashMap<String, Object> callBackMap = new HashMap<String, Object>();
			callBackMap.put("code", "1");
			callBackMap.put("msg", "初始化成功!");
			dispatchEventWithParams("PayInit", callBackMap);
		}else{
			// Notifiers are registered before init, so the init result callback is already in
			// place when the SDK reports it.
			Sdk.getInstance().onCreate(this.mActivity);
			setSDKListener();
			// The value under "appKey" is passed as init's second argument and the value under
			// "gameAppId" as its third.
			String productKey = (String) params.get("gameAppId");
			String productCode = (String) params.get("appKey");
			Sdk.getInstance().init(this.mActivity, productCode, productKey);
			Sdk.getInstance().onStart(this.mActivity);
		}
		return null;
	}

	@Override
	protected String sdkLogin(HashMap<String, Object> params) {
		Log.e(TAG, "enter sdkLogin ..., isLogined:"+isLogined);
		// When already logged in, this call does not open the login UI; it only clears the flag.
		// For example, after a successful login the first sdkLogin call sets isLogined to false
		// and the second one starts a new login.
		if(!isLogined){
			User.getInstance().login(this.mActivity);
		}else{
			isLogined = false;
		}
		return null;
	}

	@Override
	protected String sdkLogout(HashMap<String, Object> params) {
		Log.e(TAG, "enter sdkLogout ...");
		User.getInstance().logout(this.mActivity);
		return null;
	}

	@Override
	protected String sdkSetRoleWithParams(HashMap<String, Object> params) {
		Log.e(TAG, "enter sdkSetRoleWithParams ...");
		// Params keys differ from the field names: zoneId and zoneName fill the server fields, and
		// roleCTime fills the creation time.
		roleId = (String)params.get("roleId");
		roleName = (String)params.get("roleName");
		userBalance = (String)params.get("userBalance");
		roleLevel = (String)params.get("roleLevel");
		partyName = (String)params.get("partyName");
		serverId = (String)params.get("zoneId");
		serverName = (String)params.get("zoneName");
		roleCreateTime = (String)params.get("roleCTime");
		GameRoleInfo roleinfo = new GameRoleInfo();
		roleinfo.setServerID(serverId);
		roleinfo.setServerName(serverName);
		roleinfo.setGameRoleName(roleName);
		roleinfo.setGameRoleID(roleId);
		roleinfo.setGameBalance(userBalance);
		// VIP level is always "0" and party name is always "unknown"; the partyName param is
		// stored but not sent.
		roleinfo.setVipLevel("0");
		roleinfo.setGameUserLevel(roleLevel);
		roleinfo.setPartyName("unknown");
		roleinfo.setRoleCreateTime(roleCreateTime);
		// roleLevel must parse as an int, so a missing or non-numeric level throws here. At level
		// 1 the info is reported twice, first with the flag true and then with false; any other
		// level is reported once with false.
		if(Integer.parseInt(roleLevel) == 1){
			User.getInstance().setGameRoleInfo(this.mActivity, roleinfo, true);
		}
		User.getInstance().setGameRoleInfo(this.mActivity, roleinfo, false);
		return null;
	}

	@Override
	protected String sdkCreateRole(HashMap<String, Object> params) {
		Log.e(TAG, "enter sdkCreateRole ...");
		return null;
	}

	@Override
	protected String sdkPayWithParams(HashMap<String, Object> params) {
		Log.e(TAG, "enter sdkPayWithParams ...");
		String customInfo = (String)params.get("customInfo");
		String amount = (String)params.get("amount");
		String productName = (String)params.get("productName");
		String productId;
		// When productId is absent, the product name is used as the goods ID.
		if(params.get("productId") == null){
			productId = productName;
		}else{
			productId = (String)params.get("productId");
		}
		String cpOrderId = (String)params.get("cpOrderId");
		// TextUtils.isEmpty is true for both null and "", so payment is blocked before any role is
		// set and again after each initialize call clears the cache.
		if(!TextUtils.isEmpty(roleId) && !TextUtils.isEmpty(serverId)){
			GameRoleInfo roleinfo = new GameRoleInfo();
			roleinfo.setServerID(serverId);
			roleinfo.setServerName(serverName);
			roleinfo.setGameRoleName(roleName);
			roleinfo.setGameRoleID(roleId);
			roleinfo.setGameUserLevel(roleLevel);
			roleinfo.setVipLevel("0");
			roleinfo.setGameBalance(userBalance);
			roleinfo.setPartyName("unknown");
			OrderInfo orderInfo = new OrderInfo();
            orderInfo.setCpOrderID(cpOrderId);
            orderInfo.setGoodsName("元宝");
            // Count is amount times 100 and amount is passed unchanged: for amount "6", count is
            // 600 and amount is 6. A non-numeric or missing amount throws here.
            orderInfo.setCount(Integer.valueOf(amount)*100);
            orderInfo.setAmount(Integer.valueOf(amount));
            orderInfo.setGoodsID(productId);
            orderInfo.setExtrasParams(customInfo);
			Payment.getInstance().pay(this.mActivity, orderInfo, roleinfo);
		}else{
			Log.e(TAG, "can not pay, for roleId or serverId  is null");
		}
		return null;
	}

	@Override
	protected String sdkExitGame(HashMap<String, Object> params) {
		Log.e(TAG, "enter sdkExitGame ...");
		// When the SDK shows its own exit dialog, exit is called directly. Otherwise the game asks
		// first, and the cancel button has no listener, so it only closes the dialog.
		if(QuickSDK.getInstance().isShowExitDialog()){
			Sdk.getInstance().exit(this.mActivity);
		}else{
			// 游戏自有的退出提示框
			new AlertDialog.Builder(this.mActivity).setTitle("退出")
	        .setMessage("是否退出游戏?")
	        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
	            @Override
	            public void onClick(DialogInterface dialog, int which) {
	                // 调用sdk提供的退出方法
	                Sdk.getInstance().exit(QuickSDKFunction.this.mActivity);
	            }
	        }).setNegativeButton("取消", null).show();
		}
		
		return null;
	}
	
	private void setSDKListener(){
		QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                Log.e(TAG, "SDK init succ");
                // 初始化成功
                HashMap<String, Object> callBackMap = new HashMap<String, Object>();
    			callBackMap.put("code", "1");
    			callBackMap.put("msg", "初始化成功!");
    			// The flag is set before dispatching, so any initialize call made from the event
    			// handler already takes the short path.
    			isInitSuccess = true;
    			dispatchEventWithParams("PayInit", callBackMap);
            }
 
            @Override
            public void onFailed(String statusCode,String msg) {
                Log.e(TAG, "SDK init failed");
                // 处理初始化失败错误
            	HashMap<String, Object> callBackMap = new HashMap<String, Object>();
    			callBackMap.put("code", "0");
    			callBackMap.put("msg", "初始化失败!");
    			dispatchEventWithParams("PayInit", callBackMap);
            }
        });
		 // Cancel and failure both go through as internal code 1, which loginResultCallBack turns
		 // into a PayLogin event with code "0".
		 QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
	          @Override
	          public void onSuccess(UserInfo userInfo) {
	        	  isLogined = true;
	        	  loginResultCallBack(0, "SDK login onSuccess", userInfo);
	          }
	 
	          @Override
	          public void onCancel() {
	        	  loginResultCallBack(1, "SDK login onCancel", null);
	          }
	 
	          @Override
	          public void onFailed(String statusCode, String msg) {
	        	  loginResultCallBack(1, "SDK login onFailed:" + statusCode, null);
	          }
	      });
		 
		 
		QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
            	isLogined = false;
                Log.e(TAG, "SDK logout onSuccess");
                // 注销成功，通知游戏
                HashMap<String, Object> callBackMap = new HashMap<String, Object>();
    			callBackMap.put("code", "1");
    			callBackMap.put("msg", "用户注销登录!");
    			dispatchEventWithParams("PayLogout", callBackMap);
            }

            @Override
            public void onFailed(String statusCode, String msg) {
                // A failed logout sends no event and leaves isLogined unchanged.
                Log.e(TAG, "SDK logout onFailed:" + statusCode);
                // 注销失败
            }
        });
		 
		QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
             @Override
             public void onSuccess(UserInfo userInfo) {
            	 // The switch counts as a login, so the next sdkLogin call only clears the flag
            	 // instead of opening login.
            	 isLogined = true;
                 // 先通知旧账号注销，再回传新账号登录结果
                 HashMap<String, Object> callBackMap = new HashMap<String, Object>();
     			 callBackMap.put("code", "1");
     			 callBackMap.put("msg", "用户注销登录!");
     			 dispatchEventWithParams("PayLogout", callBackMap);
                 loginResultCallBack(0, "SDK SwitchAccount login onSuccess", userInfo);
             }
  
             @Override
             public void onCancel() {
            	 loginResultCallBack(1, "SDK login onCancel", null);
             }
  
             @Override
             public void onFailed(String statusCode, String msg) {
            	 loginResultCallBack(1, "SDK login onFailed:" + statusCode, null);
             }
         });
		
		QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
            	Log.i(TAG, "SDK exit onSuccess");
                // 退出请求成功，进行游戏内处理游戏退出
            	mActivity.finish();
            	android.os.Process.killProcess(android.os.Process.myPid());
            }

            @Override
            public void onFailed(String statusCode, String msg) {
            	Log.i(TAG, "SDK exit onFailed:" + statusCode);
                // 退出请求失败
            }
        });
	}
	
	/**
	 * Empty strings, not null, are used, and the payment guard treats both the same way.
	 */
	private void clearRoleData(){
		roleId = "";
		roleName = "";
		userBalance = "";
		roleLevel = "";
		partyName = "";
		serverId = "";
		serverName = "";
		roleCreateTime= "";
	}
	
	private void loginResultCallBack(int code, String msg, UserInfo result){
		Log.i(TAG, msg);
		// Success needs both internal code 0 and a non-null UserInfo; only then are userId and
		// token added. Anything else sends PayLogin with code "0".
		if(code == 0 && result != null){
			HashMap<String, Object> callBackMap = new HashMap<String, Object>();
			callBackMap.put("code", "1");
			callBackMap.put("msg", "登录成功!");
			callBackMap.put("userId", result.getUID());
			callBackMap.put("token", result.getToken());
			dispatchEventWithParams("PayLogin", callBackMap);
		}else{
			HashMap<String, Object> callBackMap = new HashMap<String, Object>();
			callBackMap.put("code", "0");
			callBackMap.put("msg", "登录失败！");
			dispatchEventWithParams("PayLogin", callBackMap);
		}
	}

}
