/*
 * Shows a modal betting dialog for one of two sides (Type 0 or 1). setContent binds the views,
 * fills three sliders and their choice icons from a StrategyMain.Strategybetinfo bean, and wires
 * the listeners; show then lists the side's bet records and opens the window. Each of the three
 * amounts (win/lose, gender, career) treats its stored value as a floor the slider may not go
 * below, and while a value is stored the choice icons ignore clicks. On OK, positive amounts are
 * read back from the labels and encoded as prefix:amount strings into a map. That map goes to the
 * MapBack callback and the dialog closes; setContent must run before show, which reads the Type
 * and bean it stores.
 */
package com.meldevo.b.game;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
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
import android.widget.SeekBar;
import android.widget.TextView;

import com.meldevo.bean.StrategyMain;
import com.pelvolix.daci.R;

import java.util.HashMap;

public class YunChou_dialog {
	
	private FragmentActivity mContext;
	private Dialog dialog;
	/**
	 * The dialog's window; getView returns it, and every lookup in findView goes through it.
	 */
	private Window mMainView;
	
	
    /**
     * Bean passed to setContent; Ya_seGender and Ya_setCareer write default strings back into it
     * when its gender or career field is empty.
     */
    private StrategyMain.Strategybetinfo mStrategybetinfo;
	
	private LinearLayout ll_1,ll_yajilv;
	private ImageView ya_type;
	private Button btn_ok,btn_cancel;
	
	private TextView tv_yawin_bei,tv_yawin,tv_yadabi,tv_sex,tv_yasexbei,tv_zhiye,tv_zhiyebei,tv_title;
	private ImageView img_nan,img_nv,img_ming,img_zhan,img_fa;
	private SeekBar pk_first_seekBar,pk_seekbar_win,pk_seekbar_sex,pk_seekbar_zhiye;
	
	/**
	 * Side shown: 0 uses the *_a fields and the left name image, 1 uses the *_b fields and the
	 * right one.
	 */
	private int Type;
	/**
	 * Built fresh in each setContent call with all five keys preset to an empty string, so the
	 * callback sees every key even when an amount stays at 0.
	 */
	private HashMap<String, String> Map_Strategybet;
	
	private PK_first_Fragment2.addCallBack addCallBack;
	private PK_First_Fragment fragment;
	
	/**
	 * Width is 90% of the display width and height keeps a 240:262 ratio; a 1080-pixel display
	 * gives 972 wide and 1061 high (972*262/240.0 = 1061.1, truncated).
	 */
	public YunChou_dialog(FragmentActivity context) {
		this.mContext = context;
		this.dialog = new Dialog(context, R.style.dialog);
		this.dialog.setContentView(R.layout.b_game_yunchou_dialog);
		this.mMainView = dialog.getWindow();
		// Neither Back nor an outside tap closes it, so closing goes through dismiss, which the OK
		// and Cancel handlers call.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		this.mMainView.setWindowAnimations(R.style.main_menu_animstyle);
		WindowManager windowManager = context.getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams params = mMainView.getAttributes();
		params.width = (int) (display.getWidth() * 0.9);
		params.height = (int) (params.width * 262/240.0);
		mMainView.setAttributes(params);
	}
	public Window getView() {
		return mMainView;
	}
	
	private MapBack mMapBack;
	/**
	 * Img tag placed before every amount label; imageGetter turns its src into a drawable, and in
	 * the rendered text the image becomes a single U+FFFC character that btn_ok strips before
	 * parsing the number.
	 */
	String dabi = "<img src=\"2130838005\" />";
	
