/*
 * Shows a queue screen of two groups with three slots each, filled from GET_DEMON responses.
 * initView sends the first fetch, starts a timer that fetches again about every five seconds, and
 * binds an adapter to list_map. A successful join or leave, and a confirm in closeAndRefetch, also
 * trigger a fresh fetch. Each request gets its own Httpback, which checks the response status
 * first and then branches on the request code. A result either shows a toast or dialog, rebuilds
 * list_map in place and notifies the adapter, or refreshes user info and fetches again.
 * getdemon_json keeps the latest GET_DEMON result for the leave button.
 */
package com.meldevo.b.game;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.base.BaseFragment;
import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.utill.MenuClickListener;
import com.lidroid.xutils.ViewUtils;
import com.pelvolix.daci.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XiangyaoFragmentQueue extends BaseFragment implements MenuClickListener,FramentAction,View.OnClickListener{

	private View view;
	private RelativeLayout Rl_right_user, Rl_left_user, Rl_content;
	private DisplayMetrics dm;
	private int content_height;
	private ImageView pk_action_gif;
	private AnimationDrawable frameAnim;
	private Dialog dialog;
	private XiangYaoDialog dialog2;
	private ListView listView;
	private Button btn_queue_out, btn_record;
	/** 检测队列 */
	private CountDownTimer mCountDownTimer;
	private JSONObject getdemon_json;
	public XiangyaoFragmentQueue fm;
	private TextView tv_length;
	private XiangyaoQueueAdapter queueAdapter;
	ArrayList<HashMap<Integer, JSONObject>> list_map = new ArrayList<HashMap<Integer, JSONObject>>();
	private XiangYaoDialog xiaoyaodilog;
	/**
	 * Confirm action shared by the full-queue dialog, the taken-slot dialog and the results
	 * dialog. It dismisses the current dialog and clears the field before sending a new GET_DEMON
	 * request, so the list is refreshed as soon as the user closes the message.
	 */
	private final View.OnClickListener closeAndRefetch = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			if (xiaoyaodilog != null) {
				xiaoyaodilog.dismiss();
				xiaoyaodilog = null;
			}
			try {
				HashMap<String, String> battlepeakbet = new HashMap<String, String>();
				battlepeakbet.put("user_id", GlobalApplication
						.getmodeUserinfo(mFragmentActivity)
						.getString("user_id"));
				GlobalApplication.HttpClient.set_BackError(
						"getdemon", battlepeakbet, HttpConstants.GET_DEMON, false,
						new Httpback(), mFragmentActivity);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	};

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
		fm=this;
		getArguments();

		
		initView();
	}
	
	/** 加入队列 */
	@Override
	public void add(String demon_id,String demon_num,int dabi) {
		try {
			// For example, dabi_all "50" with a cost of 100 shows the toast and returns. If
			// dabi_all cannot be parsed, the empty catch lets the request go ahead, and the
			// server's status 138029 reports the shortage instead.
			if(Integer.valueOf(mFragmentActivity.userInfo.dabi_all)<dabi){
				Toast.makeText(mFragmentActivity, "没有足够金币", Toast.LENGTH_SHORT).show();
				return;
			}
		} catch (Exception e) {
		}
		try {
			HashMap<String, String> demonput = new HashMap<String, String>();
			demonput.put("user_id", GlobalApplication.getmodeUserinfo(
					mFragmentActivity).getString("user_id"));
			demonput.put("demon_id", demon_id);
			demonput.put("demon_num", demon_num);
			GlobalApplication.HttpClient.set_BackError("demonput", demonput, HttpConstants.DEMON_PUT,
					true, new Httpback(), mFragmentActivity);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/** 撤刷队伍 */
	@Override
	public void out() {
		try {
			HashMap<String, String> demonleave = new HashMap<String, String>();
			demonleave.put("user_id", GlobalApplication.getmodeUserinfo(
					mFragmentActivity).getString("user_id"));
			GlobalApplication.HttpClient.set_BackError("demonleave", demonleave, HttpConstants.DEMON_LEAVE,
					false, new Httpback(), mFragmentActivity);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	
	@Override
	public void load() {
		try {
			HashMap<String, String> battlepeakbet = new HashMap<String, String>();
			battlepeakbet.put("user_id", GlobalApplication.getmodeUserinfo(
					mFragmentActivity).getString("user_id"));
			GlobalApplication.HttpClient.set_BackError("getdemon", battlepeakbet, HttpConstants.GET_DEMON,
					false, new Httpback(), mFragmentActivity);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		new JSONArray();
		new_CountDownTimer();
		// The adapter gets this fragment and the shared list_map, which onSuccess clears and
		// refills in place before calling notifyDataSetChanged.
		queueAdapter = new XiangyaoQueueAdapter(mFragmentActivity,fm, list_map);
		listView.setFocusable(false);
		listView.setAdapter(queueAdapter);
		listView.setFocusable(true);
	}

	@Override
	public void unload() {
		// Stops polling until load or initView starts a new timer.
		if (mCountDownTimer != null) {
			mCountDownTimer.cancel();
		}
	}

	
	/**
	 * Every request, including each timer tick, creates its own instance, and the code argument
	 * tells the handler which request is being answered.
	 */
	public class Httpback implements MyAsyncHttpClientGet.HttpCallback {
		@Override
		public void onSuccess(final JSONObject result, final int code) {
			try {
				// The status is checked before the request code. Only status 0 reaches the code
				// switch below. Any status not listed here pops the back stack of
				// "PK_First_Fragment". If "status" is absent, getInt throws and the response is
				// not processed further.
				switch (result.getInt("status")) {
				case 0:
					break;
				case 138053:
					Toast.makeText(mFragmentActivity, "已存在于队列", Toast.LENGTH_SHORT).show();
					return;
				case 138054:
					Toast.makeText(mFragmentActivity, "队列不存在", Toast.LENGTH_SHORT).show();
					return;
				case 138058:
					if (xiaoyaodilog != null) {
						xiaoyaodilog.dismiss();
						xiaoyaodilog = null;
					}
					xiaoyaodilog = new XiangYaoDialog(mFragmentActivity);
					xiaoyaodilog.setContent("已存在5条队列，不能重新开辟新队列", closeAndRefetch);
					xiaoyaodilog.show();

					return;
				case 138057:
					Toast.makeText(mFragmentActivity, "队伍已解散,金币已返还", Toast.LENGTH_SHORT).show();
					return;
				case 138055:
					if (xiaoyaodilog != null) {
						xiaoyaodilog.dismiss();
						xiaoyaodilog = null;
					}
					xiaoyaodilog = new XiangYaoDialog(mFragmentActivity);
					xiaoyaodilog.setContent("很抱歉，该位置已有人，请选择其他小队",
							closeAndRefetch);
					xiaoyaodilog.show();
					return;
				case 138029:
					Toast.makeText(mFragmentActivity, "没有足够金币", Toast.LENGTH_SHORT).show();
					
					return;
				default:
					getFragmentManager().findFragmentByTag("PK_First_Fragment")
							.getFragmentManager().popBackStack();
					Toast.makeText(mFragmentActivity, "网络异常", Toast.LENGTH_SHORT).show();
					return;
				}
			} catch (Exception e) {
				return;
			}
			// Reached only with status 0.
			switch (code) {
			case HttpConstants.GET_DEMON:
				// Kept so that the leave button can read is_in_queue from the most recent fetch.
				getdemon_json = result;
				/** 通知刷新 */
				try {
					// A non-empty up_dabi_list means a round has finished. The code shows the
					// results dialog and returns without rebuilding the list. If the key is
					// missing, the JSONException is caught below and the list is rebuilt as usual.
					if (result.getJSONArray("up_dabi_list").length() != 0) {
						JSONArray msg = result.getJSONArray("up_dabi_list");
						try {
							// The grandparent fragment is asked to refresh its user info. A null
							// parent or a different fragment type throws, and the catch only logs
							// it.
							XiangyaoDemonFragment toParentFragment = ((XiangyaoDemonFragment) getParentFragment()
									.getParentFragment());
							toParentFragment.refreshUserInfo();
						} catch (Exception e) {
							e.printStackTrace();
						}
						if (xiaoyaodilog != null) {
							xiaoyaodilog.dismiss();
							xiaoyaodilog = null;
						}

						String msg01 = "恭喜各位降妖成功！<br>";
						String dabi = "<img src=\"2130838005\" />";

						// Each winner adds one line: the escaped nickname in colour, the text from
						// GlobalTool.Switch_xiangyao, the image tag and user_dabi. Two entries
						// give the header plus two lines.
						for (int j = 0; j < msg.length(); j++) {
							msg01 = msg01
									+ "<font color=\"#eaad5d\">"
									+ TextUtils.htmlEncode(msg.getJSONObject(j).getString("user_nc"))
									+ "</font>"
									+ GlobalTool.Switch_xiangyao(msg
											.getJSONObject(j)) + dabi
									+ msg.getJSONObject(j).getString("user_dabi")
									+ "。<br>";
						}

						xiaoyaodilog = new XiangYaoDialog(mFragmentActivity);
						xiaoyaodilog.setContent(msg01, closeAndRefetch);
						xiaoyaodilog.show();
						return;
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
				}

				// list_map is null after onDestroy, so late responses skip the rebuild.
				if (list_map != null) {
					list_map.clear();
					// Reads exactly groups 0 and 1 and users 0 to 2. Any missing index or key
					// throws inside the inner try and that user is skipped without notice.
					for (int i = 0; i < 2; i++) {
						HashMap<Integer, JSONObject> demon_user = new HashMap<Integer, JSONObject>();
						for (int j = 0; j < 3; j++) {
							try {
								JSONObject jj = result
										.getJSONArray("demon_list")
										.getJSONObject(i)
										.getJSONArray("user_list")
										.getJSONObject(j);
								jj.put("demon_id", result
										.getJSONArray("demon_list")
										.getJSONObject(i)
										.getString(
												"demon_id"));
								jj.put("is_in_queue", result.getString("is_in_queue"));
								// Each user is stored under its own demon_num, so a user with
								// demon_num 2 fills slot 2 whatever its array position. If two
								// users share a number, the later one overwrites the earlier.
								demon_user.put(
										result.getJSONArray("demon_list")
												.getJSONObject(i)
												.getJSONArray("user_list")
												.getJSONObject(j)
												.getInt("demon_num"), jj);
							} catch (Exception e) {
							}
						}

						// fill the empty slots 1..3 with placeholder entries
						for (int k = 1; k < 4; k++) {
							// Any of keys 1 to 3 with no real user gets a placeholder with an
							// empty user_nc. Real users with other demon_num values stay in the
							// map alongside these.
							Object object;
							try {
								object = demon_user.get(k);
								if (object == null) {
									JSONObject emptyUser = new JSONObject();
									try {
										emptyUser.put("demon_id",result.getJSONArray("demon_list")
												.getJSONObject(i).getString("demon_id"));
										emptyUser.put("demon_dabi",result.getJSONArray("demon_list")
												.getJSONObject(i).getString("demon_dabi"));
									} catch (Exception e) {
										// If the group is missing, the placeholder gets an empty
										// demon_id and no demon_dabi.
										emptyUser.put("demon_id","");
									}
									emptyUser.put("is_in_queue", result.getString("is_in_queue"));
									emptyUser.put("user_nc","");
									emptyUser.put("demon_num",k+"");
									demon_user.put(k, emptyUser);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
						// After the loop list_map holds two maps, each with at least keys 1 to 3.
						list_map.add(demon_user);
					}

					queueAdapter.notifyDataSetChanged();
				}
				break;
			// Handled like DEMON_LEAVE and DEMON_PUT below: the coins are refreshed, then the
			// queue is fetched again.
			case 105:
				try {
					mFragmentActivity.refreshUserInfo();
				} catch (Exception e) {
					e.printStackTrace();
				}
				/** 通知刷新 */
				try {
					HashMap<String, String> battlepeakbet = new HashMap<String, String>();
					battlepeakbet.put("user_id", GlobalApplication
							.getmodeUserinfo(mFragmentActivity).getString(
									"user_id"));
					GlobalApplication.HttpClient.set_BackError("getdemon",
							battlepeakbet, HttpConstants.GET_DEMON, false, new Httpback(),
							mFragmentActivity);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			// The record button's request is only checked for its status here.
			case HttpConstants.DEMON_List:
				break;
			case HttpConstants.DEMON_LEAVE:
				
				try {
					mFragmentActivity.refreshUserInfo();
				} catch (Exception e) {
					e.printStackTrace();
				}
				/** 通知刷新 */
				try {
					HashMap<String, String> battlepeakbet = new HashMap<String, String>();
					battlepeakbet.put("user_id", GlobalApplication
							.getmodeUserinfo(mFragmentActivity).getString(
									"user_id"));
					GlobalApplication.HttpClient.set_BackError("getdemon",
							battlepeakbet, HttpConstants.GET_DEMON, false, new Httpback(),
							mFragmentActivity);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			// 加入队列
			case HttpConstants.DEMON_PUT:
				try {
					mFragmentActivity.refreshUserInfo();
				} catch (Exception e) {
					e.printStackTrace();
				}
				/** 通知刷新 */
				try {
					HashMap<String, String> battlepeakbet = new HashMap<String, String>();
					battlepeakbet.put("user_id", GlobalApplication
							.getmodeUserinfo(mFragmentActivity).getString(
									"user_id"));
					GlobalApplication.HttpClient.set_BackError("getdemon",
							battlepeakbet, HttpConstants.GET_DEMON, false, new Httpback(),
							mFragmentActivity);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			}
		}

		@Override
		public void onFailure(final int code) {
		}

		@Override
		public void onStart(int code) {
			switch (code) {
			case HttpConstants.GET_DEMON:
				
				break;
			case 105:
				
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void initView() {
		listView = (ListView) view.findViewById(R.id.list);
		btn_queue_out = (Button) view.findViewById(R.id.btn_queue_out);
		btn_queue_out.setOnClickListener(this);
		btn_record = (Button) view.findViewById(R.id.btn_record);
		btn_record.setOnClickListener(this);
		try {
			HashMap<String, String> battlepeakbet = new HashMap<String, String>();
			battlepeakbet.put("user_id", GlobalApplication.getmodeUserinfo(
					mFragmentActivity).getString("user_id"));
			GlobalApplication.HttpClient.set_BackError("getdemon", battlepeakbet, HttpConstants.GET_DEMON,
					true, new Httpback(), mFragmentActivity);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		new JSONArray();
		new_CountDownTimer();
		queueAdapter = new XiangyaoQueueAdapter(mFragmentActivity,fm, list_map);
		listView.setFocusable(false);
		listView.setAdapter(queueAdapter);
		listView.setFocusable(true);
	}

	@Override
	public void unLoad() {
		if (mCountDownTimer != null) {
			mCountDownTimer.cancel();
		}
	}

	/** 检测队列 */
	public void new_CountDownTimer() {
		if (mCountDownTimer != null) {
			mCountDownTimer.cancel();
		}
		mCountDownTimer = new CountDownTimer(9000000L, 5000) {
			@Override
			public void onTick(long millisUntilFinished) {
				try {
					HashMap<String, String> battlepeakbet = new HashMap<String, String>();
					battlepeakbet.put("user_id", GlobalApplication
							.getmodeUserinfo(mFragmentActivity).getString(
									"user_id"));
					GlobalApplication.HttpClient.set_BackError("getdemon",
							battlepeakbet, HttpConstants.GET_DEMON, false, new Httpback(),
							mFragmentActivity);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFinish() {
			}
		};
		mCountDownTimer.start();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (list_map != null) {
			list_map.clear();
			list_map = null;
		}
		System.gc();
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.btn_queue_out:
			try {
				// The leave prompt appears only when the last fetch reported is_in_queue 1. Before
				// the first response getdemon_json is null and the button does nothing. org.json's
				// getInt also accepts the string "1".
				if(getdemon_json != null && getdemon_json.getInt("is_in_queue")==1){
				if (xiaoyaodilog != null){
					xiaoyaodilog.dismiss();
					xiaoyaodilog=null;
				}
				xiaoyaodilog =new XiangYaoDialog(mFragmentActivity);
				xiaoyaodilog.setContent("离开队伍将返还金币",new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// out() is called before the dialog closes. The leave result arrives later
						// through the DEMON_LEAVE branch.
						out();
						xiaoyaodilog.dismiss();
						xiaoyaodilog=null;
					}
				});
				xiaoyaodilog.show();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case R.id.btn_record:
			try {
				HashMap<String, String> demonlist = new HashMap<String, String>();
				demonlist.put("user_id", GlobalApplication.getmodeUserinfo(
						mFragmentActivity).getString("user_id"));
				GlobalApplication.HttpClient.set_BackError("demonlist", demonlist, HttpConstants.DEMON_List,
						true, new Httpback(), mFragmentActivity);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}

	}
}
