/*
 * Dialog for taking the defender role on a ring. It lists the current defenders from a server JSON
 * result, lets the user raise or lower a dabi stake with plus and minus buttons, and sends the
 * stake after a confirmation prompt. The stake is min_farmar plus unit_farmar times mCount. Once
 * mCount reaches s_tip_num, a story tip appears before the count may rise further. The confirmed
 * amount is posted through GlobalApplication.HttpClient, and a toast appears when the
 * confirmguardian response succeeds.
 */
package com.meldevo.b.game;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreatGameDialog implements View.OnClickListener {

	private static final int ZB = 2;
	private static final int DIALOG_6 = 1;
	private static final int FX = 5;
	Window window;
	Dialog dialog;
	TextView mTv_title;
	TextView mTv_content;
	TextView mtvNumber;
	ImageView img_add, img_minus;
	TextView tv_ok;
	TextView tvShowNoThing;
	TextView tv_cancel;
	ListView contentList;
	
	JSONArray itmes;
	GameLeitaiMessageAdapter adapter;
	FragmentActivity context;
	HashMap<Integer, JSONObject> rightMap = new HashMap<Integer, JSONObject>();
	HashMap<String, String> selectguardian = new HashMap<String ,String>();
	public boolean JSONBACK = true;
	public int miniFarmar = 0;
	/**
	 * Counts unit steps above the minimum and never goes negative, because minus stops at 0.
	 */
	public int mCount = 0;
	public int unitFarmar = 0;
	public int totalFarmar = 0;
	public int mClickTimes = 0;
	/**
	 * Becomes 1 only when the story tip's OK button is pressed, which lifts the s_tip_num cap on
	 * plus presses.
	 */
	public int mDialogShow = 0;
	String resultString = null;

	JSONObject result;
	@SuppressLint("UseSparseArrays")
	public CreatGameDialog(FragmentActivity context, String Title,
			JSONObject result) {
		this.result = result;
		this.context = context;
		dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(R.layout.b_game_shoulei_menu);
		window = dialog.getWindow();
		window.setWindowAnimations(R.style.main_menu_animstyle);
		mTv_title = (TextView) window.findViewById(R.id.tv_title);
		mTv_content = (TextView) window.findViewById(R.id.tv_content);
		mtvNumber = (TextView) window.findViewById(R.id.tv_number);
		img_add = (ImageView) window.findViewById(R.id.img_add);
		img_minus = (ImageView) window.findViewById(R.id.img_minus);
		tv_ok = (TextView) window.findViewById(R.id.tv_ok);
		tvShowNoThing = (TextView) window.findViewById(R.id.b_game_null_message_show);

		tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
		img_add.setOnClickListener(this);
		img_minus.setOnClickListener(this);
		tv_ok.setOnClickListener(this);
		tv_cancel.setOnClickListener(this);
		tv_ok.setText(Title + "");
		
		
		contentList = (ListView) window.findViewById(R.id.b_game_listview_message);

		// One JSONException aborts the rest of this block, so values read after the failing key
		// keep their defaults; for example, miniFarmar and mClickTimes stay 0.
		try {
			resultString = result.getString("s_tip_content");
			itmes = result.getJSONArray("g_user_ring_list");
			HashMap<Integer, JSONObject> tmpMap = new HashMap<Integer, JSONObject>();
			tmpMap = datachange(itmes);
			if (tmpMap.size()==0) {
				tvShowNoThing.setVisibility(View.VISIBLE);
				tvShowNoThing.setText("无守擂信息！");
			}else {
				adapter = new GameLeitaiMessageAdapter(context, tmpMap );
				contentList.setAdapter(adapter);
			}
			miniFarmar = result.getInt("min_farmar");
			unitFarmar = result.getInt("unit_farmar");
			// The number view starts at the min_farmar string itself, matching mCount 0.
			mtvNumber.setText(result.getString("min_farmar"));
			mTv_content.setText(result.getString("s_story"));
			mClickTimes = result.getInt("s_tip_num") ;
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Keeps only entries whose l_status is 1 or 2 and packs them under consecutive keys from 0, so
	 * statuses [1, 0, 2] give {0: first, 1: third}. The first unreadable entry stops the scan and
	 * keeps what was collected. Results go into the rightMap field, so a second call writes over
	 * the keys again from 0.
	 */
	public HashMap<Integer, JSONObject> datachange(JSONArray items){
		int count = 0;
		for (int i = 0; i < items.length(); i++) {
			try {
				JSONObject obj = items.getJSONObject(i);
				int  l_status = obj.getInt("l_status");//判断各自的状态
				if (l_status == 1 || l_status == 2) {
					rightMap.put(count, obj);
					count++;
				}
			} catch (JSONException e) {
				e.printStackTrace();
				break;
			}
		}
		return rightMap;
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_minus:
			if (mCount == 0) {
				Toast.makeText(context, "已经是最低的达币底线", Toast.LENGTH_SHORT).show();
			} else {
				mCount--;
				// With min_farmar 100 and unit_farmar 50, going from mCount 3 to 2 shows 200.
				totalFarmar = unitFarmar * mCount + miniFarmar;
				mtvNumber.setText("" + totalFarmar);
			}
			break;

		case R.id.img_add:
			
			// With s_tip_num 3, the first three presses raise mCount to 3 and the fourth opens the
			// tip instead. After the tip's OK, each press adds one with no upper limit.
			if (mDialogShow == 0 && mCount == mClickTimes) {
				showStoryDialog(resultString);
			}else {
				mCount++;
				
				totalFarmar = unitFarmar * mCount + miniFarmar;
				mtvNumber.setText("" + totalFarmar);
			}
			break;
		case R.id.tv_ok:
			showPromptDialog();
			break;
		case R.id.tv_cancel:
			dismiss();
			break;
		}
	}
/*
 * 添加守擂用户
 */
	private void confirmguardianHttp(){
		HashMap<String, String> map = new HashMap<String ,String>();
		try {
			map.put("user_id", GlobalApplication.getUserinfo(context).getString("user_id"));
			// Sends the number as displayed rather than totalFarmar; before any plus or minus
			// press that is the min_farmar string.
			map.put("l_dabi", mtvNumber.getText().toString().trim());
			GlobalApplication.HttpClient.set_BackError("confirmguardian", map, HttpConstants.CONFIRMGUARDIAN, false, new mHttpCallback(), context);
		} catch (JSONException e) {
			e.printStackTrace();
		}
			
	}
	/*
	 * 再次提醒
	 */
	private void showStoryDialog(String s){
		final Dialog dialog = new Dialog(context,R.style.dialog);
        dialog.setContentView( R.layout.a_task_show_story_show);  

        Window window = dialog.getWindow();
        
        window.setWindowAnimations(R.style.main_menu_animstyle);
        
        
        LinearLayout ll_layout = (LinearLayout) window.findViewById(R.id.ll_layout) ;
        ll_layout.setBackgroundResource(R.drawable.b_game_dialog_bg);
        TextView tvTitle = (TextView) window.findViewById(R.id.b_game_rank_num_show_title);
        TextView tvContent = (TextView) window.findViewById(R.id.a_task_show_version);
        TextView btnOK = (TextView) window.findViewById(R.id.a_task_insure_give_up);
        tvTitle.setText("温馨提示");
       
        tvContent.setText(s);
        btnOK.setOnClickListener(new View.OnClickListener() {  
			
			@Override
			public void onClick(View v) {
				// Set before dismissing, so the next plus press increments instead of reopening
				// the tip. Closing the tip any other way leaves the flag at 0.
				mDialogShow = 1;
				dialog.dismiss();
			}
		});
        dialog.show();
	}
	/*
	 * 添加时候温馨提示
	 */
	private void showPromptDialog(){
		final Dialog dialog = new Dialog(context ,R.style.dialog);
		dialog.setContentView(R.layout.a_task_show_prompt);
		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.main_menu_animstyle);
		TextView tvTitle = (TextView) window.findViewById(R.id.b_game_rank_num_show_title);
        TextView tvContent = (TextView) window.findViewById(R.id.a_task_show_version);
        TextView btnOK = (TextView) window.findViewById(R.id.a_task_insure);
        TextView btnCancle = (TextView) window.findViewById(R.id.a_task_cancel);
        tvTitle.setText("温馨提示");
       
        tvContent.setText("您确认要守擂吗？");
        btnOK.setOnClickListener(new View.OnClickListener() {  
			
			@Override
			public void onClick(View v) {
				// The request starts before the prompt closes, and the main dialog stays open
				// whatever the outcome.
				confirmguardianHttp();
				dialog.dismiss();
			}
		});
        btnCancle.setOnClickListener(new View.OnClickListener() {  
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	
	
	public class mHttpCallback implements MyAsyncHttpClientGet.HttpCallback{


		@Override
		public void onStart(int code) {
			
		}

		@Override
		public void onSuccess(JSONObject result, int code) {
			// Only the confirmguardian code reacts, with a toast. onStart and onFailure do
			// nothing, so a failed request gives no feedback here.
			switch (code) {
			case HttpConstants.CONFIRMGUARDIAN:
				Toast.makeText(context, "守擂成功", Toast.LENGTH_SHORT).show();
				break;
			}
			
		}

		@Override
		public void onFailure(int code) {
			
		}
		
	}
}
