/*
 * Adapter that fills a list of queue rows, each row a map whose keys 1, 2 and 3 hold one slot's
 * JSON object. getView draws the three slots of a row. An occupied slot (non-empty user_nc) shows
 * the nickname and a head image from Constants.headImgs. A free slot shows the joining cost as
 * text with an inline image. Each slot's container gets a Switch_Onclick, which checks is_in_queue
 * and user_nc and then opens showDialog2. Confirming that dialog hands demon_id, the slot key and
 * the cost to fragmentQueue.add. The dialog is held in xiaoyaodilog, so opening a new one first
 * dismisses the old one.
 */
package com.meldevo.b.game;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.Constants;
import com.pelvolix.daci.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 降妖队列适配器
 */
public class XiangyaoQueueAdapter extends BaseAdapter {
	JSONObject confirmwaitingringObj;
	private FragmentActivity context;
	private XiangyaoFragmentQueue fragmentQueue;
	private LayoutInflater inflater;
	/**
	 * Starts as an empty list so getCount returns 0 when the constructor receives null.
	 */
	private ArrayList<HashMap<Integer, JSONObject>> list = new ArrayList<HashMap<Integer, JSONObject>>();
	private int type = 0;
	private XiangYaoDialog xiaoyaodilog;

	
	/**
	 * 图文混排回调
	 */
	Html.ImageGetter imageGetter = new Html.ImageGetter() {
		@Override
		public Drawable getDrawable(String source) {
			// A src that is not an integer throws NumberFormatException here.
			int rId = Integer.parseInt(source);
			Drawable drawable = context.getResources().getDrawable(rId);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth()*2/3,
					drawable.getIntrinsicHeight()*2/3);
			return drawable;
		}
	};

	public XiangyaoQueueAdapter(FragmentActivity context, XiangyaoFragmentQueue fragmentQueue,
			ArrayList<HashMap<Integer, JSONObject>> list) {
		this.context = context;
		this.fragmentQueue = fragmentQueue;
		if (list != null) {
			this.list = list;
		}
		inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return list.size();
	}

	/**
	 * Returns the position itself, not the row map; callers must read the list directly.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("deprecation")
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// The three slot backgrounds are captured only when the view is first inflated, so a
		// recycled view keeps the layout's original drawables in its holder.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.fragment_queueitme, parent, false);
			holder.bg1 = convertView.findViewById(R.id.xy_pic1).getBackground();
			holder.bg2 = convertView.findViewById(R.id.xy_pic2).getBackground();
			holder.bg3 = convertView.findViewById(R.id.xy_pic3).getBackground();
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// These lookups run on every call, not only on inflation, so the holder's view fields are
		// always refreshed from the current convertView.
		holder.xy1 = (RelativeLayout) convertView.findViewById(R.id.xiangyang1);
		holder.xy_tv1 = (TextView) convertView.findViewById(R.id.xy_tv1);
		holder.xy_pic1 = (ImageView) convertView.findViewById(R.id.xy_pic1);
		holder.xy2 = (RelativeLayout) convertView.findViewById(R.id.xiangyang2);
		holder.xy_pic2 = (ImageView) convertView.findViewById(R.id.xy_pic2);
		holder.xy_tv2 = (TextView) convertView.findViewById(R.id.xy_tv2);
		holder.xy3 = (RelativeLayout) convertView.findViewById(R.id.xiangyang3);
		holder.xy_pic3 = (ImageView) convertView.findViewById(R.id.xy_pic3);
		holder.xy_tv3 = (TextView) convertView.findViewById(R.id.xy_tv3);

		holder.tv_dj = (TextView) convertView.findViewById(R.id.tv_dj);

		holder.xy_tv11 = (TextView) convertView.findViewById(R.id.xy_tv11);
		holder.xy_tv21 = (TextView) convertView.findViewById(R.id.xy_tv21);
		holder.xy_tv31 = (TextView) convertView.findViewById(R.id.xy_tv31);

		// Restores the original backgrounds before the switch, so a view recycled from row 1 does
		// not keep that row's replaced backgrounds.
		holder.xy_pic1.setBackgroundDrawable(holder.bg1);
		holder.xy_pic2.setBackgroundDrawable(holder.bg2);
		holder.xy_pic3.setBackgroundDrawable(holder.bg3);
		// Row 0 is labelled 普通 and row 1 精英, and row 1 also swaps all three slot backgrounds;
		// every later row hides the label.
		switch (position) {
		case 0:
			holder.tv_dj.setVisibility(View.VISIBLE);
			holder.tv_dj.setText("普通");
			break;
		case 1:
			holder.tv_dj.setVisibility(View.VISIBLE);
			holder.tv_dj.setText("精英");
			holder.xy_pic1.setBackgroundResource(R.drawable.xiangyao_nopeoplep2);
			holder.xy_pic2.setBackgroundResource(R.drawable.xiangyao_nopeoplep2);
			holder.xy_pic3.setBackgroundResource(R.drawable.xiangyao_nopeoplep2);
			break;
		default:
			holder.tv_dj.setVisibility(View.GONE);
			break;
		}

		try {
			ApplicationInfo appInfo = context.getApplicationInfo();
			// An empty user_nc marks the slot as free; a missing key throws JSONException and ends
			// filling for this row.
			if (!list.get(position).get(1).getString("user_nc").equals("")) {
				holder.xy_tv1.setText(list.get(position).get(1).getString("user_nc"));
				context.getResources().getIdentifier(
						list.get(position).get(1).getString("user_role_url"), "drawable", appInfo.packageName);
				// Indexed as headImgs[user_sex][g_each_pk - 1], so user_sex "1" with g_each_pk "2"
				// picks headImgs[1][1]; both strings must parse as integers.
				holder.xy_pic1.setImageResource(Constants.headImgs[Integer.parseInt(list.get(position).get(1)
						.getString("user_sex"))][Integer.parseInt(list.get(position).get(1).getString("g_each_pk")) - 1]);
				// Clears the cost text so a recycled view that last showed a free slot does not
				// keep it.
				holder.xy_tv11.setText(null);
			} else {
				holder.xy_tv1.setText("");
				// Resource id 0 clears the slot image that a recycled occupied slot may still
				// show.
				holder.xy_pic1.setImageResource(0);
				String sText1 = "<img src=\"2130838005\" />";
				sText1 += list.get(position).get(1).getString("demon_dabi");
				// The img tag is resolved through imageGetter and the demon_dabi cost follows it
				// as plain text.
				holder.xy_tv11.setText(Html.fromHtml(sText1, imageGetter, null));
			}
			// The listener gets slot key 1 and the whole row map, not the list position.
			holder.xy1.setOnClickListener(new Switch_Onclick(1, list.get(position)));

			if (!list.get(position).get(2).getString("user_nc").equals("")) {
				holder.xy_tv2.setText(list.get(position).get(2).getString("user_nc"));
				context.getResources().getIdentifier(
						list.get(position).get(2).getString("user_role_url"), "drawable", appInfo.packageName);
				holder.xy_pic2.setImageResource(Constants.headImgs[Integer.parseInt(list.get(position).get(2)
						.getString("user_sex"))][Integer.parseInt(list.get(position).get(2).getString("g_each_pk")) - 1]);
				holder.xy_tv21.setText(null);
			} else {
				holder.xy_tv2.setText("");
				holder.xy_pic2.setImageResource(0);
				String sText1 = "<img src=\"2130838005\" />";
				sText1 += list.get(position).get(2).getString("demon_dabi");
				holder.xy_tv21.setText(Html.fromHtml(sText1, imageGetter, null));
			}
			holder.xy2.setOnClickListener(new Switch_Onclick(2, list.get(position)));

			if (!list.get(position).get(3).getString("user_nc").equals("")) {
				holder.xy_tv3.setText(list.get(position).get(3).getString("user_nc"));
				context.getResources().getIdentifier(
						list.get(position).get(3).getString("user_role_url"), "drawable", appInfo.packageName);
				holder.xy_pic3.setImageResource(Constants.headImgs[Integer.parseInt(list.get(position).get(3)
						.getString("user_sex"))][Integer.parseInt(list.get(position).get(3).getString("g_each_pk")) - 1]);
				holder.xy_tv31.setText(null);
			} else {
				holder.xy_tv3.setText("");
				holder.xy_pic3.setImageResource(0);
				String sText1 = "<img src=\"2130838005\" />";
				sText1 += list.get(position).get(3).getString("demon_dabi");
				holder.xy_tv31.setText(Html.fromHtml(sText1, imageGetter, null));
			}
			holder.xy3.setOnClickListener(new Switch_Onclick(3, list.get(position)));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return convertView;
	}

	private class ViewHolder {
		public RelativeLayout xy1;
		public ImageView xy_pic1;
		public TextView xy_tv1;
		public TextView xy_tv11;

		public RelativeLayout xy2;
		public ImageView xy_pic2;
		public TextView xy_tv2;
		public TextView xy_tv21;

		public RelativeLayout xy3;
		public ImageView xy_pic3;
		public TextView xy_tv3;
		public TextView xy_tv31;

		public TextView tv_dj;

		public Drawable bg1;
		public Drawable bg2;
		public Drawable bg3;

	}

	/**
	 * 回调
	 */
	public class mHttpCallback implements MyAsyncHttpClientGet.HttpCallback {

		@Override
		public void onSuccess(JSONObject result, int code) {
			switch (code) {

			}
		}

		@Override
		public void onFailure(int code) {
			switch (code) {

			}
		}

		@Override
		public void onStart(int code) {
			switch (code) {

			}
		}

	}

	/**
	 * 点击队列位置
	 */
	public class Switch_Onclick implements View.OnClickListener {
		private int position;
		private JSONObject json;
		private HashMap<Integer, JSONObject> hashMap;

		public Switch_Onclick(int position, HashMap<Integer, JSONObject> hashMap) {
			this.position = position;
			this.hashMap = hashMap;
			// json is the slot object stored under that key, so the hashMap lookups in onClick
			// return this same object.
			this.json = hashMap.get(position);
		}

		public Switch_Onclick(int position, JSONObject json) {
			this.position = position;
			this.json = json;

		}

		@Override
		public void onClick(View v) {
			// Dispatches on the clicked container's id; all three branches apply the same checks
			// and differ only in toast wording.
			switch (v.getId()) {
			case R.id.xiangyang1:
				try {
					// is_in_queue equal to "1" means the user already holds a place, so no dialog
					// is shown whether or not this slot is free.
					if (json.getString("is_in_queue").equals("1")) {
						Toast.makeText(context, "你已经在队列中", Toast.LENGTH_SHORT).show();
					} else {
						// Only a free slot (empty user_nc) opens the joining dialog; an occupied
						// one shows a toast instead.
						if (hashMap.get(position).getString("user_nc").equals("")) {
							showDialog2(position, json);
						} else {
							Toast.makeText(context, "该位置已有人，请选择其他", Toast.LENGTH_SHORT).show();
						}
					}
				} catch (JSONException e) {

					e.printStackTrace();
				}

				break;
			case R.id.xiangyang2:
				try {
					if (json.getString("is_in_queue").equals("1")) {
						Toast.makeText(context, "您已在队列中", Toast.LENGTH_SHORT).show();
					} else {
						if (hashMap.get(position).getString("user_nc").equals("")) {
							showDialog2(position, json);
						} else {
							Toast.makeText(context, "该位置已有人，请选择其他", Toast.LENGTH_SHORT).show();
						}
					}
				} catch (JSONException e) {

					e.printStackTrace();
				}
				break;
			case R.id.xiangyang3:
				try {
					if (json.getString("is_in_queue").equals("1")) {
						Toast.makeText(context, "你已经在队列中", Toast.LENGTH_SHORT).show();
					} else {
						if (hashMap.get(position).getString("user_nc").equals("")) {
							showDialog2(position, json);
						} else {
							Toast.makeText(context, "该位置已有人，请选择其他", Toast.LENGTH_SHORT).show();
						}
					}
				} catch (JSONException e) {

					e.printStackTrace();
				}
				break;
			}

		}

	}

	/**
	 * 提示弹框2
	 * 
	 * @throws JSONException
	 */
	public void showDialog2(final int position, final JSONObject json) throws JSONException {
		// Dismisses any dialog still open so that at most one joining dialog exists at a time.
		if (xiaoyaodilog != null) {
			xiaoyaodilog.dismiss();
			xiaoyaodilog = null;
		}
		xiaoyaodilog = new XiangYaoDialog(context);
		// The prompt carries the same img tag followed by this slot's demon_dabi cost.
		String sText1 = "加入降妖小队需要花费金币<img src=\"2130838005\" />";
		sText1 += json.getString("demon_dabi");
		xiaoyaodilog.setContent(sText1, new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is closed before the request is made, so a second tap cannot reach
				// this listener through the same dialog.
				if (xiaoyaodilog != null) {
					xiaoyaodilog.dismiss();
					xiaoyaodilog = null;
				}
				try {
					// The slot key is passed as a string and the cost as an Integer; a non-numeric
					// demon_dabi throws NumberFormatException, which this catch does not handle.
					fragmentQueue.add(json.getString("demon_id"), position+"",Integer.valueOf(json.getString("demon_dabi")));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
		xiaoyaodilog.show();
	}
	

}
