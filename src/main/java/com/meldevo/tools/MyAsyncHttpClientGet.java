/*
 * Sends GET requests for named server interfaces and passes the parsed JSON to a caller's
 * callback. The two set_BackError overloads differ only in the callback type they take. Each call
 * builds the URL from Constants, adds a uuid parameter to the caller's map, and first asks
 * Constants for a cached response; a cached response is delivered without any request. Otherwise
 * the shared AsyncHttpClient sends the request while a loading dialog held in
 * GlobalApplication.HttpDialog is shown. The response's status field then decides between sending
 * the user back to LoginActivity and passing the JSON on and caching it.
 */
package com.meldevo.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.welcome.LoginActivity;
import com.meldevo.welcome.MainActivity;
import com.meldevo.welcome.SplashActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class MyAsyncHttpClientGet {
	/**
	 * Created on the first request and then reused. Each request sets its timeout and user agent
	 * on it again.
	 */
	private AsyncHttpClient client;  
	private Gson mGson;
	/**
	 * index is the caller's own tag, passed back unchanged, so one callback can tell several
	 * requests apart.
	 */
	public interface HttpCallback{
		public void onStart(int index);
		public void onFailure(int index);
		public void onSuccess(JSONObject json,int index);
	}
	
	public HttpCallback mCallback;
	/**
	 * Network responses reach the three-argument onSuccess with mapValue passed through, while
	 * cached responses reach the two-argument onSuccess.
	 */
	public interface CustomHttpCallback{
		public void onStart(int index);
		public void onFailure(int index);
		public void onSuccess(JSONObject json,int index,HashMap<String, String> map);
		public void onSuccess(JSONObject json,int index);
	}
	
	public CustomHttpCallback mCustomHttpCallback;
	
	public interface HttpCallBackGetSerializableObject extends HttpCallback{
		<T> void onSuccessToGetSerializableObject(T opt, int index);
	}
	
	public interface HttponSuccess{
		public void onSuccess(JSONObject json, int index);
		
		public void httpOK();
	}

	/**  正在加载提示框控制 */
	public Boolean isloding = true;
	
	/**
	 * Same request flow as the HttpCallback overload below, with mapValue handed back to the
	 * caller only on a successful network response.
	 */
	@Deprecated
	public void set_BackError(String Interfacename, final HashMap<String, String> map, final int index, Boolean isloding, final CustomHttpCallback mCustomHttpCallback, final Context context,final HashMap<String, String> mapValue){
		// When isAJapk finds a listed app running, the requested name is replaced by a fixed
		// literal for the rest of the call. This runs before the null check on context.
		if(!isAJapk(context)){
			Interfacename = "外挂";
		}
		
		// A null context ends the call with only a log line, and no callback method runs.
		if(context==null){
			Log.d("MyAsyncHttpClientGet", "Interfacename : Err context = null");
			return;
		}
		
		if(client == null){
			client = new AsyncHttpClient(); 
		}
		
		Interfacename = Constants.interceptInterface(Interfacename);
        String url = Constants.getWebName(context) + Interfacename;  
        // Set on the shared client, so the timeout also applies to every later request it sends.
        client.setTimeout(10*1000);    //以毫秒为单位的超时时间  
        client.setUserAgent("android");
        // Writes uuid into the caller's own map before the cache lookup, so both the lookup and
        // the request see it. map must not be null.
        map.put("uuid", GlobalTool.getIMIE(context)+"");
        
        // A final copy for the inner handler, because Interfacename was reassigned above.
        final String Interfacename2 = Interfacename;
        //判断缓存
        String cacheResult = Constants.interceptCacheInterface(Interfacename, map);
        // On a cache hit no request is sent, and the callback gets onStart, then onSuccess with
        // the cached JSON, then onFailure. If the cached text is not valid JSON, the exception is
        // printed and a real request follows, after onStart has already run once.
        if(cacheResult!=null){
        	try {
				mCustomHttpCallback.onStart(index);
				mCustomHttpCallback.onSuccess(new JSONObject(cacheResult), index);
				mCustomHttpCallback.onFailure(index);
				return;
        	} catch (JSONException e) {
				e.printStackTrace();
        	}
        }
        
        // GlobalTool.getparams builds the query from the interface name and map. The handler
        // methods below run when the request starts and when it completes.
        client.get(url,GlobalTool.getparams(Interfacename, map), new AsyncHttpResponseHandler(){
	        private JSONObject json;
			@Override
	        public void onStart() {  
	            try {
	            	// isloding is the parameter here, which hides the field of the same name. Any
	            	// dialog still shown from an earlier request is dismissed and replaced, and
	            	// errors while showing it are swallowed so the callback's onStart still runs.
	            	if(isloding&&context!=null){
	                	if(GlobalApplication.HttpDialog!=null){
	                		GlobalApplication.HttpDialog.dismiss();
	                	}
	                	GlobalApplication.HttpDialog = GlobalApplication.getLoadingDialog(context);
	                	GlobalApplication.HttpDialog.show();
	                	// The dialog keeps the interface name and parameters of the request that
	                	// opened it.
	                	GlobalApplication.HttpDialog.interfaceName=Interfacename2;
	                	GlobalApplication.HttpDialog.requestParams=map;
	                }
			    } catch (Exception e) {
			    }

	            mCustomHttpCallback.onStart(index);

	            super.onStart();  
	        }
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				
				// The shared dialog is dismissed before the body is parsed, whatever status comes
				// back.
				if(isloding&&context!=null){
	             	 if(GlobalApplication.HttpDialog!=null){
	             		GlobalApplication.HttpDialog.dismiss();
	             	 }
	            }
				
				// Decoded with the platform default charset.
				String result = new String(responseBody);
				showReqLog(context, url, map, result);
		    	try {
					json = new JSONObject(result); 
					// If "status" is missing or not an int, a JSONException goes to the catch
					// below, and the callback then gets onFailure.
					switch (json.getInt("status")) {
					// Logged in on another device: show the login screen and blank the saved
					// password, then finish the current activity.
					case 310000: // 多地登录
						Toast.makeText(context, "你的账号已在其他设备登陆，请重新登陆", Toast.LENGTH_SHORT).show();
						Intent intent1 = new Intent(context, LoginActivity.class);
						intent1.putExtra("isOpNetWork", 1);
						intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(intent1);
						removeUser(context);
						// The cast throws for any context that is not MainActivity. The catch then
						// finishes the context if it is some other Activity, and does nothing for
						// a non-activity context.
						try {
							((MainActivity) context).finish();
						} catch (Exception e) {
							if (context instanceof Activity) {
								((Activity) context).finish();
							}
						}
						break;
					// The maintenance start time is read before the login screen is started. If
					// that field is missing, the toast has already shown, no screen opens, and the
					// outer catch calls onFailure.
					case 300000: // 赛季维护中
						Toast.makeText(context, "系统维护中，新赛季即将开始", Toast.LENGTH_SHORT).show();
						Intent intent2 = new Intent(context, LoginActivity.class);
						intent2.putExtra("isOpNetWork", 1);
						intent2.putExtra("SAIJIWEIHU", json.getString("daci_maintenance_start_time")); // 赛季维护开始时间
						intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(intent2);

						// Unlike the case above, the saved password is kept. A context that is
						// neither MainActivity nor SplashActivity makes the last cast throw, and
						// the outer catch only prints that exception.
						try {
							((MainActivity) context).finish();
						} catch (Exception e) {
							try {
								((MainActivity) context).finish();
							} catch (Exception e1) {
								((SplashActivity) context).finish();
							}
						}
						break;
					default:
						// Any other status counts as success. The callback runs first and the raw
						// text is cached afterwards, so an exception thrown by the callback skips
						// the caching and is only printed.
						mCustomHttpCallback.onSuccess(json, index,mapValue==null?null:mapValue);

						// 保存数据到缓存
						Constants.setCacheDataInterface(Interfacename2, map,result);
						break;
					}
				} catch (Exception e) {
					e.printStackTrace();
					// Only JSON errors reach onFailure. Other exceptions, such as a failed
					// activity cast, end the request without any further callback.
					if (e instanceof JSONException) {
						mCustomHttpCallback.onFailure(index);
					}
				}
			}
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				
				// A failed request skips the status check and the cache write, and the callback
				// gets only onFailure.
				if(isloding&&context!=null&&GlobalApplication.HttpDialog!=null){
	             	 GlobalApplication.HttpDialog.dismiss();
	             }
				
		      mCustomHttpCallback.onFailure(index);
		      error.printStackTrace();
			}
	        
	    });  
	}
	
	/**
	 * Sends one GET for HttpCallback users. Successful network and cached responses both go to the
	 * two-argument onSuccess.
	 */
	public void set_BackError(String Interfacename, final HashMap<String, String> map, final int index, Boolean isloding, final HttpCallback mHttpCallback, final Context context){
		
		if(!isAJapk(context)){
			Interfacename = "外挂";
		}
		
		if(context == null){
			Log.d("MyAsyncHttpClientGet", "Interfacename : Err context = null");
			return;
		}
		
		if(client == null){
			client = new AsyncHttpClient(); 
		}
		
		Interfacename = Constants.interceptInterface(Interfacename);
        String url = Constants.getWebName(context) + Interfacename;  
        client.setTimeout(10*1000);    //以毫秒为单位的超时时间  
        client.setUserAgent("android");
        map.put("uuid", GlobalTool.getIMIE(context)+"");
        
        final String Interfacename2 = Interfacename;
        //判断缓存
        String cacheResult = Constants.interceptCacheInterface(Interfacename, map);
        // Cached text is handled as in the overload above: onStart, onSuccess and onFailure in
        // that order, then return.
        if(cacheResult != null){
        	try {
				mHttpCallback.onStart(index);
				mHttpCallback.onSuccess(new JSONObject(cacheResult), index);
				mHttpCallback.onFailure(index);
				return;
        	} catch (JSONException e) {
				e.printStackTrace();
			}
        }
        
        client.get(url,GlobalTool.getparams(Interfacename, map), new AsyncHttpResponseHandler(){
	        private JSONObject json;
			@Override
	        public void onStart() {  
	            try {
	            	if(isloding && context != null){
	                	if(GlobalApplication.HttpDialog != null){
	                		GlobalApplication.HttpDialog.dismiss();
	                	}
	                	GlobalApplication.HttpDialog = GlobalApplication.getLoadingDialog(context);
	                	GlobalApplication.HttpDialog.show();
	                	GlobalApplication.HttpDialog.interfaceName = Interfacename2;
	                	GlobalApplication.HttpDialog.requestParams = map;
	                }
			    } catch (Exception e) {
			    }

	            mHttpCallback.onStart(index);

	            super.onStart();  
	        }
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				
				if(isloding && context!=null){
	             	 if(GlobalApplication.HttpDialog != null){
	             		GlobalApplication.HttpDialog.dismiss();
	             	 }
	            }
				
				String result = new String(responseBody);
				showReqLog(context, url, map, result);
		    	try {
					json = new JSONObject(result); 
					// A missing or non-int status raises JSONException, which ends in onFailure.
					switch (json.getInt("status")) {
					case 310000: // 多地登录
						Toast.makeText(context, "你的账号已在其他设备登陆，请重新登陆", Toast.LENGTH_SHORT).show();
						Intent intent1 = new Intent(context, LoginActivity.class);
						intent1.putExtra("isOpNetWork", 1);
						intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  
						context.startActivity(intent1);
						// The saved password is blanked only for this status, not for maintenance.
						removeUser(context);
						try {
							((MainActivity)context).finish();
						} catch (Exception e1) {
							if (context instanceof Activity) {
								((Activity) context).finish();
							}
						}
						break;
					case 300000: // 赛季维护中
						Toast.makeText(context, "系统维护中，新赛季即将开始", Toast.LENGTH_SHORT).show();
						Intent intent2 = new Intent(context, LoginActivity.class);
						intent2.putExtra("isOpNetWork", 1);
						intent2.putExtra("SAIJIWEIHU", json.getString("daci_maintenance_start_time")); // 赛季维护开始时间
						intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  
						context.startActivity(intent2);
						// Tries MainActivity twice and then SplashActivity. Any other context
						// makes the final cast throw, and that exception is only printed.
						try {
							((MainActivity)context).finish();
						} catch (Exception e1) {
							try {
								((MainActivity)context).finish();
							} catch (Exception e2) {
								((SplashActivity)context).finish();
							}
						}
						break;
					default:
						// The callback runs before the response text is stored in the cache.
						mHttpCallback.onSuccess(json, index);
						// 保存数据到缓存
						Constants.setCacheDataInterface(Interfacename2, map,result);
						break;
					}
				} catch (Exception e) {
					e.printStackTrace();
					if (e instanceof JSONException) {
						mHttpCallback.onFailure(index);
					}
				}
			}
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				
				if(isloding && context!=null && GlobalApplication.HttpDialog!=null){
	             	 GlobalApplication.HttpDialog.dismiss();
	             }
				
		      mHttpCallback.onFailure(index);
		      error.printStackTrace();
			}
        });  
	}
	
	/**
	 * Shows a long toast and returns false at the first package in Constants.anjianAPP that
	 * GlobalTool.isRunningApp reports as running. Returns true when none is running, or when any
	 * check throws.
	 */
	private Boolean isAJapk(Context context){
		try {
			for (int i = 0; i < Constants.anjianAPP.length; i++) {
				if(GlobalTool.isRunningApp(context,Constants.anjianAPP[i])){
					GlobalApplication.mToast.showToastLong("请关闭辅助类应用（如:按键精灵）");
					return false;
				}
			}
			return true;
		} catch (Exception e) {
			return true;
		}
	}
	
	/**
	 * Blanks only userPW in the DCuserinfo preferences and leaves the other saved fields. commit
	 * writes synchronously before returning.
	 */
	private void removeUser(Context context){
		SharedPreferences sp = context.getSharedPreferences("DCuserinfo", Context.MODE_PRIVATE);
		SharedPreferences.Editor spEd = sp.edit();
		spEd.putString("userPW", "");
		spEd.commit();
	}

	/**
	 * Turns the JSONObject back into text and lets a new Gson map it onto clazz. Returns null when
	 * Gson throws JsonSyntaxException, which is only printed.
	 */
	public static <T> T getSerializableObject(JSONObject json, Class<T> clazz) {  
        Gson mGson = new Gson();  
        T mSerializable = null;
		try {
			mSerializable = mGson.fromJson(json.toString(), clazz);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}   
        return mSerializable;  
	} 
	
	/**
	 * 打印访问接口的访问参数
	 * @param url
	 * @param map
	 */
	private void showReqLog(Context cxt,String url,Map<String, String> map,String result){
		// The URL, every parameter and the raw response are logged only when isWebNameTypeOfEx
		// gives 0 or 2. For any other value nothing is logged.
		int type = Constants.isWebNameTypeOfEx(cxt);
		try{
			if(type==2||type==0){
				Log.d("MyAsyncHttpClientGet", "==============start===========");
				Log.d("MyAsyncHttpClientGet", "url == "+url);
				Set<String> set = map.keySet();
				Iterator<String> iterator = set.iterator();
				String string = null;
				while(iterator.hasNext()){
					string = iterator.next();
					Log.d("MyAsyncHttpClientGet",string+" == "+ map.get(string));
				}
				Log.d("MyAsyncHttpClientGet", "##########result#########");
				Log.d("MyAsyncHttpClientGet", result);
				Log.d("MyAsyncHttpClientGet", "==============end===========");
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
}