	/**
	 * Only the choice-icon listeners are attached here; the slider listeners come later in
	 * setContent, after the controls are filled.
	 */
	public void findView() {
		ll_1 = (LinearLayout) getView().findViewById(R.id.ll_1); 
		ll_yajilv = (LinearLayout) getView().findViewById(R.id.ll_yajilv); 
		ya_type = (ImageView) getView().findViewById(R.id.ya_type); 
		btn_ok = (Button) getView().findViewById(R.id.btn_ok); 
		btn_cancel = (Button) getView().findViewById(R.id.btn_cancel); 
		
		tv_yawin_bei = (TextView) getView().findViewById(R.id.tv_yawin_bei); 
		tv_yawin = (TextView) getView().findViewById(R.id.tv_yawin); 
		tv_yadabi = (TextView) getView().findViewById(R.id.tv_yadabi); 
		
		tv_sex = (TextView) getView().findViewById(R.id.tv_sex); 
		tv_yasexbei = (TextView) getView().findViewById(R.id.tv_yasexbei); 
		img_nan = (ImageView) getView().findViewById(R.id.img_nan); 
		img_nv = (ImageView) getView().findViewById(R.id.img_nv); 
		img_nan.setOnClickListener(new SeximgOnclick());
		img_nv.setOnClickListener(new SeximgOnclick());
		
		tv_zhiye = (TextView) getView().findViewById(R.id.tv_zhiye);
		tv_zhiyebei = (TextView) getView().findViewById(R.id.tv_zhiyebei);
		
		img_ming = (ImageView) getView().findViewById(R.id.img_ming); 
		img_zhan = (ImageView) getView().findViewById(R.id.img_zhan); 
		img_fa = (ImageView) getView().findViewById(R.id.img_fa); 
		img_ming.setOnClickListener(new ZhiyeimgOnclick());
		img_zhan.setOnClickListener(new ZhiyeimgOnclick());
		img_fa.setOnClickListener(new ZhiyeimgOnclick());
		
		pk_seekbar_win = (SeekBar) getView().findViewById(R.id.pk_seekbar_win);
		pk_seekbar_sex = (SeekBar) getView().findViewById(R.id.pk_seekbar_sex);
		pk_seekbar_zhiye = (SeekBar) getView().findViewById(R.id.pk_seekbar_zhiye);
		
		
	}
	
	/**
	 * Stored gender and career strings split on ':' into a choice code and an amount.
	 */
	private String[] gender,career;
	/**
	 * An empty win/lose amount shows as 0 and leaves the passed-in bean as it is, so the other
	 * side's dialog still sees that this side has no bet. winmindabi holds the stored amount ("0"
	 * when empty) used as the bar's minimum.
	 */
	private void Ya_setWin_lose(int Type){
		switch (Type) {
		case 0:
			if (TextUtils.isEmpty(mStrategybetinfo.win_lose_a)) {
				pk_seekbar_win.setProgress(0);
				tv_yawin.setText(Html.fromHtml(dabi+"<font color=\"#fecd01\">"+0+"</font>", imageGetter, null));
				winmindabi = "0";
			}else {
				tv_yawin.setText(Html.fromHtml(dabi+"<font color=\"#fecd01\">"+mStrategybetinfo.win_lose_a+"</font>", imageGetter, null));
				pk_seekbar_win.setProgress(Integer.valueOf(mStrategybetinfo.win_lose_a));
				winmindabi = mStrategybetinfo.win_lose_a;
			}
			break;
		case 1:
			if (TextUtils.isEmpty(mStrategybetinfo.win_lose_b)) {
				pk_seekbar_win.setProgress(0);
				tv_yawin.setText(Html.fromHtml(dabi+"<font color=\"#fecd01\">"+0+"</font>", imageGetter, null));
				winmindabi = "0";
			}else {
				pk_seekbar_win.setProgress(Integer.valueOf(mStrategybetinfo.win_lose_b));
				tv_yawin.setText(Html.fromHtml(dabi+"<font color=\"#fecd01\">"+mStrategybetinfo.win_lose_b+"</font>", imageGetter, null));
				winmindabi = mStrategybetinfo.win_lose_b;
			}
			break;
		}
	}
	/**
	 * Floor for the win slider, kept as a string, where "0" means no floor; Ya_setWin_lose sets it
	 * before the slider listener that parses it is attached.
	 */
	private String winmindabi = "";
	
