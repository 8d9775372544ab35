/*
 * Shows a tall, scrollable map of checkpoints for the signed-in user. Twenty background tiles are
 * stacked in an absolute panel, and one tappable label per checkpoint sits over them at a fixed
 * slot, scaled from a 640-unit-wide design to the screen width. getCheckPointInfo fetches the
 * list, reverses it into mCheckPoints, rebuilds the labels in initViews and can then scroll to the
 * first locked checkpoint. Tapping a label opens either a story dialog that leads into
 * MasterMenuFrament or a comment dialog that posts a review. A separate user-info request fills
 * the nickname, coin, level and avatar header, and the JSONBACK flag that request toggles gates
 * comment sending.
 */
package com.meldevo.a.task.master;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.a.task.DiscussAdapter;
import com.meldevo.base.BaseFragment;
import com.meldevo.bean.CheckPoint;
import com.meldevo.bean.CheckPointInfos;
import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.ui.CustomScollView;
import com.meldevo.ui.EmptyLayout;
import com.meldevo.ui.GrayBitmapDisplayer;
import com.meldevo.ui.HtmlTextView;
import com.meldevo.ui.MaskViewLayout;
import com.meldevo.ui.ScrollViewListener;
import com.meldevo.ui.TabClickInvoke;
import com.meldevo.utill.CommonUtils;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.utill.OnClickListener;
import com.meldevo.utill.ViewUtils;
import com.meldevo.welcome.MainActivity;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.Keyframe;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.PropertyValuesHolder;
import com.nineoldandroids.animation.ValueAnimator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.pelvolix.daci.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives label taps through onClick, scroll callbacks from the custom scroll view and tab
 * callbacks; each invoke reloads the data.
 */
