/*
 * Renders defense records from a position-keyed map of JSON objects as list rows of HTML text,
 * with a button only on rows where the defense was lost. The constructor calls datachange, which
 * builds each row's text into stringMap and its button flag into showType, and getView reads both
 * by position. The row button asks the shared HTTP client for the opponent's game role and hands
 * the reply to a new HttpResult. timeChange turns a record's H:M:S elapsed value into a relative
 * label. MyAsyncHttpClientGet is a separate GET helper that the jsonBack flag limits to one
 * request at a time.
 */
package com.meldevo.b.game;

import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.ui.LoadingDialog;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pelvolix.daci.R;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class GameLeitaiMessageAdapter extends BaseAdapter{
	private FragmentActivity mContext;
	/**
	 * Keys are expected to run from 0 to size-1, because datachange and the click handler look
	 * records up by list position.
	 */
	HashMap<Integer, JSONObject> map = new HashMap<Integer, JSONObject>();
	private ViewHolder holder;
	private LayoutInflater inflater;
	public boolean JSONBACK = true;
	/**
	 * One flag per position: 1 shows the button and 0 hides it. It is resized on each datachange
	 * call.
	 */
	int[] showType;
	int currentIdNum=0;
	HashMap<Integer, String> stringMap = new HashMap<Integer, String>();
	public GameLeitaiMessageAdapter(FragmentActivity content,HashMap<Integer, JSONObject> map) {
		this.mContext = content;
		this.map=map;
		inflater = LayoutInflater.from(mContext);
		mContext.getAssets();
		
		// This must run before the first getView, which indexes showType and stringMap.
		datachange(map);
	}

	@Override
	public int getCount() {
		// The count comes from the map, but showType was sized at the last datachange call. After
		// changing the map, call datachange before the list redraws, or a position past the old
		// length overruns showType.
		return map.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.b_game_message_item, null);
			holder.showContent = (TextView) convertView
					.findViewById(R.id.b_game_message_content_show);
			holder.button = (Button) convertView.findViewById(R.id.b_game_button_message);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The font tags in the built string become colored spans.
		holder.showContent.setText(Html.fromHtml(stringMap.get(position)));
		if(showType[position]==1)
		{
			holder.button.setText("查看");
			holder.button.setBackgroundResource(R.drawable.b_game_fanji);
			holder.button.setVisibility(View.VISIBLE);
		}
		else
		{
			// A recycled view may still show the button from an earlier row, so every non-loss row
			// must hide it here.
			holder.button.setVisibility(View.GONE);
		}
		// The listener is replaced on every bind, so a reused view's button always refers to the
		// current position.
		holder.button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					currentIdNum=position;
					// A missing field throws JSONException, which is only printed, so no request
					// is sent.
					String defierId = map.get(position).getString("g_f_user_id");
					HashMap<String, String> getMap = new HashMap<String, String>();
					getMap.put("user_id",defierId);
					getMap.put("show_type","2");
					GlobalApplication.HttpClient.set_BackError("getgamerole", getMap, HttpConstants.GET_GAME_ROLE, (Boolean) true, new HttpResult(),mContext);
				} catch (JSONException e) {
					e.printStackTrace();
				}	
			}
		});
		return convertView;
	}
	/**
	 * A record with a missing or bad field gets showType 0 and empty text, and the loop goes on
	 * to the later rows. stringMap is never cleared, so old entries past the new length remain.
	 */
	public void datachange(HashMap<Integer, JSONObject> dmap)
	{
		int length=dmap.size();
		showType = new int[length];
		String[] ss ={"她","他"};
		for(int i=0;i<length;i++)
		{			
			try {
				// A missing key yields null, and the NullPointerException is not caught, so keys
				// must be contiguous from 0.
				JSONObject obj=dmap.get(i);
				String name = obj.getString("g_f_user_name");
				String time = obj.getString("cre_time");
				String coinCount = obj.getString("l_dabi");
				// Only status 1 counts as a successful defense; any other value takes the loss
				// branch.
				int reslut =obj.getInt("l_status");
				String allString="";
				

				if(reslut==1)//防守成功
				{
					allString=timeChange(time)+"<font color=\"#0028bb\" weight=\"bold\">您的擂台防守成功,</font>"
							+"您获得了"+"<font color=\"#ffba00\" weight=\"bold\">"
							+coinCount+"</font>"+"金币";
				}
				else//防守失败
				{
					
					allString= timeChange(time)+"<font color=\"#0028bb\" weight=\"bold\">您的擂台被</font>"
							+"<font color=\"#0028bb\" weight=\"bold\">"+ name+"</font>"+"攻破,您损失了"
							+"<font color=\"#ffba00\" weight=\"bold\">"+coinCount
							+"</font>"+"金币";
					// Only loss rows get the button. Success rows keep the array's default of 0.
					showType[i]=1;
				}

			
				stringMap.put(i, allString);
			} catch (JSONException e) {
				e.printStackTrace();
				stringMap.put(i, "");
			}
		}
	}
	public String stringToColor(String s)
	{
		String bufHtml = "<html><div><ul>";
		String[] partStr=s.split("@");
		for(int u=0;u<partStr.length;u++)
		{
			bufHtml+="<li>";
			String[] childStr=partStr[u].split("#");
			for(int v=0;v<childStr.length;v++)
			{
				// Odd indexes fall between a pair of # marks: "a#b#c" splits into a, b, c, and
				// only b is wrapped in red bold.
				if(v%2!=0)
					bufHtml=bufHtml+"<font color=\"#ae0404\" weight=\"bold\">"+childStr[v]+"</font>";
				else
					bufHtml+=childStr[v];
			}
			bufHtml+="</li><p></p>";
		}
		bufHtml+="</ul></div></html>";
		return bufHtml;
	}
	public String timeChange(String s)
	{
		// The input must have three numeric colon-separated parts. Fewer parts throw
		// ArrayIndexOutOfBoundsException, and non-numbers throw NumberFormatException.
		String[] times=s.split(":");
		long endTime = Long.valueOf(times[0])*60*60+
				Long.valueOf(times[1])*60+
				Long.valueOf(times[2]);
		// The largest whole unit wins. For example, "25:10:05" is 90605 seconds, which gives 1
		// day, and "0:05:30" is 330 seconds, which gives 5 minutes.
		int date=(int)(endTime/(24*60*60));
		String resultData = "";
		if(date<1)
		{
			int hours=(int)(endTime/(60*60));
			if(hours<1)
			{
				int minute=(int)(endTime/(60));
				if(minute<1)
				{
					// Below one minute, with non-negative parts, the hour and minute fields are 0,
					// so times[2] equals the total.
					int Seconds=Integer.parseInt(times[2]);
					resultData=Seconds+"秒前";
				}
				else
				{
					resultData=minute+"分钟前";
				}
			}
			else
			{
				resultData=hours+"小时前";
			}
		}
		else
		{
			resultData=date+"天前";
		}
		return resultData;
	}
	public void MyAsyncHttpClientGet(String jiekoName,HashMap<String, String> map,final int type,final Boolean isloding)
	{
    	 // The call is dropped while a previous request is still running.
    	 if(true==jsonBack)
    	     {
    			 String postjson="";
    			 // This adds to the caller's map. Because uuid is always present, postjson is
    			 // never empty when its trailing comma is cut off.
    			 map.put("uuid",String.valueOf(GlobalTool.getIMIE(mContext)));
			     for(Map.Entry<String, String> entry:map.entrySet())
			     {
			      String key = entry.getKey();//属性名	      
			      String value = entry.getValue();//属性值
			      // Each pair becomes "key":"value", with values inserted as they are.
			      postjson+="\""+key+"\""+":"+"\""+value+"\""+",";
			     }
			     postjson = postjson.substring(0,postjson.length()-1);
			     AsyncHttpClient client = new AsyncHttpClient();
                 String url = Constants.getWebName(mContext)+jiekoName;			                
                 RequestParams params = new RequestParams();  	                 
                 // The braces make the pairs one JSON-looking object, sent as the single
                 // requestapp query parameter.
                 params.put("requestapp", "{"+postjson+"}");
		         client.get(url,params,new AsyncHttpResponseHandler()
	  		     {
	  		       private JSONObject josnobject;
				@Override
				public void onStart() {
					 // jsonBack is set back to true in both onSuccess and onFailure, which reopens
					 // the guard.
					 jsonBack=false;
					 if(isloding)
						{
			    	   // dialog_dd is one field shared by all requests. The cancel calls below
			    	   // rely on isloding having the same value as here.
			    	   dialog_dd = new LoadingDialog(mContext);
			           dialog_dd.show();
						}
					 super.onStart();
				}

				@Override
				public void onSuccess(int statusCode, Header[] headers,
						byte[] responseBody) {
	                 jsonBack=true; 
	                 if(isloding)
						{
	                 dialog_dd.cancel();
						}
	                 String result=new String(responseBody);
					try {
						josnobject = new JSONObject(result);  
						// Status 0 shows nothing, each listed code shows its own toast, and any
						// other status shows the generic network toast.
						switch(josnobject.getInt("status"))
						{
						case 0:
							break;
						case 138002:
							Toast.makeText(mContext, "商户不存在", Toast.LENGTH_SHORT).show();
							break;
						case 138004:
							Toast.makeText(mContext, "任务不存在", Toast.LENGTH_SHORT).show();
							break;
						case 138005:
							Toast.makeText(mContext, "用户任务不存在", Toast.LENGTH_SHORT).show();
							break;
						case 138008:
							Toast.makeText(mContext, "地区不存在", Toast.LENGTH_SHORT).show();
							break;
						case 138029:
							Toast.makeText(mContext, "没有足够的金币", Toast.LENGTH_SHORT).show();
							break;						
						default:
							Toast.makeText(mContext, "网络异常", Toast.LENGTH_SHORT).show();
							break;
						}
					} catch (Exception e) {   

					} 	
				}

				@Override
				public void onFailure(int statusCode, Header[] headers,
						byte[] responseBody, Throwable error) {
	                  jsonBack=true; 
	                if(isloding)
					{
	                 dialog_dd.cancel();
					}
	                 error.printStackTrace();
                     Toast.makeText(mContext, "请求超时，请稍候再试", Toast.LENGTH_SHORT).show();
				}
			      });
    	     }
	}
	

	class ViewHolder {
		public TextView showContent;
		public Button button;
	}
	 public class HttpResult implements MyAsyncHttpClientGet.HttpCallback {
	    	
			@Override
			public void onStart(int code) {

			}
	
			@Override
			public void onSuccess(JSONObject result, int code) {
				JSONBACK=true;
				switch(code)
				{
				case HttpConstants.GET_GAME_ROLE:	
					try {
						// The list is only read here; nothing from the reply is kept or shown.
						result.getJSONArray("equipsetlist");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					break;
				}		
			}

			@Override
			public void onFailure(int code) {

			}

		}
	 private LoadingDialog dialog_dd;
	    private boolean jsonBack=true;
}