	/**
	 * Reads this side's gender bet as "code:amount", writing "1:0" back into the bean when empty,
	 * so the default is code 1 with amount 0. The amount becomes both the slider value and its
	 * floor; code "0" selects img_nv and any other code img_nan.
	 */
	private void Ya_seGender(int Type){
		switch (Type) {
		case 0:
			if (mStrategybetinfo.gender_a.equals("")) {
				mStrategybetinfo.gender_a = "1:0";
			}
			gender = mStrategybetinfo.gender_a.split(":");
			break;
		case 1:
			if (mStrategybetinfo.gender_b.equals("")) {
				mStrategybetinfo.gender_b = "1:0";
			}
			gender = mStrategybetinfo.gender_b.split(":");
			break;
		}
		sexmindabi = gender[1];
		tv_sex.setText(Html.fromHtml(dabi+"<font color=\"#fecd01\">"+gender[1]+"</font>", imageGetter, null));
		pk_seekbar_sex.setProgress(Integer.valueOf(gender[1]));
		// performClick runs SeximgOnclick, which resets the icons only when sexmindabi is "0";
		// with a stored amount the click is ignored, so the tags set here are what btn_ok later
		// reads.
		if (gender[0].equals("0")) {
			img_nv.setImageResource(R.drawable.b_game_cbtrue);
			img_nv.setTag(true);
			img_nan.setTag(true);
			img_nv.performClick();
		}else {
			img_nan.setImageResource(R.drawable.b_game_cbtrue);
			img_nv.setTag(false);
			img_nan.setTag(true);
			img_nan.performClick();
		}
	}
	
	/**
	 * Same pattern for career: empty becomes "2:0" in the bean, and code "1" selects img_zhan, "2"
	 * img_ming and any other img_fa, matching the codes btn_ok writes back (img_zhan 1, img_ming
	 * 2, img_fa 3).
	 */
	private void Ya_setCareer(int Type){
		switch (Type) {
		case 0:
			if (TextUtils.isEmpty(mStrategybetinfo.career_a)) {
				mStrategybetinfo.career_a ="2:0";
			}
			career = mStrategybetinfo.career_a.split(":");
			break;
		case 1:
			if (TextUtils.isEmpty(mStrategybetinfo.career_b)) {
				mStrategybetinfo.career_b ="2:0";
			}
			career = mStrategybetinfo.career_b.split(":");
			break;
		}
		zhiyemindabi = career[1];
			tv_zhiye.setText(Html.fromHtml(dabi+"<font color=\"#fecd01\">"+career[1]+"</font>", imageGetter, null));
		pk_seekbar_zhiye.setProgress(Integer.valueOf(career[1]));
		// All three tags are cleared first, so exactly one is true after the branch below whether
		// or not performClick acts.
		img_ming.setTag(false);
		img_zhan.setTag(false);
		img_fa.setTag(false);
		if (career[0].equals("1")) {
			img_zhan.setImageResource(R.drawable.b_game_cbtrue);
			img_zhan.setTag(true);
			img_zhan.performClick();
		}else if (career[0].equals("2")) {
			img_ming.setImageResource(R.drawable.b_game_cbtrue);
			img_ming.setTag(true);
			img_ming.performClick();
		}else {
			img_fa.setImageResource(R.drawable.b_game_cbtrue);
			img_fa.setTag(true);
			img_fa.performClick();
		}
	}
	
