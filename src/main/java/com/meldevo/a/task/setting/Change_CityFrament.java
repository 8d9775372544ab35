/*
 * Lets the user pick a service area from a server-supplied list and switch to it. The area list
 * response fills mJSON_City, and the rows shown are only the entries whose area_code differs from
 * Constants.area_code. Picking an open area writes it into Constants at once and shows a dialog.
 * Cancelling the dialog restores the previous pair, while the dialog's callback runs getStatus,
 * which refilters the list and logs in again with the new area code. A successful login reply
 * updates the label, stores the user info, resets the push alias and tags, and saves the area in
 * SharedPreferences.
 */
package com.meldevo.a.task.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.meldevo.a.task.TaskModeDialog;
import com.meldevo.base.BaseFragment;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.welcome.LoginActivity;
import com.pelvolix.daci.R;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @see 设置切换城市
 * */
public class Change_CityFrament extends BaseFragment {
	private TextView tv_city_name;
	private RelativeLayout ll_nowcity;
	private ListView mlist_city;
	/**
	 * mJSON_City holds the full list from the server; JSON_City is the filtered copy that the
	 * adapter and the click handler index by position.
	 */
	private JSONArray mJSON_City,JSON_City;
	private NumbersAdapter mNumbersAdapter;
	public boolean JSONBACK = true;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.a_task_setting_changecity, container,false);
		return view;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mFragmentActivity.changeTitle("区域设置");
		mFragmentActivity.setSettingsItemLeftButton(this);
		
		mlist_city = (ListView) mFragmentActivity.findViewById(R.id.list_city);
		ll_nowcity = (RelativeLayout) mFragmentActivity.findViewById(R.id.ll_nowcity);
		tv_city_name = (TextView) mFragmentActivity.findViewById(R.id.tv_city_name);
		tv_city_name.setText(Constants.area_name);
		mlist_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				try {
					// Positions index JSON_City, so they match the rows the current adapter shows;
					// only areas whose area_is_open is "1" can be chosen.
					if (JSON_City.getJSONObject(position).getString("area_is_open").equals("1")) {
						
						if (JSON_City.getJSONObject(position).getString("area_code").equals(Constants.area_code)) {
							Toast.makeText(mFragmentActivity, "已是当前地区", Toast.LENGTH_SHORT).show();
						}else {
							// The old code and name are captured before Constants is overwritten
							// so the cancel listener can put them back.
							final String previousCode = Constants.area_code;
							final String previousName = Constants.area_name;
							Constants.area_code = JSON_City.getJSONObject(position).getString("area_code");
							Constants.area_name = JSON_City.getJSONObject(position).getString("area_name");
							// getStatus reads the new Constants.area_code, so it must run only
							// after the two assignments above.
							Runnable callback = new Runnable() {
								@Override
								public void run() {
									getStatus();
								}
							};
							TaskModeDialog dialogdenglu = new TaskModeDialog(mFragmentActivity, Change_CityFrament.this, null,
									17);
							dialogdenglu.setclick(callback);
							// Cancelling the dialog puts the previous area back in Constants.
							dialogdenglu.setOnCancelListener(new DialogInterface.OnCancelListener() {
								@Override
								public void onCancel(DialogInterface dialog) {
									Constants.area_code = previousCode;
									Constants.area_name = previousName;
								}
							});
							dialogdenglu.show();
							dialogdenglu.setCanceledOnTouchOutside(true);
						}
					}else {
						Toast.makeText(mFragmentActivity, "该地区未开启", Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
		HashMap<String, String> getarea = new HashMap<String, String>();
		getarea.put("a", "");
		// The response for this request is handled in Httpback under HttpConstants.GETAREA, which
		// replaces the empty adapter set just below.
		GlobalApplication.HttpClient.set_BackError("getarea", getarea, HttpConstants.GETAREA,true,  new Httpback(), mFragmentActivity);
						
		// Until the area list arrives the list is bound to an empty array, so there are no rows to
		// click and JSON_City is never indexed out of range.
		JSON_City = new JSONArray();
		mNumbersAdapter = new NumbersAdapter(JSON_City);
		mlist_city.setAdapter(mNumbersAdapter);
	}
	
	private void confirmSwich(){}
	/**
	 * @see 获取模式
	 */
	private int getModel() {
		return mFragmentActivity.getSharedPreferences("DCuserinfo", Context.MODE_PRIVATE).getInt("userModell", 0);
	}
	public void getStatus() {
		// Rebuilds the shown list against the area just chosen, e.g. with codes A, B, C and a new
		// current code B, the rows become A and C.
		JSON_City = new JSONArray();
		for (int i = 0; i < mJSON_City.length(); i++) {
			try {
				if (!mJSON_City.getJSONObject(i).getString("area_code").equals(Constants.area_code)) {
					JSON_City.put(mJSON_City.get(i));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		mNumbersAdapter = new NumbersAdapter(JSON_City);
		mNumbersAdapter.notifyDataSetChanged();
		mlist_city.setAdapter(mNumbersAdapter);

		//去登陆
		SharedPreferences sp = mFragmentActivity.getSharedPreferences("DCuserinfo", Context.MODE_PRIVATE);
		// With no saved password no login is sent, so the label and the saved area stay as they
		// were while Constants already holds the new area.
		if (!sp.getString("userPW", "").equals("")) {
			HashMap<String, String> login = new HashMap<String, String>();
			login.put("user_phone", sp.getString("userName", ""));
			login.put("user_password", sp.getString("userPW", ""));
			
			// A null area code sends the user to LoginActivity in a new task and closes this
			// activity instead of logging in.
			if (Constants.area_code == null) {
				Intent intent = new Intent(mFragmentActivity, LoginActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mFragmentActivity.startActivity(intent);
				mFragmentActivity.finish();
			} else {

				// 地区码
				login.put("login_area_code", Constants.area_code);
				// channelid and userid from Constants are sent as login_phone and login_phone_id.
				login.put("login_phone", Constants.channelid);
				login.put("login_phone_id", Constants.userid);
				login.put("login_type", "3");
				// 版本号
				try {
					PackageManager pm = mFragmentActivity.getPackageManager();
					PackageInfo pinfo = pm.getPackageInfo(mFragmentActivity.getPackageName(),
							PackageManager.GET_CONFIGURATIONS);
					// If the package lookup throws, version_code is left out of the request and
					// the login is still sent.
					int versionCode = pinfo.versionCode;
					login.put("version_code", new StringBuilder(String.valueOf(versionCode)).toString());
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}

				login.put("login_role", "1");
				GlobalApplication.HttpClient.set_BackError("login", login, HttpConstants.LOGIN,true,  new Httpback(), mFragmentActivity);
			}
		}
	}
	/**
	 * One callback serves both the area list and the login request, telling them apart by the code
	 * argument.
	 */
	public class Httpback implements MyAsyncHttpClientGet.HttpCallback {
		@Override
		public void onSuccess(JSONObject result, int code) {
            try {
				// Any non-zero status shows the switch-failed toast and stops, for either request;
				// only status 0 reaches the switch on code.
				switch (result.getInt("status")) {
				case 0:
					break;
				default:
					Toast.makeText(mFragmentActivity, "切换失败", Toast.LENGTH_SHORT).show();
					return;
				}
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
            switch (code) {
            case HttpConstants.LOGIN:
            	try {
					switch (result.getInt("status")) {
					case 138006:
						Toast.makeText(mFragmentActivity, "注册用户名已存在", Toast.LENGTH_SHORT).show();
						return;
					default:
						// The label shows Constants.area_name, which already holds the area chosen
						// before the dialog.
						tv_city_name.setText(Constants.area_name);
						GlobalApplication.setUserinfo(result);
						
						// 设置极光推送的tag
						JPushInterface.setAliasAndTags(mFragmentActivity.getApplicationContext(), GlobalApplication.getUserinfo
								(mFragmentActivity).getString("user_id"), setTag(Constants.area_code), null);
						break;
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
            	// The chosen area is written to DCuserinfo here, after the login reply, so a
            	// switch counts as saved only once the login succeeds.
            	SharedPreferences sp = mFragmentActivity.getSharedPreferences("DCuserinfo", Context.MODE_PRIVATE);
    			SharedPreferences.Editor spEd = sp.edit();
                spEd.putString("area_name", Constants.area_name);
                spEd.putString("area_code", Constants.area_code);
                spEd.commit();
            	break;
            case HttpConstants.GETAREA:
            	try {
    				// The full list is kept in mJSON_City so getStatus can refilter it later
    				// without asking the server again.
    				mJSON_City = result.getJSONArray("arealist");
    				JSON_City = new JSONArray();
    				for (int i = 0; i < mJSON_City.length(); i++) {
						if (!mJSON_City.getJSONObject(i).getString("area_code").equals(Constants.area_code)) {
							JSON_City.put(mJSON_City.get(i));
						}
					}
    				mNumbersAdapter = new NumbersAdapter(JSON_City);
    				mNumbersAdapter.notifyDataSetInvalidated();
    				mlist_city.setAdapter(mNumbersAdapter);
    				
    				// Called after the new adapter is set, because setHeight measures rows through
    				// mNumbersAdapter.
    				setHeight();
    				
    			} catch (JSONException e1) {
    				e1.printStackTrace();
    			}
                break;
            }
		}

		@Override
		public void onFailure(int code) {
		}

		@Override
		public void onStart(int code) {

		}

	}
	
	/**
	 * Sizes the list to the sum of its row heights, e.g. three rows measuring 120 px each give a
	 * height of 360 px.
	 */
	public void setHeight(){
		int listViewHeight = 0;
	    int adaptCount=mNumbersAdapter.getCount();     
		for(int i = 0; i < adaptCount; i++){
			// Each row is inflated fresh with a null convertView, so the measurement uses the row
			// layout filled with that row's data.
			View temp = mNumbersAdapter.getView(i, null, mlist_city);
			// A measure spec of 0 is UNSPECIFIED, so each row reports its natural height.
			temp.measure(0, 0);
			listViewHeight = listViewHeight + temp.getMeasuredHeight();
		}
	    ViewGroup.LayoutParams layoutParams = mlist_city.getLayoutParams();
	    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
	    layoutParams.height = listViewHeight ;
	    mlist_city.setLayoutParams(layoutParams);
	}
	/**
	 * 
	 * @param tags 逗号链接的
	 * @return 存入Tag Set
	 */
	private Set<String> setTag(String tags) {
		// Splits a comma-joined string into tags, keeping order and dropping duplicates; "a,b,a"
		// gives {a, b}, and a code with no comma gives one tag.
		String[] sArray = tags.split(",");
		Set<String> tagSet = new LinkedHashSet<String>();
		for (String sTagItme : sArray) {
			tagSet.add(sTagItme);
		}
		return tagSet;
	}
	/**  
	 * @see 改变地点的adapter 
	 */  

	class NumbersAdapter extends BaseAdapter {
		JSONArray city_jsonarry;
		NumbersAdapter(JSONArray city_jsonarry) {
			// A null array is swapped for an empty one so getCount always works.
			if (city_jsonarry == null) {
				this.city_jsonarry = new JSONArray();
			}else {
				this.city_jsonarry = city_jsonarry;
			}
		}
		@Override
		public int getCount() {
			return city_jsonarry.length();
		}

		@Override
		public Object getItem(int position) {
			Object jsonObject;
			try {
				jsonObject = city_jsonarry.getJSONObject(position);
			} catch (JSONException e) {
				e.printStackTrace();
				// If the entry is not a JSON object, the position is returned as an Integer
				// instead.
				jsonObject = position;
			}
			return jsonObject;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			NumberViewHolder mHolder;
			// New rows are inflated once and their views cached in a NumberViewHolder tag;
			// recycled rows reuse the holder.
			if (convertView == null) {
				mHolder = new NumberViewHolder();
				// 获取list_item布局文件的视图
				convertView = LayoutInflater.from(mFragmentActivity).inflate(R.layout.a_task_setting_changecity_itme, null);
				// 获取控件对象
				mHolder.now_city = (TextView) convertView.findViewById(R.id.now_city);
				mHolder.tv_city = (TextView) convertView.findViewById(R.id.tv_city);
				mHolder.mTv_city_isopen = (TextView) convertView.findViewById(R.id.tv_city_isopen);
				mHolder.Rl_city_item = (RelativeLayout) convertView.findViewById(R.id.Rl_city_item);
				// 将视图持有者保存到convertView中
				convertView.setTag(mHolder);
			} else {
				// 将convertView中的视图持有者取出
				mHolder = (NumberViewHolder) convertView.getTag();
			}
			try {
				mHolder.tv_city.setText(city_jsonarry.getJSONObject(position).getString("area_name"));
				// Only the first row shows the now_city marker, and the marker is hidden on the
				// others because rows are reused.
				if (position == 0) {
					mHolder.now_city.setVisibility(View.VISIBLE);
				}else {
					mHolder.now_city.setVisibility(View.GONE);
				}
				// area_is_open "1" shows a green "已开启", "2" shows "即将开启" in dark orange, and "3"
				// shows a grey "未开启".
				if (city_jsonarry.getJSONObject(position).getString("area_is_open").equals("1")) {
					mHolder.mTv_city_isopen.setTextColor(0xff00FF12);
					mHolder.mTv_city_isopen.setText("已开启");
				}else if (city_jsonarry.getJSONObject(position).getString("area_is_open").equals("2")) {
					mHolder.mTv_city_isopen.setTextColor(0xff00FF12);
					mHolder.mTv_city_isopen.setText("即将开启");
					mHolder.mTv_city_isopen.setTextColor(getResources().getColor(R.color.dark_orange));
				}else if (city_jsonarry.getJSONObject(position).getString("area_is_open").equals("3")) {
					mHolder.mTv_city_isopen.setTextColor(0xff96989C);
					mHolder.mTv_city_isopen.setText("未开启");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return convertView;
		}
	}

    public class NumberViewHolder {
        public TextView now_city;
        public TextView tv_city;
        public TextView mTv_city_isopen;
        public ImageButton ibDelete;
        public RelativeLayout Rl_city_item;
    }
}
