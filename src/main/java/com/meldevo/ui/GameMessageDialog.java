/*
 * A non-cancelable dialog that fills a role panel from a GetGameRoleBean: four stat lines with
 * inline icons, a pet image, up to nine equipment slots and a role picture. The constructor sizes
 * the window from the display width, stores its arguments and calls init, which inflates the
 * layout, binds views into slot-indexed arrays and copies the bean's data into them in one pass.
 * The arrays and the icon table come from field initializers, which Java runs before the
 * constructor body, so they are ready when init runs.
 */
package com.meldevo.ui;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldevo.base.BaseFragment;
import com.meldevo.bean.GetGameRoleBean;
import com.meldevo.tools.DensityUtil;
import com.meldevo.tools.GlobalTool;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameMessageDialog extends Dialog {

	/**
	 * The activity the dialog was built with; init uses it to inflate the layout, resolve
	 * drawables and convert dp sizes.
	 */
	FragmentActivity content;
	GetGameRoleBean mGetGameRoleBean;
	Fragment fragment;

	Button mButton;
	
	TextView mShowAttackValue;
	TextView mShowDefenceValue;
	TextView mShowBaojiValue;
	TextView mShowSanbiValue;
	ImageView mShowAttrValue;


	JSONArray obj;
	int flag = 0;

	
	
	public GameMessageDialog(FragmentActivity context, Fragment fragment,GetGameRoleBean mGetGameRoleBean,int flag) {
		super(context, R.style.DialogPicShow);
		Window dialogWindow = getWindow();
		dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
		dialogWindow.setGravity(Gravity.CENTER);
		// Back presses and outside touches are both disabled, so the dialog closes through the
		// close button wired in init or an outside call to dismiss.
		setCancelable(false);
		setCanceledOnTouchOutside(false);
		dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
		dialogWindow.setGravity(Gravity.CENTER);

		WindowManager windowManager = context.getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = display.getWidth(); // 设置宽度
		// Height keeps a 240:262 width-to-height ratio; a 1080-pixel-wide display gives 1080 * 262
		// / 240.0 = 1179.0, cast to 1179.
		lp.height = (int) (lp.width * 262 / 240.0); // 设置高度
		dialogWindow.setAttributes(lp);
		content = context;
		this.mGetGameRoleBean = mGetGameRoleBean;
		this.flag = flag;
		this.fragment = fragment;
		// init reads content, mGetGameRoleBean and fragment, so it must run after they are
		// assigned.
		init();
	}

	/**
	 * Every bean part it dereferences (guserinfo, petInfo, equipsetlist) must be non-null, or a
	 * NullPointerException escapes the constructor.
	 */
	private void init() {
		View view = View.inflate(content, R.layout.click_check_btn_dialog, null);
		this.setContentView(view);
		mButton = (Button)view.findViewById(R.id.btn_close);
		rlRootRole = (RelativeLayout) view.findViewById(R.id.rl_root_role);
		mButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		ivJiaoSe = (ImageView) rlRootRole.findViewById(R.id.iv_jiaose_01);
		ivJiaoSeBg = (ImageView) rlRootRole.findViewById(R.id.iv_jiaose_taizi_01);
		btn_desc = view.findViewById(R.id.bbcontainer);
		btn_desc.setVisibility(View.GONE);
		// The slot index equals the equip_status an item needs to appear there, not the layout
		// order: iv_07 holds status 4, iv_08 holds status 2, and index 0 stays empty.
		equipIvArr[1] = (ImageView) rlRootRole.findViewById(R.id.iv_01);
		equipIvArr[3] = (ImageView) rlRootRole.findViewById(R.id.iv_02);
		equipIvArr[5] = (ImageView) rlRootRole.findViewById(R.id.iv_03);
		equipIvArr[6] = (ImageView) rlRootRole.findViewById(R.id.iv_04);
		equipIvArr[7] = (ImageView) rlRootRole.findViewById(R.id.iv_05);
		equipIvArr[8] = (ImageView) rlRootRole.findViewById(R.id.iv_06);
		equipIvArr[4] = (ImageView) rlRootRole.findViewById(R.id.iv_07);
		equipIvArr[2] = (ImageView) rlRootRole.findViewById(R.id.iv_08);
		equipIvArr[9] = (ImageView) rlRootRole.findViewById(R.id.iv_09);

		// The name, type and value arrays use the same index mapping as equipIvArr, so one index
		// addresses all four views of a slot.
		equipNameTvArr[1] = (TextView) rlRootRole.findViewById(R.id.tv_01);
		equipNameTvArr[3] = (TextView) rlRootRole.findViewById(R.id.tv_02);
		equipNameTvArr[5] = (TextView) rlRootRole.findViewById(R.id.tv_03);
		equipNameTvArr[6] = (TextView) rlRootRole.findViewById(R.id.tv_04);
		equipNameTvArr[7] = (TextView) rlRootRole.findViewById(R.id.tv_05);
		equipNameTvArr[8] = (TextView) rlRootRole.findViewById(R.id.tv_06);
		equipNameTvArr[4] = (TextView) rlRootRole.findViewById(R.id.tv_07);
		equipNameTvArr[2] = (TextView) rlRootRole.findViewById(R.id.tv_08);
		equipNameTvArr[9] = (TextView) rlRootRole.findViewById(R.id.tv_09);

		equipTypeIvArr[1] = (ImageView) rlRootRole.findViewById(R.id.iv_equip_type_01);
		equipTypeIvArr[3] = (ImageView) rlRootRole.findViewById(R.id.iv_equip_type_02);
		equipTypeIvArr[5] = (ImageView) rlRootRole.findViewById(R.id.iv_equip_type_03);
		equipTypeIvArr[6] = (ImageView) rlRootRole.findViewById(R.id.iv_equip_type_04);
		equipTypeIvArr[7] = (ImageView) rlRootRole.findViewById(R.id.iv_equip_type_05);
		equipTypeIvArr[8] = (ImageView) rlRootRole.findViewById(R.id.iv_equip_type_06);
		equipTypeIvArr[4] = (ImageView) rlRootRole.findViewById(R.id.iv_equip_type_07);
		equipTypeIvArr[2] = (ImageView) rlRootRole.findViewById(R.id.iv_equip_type_08);
		equipTypeIvArr[9] = (ImageView) rlRootRole.findViewById(R.id.iv_equip_type_09);

		equipValueTvArr[1] = (TextView) rlRootRole.findViewById(R.id.tv_equip_value_01);
		equipValueTvArr[3] = (TextView) rlRootRole.findViewById(R.id.tv_equip_value_02);
		equipValueTvArr[5] = (TextView) rlRootRole.findViewById(R.id.tv_equip_value_03);
		equipValueTvArr[6] = (TextView) rlRootRole.findViewById(R.id.tv_equip_value_04);
		equipValueTvArr[7] = (TextView) rlRootRole.findViewById(R.id.tv_equip_value_05);
		equipValueTvArr[8] = (TextView) rlRootRole.findViewById(R.id.tv_equip_value_06);
		equipValueTvArr[4] = (TextView) rlRootRole.findViewById(R.id.tv_equip_value_07);
		equipValueTvArr[2] = (TextView) rlRootRole.findViewById(R.id.tv_equip_value_08);
		equipValueTvArr[9] = (TextView) rlRootRole.findViewById(R.id.tv_equip_value_09);

		LinearLayout llShowUserValue = (LinearLayout) rlRootRole.findViewById(R.id.ll_show_user_value);
		llShowUserValue.setVisibility(View.VISIBLE);

		mShowAttackValue = (TextView) rlRootRole.findViewById(R.id.tv_show_attack_value);
		mShowDefenceValue = (TextView) rlRootRole.findViewById(R.id.tv_show_defence_value);
		mShowBaojiValue = (TextView) rlRootRole.findViewById(R.id.tv_show_baoji_value);
		mShowSanbiValue = (TextView) rlRootRole.findViewById(R.id.tv_show_sanbi_value);
		mShowAttrValue = (ImageView) rlRootRole.findViewById(R.id.img_show_attr_value);
		mShowAttrValue.setVisibility(View.VISIBLE);




		// The img src in the HTML below is a drawable resource id
		Html.ImageGetter imgGetter = new Html.ImageGetter() {
			@Override
			public Drawable getDrawable(String source) {
				// The src must be a decimal integer; a non-numeric value throws
				// NumberFormatException out of the getter.
				int id = Integer.parseInt(source);
				Drawable d = null;
				try {
					d = content.getResources().getDrawable(id);
					// A Drawable has zero-size bounds until they are set, so each icon is given a
					// 12 dp square to be drawn at all.
					d.setBounds(0, 0, DensityUtil.dip2px(content, 12), DensityUtil.dip2px(content, 12));
				} catch (Resources.NotFoundException e) {
					e.printStackTrace();
					// A missing resource falls back to an empty BitmapDrawable, so the line still
					// shows its value without the icon.
					d = new BitmapDrawable();
				}
				return d;
			}
		};
		String userSex = mGetGameRoleBean.guserinfo.user_sex;
		String userJob = mGetGameRoleBean.guserinfo.g_each_pk;

		// Each stat line is one icon followed by the raw bean value; the g_b_num and g_s_num lines
		// also append a percent sign.
		mShowAttackValue.setText(Html.fromHtml("<img src='2130837876'/>" + mGetGameRoleBean.guserinfo.g_h_num, imgGetter, null));
		mShowDefenceValue.setText(Html.fromHtml("<img src='2130837879'/>" + mGetGameRoleBean.guserinfo.g_x_num, imgGetter, null));
		mShowBaojiValue.setText(Html.fromHtml("<img src='2130837878'/>" + mGetGameRoleBean.guserinfo.g_b_num + "%", imgGetter, null));
		mShowSanbiValue.setText(Html.fromHtml("<img src='2130837884'/>" + mGetGameRoleBean.guserinfo.g_s_num + "%", imgGetter, null));



		// A null or non-empty pet_id loads g_pet_pic through ImageLoader; an exact empty string
		// sets the default icon as the background instead.
		if(!"".equals(mGetGameRoleBean.petInfo.pet_id)){
			ImageLoader.getInstance().displayImage(mGetGameRoleBean.petInfo.g_pet_pic, mShowAttrValue,
					GlobalTool.setImageLoder());
		}else{
			mShowAttrValue.setBackgroundResource(R.drawable.chongwu_default_icon);
		}

		// These stay empty unless some entry has equip_status exactly "9"; both go to getUserImg
		// at the end.
		String equipStatus = "";
		String equipPz = "";
		// For each slot from 1 to 9 the whole list is scanned, and an entry whose parsed status
		// equals the slot fills it. If two entries share a status, the later one wins; slots with
		// no match keep the layout's defaults.
		for (int i = 1; i < equipIvArr.length; i++) {
			for (int j = 0; j < mGetGameRoleBean.equipsetlist.size(); j++) {

				GetGameRoleBean.EquipSetListBean beanEquipInfo = mGetGameRoleBean.equipsetlist.get(j);
				int equip_status = GlobalTool.getBeanFieldDefaultValueInt(beanEquipInfo.equip_status);
				if (equip_status == i) {
					ImageLoader.getInstance().displayImage(beanEquipInfo.equip_pic, equipIvArr[i],
							GlobalTool.setImageLoder());
					equipNameTvArr[i].setText(
							GlobalTool.getSpanned(GlobalTool.Str2Html(beanEquipInfo.equip_pz, beanEquipInfo.equip_name), new Html.ImageGetter() {

								@Override
								public Drawable getDrawable(String source) {

									return null;
								}
							}, content));
					// An empty equip_sx maps to index 0, whose table entry holds the int default
					// 0; the value must stay within 0 to 3 or the lookup throws
					// ArrayIndexOutOfBoundsException.
					int equipSx = TextUtils.isEmpty(beanEquipInfo.equip_sx) ? 0 : Integer.parseInt(beanEquipInfo.equip_sx);
					equipTypeIvArr[i].setImageResource(equipPropertyArr[equipSx]);
					equipValueTvArr[i].setText(beanEquipInfo.equip_value);

				}
				// This runs once per slot, but the result is the same each time: the last entry
				// whose status string is exactly "9" supplies equipStatus and equipPz.
				if ("9".equals(beanEquipInfo.equip_status)) {//如果有翅膀就显示翅膀图片，否则显示默认的
					equipStatus = beanEquipInfo.equip_status;
					equipPz = beanEquipInfo.equip_pz;
				}

			}

		}
		// The fragment must be a BaseFragment, or the cast throws ClassCastException from init.
		ivJiaoSe.setImageResource(((BaseFragment)fragment).getUserImg(equipStatus,userSex, userJob, equipPz));
	}
	private RelativeLayout rlRootRole;
	protected ImageView ivJiaoSe;
	protected ImageView ivJiaoSeBg;
	private View btn_desc;
	protected int j;
	HashMap<Integer, JSONObject> listmap = new HashMap<Integer, JSONObject>();

	/**
	 * Sized 10 so that slot numbers 1 to 9 index the arrays directly.
	 */
	protected ImageView[] equipIvArr = new ImageView[10];
	protected ImageView[] equipTypeIvArr = new ImageView[10];
	protected TextView[] equipNameTvArr = new TextView[10];
	protected TextView[] equipValueTvArr = new TextView[10];
	/**
	 * Indexed by equip_sx: entries 1, 2 and 3 hold the attack, defense and critical drawables.
	 */
	protected int[] equipPropertyArr;
	{
		equipPropertyArr = new int[4];
		equipPropertyArr[1] = R.drawable.attack;
		equipPropertyArr[2] = R.drawable.defense;
		equipPropertyArr[3] = R.drawable.critical;
	}



	protected int tempIndex;
	int picId[] ;
	{
		picId = new int[4];
		picId[1] = R.drawable.entertainment_top_wuqi;
		picId[2] = R.drawable.entertainment_top_gongjian;
		picId[3] = R.drawable.entertainment_top_fazhang;
	}


	@Override
	public void show() {
		super.show();
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
	public void setCancelable(boolean flag) {
		super.setCancelable(flag);
	}

	@Override
	public void setCanceledOnTouchOutside(boolean cancel) {
		super.setCanceledOnTouchOutside(cancel);
	}

}