	/**
	 * Floors for the gender and career sliders; "0" also lets their choice icons respond to
	 * clicks.
	 */
	private String sexmindabi = "";
	private String zhiyemindabi = "";
	/**
	 * Fills every control for side Type before the slider listeners are attached, so setProgress
	 * calls made during the fill skip the floor check in MySeekBarChangeListener.
	 */
	public void setContent(String text,int Type,StrategyMain.Strategybetinfo mStrategybetinfo,MapBack mMapBack) {
		 this.Type = Type;
		 this.mMapBack = mMapBack;
		 this.mStrategybetinfo =mStrategybetinfo;
		 
		 findView();
		 //设置SeekBar 最大值
		 pk_seekbar_win.setMax(Integer.valueOf(mStrategybetinfo.yz_up));
		 pk_seekbar_sex.setMax(Integer.valueOf(mStrategybetinfo.yz_up));
		 pk_seekbar_zhiye.setMax(Integer.valueOf(mStrategybetinfo.yz_up));
		 
		 
		 Map_Strategybet = new HashMap<String, String>();
		 Map_Strategybet.put("win_lose", "");
		 Map_Strategybet.put("gender_a", "");
		 Map_Strategybet.put("gender_b", "");
		 Map_Strategybet.put("career_a", "");
		 Map_Strategybet.put("career_b", "");
		 
		 switch (Type) {
		case 0:
			ya_type.setImageResource(R.drawable.pk_first_left_name);
			break;
		case 1:
			ya_type.setImageResource(R.drawable.pk_first_right_name);
			break;
		}
		 
		 
		 
		 //区分 AB两组
		 if (TextUtils.isEmpty(mStrategybetinfo.win_lose_a)&&TextUtils.isEmpty(mStrategybetinfo.win_lose_b)) {
		 	// ll_1 stays visible when neither side has a win/lose amount; otherwise it is hidden
		 	// only when the opposite side has one, so Type 0 with only win_lose_a set leaves it as
		 	// the layout declares.
		 	ll_1.setVisibility(View.VISIBLE);
		 }else {
			 switch (Type) {
			 case 0:
				if (!TextUtils.isEmpty(mStrategybetinfo.win_lose_b)) {
					ll_1.setVisibility(View.GONE);
				}
				break;
			 case 1:
				if (!TextUtils.isEmpty(mStrategybetinfo.win_lose_a)) {
					ll_1.setVisibility(View.GONE);
				}
				break;
			}
		 }
		 // multiple holds three '#'-separated multipliers for win/lose, gender and career in that
		 // order; "2#3#5" shows x2, x3 and x5, and fewer than three parts throws
		 // ArrayIndexOutOfBoundsException.
		 String[] beiStr = mStrategybetinfo.multiple.split("#");
		 tv_yawin_bei.setText(Html.fromHtml(dabi+"<font color=\"#fecd01\">"+"x"+beiStr[0]+"</font>", imageGetter, null));
		 tv_yasexbei.setText(Html.fromHtml(dabi+"<font color=\"#fecd01\">"+"x"+beiStr[1]+"</font>", imageGetter, null));
		 tv_zhiyebei.setText(Html.fromHtml(dabi+"<font color=\"#fecd01\">"+"x"+beiStr[2]+"</font>", imageGetter, null));

		 //对话框中数据显示赋值
		 Ya_setWin_lose(Type);
		 
		 Ya_seGender(Type);
		 Ya_setCareer(Type);
		 
		 // Attached after the fill above, so all three floors are set before the first callback
		 // can arrive.
		 pk_seekbar_win.setOnSeekBarChangeListener(new MySeekBarChangeListener());
		 pk_seekbar_sex.setOnSeekBarChangeListener(new MySeekBarChangeListener());
		 pk_seekbar_zhiye.setOnSeekBarChangeListener(new MySeekBarChangeListener());
		 
		 
		 btn_ok.setOnClickListener(new View.OnClickListener() {
			 
			 // Amounts are read from the labels, not the sliders, and only values above 0 replace
			 // the preset empty entry. For Type 1 with labels 120, 0 and 40 and img_fa marked,
			 // win_lose becomes "b:120", gender_b stays empty and career_b becomes "3:40".
			 public void onClick(View v) {
				String tv_sex_str;
				String tv_zhiye_str;
				switch (Type) {
				case 0:
					// Removing U+FFFC drops the character the img tag became, leaving only the
					// digits for Integer.valueOf.
					if (Integer.valueOf(tv_yawin.getText().toString().replace("\uFFFC", ""))>0) {
						Map_Strategybet.put("win_lose","a:"+tv_yawin.getText().toString().replace("\uFFFC", ""));
					}
					if (Integer.valueOf(tv_sex.getText().toString().replace("\uFFFC", ""))>0) {
						tv_sex_str = tv_sex.getText().toString().replace("\uFFFC", "");
						if ((Boolean)img_nan.getTag()) {
							Map_Strategybet.put("gender_a", "1:"+tv_sex_str);
						}
						// This check runs after img_nan's, so when both tags are true the "0:"
						// entry is the one kept.
						if ((Boolean)img_nv.getTag()) {
							Map_Strategybet.put("gender_a", "0:"+tv_sex_str);
						}
					}
					if (Integer.valueOf(tv_zhiye.getText().toString().replace("\uFFFC", ""))>0) {
						tv_zhiye_str = tv_zhiye.getText().toString().replace("\uFFFC", "");
						//career_a 记录发哪种标志
						if ((Boolean)img_ming.getTag()) {
							Map_Strategybet.put("career_a", "2:"+tv_zhiye_str);
						}
						if ((Boolean)img_zhan.getTag()) {
							Map_Strategybet.put("career_a", "1:"+tv_zhiye_str);
						}
						if ((Boolean)img_fa.getTag()) {
							Map_Strategybet.put("career_a", "3:"+tv_zhiye_str);
						}
					}
					
					break;
				case 1:
					
					if (Integer.valueOf(tv_yawin.getText().toString().replace("\uFFFC", ""))>0) {
						Map_Strategybet.put("win_lose","b:"+tv_yawin.getText().toString().replace("\uFFFC", ""));
					}
					if (Integer.valueOf(tv_sex.getText().toString().replace("\uFFFC", ""))>0) {
						tv_sex_str = tv_sex.getText().toString().replace("\uFFFC", "");
						if ((Boolean)img_nan.getTag()) {
							Map_Strategybet.put("gender_b", "1:"+tv_sex_str);
						}
						if ((Boolean)img_nv.getTag()) {
							Map_Strategybet.put("gender_b", "0:"+tv_sex_str);
						}
					}
					if (Integer.valueOf(tv_zhiye.getText().toString().replace("\uFFFC", ""))>0) {
						tv_zhiye_str = tv_zhiye.getText().toString().replace("\uFFFC", "");
						//career_b 记录发哪种标志
						if ((Boolean)img_ming.getTag()) {
							Map_Strategybet.put("career_b", "2:"+tv_zhiye_str);
						}
						if ((Boolean)img_zhan.getTag()) {
							Map_Strategybet.put("career_b", "1:"+tv_zhiye_str);
						}
						if ((Boolean)img_fa.getTag()) {
							Map_Strategybet.put("career_b", "3:"+tv_zhiye_str);
						}
					}
					
					break;
				}
				
				// The callback gets the map before dismiss closes the dialog.
				mMapBack.back(Map_Strategybet);
				dismiss();
			}
		});
		 btn_cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dismiss();
			}
		});
	}
	/**
	 * The img src must be a decimal resource id (Integer.parseInt throws otherwise); bounding the
	 * drawable to its intrinsic size lets it render inline at natural size.
	 */
	Html.ImageGetter imageGetter = new Html.ImageGetter() {
		
		@Override
		public Drawable getDrawable(String source) {
			Drawable drawable = null;
	        int rId = Integer.parseInt(source);
	        drawable = mContext.getResources().getDrawable(rId);
	        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
	        		drawable.getIntrinsicHeight());
	        return drawable;
		}
	};
	
	/**
	 * Appends one centered row per entry of this side's bet list to ll_yajilv: time, nickname, the
	 * word 押注, the image and the amount, each bean value escaped by htmlText. Side 1 rows also
	 * name the bet type through SwitchType.
	 */
	public void show(){
		switch (Type) {
		case 0:
			for (int i = 0; i < mStrategybetinfo.abetlist.size(); i++) {
				TextView tv = new TextView(mContext);
				tv.setGravity(Gravity.CENTER);
				tv.setText(Html.fromHtml(htmlText(mStrategybetinfo.abetlist.get(i).e_time)+","+
				htmlText(mStrategybetinfo.abetlist.get(i).user_nc)+"押注"+dabi+
				"<font color=\"#fecd01\">"+htmlText(mStrategybetinfo.abetlist.get(i).g_dabi)+"</font>,", imageGetter, null));
				ll_yajilv.addView(tv);
			}
			break;
		case 1:
			for (int i = 0; i < mStrategybetinfo.bbetlist.size(); i++) {
				TextView tv = new TextView(mContext);
				tv.setGravity(Gravity.CENTER);
				tv.setText(Html.fromHtml(htmlText(mStrategybetinfo.bbetlist.get(i).e_time)+","+
				htmlText(mStrategybetinfo.bbetlist.get(i).user_nc)+"押注"+SwitchType(mStrategybetinfo.bbetlist.get(i).bet_type)+dabi+
				"<font color=\"#fecd01\">"+htmlText(mStrategybetinfo.bbetlist.get(i).g_dabi)+"</font>,", imageGetter, null));
				ll_yajilv.addView(tv);
			}
			break;
		}
		
		dialog.show();
	}
	/**
	 * String.valueOf turns null into the text "null" before escaping, so a missing field prints
	 * that instead of throwing.
	 */
	private static String htmlText(Object value){
		return TextUtils.htmlEncode(String.valueOf(value));
	}
	/**
	 * Maps bet_type codes 1 to 6 to the labels win, male, female, warrior, archer and mage; any
	 * other number gives an empty string, and non-numeric text throws NumberFormatException.
	 */
	private String SwitchType(String mint){
		int m = Integer.valueOf(mint);
		String str = "";
		switch (m) {
		case 1:
			str = "赢";
			break;
		case 2:
			str = "男";
			break;
		case 3:
			str = "女";
			break;
		case 4:
			str = "战士";
			break;
		case 5:
			str = "弓箭手";
			break;
		case 6:
			str = "法师";
			break;
		}
		return str;
	}
	public void dismiss(){
		dialog.dismiss();
	}
	/**
	 * Receives the five-key result map when OK is pressed.
	 */
	public interface MapBack{
		void back( HashMap<String, String> map);
	}
	
	/**
	 * When unlocked, a click clears all three icons and their tags, resets the career slider and
	 * label to 0, then marks only the clicked icon.
	 */
	public class ZhiyeimgOnclick implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			//判断是否滑块是否有过设置,如果有过设置,不允许再次设置.
			if (zhiyemindabi.equals("0")) {
				img_ming.setImageResource(R.drawable.b_game_cbfalse);
				img_zhan.setImageResource(R.drawable.b_game_cbfalse);
				img_fa.setImageResource(R.drawable.b_game_cbfalse);
				img_ming.setTag(false);
				img_zhan.setTag(false);
				img_fa.setTag(false);
				pk_seekbar_zhiye.setProgress(0);
				tv_zhiye.setText(Html.fromHtml(dabi+"<font color=\"#fecd01\">"+0+"</font>", imageGetter, null));
				
				((ImageView)v).setImageResource(R.drawable.b_game_cbtrue);
				((ImageView)v).setTag(true);
				
				switch (v.getId()) {
				case R.id.img_ming:
					break;
				case R.id.img_zhan:
					break;
				case R.id.img_fa:
					break;
				default:
					break;
				}
			}
		}
	}
	/**
	 * When unlocked, a click clears both icons and their tags, resets the gender slider and label
	 * to 0, then marks only the clicked icon.
	 */
	public class SeximgOnclick implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			//判断是否滑块是否有过设置,如果有过设置,不允许再次设置.
			if (sexmindabi.equals("0")) {
				img_nan.setImageResource(R.drawable.b_game_cbfalse);
				img_nan.setTag(false);
				img_nv.setImageResource(R.drawable.b_game_cbfalse);
				img_nv.setTag(false);
				tv_sex.setText(Html.fromHtml(dabi+"<font color=\"#fecd01\">"+0+"</font>", imageGetter, null));
				pk_seekbar_sex.setProgress(0);
				
				((ImageView)v).setImageResource(R.drawable.b_game_cbtrue);
				((ImageView)v).setTag(true);
				switch (v.getId()) {
				case R.id.img_nan:
					break;
				case R.id.img_nv:
					break;
				default:
					break;
				}
			}
		}
	}
	/**
	 * Enforces each slider's floor: a move at or above the stored amount, or any move when the
	 * floor is "0", updates the label, while a move below snaps back. With winmindabi "50",
	 * dragging to 30 calls setProgress(50), which fires this method again with 50 and shows 50.
	 */
	public class MySeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			switch (seekBar.getId()) {
			case R.id.pk_seekbar_win:
				
				if (winmindabi.equals("0")||Integer.valueOf(winmindabi)<=progress) {
					tv_yawin.setText(Html.fromHtml(dabi+"<font color=\"#fecd01\">"+progress+"</font>", imageGetter, null));
				}else{
					seekBar.setProgress(Integer.valueOf(winmindabi));
				}
				
				break;
				
			case R.id.pk_seekbar_sex:
				
				if (sexmindabi.equals("0")||Integer.valueOf(sexmindabi)<=progress) {
					tv_sex.setText(Html.fromHtml(dabi+"<font color=\"#fecd01\">"+progress+"</font>", imageGetter, null));
				}else{
					seekBar.setProgress(Integer.valueOf(sexmindabi));
				}
				break;
				
			case R.id.pk_seekbar_zhiye:
				
				if (zhiyemindabi.equals("0")||Integer.valueOf(zhiyemindabi)<=progress) {
					tv_zhiye.setText(Html.fromHtml(dabi+"<font color=\"#fecd01\">"+progress+"</font>", imageGetter, null));
				}else{
					seekBar.setProgress(Integer.valueOf(zhiyemindabi));
				}
				break;
			default:
				break;
			}
		}
		/**
		 * Touch start and end need no handling; all label updates happen in onProgressChanged.
		 */
		public void onStartTrackingTouch(SeekBar seekBar) {
			
		}
		public void onStopTrackingTouch(SeekBar seekBar) {
			
		}
	}
}
