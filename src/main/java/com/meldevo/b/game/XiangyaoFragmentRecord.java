/*
 * Shows a list screen that reuses the queue layout and requests DEMON_List when initView runs, and
 * again whenever the static aciton's load is called. The public static aciton field is set in
 * onActivityCreated and cleared in onDestroy, so it is only non-null while the fragment is alive.
 * Httpback only checks the response status: a 0 ends with no further work, 138029 shows a coin
 * toast, and any other status shows a network toast and pops the back stack of PK_First_Fragment
 * when that fragment is found. LvScrollEvent logs scroll states and records the last visible
 * position when a touch scroll begins.
 */
package com.meldevo.b.game;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.meldevo.base.BaseFragment;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.utill.MenuClickListener;
import com.lidroid.xutils.ViewUtils;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class XiangyaoFragmentRecord extends BaseFragment implements
		MenuClickListener {

	private View view;
	private RelativeLayout Rl_right_user, Rl_left_user, Rl_content;
	private DisplayMetrics dm;
	private int content_height;
	private ImageView pk_action_gif;
	private AnimationDrawable frameAnim;
	private Dialog dialog;
	private ListView listView;
	/** 检测队列 */
	private CountDownTimer mCountDownTimer;
	private XiangyaoReordAdapter queueAdapter;
	/**
	 * Set in onActivityCreated and reset to null in onDestroy.
	 */
	public static aciton aciton;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_xiangyaoqueue, null);
		ViewUtils.inject(this, view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getArguments();
		aciton=new aciton();
		initView();
	}

	/**
	 * load sends the same DEMON_List request as initView; unload does nothing.
	 */
	public class aciton implements
			QuueAction {
		public aciton() {

		}

		@Override
		public void load() {
			try {
				HashMap<String, String> demonlist = new HashMap<String, String>();
				demonlist.put("user_id", GlobalApplication.getmodeUserinfo(
						mFragmentActivity).getString("user_id"));
				GlobalApplication.HttpClient.set_BackError("demonlist", demonlist, HttpConstants.DEMON_List,
						true, new Httpback(), mFragmentActivity);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void unload() {

		}
	}

	@Override
	public void initView() {
		listView = (ListView) view.findViewById(R.id.list);
		try {
			HashMap<String, String> demonlist = new HashMap<String, String>();
			demonlist.put("user_id", GlobalApplication.getmodeUserinfo(
					mFragmentActivity).getString("user_id"));
			GlobalApplication.HttpClient.set_BackError("demonlist", demonlist, HttpConstants.DEMON_List,
					true, new Httpback(), mFragmentActivity);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void load() {
	}

	@Override
	public void unLoad() {
	}

	public class Httpback implements MyAsyncHttpClientGet.HttpCallback {
		@Override
		public void onSuccess(final JSONObject result, final int code) {
			try {
				// If status is missing, getInt throws, the empty catch swallows it, and the code
				// switch below does nothing.
				switch (result.getInt("status")) {
				case 0:
					break;
				case 138029:
					Toast.makeText(mFragmentActivity, "没有足够金币", Toast.LENGTH_SHORT).show();
					return;
				default:
					Toast.makeText(mFragmentActivity, "网络异常", Toast.LENGTH_SHORT).show();
					// The tag lookup can return null, and this check avoids calling
					// getFragmentManager on null in that case.
					if (getFragmentManager().findFragmentByTag("PK_First_Fragment") != null) {
						getFragmentManager().findFragmentByTag("PK_First_Fragment")
								.getFragmentManager().popBackStack();
					}
					return;
				}
			} catch (Exception e) {
			}
			switch (code) {
			case 0:
				break;
			default:
				break;
			}
		}

		@Override
		public void onFailure(final int code) {

		}

		@Override
		public void onStart(int code) {
			switch (code) {
			case 8:
				break;
			case 9:
				break;
			default:
				break;
			}
		}
	}

	public interface QuueAction {
		void load();

		void unload();
	}

	// 创建一个滚动监听实例类
	public class LvScrollEvent implements AbsListView.OnScrollListener {
		/**
		 * Holds the last visible position, taken when a touch scroll begins.
		 */
		private int lvIndext;

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			switch (scrollState) {
			case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
				System.out.println("正在滑动...");
				lvIndext = view.getLastVisiblePosition();
				listView.getFirstVisiblePosition();
				break;
			case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
				System.out.println("停止...");
				break;
			case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
				System.out.println("开始滚动...");
				view.getLastVisiblePosition();
				break;
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (aciton != null) {
			aciton = null;
		}
	}
}
