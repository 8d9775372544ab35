/*
 * Builds one card of a rotating carousel of ranked player slots. The constructor inflates the card
 * layout, scales each child from the fragment's screen width, fills the card from the list entry
 * at its position, and decides which buttons show for the current user. The like and challenge
 * buttons read the carousel's selected position at click time, not the card's own position, and
 * call the fragment's request methods; a challenge first goes through a confirmation dialog. The
 * carousel sets angle, x, y, z and drawn state through plain setters, and compareTo orders cards
 * by z.
 */
package com.meldevo.ui.carousel;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldevo.b.game.WorldFirstFragment;
import com.meldevo.bean.Daciworldfirst;
import com.meldevo.bean.Daciworldfirst.WorldListAttr;
import com.meldevo.tools.DensityUtil;
import com.meldevo.tools.GlobalTool;
import com.meldevo.utill.GlobalApplication;
import com.pelvolix.daci.R;

import java.util.ArrayList;

public class CarouselItem extends FrameLayout implements
		Comparable<CarouselItem> {

	private float currentAngle;

	View itemTemplate;

	private int index;

	private float itemX;

	private float itemY;

	private float itemZ;

	private boolean drawn;

	private TextView mTvShowTitle, mTvShowAttr;

	private ImageView mImage;

	/**
	 * Position of the user's own desk, set through setMySelfDesk and 0 until then; the challenge
	 * button acts only when the carousel's selected position equals it.
	 */
	int myselfdesk;

	private ImageButton mBtnImg;

	private ImageButton mBtnZan;

	/**
	 * One two-character code per carousel position. The constructor compares the code with the
	 * user's sex joined to g_each_pk, and showFightDialog splits an empty slot's code into its
	 * first character and the rest.
	 */
	String[] deskFlag = { "11", "02", "12", "03", "13", "01" };

	String[][] textTmpArray = {
			{ "天下第一女战", "天下第一男战" },
			{ "天下第一女射", "天下第一男射" },
			{ "天下第一女法", "天下第一男法" } };

	private RelativeLayout mRlShowPai;

	String[] textTmpName = { "天下第一男战",
			"天下第一女射", "天下第一男射",
			"天下第一女法", "天下第一男法",
			"天下第一女战" };

	/**
	 * Indexed by the card's position like deskFlag, so both arrays limit position to 0 through 5.
	 */
	int[] titlebgArray = { R.drawable.male_title_soldiers_bg,
			R.drawable.female_title_archer_bg, R.drawable.male_title_archer_bg,
			R.drawable.female_title_maste_bg, R.drawable.male_title_maste_bg,
			R.drawable.female_title_soldiers_bg };

	Context mConx;

	Daciworldfirst mDaciworldfirst;

	WorldFirstFragment mWorldFirstFragment;

	private TextView mShowInfo;

	private TextView mShowAnimData;

	ArrayList<WorldListAttr> mListData;

	private Matrix mCIMatrix;

	Html.ImageGetter imgGetter;

	/**
	 * position indexes deskFlag, titlebgArray and mlistData; a null entry in mlistData is a slot
	 * with no holder, and the card is then built with an empty title, hidden info and a disabled
	 * like image.
	 */
	public CarouselItem(final Carousel carousel, final Context context,
			final WorldFirstFragment mWorldFirstFragment,
			final Daciworldfirst mDaciworldfirst,
			final ArrayList<WorldListAttr> mlistData, int position) {

		super(context);
		mConx = context;
		this.mDaciworldfirst = mDaciworldfirst;
		this.mWorldFirstFragment = mWorldFirstFragment;
		mListData = mlistData;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		setLayoutParams(params);

		LayoutInflater inflater = LayoutInflater.from(context);
		itemTemplate = inflater.inflate(R.layout.carousel_item, this, true);
		mRlShowPai = (RelativeLayout) itemTemplate.findViewById(R.id.rl_show_kapai);
		mTvShowTitle = (TextView) itemTemplate.findViewById(R.id.tv_show_title);
		mTvShowAttr = (TextView) itemTemplate.findViewById(R.id.tv_show_user_attr);
		mImage = (ImageView) itemTemplate.findViewById(R.id.item_image);
		mBtnImg = (ImageButton) itemTemplate.findViewById(R.id.btn_image_battle_first);
		mBtnZan = (ImageButton) itemTemplate.findViewById(R.id.btn_zan);
		mShowInfo = (TextView) itemTemplate.findViewById(R.id.tv_show_info);
		mShowAnimData = (TextView) itemTemplate.findViewById(R.id.tv_show_anim_data);

		RelativeLayout.LayoutParams mRlCapai = (RelativeLayout.LayoutParams) mRlShowPai.getLayoutParams();

		// Every size is a fixed ratio with integer truncation: with screenWith 640 the card is 400
		// wide and 400*380/328 = 463 tall.
		mRlCapai.width = mWorldFirstFragment.screenWith * 400 / 640;
		mRlCapai.height = mRlCapai.width * 380 / 328;
		mRlShowPai.setLayoutParams(mRlCapai);

		RelativeLayout.LayoutParams mTvTitle = (RelativeLayout.LayoutParams) mTvShowTitle.getLayoutParams();
		
		// For the 400 by 463 card the title gets topMargin 46, width 194 and height 60, and the
		// left padding below is 75.
		mTvTitle.topMargin =  mRlCapai.height*40/400;
		mTvTitle.width = mRlCapai.width * 200 / 411;
		mTvTitle.height =  mTvTitle.width * 56 / 179;
		mTvShowTitle.setLayoutParams(mTvTitle);
		
		mTvShowTitle.setPadding( mTvTitle.width *70/179, 0, 0, 0);
		RelativeLayout.LayoutParams mTvAttr = (RelativeLayout.LayoutParams) mTvShowAttr.getLayoutParams();

		mTvAttr.leftMargin = mRlCapai.width * 33 / 300;

		mTvShowAttr.setLayoutParams(mTvAttr);

		RelativeLayout.LayoutParams mImg = (RelativeLayout.LayoutParams) mImage.getLayoutParams();

		mImg.width = mRlCapai.width * 200 / 400;
		mImg.height = mRlCapai.width * 267 / 400;

		mImage.setLayoutParams(mImg);

		RelativeLayout.LayoutParams mBtnbet = (RelativeLayout.LayoutParams) mBtnImg.getLayoutParams();

		// For a 400 by 463 card the button is 106 by 78 with topMargin 256; this width is also the
		// width given to the touch area.
		mBtnbet.width = mRlCapai.width * 80 / 300;
		mBtnbet.height = mBtnbet.width*80/108;
		mBtnbet.topMargin = mRlCapai.height*228/411;
		mBtnImg.setLayoutParams(mBtnbet);

		RelativeLayout.LayoutParams mBtnZanpar = (RelativeLayout.LayoutParams) mBtnZan.getLayoutParams();

		// Uses the screen width directly, which gives the same value as the card width.
		mBtnZanpar.width = mWorldFirstFragment.screenWith * 400 / 640;

		mBtnZanpar.height = mRlCapai.width * 48 / 299;

		mBtnZan.setLayoutParams(mBtnZanpar);

		changeButtonDesk(mBtnbet.width);

		// Acts on the selected list entry only when it is not null and its f_user_id differs from
		// the current user, so nobody likes their own slot.
		mBtnZan.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				System.out.println("点击了点赞按钮");
				if (mListData.get(carousel.getSelectedItemPosition()) != null) {
					if (!mWorldFirstFragment.userId.equals(mListData
							.get(carousel.getSelectedItemPosition()).f_user_id)) {
						String one = mListData
								.get(carousel.getSelectedItemPosition()).game_sex;
						String two = mListData
								.get(carousel.getSelectedItemPosition()).game_pro;
						String three = mListData
								.get(carousel.getSelectedItemPosition()).f_user_id;
						mWorldFirstFragment.getWorldShip(one, two, three);
					}
				}			
			}
		});
		// An empty selected slot opens the dialog with a null entry; a held slot opens it only
		// when the holder is someone else. Both need the selection to be the user's own desk.
		mBtnImg.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				System.out.println("点击了挑战按钮");
				if (mListData.get(carousel.getSelectedItemPosition()) == null) {
					if (myselfdesk == carousel.getSelectedItemPosition())
						showFightDialog(mListData.get(carousel
								.getSelectedItemPosition()), carousel
								.getSelectedItemPosition(),
								mDaciworldfirst.tz_award);
				} else {
					if (myselfdesk == carousel.getSelectedItemPosition()) {
						if (!mWorldFirstFragment.userId.equals(mListData.get(
								carousel.getSelectedItemPosition()).f_user_id)) {
							showFightDialog(
									mListData.get(carousel
											.getSelectedItemPosition()),
									carousel.getSelectedItemPosition(),
									mDaciworldfirst.tz_award);
						}
					}
				}
			}
		});
		mTvShowTitle.setBackgroundResource(titlebgArray[position]);
		if (mListData.get(position) != null) {
			WorldListAttr mWorldListAttr = mListData.get(position);
			mTvShowTitle.setText(mWorldListAttr.user_nc);
			// Text is HTML whose image tag is resolved by the getter from GlobalTool and followed
			// by first_award.
			mShowInfo
					.setText(Html
							.fromHtml(
									"膜拜<img src='2130838005'/>+"
											+ mDaciworldfirst.first_award,
									GlobalTool.getImgGetter(mWorldFirstFragment
											.getActivity()), null));
			mBtnZan.setImageResource(R.drawable.btn_img_enable_firstword);

			mShowAnimData
					.setText(Html
							.fromHtml(
									"<img src='2130838005'/>+"
											+ mDaciworldfirst.first_award,
									GlobalTool.getImgGetter(mWorldFirstFragment
											.getActivity()), null));

		} else {
			mTvShowTitle.setText("");
			mShowInfo.setVisibility(View.INVISIBLE);
			mBtnZan.setImageResource(R.drawable.btn_img_disable_firstword);
		}
		// sex + profession of the current user, matched against deskFlag
		String myself = mWorldFirstFragment.mFragmentActivity.userInfo.user_sex
				+ mWorldFirstFragment.mFragmentActivity.userInfo.g_each_pk;

		// Only the slot matching the user's own code can show the challenge button, and it is
		// hidden again when the user already holds that slot.
		if (myself.equals(deskFlag[position])) {
			if (mListData.get(position) != null) {
				if (mWorldFirstFragment.userId.equals(mListData.get(position).f_user_id)) {
					mBtnImg.setVisibility(View.INVISIBLE);
					mShowInfo.setVisibility(View.INVISIBLE);
					mBtnZan.setImageResource(R.drawable.btn_img_disable_firstword);
				} else
					mBtnImg.setVisibility(View.VISIBLE);
			} else
				mBtnImg.setVisibility(View.VISIBLE);
		} else {
			mBtnImg.setVisibility(View.INVISIBLE);
		}

		// Treats the img source as a resource id and draws it 15dp square; a missing resource
		// yields an empty BitmapDrawable instead of an exception. Only setTextViewData uses this
		// getter.
		imgGetter = new Html.ImageGetter() {
			@Override
			public Drawable getDrawable(String source) {
				Drawable drawable = null;
				int id = Integer.parseInt(source);
				try {
					drawable = context.getResources().getDrawable(id); // 获取自定义图片
					drawable.setBounds(0, 0, DensityUtil.dip2px(context, 15),
							DensityUtil.dip2px(context, 15));

				} catch (Resources.NotFoundException e) {
					e.printStackTrace();
					drawable = new BitmapDrawable();
				}

				return drawable;
			}
		};

	}

	/**
	 * Widens the challenge button's touch area horizontally to w pixels centred on the screen,
	 * keeping the vertical span from its hit rect; with SCREEN_WIDTH 720 and w 106 the area runs
	 * from 307 to 413.
	 */
	public void changeButtonDesk(final int w) {
		final View parent = (View) mBtnImg.getParent();
		// Posted so it runs after layout, when getHitRect returns the button's real bounds instead
		// of zeros.
		parent.post(new Runnable() {
			public void run() {
				Rect r = new Rect();
				mBtnImg.getHitRect(r);
				r.left = GlobalApplication.SCREEN_WIDTH / 2 - w / 2;
				r.right = GlobalApplication.SCREEN_WIDTH / 2 + w / 2;
				parent.setTouchDelegate(new TouchDelegate(r, mBtnImg));
			}
		});
	}

	/**
	 * Shows the cost tz_award and, on confirm, requests the fight, records position as the
	 * selected index and dismisses; cancel only dismisses.
	 */
	private void showFightDialog(final WorldListAttr mWorldListAttr,
			final int position, String tz_award) {
		final View v = LayoutInflater.from(mConx).inflate(R.layout.b_game_ladder_fight_dialog, null);
		final Dialog FightDialog = mWorldFirstFragment.showDialog(v, false);
		TextView tv = (TextView) v.findViewById(R.id.tv_show_cost_coin_num);
		String showText = "挑战该玩家需要花费<img src='2130838005'/>"
				+ tz_award;
		tv.setText(Html.fromHtml(showText, GlobalTool.getImgGetter(mWorldFirstFragment.getActivity()), null));
		Button btnInsure = (Button) v.findViewById(R.id.btn_show_insure);
		Button btnCancel = (Button) v.findViewById(R.id.btn_show_cancel);
		btnInsure.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// An empty slot has no holder, so sex and profession come from the desk code and
				// the user id is an empty string.
				if (mWorldListAttr == null) {
					String tmpp = deskFlag[position];
					// 性别+职业
					mWorldFirstFragment.getWorldUserHttp(tmpp.substring(0, 1),
							tmpp.substring(1), "");
				} else {
					mWorldFirstFragment.getWorldUserHttp(
							mWorldListAttr.game_sex, mWorldListAttr.game_pro,
							mWorldListAttr.f_user_id);
				}
				mWorldFirstFragment.setSelectIndex(position);
				FightDialog.dismiss();
			}
		});
		btnCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				FightDialog.dismiss();
			}
		});
		FightDialog.show();
	}

	/**
	 * Stops the parent from intercepting the rest of each gesture that starts on this card, so
	 * child buttons keep receiving it.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		this.getParent().requestDisallowInterceptTouchEvent(true);
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Never intercepts, so every touch reaches the child views.
	 */
	@Override
	public boolean onInterceptTouchEvent(android.view.MotionEvent ev) {
		System.out.println("onInterceptTouchEvent+ssssssssssssssss");
		return false;
	}

	/**
	 * Returns false so touches on the card outside its buttons are not consumed here.
	 */
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		System.out.println("onTouchEvent+ssssssssssssssss");

		return false;
	}

	public void setIndex(int position) {
		index = position;
	}

	public int getIndex() {
		return index;
	}

	public void setCurrentAngle(float newAngle) {
		if (this.index == 0) {
			if (newAngle > 5) {
				Log.d("", "");
			}
		}
		this.currentAngle = newAngle;
	}

	public float getCurrentAngle() {
		return currentAngle;
	}

	/**
	 * Sorts cards with larger z first: this z 3 against another z 10 gives 7, so the other card
	 * comes first. The cast truncates, so z values less than 1 apart compare as equal.
	 */
	@Override
	public int compareTo(CarouselItem another) {
		return (int) (another.itemZ - itemZ);
	}

	public void setItemX(float x) {
		this.itemX = x;
	}

	public float getItemX() {
		return itemX;
	}

	public void setItemY(float y) {
		this.itemY = y;
	}

	public float getItemY() {
		return itemY;
	}

	public void setItemZ(float z) {
		this.itemZ = z;
	}

	public float getItemZ() {
		return itemZ;
	}

	public void setDrawn(boolean drawn) {
		this.drawn = drawn;
	}

	public boolean isDrawn() {
		return drawn;
	}

	/**
	 * str is HTML whose img sources must be resource ids, which imgGetter parses.
	 */
	public void setTextViewData(String str) {
		mTvShowAttr.setText(Html.fromHtml(str, imgGetter, null));

	}

	public void setImageBitmap(Bitmap bitmap) {
		mImage.setImageBitmap(bitmap);
	}

	public ImageView getImageView() {
		return mImage;
	}

	/**
	 * inflate with attachToRoot true returns the root passed in, so itemTemplate is this card, not
	 * the window's root view.
	 */
	@Override
	public View getRootView() {
		return itemTemplate;
	}

	Matrix getCIMatrix() {
		return mCIMatrix;
	}

	void setCIMatrix(Matrix mMatrix) {
		this.mCIMatrix = mMatrix;
	}

	public void setMySelfDesk(int mySelfdesk) {
		myselfdesk = mySelfdesk;
	}

}
