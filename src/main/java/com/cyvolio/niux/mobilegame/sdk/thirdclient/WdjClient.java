/*
 * Binds an external user to a Wandoujia account by sending user and app parameters in a GET
 * request, then reading the JSON reply as a string map. The returned map always has "code", which
 * is the reply's loginStatus or 99 on any exception, plus customerId and customerKey when the
 * status is 0.
 */
package com.cyvolio.niux.mobilegame.sdk.thirdclient;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.cyvolio.niux.mobilegame.sdk.util.ObjectDeserializer;
import com.cyvolio.niux.mobilegame.sdk.util.http.HttpResponse;
import com.cyvolio.niux.mobilegame.sdk.util.http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class WdjClient
{

	private static String TAG = WdjClient.class.getName();
	private static String wandouBindUrl = "https://ag-test.wandoujia.com/cps/account/binding";

	/**
	 * 豌豆荚账号绑定接口
	 * 
	 * @param userId
	 *            用户ID
	 * @param userName
	 *            用户名
	 * @return 结果码及绑定成功时的customerId、customerKey
	 */
	public static final Map<String, String> bindAccount(String userId, String userName)
	{

		Map<String, String> resultMap = new HashMap<String, String>();

		Map<String, String> params = new HashMap<String, String>();

		params.put("outUsername", userName);
		params.put("outUserId", userId);
		params.put("platformId", "xunlei");
		params.put("appId", "YOUR_APP_ID");
		// The timestamp is in epoch milliseconds.
		params.put("timeStamp", String.valueOf(System.currentTimeMillis()));
		params.put("mac", "");
		params.put("ip", "");
		params.put("imei", "");

		try
		{
			HttpResponse response = HttpUtils.get(wandouBindUrl, params, null);
			String content = response.getContent();
			Log.d(TAG, content);
			Gson gson = new GsonBuilder().registerTypeAdapter(String.class, new ObjectDeserializer()).create();
			Map<String, String> loginMap = gson.fromJson(content, new TypeToken<Map<String, String>>()
			{
			}.getType());

			// loginStatus 可能以浮点形式返回
			// Truncates toward zero, so "0.0" and "0.9" both give status 0.
			int loginStatus = Double.valueOf(loginMap.get("loginStatus")).intValue();
			resultMap.put("code", String.valueOf(loginStatus));
			
			// For a nonzero status, the map holds only "code".
			if (0 == loginStatus)
			{
				// customerKey takes the reply's "sign" value.
				String cId = loginMap.get("customerId").toString();
				String cKey = loginMap.get("sign").toString();

				resultMap.put("customerId", cId);

				resultMap.put("customerKey", cKey);
			}
		}
		catch (Exception e)
		{
			Log.e(TAG, "getCustomerInfo Exception", e);
			// Exceptions from the request, parsing or a missing loginStatus land here. A status 0
			// without customerId also lands here, and its code "0" is overwritten with "99".
			resultMap.put("code", "99");
		}

		return resultMap;
	}
}