public class DaTask2Fragment extends BaseFragment implements View.OnClickListener,
		ScrollViewListener, TabClickInvoke {
	protected boolean hasSendSkipRequesting = false;
	/**
	 * Holds the checkpoints in reverse of the server's dalive_list order, so element 0 is the last
	 * list entry and gets taskTipInfos[0], the topmost slot. For a server list [A, B, C] this
	 * array holds [C, B, A].
	 */
	private CheckPoint[] mCheckPoints = null;
	/**
	 * Holds the last checkpoint response with status 0. It is set before any label exists, so
	 * label taps can read attribute_task_id from it, and the comment dialogs read
	 * comments_get_dabi from it.
	 */
	private JSONObject result;
	/**
	 * Label views indexed by CheckPoint.index, which is the server list position. views[0] is
	 * therefore the label of the first dalive_list entry, even though that checkpoint is
	 * mCheckPoints[count - 1].
	 */
	private View[] views;
	private int mCheckPointCount = 0;
	/**
	 * Rebuilt on every successful checkpoint response. Its dalive_list is the same array object as
	 * mCheckPoints, so later writes into mCheckPoints show through it.
	 */
	public static CheckPointInfos checkPointInfos;
	private AbsoluteLayout taskpanel;
	/**
	 * Screen pixels per design unit: the screen width divided by task_bg_width. It is set in
	 * initViews and stays 0 until the first non-empty response.
	 */
	private float ratio;
	/**
	 * Kept between comment list dialogs and replaced only when a response contains comments.
	 */
	DiscussAdapter adapter;
	/**
	 * True when no user-info request is pending. getUserInfo and Httpback1.onStart set it false,
	 * and both Httpback1 outcomes set it true. The send button posts a comment only while it is
	 * true.
	 */
	public boolean JSONBACK = true;
	private LayoutInflater mInflater;
	// params of user
	private TextView mTvNickname;
	private TextView mTvCoin;
	private TextView mTvLevel;
	private ImageView mIvIcon;
	private JSONObject mTaskobj;

	private ImageView comment;

	private CustomScollView task;

	/**
	 * The last tapped checkpoint, set in onClick; startAnimateCheckPoint uses it to reopen the
	 * comment dialog after an award.
	 */
	public static CheckPoint point;

	public int dialogShow = 0;

	private EmptyLayout mEmptyLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both option sets show the check_point drawable while loading, for an empty URI and on
		// failure, and cache on disk but not in memory. This set also renders through
		// GrayBitmapDisplayer.
		options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.check_point)
				.showImageOnFail(R.drawable.check_point)
				.resetViewBeforeLoading(true).cacheInMemory(false)
				.cacheOnDisc(true).imageScaleType(ImageScaleType.EXACTLY)
				.showStubImage(R.drawable.check_point)
				.displayer(new GrayBitmapDisplayer()).build();
		// Same as options but without the gray displayer; openCheckpoint loads title_pic with it.
		options2 = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.check_point)
				.showImageOnFail(R.drawable.check_point)
				.resetViewBeforeLoading(true).cacheInMemory(false)
				.cacheOnDisc(true).imageScaleType(ImageScaleType.EXACTLY)
				.showStubImage(R.drawable.check_point).build();
	}

	private DisplayImageOptions options;

	private DisplayImageOptions options2;

	private Button dialogclose;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mInflater = inflater;
		((TextView) mFragmentActivity.findViewById(R.id.tv_show_menu))
				.setText("生活");
		// The root view is kept across calls, and a View that still has a parent cannot be added
		// to another container. It is therefore detached from the old parent before being returned
		// again. Only the first call inflates, wires the views and requests the user info.
		if (view != null) {
			ViewGroup parent = (ViewGroup) view.getParent();
			parent.removeView(view);
		} else {
			view = inflater.inflate(R.layout.fragment_datask2, null);
			taskpanel = (AbsoluteLayout) view.findViewById(R.id.taskpanel);
			comment = (ImageView) view.findViewById(R.id.comment);
			// Loads the comment list for this user, and Httpback shows it through
			// showCommentListDialog on status 0. When the stored user info has no user_id, the
			// JSONException path skips the request.
			comment.setOnClickListener(new OnClickListener() {

				@Override
				public void onViewClick(View v) {
					HashMap<String, String> discussmap = new HashMap<String, String>();
					try {
						discussmap.put("user_id", GlobalApplication
								.getUserinfo(mFragmentActivity).getString(
										"user_id"));
						GlobalApplication.HttpClient.set_BackError(
								"discussfindlist", discussmap, HttpConstants.DISCUSS_FIND_LIST, false,
								new Httpback(new CheckPoint()), mFragmentActivity);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});

			task = (CustomScollView) view.findViewById(R.id.task);

			mTvNickname = (TextView) view.findViewById(R.id.mTvNickname);
			mTvCoin = (TextView) view.findViewById(R.id.mTvCoin);
			mTvLevel = (TextView) view.findViewById(R.id.mTvLevel);
			mIvIcon = (ImageView) view.findViewById(R.id.iv_icon);

			// Lays out the background tiles at once, so the map shows before checkpoint data
			// arrives. Each tile is 207/640 of the screen width tall.
			initBigBg(mFragmentActivity, task, resIds, task_bg_titld_width
					/ task_bg_width, task_bg_height / task_bg_width);
			getUserInfo();
		}
		return view;
	}

	/**
	 * Requests the checkpoint list with request code 1. On a status-0 reply it parses the list,
	 * rebuilds the labels and, when hasAnimate is set, animates the scroll. A failure leaves
	 * everything unchanged, and a non-zero status only shows a toast.
	 */
	public void getCheckPointInfo(final boolean hasAnimate) {
		HashMap<String, String> map = new HashMap<String, String>();
		// When user_id is missing the exception is swallowed and the request is still sent without
		// it.
		try {
			map.put("user_id",
					GlobalApplication.getUserinfo(mFragmentActivity).getString(
							"user_id"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		GlobalApplication.HttpClient.set_BackError("dalivemain", map, 1, true,
				new MyAsyncHttpClientGet.HttpCallback() {
					@Override
					public void onSuccess(JSONObject result1, int code) {
						hasSendSkipRequesting = false;
						try {
							// Any status but 0, or a reply without a status, returns here before
							// any state changes.
							switch (result1.getInt("status")) {
							case 0:
								break;
							default:
								Toast.makeText(mFragmentActivity, "网络异常",
										Toast.LENGTH_SHORT).show();
								return;
							}
						} catch (JSONException e2) {
							e2.printStackTrace();
							return;
						}
						// Only request code 1, the code this request was sent with, is parsed;
						// other codes fall through to the dialog flag reset below.
						switch (code) {
						case 1:
							result = result1;

							// Each field is read in its own try, so a missing key leaves only that
							// field unset instead of aborting the parse.
							checkPointInfos = new CheckPointInfos();
							try {
								checkPointInfos.status = result1
										.getString("status");
							} catch (JSONException e1) {
								e1.printStackTrace();
							}
							try {
								checkPointInfos.area_code = result1
										.getString("area_code");
							} catch (JSONException e1) {
								e1.printStackTrace();
							}
							try {
								checkPointInfos.attribute_task_id = result1
										.getString("attribute_task_id");
							} catch (JSONException e1) {
								e1.printStackTrace();
							}
							try {
								checkPointInfos.index_id = result1
										.getString("index_id");
							} catch (JSONException e1) {
								e1.printStackTrace();
							}

							try {
								checkPointInfos.index_key = result1
										.getString("index_key");
							} catch (JSONException e1) {
								e1.printStackTrace();
							}

							try {
								checkPointInfos.index_name = result1
										.getString("index_name");
							} catch (JSONException e1) {
								e1.printStackTrace();
							}

							try {
								checkPointInfos.area_code = result1
										.getString("area_code");
							} catch (JSONException e1) {
								e1.printStackTrace();
							}

							try {
								checkPointInfos.utp_is_get = result1
										.getString("utp_is_get");
							} catch (JSONException e1) {
								e1.printStackTrace();
							}

							try {
								checkPointInfos.area_code = result1
										.getString("area_code");
							} catch (JSONException e1) {
								e1.printStackTrace();
							}

							// A missing dalive_list becomes an empty array. That gives a count of
							// 0, and initViews then leaves the panel as it was.
							JSONArray cps = null;
							try {
								cps = result1.getJSONArray("dalive_list");
							} catch (JSONException e) {
								e.printStackTrace();
								cps = new JSONArray();
							}

							if (cps != null) {
								mCheckPointCount = cps.length();

								// Resized to the checkpoint count so showCommentDialog can index
								// it by CheckPoint.index; every entry starts at 0.
								isDiscuss = new int[cps.length()];
								mCheckPoints = new CheckPoint[mCheckPointCount];

								checkPointInfos.dalive_list = mCheckPoints;

								// Walks the server list backwards and stores entry i at count - 1
								// - i, which reverses the order. An entry that is not an object
								// becomes a CheckPoint with no fields set.
								for (int i = mCheckPointCount - 1; i >= 0; i--) {
									CheckPoint cp = new CheckPoint();
									JSONObject jobj = null;
									try {
										jobj = cps.getJSONObject(i);
									} catch (JSONException e) {
										e.printStackTrace();
										jobj = new JSONObject();
									}

									// The award arrays are stored as their JSON text; catching
									// Exception also covers a missing key.
									try {
										cp.awardgklist = jobj.getJSONArray(
												"awardgklist").toString();
									} catch (Exception e) {
										e.printStackTrace();
									}

									try {
										cp.awardlist = jobj.getJSONArray(
												"awardlist").toString();
									} catch (Exception e) {
										e.printStackTrace();
									}

									try {
										cp.firm_id = jobj.getString("firm_id");
									} catch (JSONException e) {
										e.printStackTrace();
									}

									try {
										cp.task_is_get = jobj
												.getString("task_is_get");
									} catch (JSONException e) {
										e.printStackTrace();
									}

									try {
										cp.is_comments = jobj
												.getString("is_comments");
									} catch (JSONException e) {
										e.printStackTrace();
									}

									try {
										cp.is_can_play = jobj
												.getString("is_can_play");
									} catch (JSONException e) {
										e.printStackTrace();
									}

									try {
										cp.task_open = jobj
												.getString("task_open");
									} catch (JSONException e) {
										e.printStackTrace();
									}

									try {
										cp.title_gk = jobj
												.getString("title_gk");
									} catch (JSONException e) {
										e.printStackTrace();
									}
									try {
										cp.title_name = jobj
												.getString("title_name");
									} catch (JSONException e) {
										e.printStackTrace();
									}
									try {
										cp.title_pic = jobj
												.getString("title_pic");
									} catch (JSONException e) {
										e.printStackTrace();
									}
									try {
										cp.user_task_id = jobj
												.getString("user_task_id");
									} catch (JSONException e) {
										e.printStackTrace();
									}
									try {
										cp.title_story = jobj
												.getString("title_story");
									} catch (JSONException e) {
										e.printStackTrace();
									}
									try {
										cp.title_puzzle_pic = jobj
												.getString("title_puzzle_pic");
									} catch (JSONException e) {
										e.printStackTrace();
									}
									mCheckPoints[mCheckPointCount - 1 - i] = cp;
								}
							}

							// initViews must run before the scroll animation, because
							// startAnimateCheckPoint reads ratio and the y values initViews
							// assigns.
							initViews();
							if (hasAnimate) {
								startAnimateCheckPoint();
							}
							break;
						default:
							break;
						}
						// Clears the activity's dialog flag after every status-0 reply, whatever
						// the request code.
						if (mFragmentActivity.dialoagShow == 1) {
							mFragmentActivity.dialoagShow = 0;
						}
					}

					@Override
					public void onStart(int code) {
					}

					@Override
					public void onFailure(int code) {
					}

				}, mFragmentActivity);

	}

	/**
	 * Rebuilds the panel from mCheckPoints. It clears the panel and re-adds the background tiles
	 * first so they sit under the labels. It then adds one TextView per checkpoint at its slot,
	 * tags each with its CheckPoint and hands all labels to the activity's highlighter. Nothing
	 * happens when there are no checkpoints. Each mCheckPoints[i] takes taskTipInfos[i], so the
	 * count must not exceed its 20 slots.
	 */
	private void initViews() {
		if (mCheckPointCount > 0) {
			DisplayMetrics dm = getResources().getDisplayMetrics();
			int scw = dm.widthPixels;
			int heightPixels = dm.heightPixels;
			int tipPading = 50;
			// This is float division because task_bg_width is a float; a 1080-pixel-wide screen
			// gives 1080 / 640 = 1.6875.
			ratio = scw / task_bg_width;
			taskpanel.removeAllViews();
			initBigBg(mFragmentActivity, task, resIds, task_bg_titld_width
					/ task_bg_width, task_bg_height / task_bg_width);

			views = new View[mCheckPointCount];
			for (int i = 0; i < mCheckPointCount; i++) {
				TextView tip = new TextView(mFragmentActivity);
				tip.setGravity(Gravity.CENTER);
				tip.getPaint().setFakeBoldText(true);

				// Colours every fifth checkpoint in server order red. With 10 checkpoints, i = 0
				// and i = 5 pass (10 % 5 and 5 % 5), which are server positions 9 and 4, the tenth
				// and fifth entries.
				if ((mCheckPointCount - i) % 5 == 0) {
					tip.setTextColor(mFragmentActivity.getResources().getColor(
							R.color.red));
				}
				tip.setEllipsize(TextUtils.TruncateAt.END);
				CheckPoint cp = mCheckPoints[i];
				tip.setText(cp.title_name);

				TaskTipInfo taskTipInfo = taskTipInfos[i];
				// task_open "1" with a non-empty user_task_id and is_can_play "2" uses bg3,
				// task_open "1" otherwise uses bg1, and anything else uses bg2. The double-digit
				// drawables cover the same three cases for right-anchored slots. The padding sits
				// on the anchored side.
				if (taskTipInfo.direction == 0) {
					if ("1".equals(cp.task_open)) {
						if (cp.user_task_id != null
								&& !"".equals(cp.user_task_id)
								&& "2".equals(cp.is_can_play)) {
							tip.setBackgroundResource(R.drawable.task_tip_bg3);
						} else {
							tip.setBackgroundResource(R.drawable.task_tip_bg1);
						}
					} else {
						tip.setBackgroundResource(R.drawable.task_tip_bg2);
					}
					tip.setPadding((int) (tipPading * ratio), 0, 0, 0);
				} else {
					if ("1".equals(cp.task_open)) {
						if (cp.user_task_id != null
								&& !"".equals(cp.user_task_id)
								&& "2".equals(cp.is_can_play)) {
							tip.setBackgroundResource(R.drawable.task_tip_bg33);
						} else {
							tip.setBackgroundResource(R.drawable.task_tip_bg11);
						}
					} else {
						tip.setBackgroundResource(R.drawable.task_tip_bg22);
					}
					tip.setPadding(0, 0, (int) (tipPading * ratio), 0);
				}

				// Restores the server list position, since mCheckPoints[i] came from entry count -
				// 1 - i.
				cp.index = mCheckPointCount - i - 1;
				views[cp.index] = tip;

				cp.tip_width = taskTipInfo.w;
				cp.width = taskTipInfo.w;
				cp.tip_height = taskTipInfo.h;
				cp.height = taskTipInfo.h;
				cp.y = taskTipInfo.y;

				// Right-anchored slots store the right edge, so the left edge is x - width. Slot 0
				// (direction 1, x 530, width 283) starts at 247 design units: (int) 416.8 = 416
				// pixels at ratio 1.6875, with a width of 477 pixels.
				if (taskTipInfo.direction == 0) {
					cp.x = taskTipInfo.x;
				} else {
					cp.x = taskTipInfo.x - cp.width;
				}
				taskpanel.addView(tip, new AbsoluteLayout.LayoutParams(
						(int) (cp.width * ratio), (int) (cp.height * ratio),
						(int) (cp.x * ratio), (int) (cp.y * ratio)));
				mCheckPoints[i] = cp;
				views[cp.index].setTag(cp);
				views[cp.index].setOnClickListener(this);
			}
			mFragmentActivity.getHighlightify().highlight(views);
			// Posted 200 ms later on the main looper, after all new labels are added and
			// highlighted.
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

				@Override
				public void run() {
					showDaTaskNewUserTask(mCheckPoints[0]);
				}
			}, 200);

		}

	}

	/**
	 * Callback for the comment list and comment post requests. On status 0 it dispatches on the
	 * request code; any other status shows an error toast.
	 */
	public class Httpback implements MyAsyncHttpClientGet.HttpCallback {

		CheckPoint cp;

		public Httpback(CheckPoint cp) {
			this.cp = cp;
		}

		@Override
		public void onStart(int code) {

		}

		@Override
		public void onSuccess(JSONObject result, int code) {
			// Any reply reopens the comment gate, including one with a non-zero status.
			JSONBACK = true;
			try {
				switch (result.getInt("status")) {
				case 0:
					switch (code) {
					case HttpConstants.DISCUSS_FIND_LIST:
						showCommentListDialog(result);
						break;
					// After a comment is posted, refreshes the header and the checkpoint list,
					// with the scroll animation, and closes the dialog held in commentDialog1.
					case HttpConstants.ADD_DISCUSS:
						getUserInfo();
						getCheckPointInfo(true);
						commentDialog1.dismiss();
						Toast.makeText(mFragmentActivity, "评价成功，谢谢您宝贵的评价！",
								Toast.LENGTH_SHORT).show();
						break;
					default:
						break;
					}
					break;

				default:
					Toast.makeText(mFragmentActivity, "网络异常",
							Toast.LENGTH_SHORT).show();
					break;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onFailure(int code) {
		}

		/**
		 * Runs the same two-stage animation as the fragment's own openCheckpoint, reached through
		 * an Httpback instance.
		 */
		public void openCheckpoint(final CheckPoint cp1) {
			if (cp1 != null) {
				int nextIndex = cp1.index + 1;
				if (nextIndex >= 0 && nextIndex <= mCheckPointCount - 1) {
					final CheckPoint cp = mCheckPoints[nextIndex];
					final View view = views[cp.index]
							.findViewById(R.id.imageView2);
					final ImageView img1 = (ImageView) views[cp.index]
							.findViewById(R.id.imageView1);
					ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(
							view, "scaleX", 1.0f, 2.0f);
					ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(
							view, "scaleY", 1.0f, 2.0f);
					ObjectAnimator objectAnimatorAlpha = ObjectAnimator
							.ofFloat(view, "alpha", 1.0f, 0.0f);
					AnimatorSet set = new AnimatorSet();
					set.setStartDelay(1);
					set.setDuration(1000);
					set.playTogether(objectAnimator1, objectAnimator2,
							objectAnimatorAlpha);
					set.addListener(new Animator.AnimatorListener() {

						@Override
						public void onAnimationStart(Animator animation) {
							ImageLoader.getInstance().displayImage(
									cp.title_pic, img1, options2);
						}

						@Override
						public void onAnimationRepeat(Animator animation) {

						}

						@Override
						public void onAnimationEnd(Animator animation) {
							final AnimatorSet set = new AnimatorSet();
							ObjectAnimator objectAnimator2 = ObjectAnimator
									.ofFloat(views[cp.index], "scaleX", 1.0f,
											0.0f, 1.0f);
							set.setStartDelay(0);
							set.setDuration(2000);
							set.playTogether(objectAnimator2);
							set.addListener(new Animator.AnimatorListener() {

								@Override
								public void onAnimationStart(Animator animation) {
								}

								@Override
								public void onAnimationRepeat(Animator animation) {
								}

								@Override
								public void onAnimationEnd(Animator animation) {
								}

								@Override
								public void onAnimationCancel(Animator animation) {
								}
							});
							set.start();
						}

						@Override
						public void onAnimationCancel(Animator animation) {
						}
					});
					set.start();
				}
			}

		}

		public ValueAnimator getKeyFrames(View v) {
			Keyframe kf0 = Keyframe.ofFloat(0f, 360f);
			Keyframe kf1 = Keyframe.ofFloat(0.5f, 30f);
			Keyframe kf2 = Keyframe.ofFloat(0.8f, 1080f);
			Keyframe kf3 = Keyframe.ofFloat(1.0f, 0f);
			PropertyValuesHolder pvhRotation = PropertyValuesHolder
					.ofKeyframe("rotation", kf0);
			ValueAnimator anim = ObjectAnimator
					.ofPropertyValuesHolder(new PropertyValuesHolder[] { pvhRotation });
			return anim;
		}

	}

	/**
	 * Scans mCheckPoints from the end, which is server order from the first entry, and returns the
	 * first checkpoint whose task_open is "2" or empty; a null task_open does not match. With no
	 * match it returns the first server entry. With no checkpoints, the index or null error is
	 * caught and an empty CheckPoint is returned.
	 */
	public CheckPoint getLastLockCheckPoint() {
		CheckPoint cp = null;
		try {
			for (int i = mCheckPointCount - 1; i >= 0; i--) {
				cp = mCheckPoints[i];
				if ("2".equals(cp.task_open) || "".equals(cp.task_open)) {
					return cp;
				}
			}
			cp = mCheckPoints[mCheckPointCount - 1];
		} catch (Exception e) {
			e.printStackTrace();
			cp = new CheckPoint();
		}
		return cp;
	}

	@SuppressLint("NewApi")
	public void startAnimateCheckPoint() {
		// Posted to the root view so it runs after pending layout. It scrolls linearly over 1000
		// ms to the target's y times ratio; slot y 200 at ratio 1.6875 scrolls to 337.
		view.post(new Runnable() {
			public void run() {
				ValueAnimator valueAnimator = ValueAnimator.ofFloat(
						task.getScrollY(), getLastLockCheckPoint().y * ratio);
				valueAnimator
						.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
							public void onAnimationUpdate(
									final ValueAnimator animation) {
								// Each frame is applied in a posted runnable, which reads the
								// animator's value when it runs.
								view.post(new Runnable() {
									public void run() {
										float y = (Float) animation
												.getAnimatedValue();
										task.scrollTo(0, (int) y);
									}
								});
							}
						});
				valueAnimator.addListener(new Animator.AnimatorListener() {

					@Override
					public void onAnimationStart(Animator animation) {
					}

					@Override
					public void onAnimationRepeat(Animator animation) {
					}

					@Override
					public void onAnimationEnd(Animator animation) {
						task.postInvalidate();

						// Shows the comment dialog once after an award: has_getaward is cleared in
						// the arguments after use, and point must have been set by an earlier tap.
						Bundle b = getArguments();
						if (b != null && point != null) {
							boolean has_getaward = b.getBoolean("has_getaward");
							if (has_getaward) {
								showCommentDialog(point);
								b.putBoolean("has_getaward", false);
							}
						}
					}

					@Override
					public void onAnimationCancel(Animator animation) {
					}
				});
				valueAnimator.setStartDelay(10);
				valueAnimator.setDuration(1000);
				valueAnimator.setInterpolator(new LinearInterpolator());
				valueAnimator.start();
			}
		});
	}

	@Override
	public void onClick(View v) {
		// A tap that comes too quickly after the previous one is only logged.
		if (CommonUtils.isFastDoubleClick()) {
			Log.w("OnClickListener", "===========点击过快================");
		} else {
			CheckPoint cp = (CheckPoint) v.getTag();
			point = cp;
			// Taps on locked labels (task_open "2" or empty) do nothing, while a null task_open
			// counts as unlocked. Finished checkpoints (user_task_id set and is_can_play "2") open
			// the comment dialog; the others open the story dialog.
			if (!"2".equals(cp.task_open) && !"".equals(cp.task_open)) {
				if (cp.user_task_id != null && !"".equals(cp.user_task_id)
						&& "2".equals(cp.is_can_play)) {
					showCommentDialog(cp);
				} else {
					try {
						// Stored in the shared Constants before the story dialog opens. A missing
						// attribute_task_id skips both assignments because they share one try.
						Constants.attribute_task_id = result
								.getString("attribute_task_id");
						Constants.task_gk_num = cp.title_gk + "";
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
					try {
						showDialog(cp);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * Animates the label views[cp.index] of cp = mCheckPoints[cp1.index + 1]. First its imageView2
	 * child scales to double size and fades out over 1000 ms, while imageView1 loads title_pic
	 * with options2. Then the whole label's scaleX goes 1, 0, 1 over 2000 ms. A null cp1, or
	 * cp1.index + 1 outside 0 to count - 1, does nothing.
	 */
	public void openCheckpoint(final CheckPoint cp1) {
		if (cp1 != null) {
			int nextIndex = cp1.index + 1;
			if (nextIndex >= 0 && nextIndex <= mCheckPointCount - 1) {
				final CheckPoint cp = mCheckPoints[nextIndex];
				final View view = views[cp.index]
						.findViewById(R.id.imageView2);
				final ImageView img1 = (ImageView) views[cp.index]
						.findViewById(R.id.imageView1);
				ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(
						view, "scaleX", 1.0f, 2.0f);
				ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(
						view, "scaleY", 1.0f, 2.0f);
				ObjectAnimator objectAnimatorAlpha = ObjectAnimator
						.ofFloat(view, "alpha", 1.0f, 0.0f);
				AnimatorSet set = new AnimatorSet();
				set.setStartDelay(1);
				set.setDuration(1000);
				set.playTogether(objectAnimator1, objectAnimator2,
						objectAnimatorAlpha);
				set.addListener(new Animator.AnimatorListener() {

					@Override
					public void onAnimationStart(Animator animation) {
						ImageLoader.getInstance().displayImage(
								cp.title_pic, img1, options2);
					}

					@Override
					public void onAnimationRepeat(Animator animation) {
					}

					@Override
					public void onAnimationEnd(Animator animation) {
						final AnimatorSet set = new AnimatorSet();
						ObjectAnimator objectAnimator2 = ObjectAnimator
								.ofFloat(views[cp.index], "scaleX", 1.0f,
										0.0f, 1.0f);
						set.setStartDelay(0);
						set.setDuration(2000);
						set.playTogether(objectAnimator2);
						set.addListener(new Animator.AnimatorListener() {

							@Override
							public void onAnimationStart(Animator animation) {
							}

							@Override
							public void onAnimationRepeat(Animator animation) {
							}

							@Override
							public void onAnimationEnd(Animator animation) {
							}

							@Override
							public void onAnimationCancel(Animator animation) {
							}
						});
						set.start();
					}

					@Override
					public void onAnimationCancel(Animator animation) {
					}
				});
				set.start();
			}
		}
	}

	/**
	 * Builds a rotation animator from eight keyframes whose last value is dip_angle + 360 degrees;
	 * for dip_angle 45 it ends at 405.
	 */
	public ValueAnimator getKeyFrames(View v, int dip_angle) {
		Keyframe kf0 = Keyframe.ofFloat(0f, 30f);

		Keyframe kf1 = Keyframe.ofFloat(30f, 60f);

		Keyframe kf2 = Keyframe.ofFloat(60f, 90f);

		Keyframe kf3 = Keyframe.ofFloat(90f, 150f);

		Keyframe kf4 = Keyframe.ofFloat(150f, 180f);

		Keyframe kf5 = Keyframe.ofFloat(210f, 240f);

		Keyframe kf6 = Keyframe.ofFloat(270f, 300f);

		Keyframe kf7 = Keyframe.ofFloat(330f, dip_angle + 360);

		PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe(
				"rotation", kf0, kf1, kf2, kf3, kf4, kf5, kf6, kf7);
		ValueAnimator anim = ObjectAnimator
				.ofPropertyValuesHolder(new PropertyValuesHolder[] { pvhRotation });
		return anim;
	}

	/**
	 * 显示只读评论列表对话框
	 */
	public void showCommentListDialog(final JSONObject obj) {
		final Dialog commentDialog = new Dialog(mFragmentActivity, R.style.dialog);
		commentDialog.setContentView(R.layout.a_task_show_commentlist_diolag);

		Window dialogWindow = commentDialog.getWindow();
		dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

		dialogWindow.setGravity(Gravity.CENTER);
		commentDialog.setCancelable(true);
		commentDialog.setCanceledOnTouchOutside(true);
		dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);

		TextView tv_show_no_num = (TextView) dialogWindow
				.findViewById(R.id.tv_show_no_num);
		HtmlTextView tv_show_description_addr = (HtmlTextView) dialogWindow
				.findViewById(R.id.tv_show_description_addr);
		// Sets the size of the inline img in the header text from a dimension resource.
		int wh = (int) mResources.getDimension(R.dimen.da_people_recommend_iv_za_w_h);
		tv_show_description_addr.setImgHW(wh, wh);

		// "***" is shown before the first checkpoint response or when it has no comments_get_dabi.
		String jinbi = "***";
		try {
			jinbi = result != null ? result.getString("comments_get_dabi") : jinbi;
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		tv_show_description_addr.setHtmlFromString("完成达生活任务才能评论哦,每次奖励<img src=\"jinbi\"/>"+jinbi, true);
		final ListView listview = (ListView) dialogWindow
				.findViewById(R.id.iv_show_address_pic);
		final Button dialogclose = (Button) dialogWindow
				.findViewById(R.id.dialogclose);
		dialogclose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				commentDialog.dismiss();
			}
		});
		try {
			JSONArray discussArray = obj.getJSONArray("discusslist");
			// Shows the list only when there are comments; otherwise it shows the empty-state text
			// and hides the list. adapter is a field, so in the empty case the list gets the
			// previous dialog's adapter, or null, while hidden.
			if (discussArray.length() != 0) {
				listview.setVisibility(View.VISIBLE);
				adapter = new DiscussAdapter(mFragmentActivity, discussArray);
			} else {
				tv_show_no_num.setVisibility(View.VISIBLE);
				listview.setVisibility(View.GONE);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		listview.setAdapter(adapter);
		commentDialog.show();
	}

	/**
	 * Held as a field so Httpback can dismiss it when the comment post succeeds.
	 */
	Dialog commentDialog1;

	/**
	 * 显示评论对话框
	 * 
	 */
	public void showCommentDialog(final CheckPoint cp) {

		// Neither back nor an outside touch cancels it. Only the close, sure and cancel buttons,
		// or a successful post, dismiss it.
		commentDialog1 = new Dialog(mFragmentActivity, R.style.dialog);
		commentDialog1.setContentView(R.layout.a_task_show_comment_diolag);
		commentDialog1.setCancelable(false);
		commentDialog1.setCanceledOnTouchOutside(false);
		final LinearLayout tab1 = (LinearLayout) commentDialog1.getWindow()
				.findViewById(R.id.tab1);
		final RelativeLayout tab2 = (RelativeLayout) commentDialog1.getWindow()
				.findViewById(R.id.tab2);
		Button sure = (Button) commentDialog1.getWindow().findViewById(
				R.id.a_task_sure);
		final EditText content = (EditText) commentDialog1
				.findViewById(R.id.editText1);
		final Button sendComment = (Button) commentDialog1.getWindow()
				.findViewById(R.id.sendComment);

		TextView dabisum = (TextView) commentDialog1.getWindow().findViewById(
				R.id.dabisum);
		String jinbi = "***";
		try {
			// Requires result to be set, which holds on both paths that open this dialog: a label
			// tap and the scroll animation run only after a checkpoint response.
			jinbi = result.getString("comments_get_dabi");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		dabisum.setText(jinbi);

		Button cancel = (Button) commentDialog1.getWindow().findViewById(
				R.id.cancel);
		ImageView coment = (ImageView) commentDialog1.getWindow().findViewById(
				R.id.coment);
		LinearLayout ll_show_tishi = (LinearLayout) commentDialog1.getWindow()
				.findViewById(R.id.ll_show_tishi);
		Button dialogclose = (Button) commentDialog1.getWindow().findViewById(
				R.id.dialogclose);
		dialogclose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				commentDialog1.dismiss();
			}
		});
		// Hides the write-comment prompt when the server marks the checkpoint as commented, or
		// when isDiscuss holds 1 for its index.
		if ("1".equals(cp.is_comments)) {
			coment.setVisibility(View.GONE);
			ll_show_tishi.setVisibility(View.GONE);
		}
		if (isDiscuss[cp.index] == 1) {
			coment.setVisibility(View.GONE);
			ll_show_tishi.setVisibility(View.GONE);
		}
		sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				commentDialog1.dismiss();
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				commentDialog1.dismiss();
			}
		});
		// Shows tab1 and hides tab2.
		coment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tab1.setVisibility(View.VISIBLE);
				tab2.setVisibility(View.GONE);
			}
		});
		sendComment.setOnClickListener(new OnClickListener() {

			@Override
			public void onViewClick(View v) {
				String content1 = content.getText().toString().trim();
				// Needs at least 15 characters after trimming; shorter text only shows a toast.
				if (content1.length() < 15) {
					Toast.makeText(mFragmentActivity, "反馈内容过少",
							Toast.LENGTH_SHORT).show();
				} else {
					// Sends only while no user-info request is pending; otherwise the tap is
					// ignored without feedback.
					if (JSONBACK) {
						HashMap<String, String> userinfo = new HashMap<String, String>();
						try {
							userinfo.put("user_id", GlobalApplication
									.getUserinfo(mFragmentActivity)
									.getString("user_id"));
						} catch (JSONException e1) {
							e1.printStackTrace();
						}
						try {
							// The content is URL-encoded as UTF-8 before it goes into the
							// parameter map.
							userinfo.put("discuss_content",
									URLEncoder.encode(content1, "UTF-8"));
							// Treats title_gk as a 1-based position in server order. With 10
							// checkpoints and title_gk "3" it reads mCheckPoints[10 - 3 = 7],
							// which is server entry 2. A non-numeric title_gk falls back to the
							// tapped checkpoint's own user_task_id.
							try {
								userinfo.put(
										"user_task_id",
										mCheckPoints[mCheckPoints.length
												- Integer.parseInt(cp.title_gk)].user_task_id);
							} catch (NumberFormatException e) {
								e.printStackTrace();
								userinfo.put("user_task_id", cp.user_task_id);
							}
							// Sent through Httpback, so a status-0 ADD_DISCUSS reply refreshes the
							// screen and dismisses this dialog.
							GlobalApplication.HttpClient.set_BackError(
									"adddiscuss", userinfo, HttpConstants.ADD_DISCUSS, true,
									new Httpback(new CheckPoint()), mFragmentActivity);
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					}
				}

			}
		});
		commentDialog1.show();
	}

	/**
	 * Shows the checkpoint's name, picture and story in a dialog that cannot be cancelled. Its
	 * confirm text replaces this fragment's child container with MasterMenuFrament.
	 */
	public void showDialog(final CheckPoint cp) {
		final Dialog dialog = new Dialog(mFragmentActivity, R.style.dialog);
		dialog.setContentView(R.layout.a_task_show_story_diolag);
		Window window = dialog.getWindow();
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		window.setWindowAnimations(R.style.main_menu_animstyle);

		TextView showAddressName = (TextView) window
				.findViewById(R.id.tv_show_address_name);
		ImageView showAddressPic = (ImageView) window
				.findViewById(R.id.iv_show_address_pic);
		TextView showDescriptAddr = (TextView) window
				.findViewById(R.id.tv_show_description_addr);
		TextView insure = (TextView) window.findViewById(R.id.a_task_insure);
		// Stored in the field, so each story dialog overwrites it.
		dialogclose = (Button) window.findViewById(R.id.dialogclose);
		dialogclose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		insure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// Uses the child fragment manager with the back stack, so back returns to the map.
				// The new fragment gets the whole last checkpoint response as text, vp_flag 0 and
				// the tapped CheckPoint, and TaskInfoFragment.endThread is reset to 0 first.
				FragmentTransaction ft = getChildFragmentManager()
						.beginTransaction();
				Bundle bundle = new Bundle();
				Fragment details = new MasterMenuFrament();
				TaskInfoFragment.endThread = 0;
				bundle.putString("taskData", result.toString());
				bundle.putInt("vp_flag", 0);
				bundle.putSerializable("checkpoint", cp);
				details.setArguments(bundle);
				ft.replace(R.id.content, details);
				ft.addToBackStack(null);
				ft.commit();
			}
		});
		try {
			showAddressName.setText(cp.title_name);
			ImageLoader.getInstance().displayImage(cp.title_pic,
					showAddressPic, GlobalTool.setImageLoder());
			// Leading spaces indent the first line of the story.
			showDescriptAddr.setText("      " + cp.title_story);
		} catch (Exception e) {
			e.printStackTrace();
		}
		dialog.show();
	}

	/**
	 * Callback for the header user-info request; its onStart and both outcomes drive the JSONBACK
	 * gate.
	 */
	class Httpback1 implements MyAsyncHttpClientGet.HttpCallback {

		@Override
		public void onStart(int code) {
			JSONBACK = false;
		}

		@Override
		public void onSuccess(JSONObject result, int code) {
			JSONBACK = true;
			hasSendSkipRequesting = false;
			try {
				switch (result.getInt("status")) {
				case 0:
					// A status-0 reply for any code other than GET_GAME_USER_INFO is ignored.
					switch (code) {
					case HttpConstants.GET_GAME_USER_INFO:
						break;

					default:
						return;
					}
					break;
				default:
					Toast.makeText(mFragmentActivity, "网络异常",
							Toast.LENGTH_SHORT).show();
					return;
				}
			} catch (JSONException e) {
				e.printStackTrace();
				return;
			}

			try {
				mTvNickname.setText(result.getString("user_nc"));

				// The coin total goes through GlobalTool.changeCoin before it is shown.
				mTvCoin.setText(GlobalTool.changeCoin(result
						.getString("dabi_all")));

				mTvLevel.setText(result.getString("level_name"));

				// Takes the avatar from Constants.headImgs[user_sex][g_each_pk - 1]; user_sex "1"
				// and g_each_pk "3" give headImgs[1][2]. Any parse, lookup or missing-key error
				// falls back to the logo bitmap. The image is cleared first, so if both fail the
				// icon stays empty instead of keeping the old avatar.
				if (mIvIcon != null) {
					mIvIcon.setImageResource(0);
					try {
						mIvIcon.setImageResource(Constants.headImgs[Integer
								.parseInt(result.getString("user_sex"))][Integer
								.parseInt(result.getString("g_each_pk")) - 1]);
					} catch (Exception e) {
						try {
							BitmapDrawable btm = new BitmapDrawable(GlobalTool
									.decodeRawResource(mFragmentActivity, R.drawable.logo, null));
							mIvIcon.setImageDrawable(btm);
							btm.setCallback(null);
						} catch (Exception e1) {
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onFailure(int code) {
			// A failed request also reopens the comment gate.
			JSONBACK = true;
			hasSendSkipRequesting = false;
		}

	}

	@Override
	public void onScrollChanged(View scrollView, int x, int y, int oldx, int oldy) {
		// Prints every scroll position to standard output; nothing else reacts to scrolling.
		System.out.println("scrollView:x=" + x + ",y=" + y + ",oldx=" + oldx
				+ ",oldy=" + oldy);
	}

	@Override
	public void dispatchEvent(View scrollview, MotionEvent event) {

	}

	/**
	 * Sums each adapter row measured at unspecified size, plus a divider between rows. Three
	 * 100-pixel rows with a 2-pixel divider give 300 + 2 × 2 = 304. An empty adapter gives minus
	 * one divider height, and an adapter must be set.
	 */
	private int getPullLvHeight(ListView pull) {

		int totalHeight = 0;

		ListAdapter adapter = pull.getAdapter();
		int len = adapter.getCount();
		for (int i = 0; i < len; i++) {
			View listItem = adapter.getView(i, null, pull);
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}

		return totalHeight
				+ (pull.getDividerHeight() * (pull.getCount() - 1));
	}

	/**
	 * Map size in design units. ratio converts these to pixels, and task_bg_titld_width /
	 * task_bg_width gives a tile's height as a share of the screen width.
	 */
	private float task_bg_width = 640;

	private float task_bg_height = 4139;

	private float task_bg_titld_width = 207;

	/**
	 * Twenty tiles stacked from top to bottom, each 207 design units tall, for 20 × 207 = 4140
	 * units in all, one more than task_bg_height.
	 */
	private int[] resIds = new int[] { R.drawable.task_gk_bg_01,
			R.drawable.task_gk_bg_02, R.drawable.task_gk_bg_03,
			R.drawable.task_gk_bg_04, R.drawable.task_gk_bg_05,
			R.drawable.task_gk_bg_06, R.drawable.task_gk_bg_07,
			R.drawable.task_gk_bg_08, R.drawable.task_gk_bg_09,
			R.drawable.task_gk_bg_10, R.drawable.task_gk_bg_11,
			R.drawable.task_gk_bg_12, R.drawable.task_gk_bg_13,
			R.drawable.task_gk_bg_14, R.drawable.task_gk_bg_15,
			R.drawable.task_gk_bg_16, R.drawable.task_gk_bg_17,
			R.drawable.task_gk_bg_18, R.drawable.task_gk_bg_19,
			R.drawable.task_gk_bg_20

	};

	/**
	 * One slot per position in mCheckPoints, in design units: direction, x, y, width and height. y
	 * rises from 200 to 3880, so mCheckPoints[0], the last server entry, sits at the top of the
	 * map.
	 */
	private TaskTipInfo[] taskTipInfos = new TaskTipInfo[] {
			new TaskTipInfo(1, 530, 200, 283, 113),
			new TaskTipInfo(0, 135, 420, 283, 113),
			new TaskTipInfo(1, 480, 590, 283, 113),
			new TaskTipInfo(0, 70, 720, 283, 113),
			new TaskTipInfo(1, 550, 965, 283, 113),
			new TaskTipInfo(0, 140, 1200, 283, 113),
			new TaskTipInfo(1, 590, 1380, 283, 113),
			new TaskTipInfo(0, 80, 1560, 283, 113),
			new TaskTipInfo(1, 460, 1860, 283, 113),
			new TaskTipInfo(0, 170, 2065, 283, 113),
			new TaskTipInfo(1, 530, 2300, 283, 113),
			new TaskTipInfo(0, 150, 2520, 283, 113),
			new TaskTipInfo(1, 450, 2730, 283, 113),
			new TaskTipInfo(0, 75, 2840, 283, 113),
			new TaskTipInfo(1, 590, 3005, 283, 113),
			new TaskTipInfo(0, 280, 3220, 283, 113),
			new TaskTipInfo(0, 60, 3515, 283, 113),
			new TaskTipInfo(1, 590, 3585, 283, 113),
			new TaskTipInfo(1, 390, 3750, 283, 113),
			new TaskTipInfo(0, 90, 3880, 283, 113) };

	/**
	 * Adds one full-width ImageView per resource, each whrate times the screen width tall, stacked
	 * at y = i × height. On a 720-pixel screen with whrate 207/640 a tile is (int) 232.875 = 232
	 * pixels tall, so tile 3 starts at 696.
	 */
	private void initBigBg(Context cxt, CustomScollView sv, int[] resIds,
			float whrate, float totalHrate) {

		ViewUtils.init(cxt);
		ImageView[] ivs = new ImageView[resIds.length];
		int imgW = 0;
		int imgH = 0;

		imgW = ViewUtils.getScreenWidth();
		imgH = (int) (ViewUtils.getScreenWidth() * whrate);

		int imgCount = 0;
		int scollviewH = sv.getHeight();

		if (scollviewH % imgH == 0) {
			imgCount = scollviewH / imgH;
		} else {
			imgCount = scollviewH / imgH + 1;
		}

		for (int i = 0, size = resIds.length; i < size; i++) {
			ImageView iv = new ImageView(cxt);
			ivs[i] = iv;
			Drawable d = GlobalTool.readDrawable(mFragmentActivity, resIds[i], 1);
			iv.setBackgroundDrawable(d);
			d.setCallback(null);
			taskpanel.addView(iv, new AbsoluteLayout.LayoutParams(imgW, imgH, 0, imgH * i + 0));
		}
	}

	/**
	 * Replaced by an array sized to the count on each checkpoint response; showCommentDialog reads
	 * it by CheckPoint.index.
	 */
	private int[] isDiscuss = new int[9];

	@Override
	public void invoke(MainActivity mainActivity) {
		getCheckPointInfo(true);
	}

	@Override
	public void leave_invoke(MainActivity mainActivity) {
	}

	/**
	 * When an animation starts, jumps to cp.y in design units, not multiplied by ratio. When cp is
	 * the last server entry, it then scrolls over 2000 ms to the first locked checkpoint's
	 * unscaled y. It always invalidates the window's decor view at the end.
	 */
	class AnimaterListener implements Animator.AnimatorListener {

		CheckPoint cp;

		public AnimaterListener(CheckPoint cp) {
			this.cp = cp;
		}

		@Override
		public void onAnimationStart(Animator animation) {
			task.scrollTo(0, cp.y);

		}

		@Override
		public void onAnimationRepeat(Animator animation) {
		}

		@Override
		public void onAnimationEnd(Animator animation) {

			if (mCheckPointCount - 1 == cp.index) {
				ValueAnimator valueAnimator = ValueAnimator.ofFloat(
						task.getScrollY(), getLastLockCheckPoint().y);
				valueAnimator
						.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
							public void onAnimationUpdate(
									final ValueAnimator animation) {
								view.post(new Runnable() {
									public void run() {
										float y = (Float) animation
												.getAnimatedValue();
										task.scrollTo(0, (int) y);
									}
								});
							}
						});
				valueAnimator.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animation) {
					}

					@Override
					public void onAnimationRepeat(Animator animation) {
					}

					@Override
					public void onAnimationEnd(Animator animation) {
						task.postInvalidate();
					}

					@Override
					public void onAnimationCancel(Animator animation) {
					}
				});
				valueAnimator.setStartDelay(100);
				valueAnimator.setDuration(2000);
				valueAnimator.setInterpolator(new LinearInterpolator());
				valueAnimator.start();
			}
			mFragmentActivity.getWindow().getDecorView().postInvalidate();
		}

		@Override
		public void onAnimationCancel(Animator animation) {
		}
	}

	/**
	 * A label slot in the 640-unit design space, where w and h are the label size.
	 */
	class TaskTipInfo {
		// direction 0: x is the tip's left edge, 1: x is its right edge
		int direction;
		int x;
		int y;
		int w;
		int h;

		public TaskTipInfo(int direction, int x, int y, int w, int h) {
			super();
			this.direction = direction;
			this.x = x;
			this.y = y;
			this.w = w;
			this.h = h;
		}

	}

	/**
	 * Runs a two-step guide when GlobalTool.IsOpengNovice reports it for "1" and the host is
	 * MainActivity. The first mask has no anchor; tapping its text moves on to a mask over the
	 * bottom tab view iv_tab_bottom_daren with LocationMode.UP. The skip button is made visible at
	 * each step.
	 */
	@SuppressLint("NewApi")
	private void showDaTaskNewUserTask(CheckPoint cp) {
		if (GlobalTool.IsOpengNovice(mFragmentActivity, "1") && mFragmentActivity instanceof MainActivity) {
			mFragmentActivity.showMask(null, Html
					.fromHtml("在这里你可选择我们给你精心准备的特色剧情关卡，每个关卡都会有丰富的奖励给到你哟。<font color=\"red\">点击我</font>进入下一步。"),
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mFragmentActivity
									.showMask(
											mFragmentActivity
													.findViewById(R.id.iv_tab_bottom_daren),
											Html.fromHtml("点击<font color=\"red\">达人</font>按钮，让你能享受到达人生活的精神。"),
											null, null, MaskViewLayout.LocationMode.UP,
											8);
							mFragmentActivity.setSkitBtnVisiable();
						}
					}, null, MaskViewLayout.LocationMode.DEFAULT, 0);
			mFragmentActivity.setSkitBtnVisiable();
		}
	}

	/**
	 * Requests the header user info. JSONBACK is set false only after user_id is read, so a
	 * missing user_id sends nothing and leaves the gate as it was.
	 */
	private void getUserInfo() {
		try {
			HashMap<String, String> users = new HashMap<String, String>();
			users.put("user_id",
					GlobalApplication.getUserinfo(mFragmentActivity).getString(
							"user_id"));
			JSONBACK = false;
			GlobalApplication.HttpClient.set_BackError("getgameuserinfo", users, HttpConstants.GET_GAME_USER_INFO,
					false, new Httpback1(), mFragmentActivity);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
