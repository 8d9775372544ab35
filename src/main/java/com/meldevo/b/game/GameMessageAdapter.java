/*
 * Renders challenge records from a position-keyed map of JSON objects as HTML rows. The wording
 * depends on typeFlag (1 for challenges the user started, any other value for challenges against
 * the user) and on each record's result and opponent type. datachange fills stringMap with row
 * text and showType with a button flag per position, and getView reads both. The row button
 * requests the opponent's game role through the shared HTTP client. HttpResult then parses the
 * reply into a GetGameRoleBean with the fragment's Gson and shows it in a GameMessageDialog.
 */
package com.meldevo.b.game;

import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.meldevo.base.BaseFragment;
import com.meldevo.bean.GetGameRoleBean;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.ui.GameMessageDialog;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.welcome.MainActivity;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GameMessageAdapter extends BaseAdapter{
	private MainActivity mContext;
	/**
	 * This must be a BaseFragment, because HttpResult casts it to reach its Gson instance.
	 */
	Fragment fargment;
	HashMap<Integer, JSONObject> map = new HashMap<Integer, JSONObject>();
	private ViewHolder holder;
	private LayoutInflater inflater;
	public boolean JSONBACK = true;
	/**
	 * Value 0 hides the button. Values 1 (the user's own challenge was lost) and 2 (a challenger
	 * beat the user) both show it with the same label.
	 */
	int[] showType;
	int typeFlag = 0;
	int currentIdNum=0;
	HashMap<Integer, String> stringMap = new HashMap<Integer, String>();

	public GameMessageAdapter(MainActivity content, Fragment fargment, HashMap<Integer, JSONObject> map,int typeFlag) {
		this.mContext = content;
		this.map=map;
		this.typeFlag=typeFlag;
		this.fargment=fargment;
		inflater = LayoutInflater.from(mContext);
		mContext.getAssets();
		// showType and stringMap must be filled before getView runs.
		datachange(map);
		
	}

	@Override
	public int getCount() {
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
			// The highlight is applied once per inflated view; recycled views keep it.
			mContext.getHighlightify().highlight(holder.button);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		String content = stringMap.get(position);
		// Positions that datachange never reached have no entry, so they fall back to empty text.
		holder.showContent.setText(Html.fromHtml(content == null ? "" : content));
		if(showType[position]==1)
		{
			holder.button.setText("查看");
			holder.button.setVisibility(View.VISIBLE);
		}
		else if(showType[position]==2)
		{
			holder.button.setText("查看");
			holder.button.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.button.setVisibility(View.GONE);
		}
		holder.button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					currentIdNum=position;
					// Here the opponent id is read from defier_id.
					String defierId = map.get(position).getString("defier_id");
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
	public void datachange(HashMap<Integer, JSONObject> dmap)
	{
		int length=dmap.size();
		showType = new int[length];
		String[] ss ={"她","他"};
		for(int i=0;i<length;i++)
		{			
			try {
				JSONObject obj=dmap.get(i);
				String name = obj.getString("defier_nc");
				String time = obj.getString("pk_hm");
				String coinCount = obj.getString("pk_dabi");
				int defiertype=0;
				// An empty pk_defier_type counts as 1, so only an explicit 2 selects the
				// system-picked wording.
				if("".equals(obj.getString("pk_defier_type")))
					defiertype=1;
				else
					defiertype=obj.getInt("pk_defier_type");
				int reslut =obj.getInt("reslut");
				int defierSex=0;
				// The sex field is read in its own try, so a missing or non-numeric value leaves 0
				// without losing the record.
				try{
				defierSex=obj.getInt("defier_sex");
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				String allString="";
				// For typeFlag 1, a result of 1 is the user's win. Any other value is a loss and
				// gets flag 1.
				if(typeFlag==1)
				{
					if(reslut==1 )//挑战胜利
					{
						allString="&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+
					timeChange(time)+"你向<font color=\"#ffba00\" >"+name+"</font>发起挑战并<font color=\"#bb0000\" >战胜</font>了他,你获得了<font color=\"#ffba00\" >"+
					coinCount+"</font>金币。";
					}
					else//挑战失败
					{
						allString="&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+timeChange(time)+"你向<font color=\"#ffba00\" >"+name+"</font>发起挑战，"+
						"你被<font color=\"#00bb1a\" >击败</font>了,你损失了" +"<font color=\"#ffba00\" >"+
								coinCount+"</font>金币。";

						showType[i]=1;
					}
				}
				else
				{
					// For any other typeFlag, the record describes the user being challenged, and
					// a result of 1 means the user lost.
					if(reslut==1)//挑战玩家胜利
					{
						if(defiertype==2)//非真人
						    allString="&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+timeChange(time)+"你被系统选为<font color=\"#ffba00\" >"+name+"</font>的对手，你被<font color=\"#00bb1a\" >击败</font>了,不损失金币。";
						else//真人
						    allString="&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+timeChange(time)+"<font color=\"#ffba00\" >"+name+"</font>"+"向你发起挑战,你被<font color=\"#00bb1a\" >击败</font>了,"
										+"你损失了<font color=\"#ffba00\" >"+coinCount+"</font>金币。";

						// Flag 2 is set for both real and system-picked opponents. The button
						// therefore shows even on loss rows where no coins were lost.
						showType[i]=2;
					}
					
					else
					{												
						if(defiertype==2)//非真人
							allString="&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+timeChange(time)+"你被系统选为<font color=\"#ffba00\" >"+name+"</font>的对手，"+
										"你<font color=\"#bb0000\" >战胜</font>了他,你获得<font color=\"#ffba00\" >"+coinCount+"</font>金币。"
										;
					
							else	
							allString="&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+timeChange(time)+"<font color=\"#ffba00\" >"+name+"</font>向你发起挑战但输给了你,你获得了<font color=\"#ffba00\" >"+
									coinCount+"</font>金币。";
							
				
					}		
				}
				stringMap.put(i, allString);
			} catch (JSONException e) {
				e.printStackTrace();
				// The first bad record stops the loop. Every later position gets no text and flag
				// 0, so those rows show empty text and no button.
				break;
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
				// Segments between a pair of # marks get the red font. For example, "x#y#z" colors
				// only y.
				if(v%2!=0)
					bufHtml=bufHtml+"<font color=\"#ae0404\" >"+childStr[v]+"</font>";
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
		// For example, "0:0:42" is 42 seconds, which gives the seconds label, and "2:00:00" is
		// 7200 seconds, which gives 2 hours.
		String[] times=s.split(":");
		long endTime = Long.valueOf(times[0])*60*60+
				Long.valueOf(times[1])*60+
				Long.valueOf(times[2]);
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
				// JSONBACK is set back to true whenever a reply arrives.
				JSONBACK=true;
				GetGameRoleBean mGetGameRoleBean;
				switch(code)
				{
				case HttpConstants.GET_GAME_ROLE:	
					// The reply is serialized back to text and mapped by Gson onto the bean. A
					// fragment that is not a BaseFragment throws ClassCastException here.
					mGetGameRoleBean= ((BaseFragment) fargment).mGson.fromJson(result.toString(), GetGameRoleBean.class);
					// The dialog is built with the activity and fragment from this adapter, and
					// its last argument is 1.
					GameMessageDialog dialog = new GameMessageDialog(mContext, fargment,mGetGameRoleBean,1);
					dialog.show();
					dialog.setCanceledOnTouchOutside(true);
					break;
				}		
			}

			@Override
			public void onFailure(int code) {

			}

		}
}
