/*
 * Fills a list view with one row per Strategylist entry of a Strategybethistory bean, showing an
 * elapsed-time label, both players' avatars and win or lose icons. Only the first row shows the
 * tv_pk control. Tapping it hands that row's entry to the PkDaLeiAdapterAction given to the
 * constructor, so the caller decides what happens next. A confirmation dialog and an HTTP callback
 * form a second path. Confirming sends a confirmwaitingring request, and its success stores the
 * response in a shared field, dismisses promptDialog and requests getgameuserinfo for the current
 * user.
 */
package com.meldevo.b.game.pk;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldevo.b.game.PK_First_Fragment;
import com.meldevo.bean.Strategybethistory;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.pelvolix.daci.R;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PkDaLeiAdapter extends BaseAdapter {

	FragmentActivity context;
	LayoutInflater inflater;
	/**
	 * Holds the bean's own list, which getCount and getView read on every call, so it must not be
	 * null.
	 */
	List<Strategybethistory.Strategylist> strategylist;
	PkDaLeiAdapterAction mPkDaLeiAdapterAction;
	
	public PkDaLeiAdapter(FragmentActivity context,Strategybethistory mStrategybethistory,PkDaLeiAdapterAction mPkDaLeiAdapterAction) {
		this.context = context;
		this.mPkDaLeiAdapterAction = mPkDaLeiAdapterAction;
		strategylist = mStrategybethistory.strategylist;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return strategylist.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed position, not the entry, so row data has to be read from strategylist.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflates a row only when no view is offered for reuse. A recycled row carries its
		// ViewHolder in its tag, so the findViewById lookups run once per row view.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.b_game_pk_leitai_listview, parent, false);
			holder = new ViewHolder();
			holder.tv_leizhu = (TextView) convertView.findViewById(R.id.tv_leizhu);
			holder.tv_pk = (TextView) convertView.findViewById(R.id.tv_pk);
			holder.left_face = (ImageView) convertView.findViewById(R.id.left_face);
			holder.right_face = (ImageView) convertView.findViewById(R.id.right_face);
			holder.left_type = (ImageView) convertView.findViewById(R.id.left_type);
			holder.right_type = (ImageView) convertView.findViewById(R.id.right_type);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Visibility is set in both branches because a recycled view may come from any row.
		// Otherwise a view reused from row 0 would keep the control visible on later rows.
		if(position == 0){
			holder.tv_pk.setVisibility(View.VISIBLE);
		}else{
			holder.tv_pk.setVisibility(View.GONE);
		}
		
		// A non-numeric time, win_id, sex or level, or an index outside headImgs, ends this block
		// silently. The remaining views stay cleared.
		holder.tv_time.setText("");
		// Clearing happens before the try because a reused view would otherwise keep the previous
		// row's icons and faces whenever parsing fails.
		holder.left_type.setImageDrawable(null);
		holder.right_type.setImageDrawable(null);
		holder.left_face.setImageDrawable(null);
		holder.right_face.setImageDrawable(null);
		try {
			holder.tv_time.setText(timeChange(strategylist.get(position).e_time));
			// A win_id of 1 marks the left player as winner and 2 the right. Any other value
			// leaves both result icons empty.
			switch (Integer.valueOf(strategylist.get(position).win_id)) {
			case 1:
				holder.left_type.setImageResource(R.drawable.b_pkwin);
				holder.right_type.setImageResource(R.drawable.b_pkshu);
				break;
			case 2:
				holder.left_type.setImageResource(R.drawable.b_pkshu);
				holder.right_type.setImageResource(R.drawable.b_pkwin);
				break;
			}
			// headImgs is indexed by sex, then by level minus one. For example, sex "1" with
			// user_g_each_pk "3" selects headImgs[1][2]. A level of "0" gives index -1 and jumps
			// to the catch, so the right face also stays empty.
			holder.left_face.setImageResource(Constants.headImgs[Integer.parseInt(strategylist.get(position).a_user_info.user_sex)][Integer.parseInt(strategylist.get(position).a_user_info.user_g_each_pk)-1]);
			holder.right_face.setImageResource(Constants.headImgs[Integer.parseInt(strategylist.get(position).b_user_info.user_sex)][Integer.parseInt(strategylist.get(position).b_user_info.user_g_each_pk)-1]);
		} catch (Exception e) {
		}
		
		// A new listener is set on every bind so that a recycled view reports the position it is
		// bound to now, not the one it was created for.
		holder.tv_pk.setOnClickListener(new View.OnClickListener() {
			
			private PK_First_Fragment f;
			private FragmentTransaction ft;

			@Override
			public void onClick(View v) {
				mPkDaLeiAdapterAction.mCallBack(strategylist.get(position));
			}
		});
		return convertView;
		}
	
/**
 * Caches a row's child views so binding skips repeated lookups.
 */
private class ViewHolder {
		
		public TextView tv_leizhu;
		public TextView tv_pk;
		public ImageView left_face;
		public ImageView right_face;
		public TextView tv_info;
		public TextView tv_time;
		public TextView tv_dabi;
		public ImageView left_type;
		public ImageView right_type;
	}
	
	/**
	 * 把"时:分:秒"形式的时长转换为显示文字：不足1分钟显示几秒前，不足1小时显示几分钟前，不足1天显示几小时前，1天以上显示几天前
	 * 
	 * @param date
	 * @return
	 */
	public String timeChange(String date) {
		String resultData = "";
		// date needs at least three colon-separated numeric parts. Fewer parts throw
		// ArrayIndexOutOfBoundsException and non-digits throw NumberFormatException.
		String[] times = date.split(":");
		// Reports the largest whole unit of the total seconds. For example, "0:05:30" gives 330
		// seconds, 0 days, 0 hours and 5 minutes, so the result is "5分钟前". "26:00:00" gives 93600
		// seconds, so the result is "1天前".
		long total = Long.valueOf(times[0]) * 60 * 60 + Long.valueOf(times[1])
				* 60 + Long.valueOf(times[2]);
		int day = (int) (total / (24 * 3600));
		if (day < 1) {
			int hour = (int) (total / (3600));
			if (hour < 1) {
				int minute = (int) (total / (60));
				if (minute < 1) {
					// With non-negative fields, a total under 60 seconds means hours and minutes
					// are both zero, so the seconds field equals the total.
					int Seconds = Integer.parseInt(times[2]);
					resultData = Seconds + "秒前";
				} else {
					resultData = minute + "分钟前";
				}
			} else {
				resultData = hour + "小时前";
			}
		} else {
			resultData = day + "天前";
		}

		return resultData;

	}
	
	int type = 0;
	HashMap<Integer, String> stringMap = new HashMap<Integer, String>();
	HashMap<String, String> getgameuserinfo = new HashMap<String, String>();
	/**
	 * Written by mHttpCallback when a confirm request succeeds.
	 */
	JSONObject confirmwaitingringObj;// 接擂返回信息
	
	/**
	 * Dispatches on mark, and only CONFIRMWAITINGRING has a case. Any other mark, and every start
	 * or failure, is ignored.
	 */
	public class mHttpCallback implements MyAsyncHttpClientGet.HttpCallback {

		@Override
		public void onSuccess(JSONObject result, int mark) {
			switch (mark) {
			// 接擂返回信息
			case HttpConstants.CONFIRMWAITINGRING:
				confirmwaitingringObj = result;
				promptDialog.dismiss();
				try {
					HashMap<String, String> map = new HashMap<String, String>();
					// Chains a second request for the current user's game info, handled by a fresh
					// mHttpCallback. A missing user_id throws JSONException and skips that
					// request.
					map.put("user_id", GlobalApplication.getUserinfo(context)
							.getString("user_id"));
					GlobalApplication.HttpClient.set_BackError(
							"getgameuserinfo", map,
							HttpConstants.GET_GAME_USER_INFO, true,
							new mHttpCallback(), context);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;

			}
		}

		@Override
		public void onStart(int mark) {

		}

		@Override
		public void onFailure(int mark) {

		}

	}
	
	private JSONArray jsonarray;
	private Dialog promptDialog;
	private PK_First_Fragment pkFragment;
	/**
	 * Asks the user to confirm a challenge for the entry at position in jsonarray.
	 */
	private void showPromptDialog(final int position) {
		final Dialog dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(R.layout.a_task_show_prompt);
		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.main_menu_animstyle);
		TextView tvTitle = (TextView) window
				.findViewById(R.id.b_game_rank_num_show_title);
		TextView tvContent = (TextView) window
				.findViewById(R.id.a_task_show_version);
		TextView btnOK = (TextView) window.findViewById(R.id.a_task_insure);
		TextView btnCancle = (TextView) window.findViewById(R.id.a_task_cancel);
		tvTitle.setText("温馨提示");
		tvContent.setText("您确认要挑战此擂台吗？");
		btnOK.setOnClickListener(new View.OnClickListener() {// 确定挑战
					@Override
					public void onClick(View v) {
						// The dismiss comes after the request is sent. A JSONException from a
						// missing user_id or t_ring_id therefore leaves the dialog open and sends
						// nothing.
						try {
							HashMap<String, String> confirmwaitingring = new HashMap<String, String>();
							confirmwaitingring.put("user_id", GlobalApplication
									.getUserinfo(context).getString("user_id"));
							confirmwaitingring.put("t_ring_id", jsonarray
									.getJSONObject(position)
									.getString("t_ring_id"));
							GlobalApplication.HttpClient.set_BackError(
									"confirmwaitingring",
									confirmwaitingring,
									HttpConstants.CONFIRMWAITINGRING,
									true, new mHttpCallback(), context);

							dialog.dismiss();
						} catch (JSONException e) {
							e.printStackTrace();
						}

					}
				});
		btnCancle.setOnClickListener(new View.OnClickListener() {// 关闭
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});

		dialog.show();
	}
	
	/**
	 * Implemented by the adapter's owner to receive the entry whose first-row control was tapped.
	 */
	public interface PkDaLeiAdapterAction{
		
		public  void mCallBack(Strategybethistory.Strategylist mStrategylist);
	}
}
