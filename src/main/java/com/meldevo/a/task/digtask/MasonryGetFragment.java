/*
 * Third page of the dig-task pager, a diamond lottery. Once the host activity exists, it sizes the
 * title and prize images from the static screen width and requests the award list; on success it
 * shows cost and balance plus a list of recent winners. The award button requests a draw, and that
 * result opens a dialog. Every request sends the host's userId through the shared parmarMap and
 * reports to Httpback, which dispatches on the request code. Closing the dialog reloads the award
 * list, and energy or wheel prizes also make the host reload its dig data.
 */
package com.meldevo.a.task.digtask;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.bean.LotteryawardBean;
import com.meldevo.bean.LotterybetBean;
import com.meldevo.tools.DensityUtil;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.CommonUtils;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvolix.daci.R;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MasonryGetFragment extends Fragment{
	private View mView;
	/**
	 * Host activity, cast in onActivityCreated; it must be set before any request, since each
	 * request reads mConx.userId.
	 */
	private DigTaskActivity mConx;
	private int screenWidth; 
	
  @ViewInject(R.id.tv_show_content)
  private TextView tvShowContent;
  @ViewInject(R.id.lv_show_content)
  private ListView lvShowContent;
  @ViewInject(R.id.btn_get_award)
  private Button btnGetAward;
  @ViewInject(R.id.img_show_pic)
  private ImageView mShowAwardPic;
  @ViewInject(R.id.img_show_title)
  private ImageView mDigtaskTitle;
	
  /**
   * One holder field reused across getView calls; it is reassigned from the tag of each recycled
   * row.
   */
  ViewHolder holder;
  Html.ImageGetter imgGetter;
  
  LotteryawardBean mLotteryawardBean;
  
    @SuppressLint("SimpleDateFormat") 
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.s");  
	@SuppressLint("SimpleDateFormat") 
	SimpleDateFormat sdf1 = new SimpleDateFormat("HH时mm分ss秒");
	
	/**
	 * Set false in onStart and true again after success or failure.
	 */
	private boolean JSONBACK = true;
	private HashMap<String, String> parmarMap = new HashMap<String, String>();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.masonry_get_fragment, container,false);
		// Binds the @ViewInject fields and the @OnClick method to the inflated view;
		// onActivityCreated relies on these fields being set.
		ViewUtils.inject( this, mView );
		return mView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The cast succeeds only when the host is a DigTaskActivity.
		mConx = (DigTaskActivity) getActivity();
		screenWidth = DigTaskActivity.screenWidth;
		
		RelativeLayout.LayoutParams titleView = (RelativeLayout.LayoutParams) mDigtaskTitle.getLayoutParams();
		// On a 1080-px screen this gives 1080*420/640 = 708 by 1080*221/640 = 372; narrow screens
		// then take 80%, 566 by 297.
		titleView.width = screenWidth*420/640;
		titleView.height = screenWidth*221/640;
		
		if(mConx.narrow){
			titleView.width = titleView.width*80/100;
			titleView.height = titleView.height*80/100;
		}
		mDigtaskTitle.setLayoutParams(titleView);
		
		RelativeLayout.LayoutParams llbg = (RelativeLayout.LayoutParams) mShowAwardPic.getLayoutParams();
		llbg.width = screenWidth;
		llbg.height = screenWidth*449/640;		
		// The top margin uses the title height after narrow scaling, so the picture starts right
		// below the title; 1080 wide gives a 757-px-high picture.
		llbg.topMargin = titleView.height;
		if(mConx.narrow){
			llbg.width = llbg.width*80/100;
			llbg.height = llbg.height*80/100;
		}
		mShowAwardPic.setLayoutParams(llbg);
		
		
		
		
		// Sent before imgGetter is assigned below; the reply handler passes imgGetter to
		// Html.fromHtml, so it depends on the response arriving afterwards.
		MainHttp();
			
	    imgGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable = null;
                    try {
                        // The img src is a drawable resource id in decimal, loaded and drawn at
                        // 18dp square; a non-numeric src or unknown id gives an empty
                        // BitmapDrawable so the text still renders.
                        int id = Integer.parseInt(source);
                        drawable = mConx.getResources().getDrawable(id);
                        drawable.setBounds(0, 0, DensityUtil.dip2px(mConx, 18.0f), DensityUtil.dip2px(mConx, 18.0f));
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                        drawable = new BitmapDrawable();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        drawable = new BitmapDrawable();
                    }
                return drawable;
            }

        };	
	}
	
	 @OnClick(value = { R.id.btn_get_award })
		public void click(View v) {

			// Rapid repeat taps only show a toast, so one tap sends one draw request.
			if (CommonUtils.isFastDoubleClick()) {
				Toast.makeText(mConx, "点击过快", Toast.LENGTH_SHORT).show();
			} else {
				switch (v.getId()) {
				case R.id.btn_get_award:
					lotterybetHttp();
					
					break;
				default:
					break;
				}
			}
		}
	
	public void awardDialogShow(LotterybetBean mLotterybetBean){
		
		View awardView = LayoutInflater.from(mConx).inflate(R.layout.a_taskdialog_default2, null);
		final Dialog awardDialog = mConx.showDialog(awardView, false);
		
		TextView title = (TextView) awardView.findViewById(R.id.title);
		ImageView img = (ImageView) awardView.findViewById(R.id.img);
		TextView dabi_number = (TextView) awardView.findViewById(R.id.dabi_number);
		TextView OK = (TextView) awardView.findViewById(R.id.OK);
	
		title.setText("恭喜你获得");
		
		// award_info must be a decimal integer; values outside 2..11 return before the dialog is
		// shown and before the host's data is reloaded.
		int awardInfo = Integer.parseInt(mLotterybetBean.awardinfo.award_info);
		
		switch (awardInfo) {
		case 2://装备
			ImageLoader.getInstance().displayImage(mLotterybetBean.awardinfo.award_pic, img, GlobalApplication.options);
			dabi_number.setText(mLotterybetBean.awardinfo.award_name);
			int equip_pz=1;
			// An empty equip_pz falls back to 1; otherwise the parsed value indexes
			// Constants.equipColorArray to pick the name's color.
			if(!"".equals(mLotterybetBean.awardinfo.equip_pz)){
				 equip_pz = Integer.parseInt(mLotterybetBean.awardinfo.equip_pz);
			}
			
			dabi_number.setTextColor(Constants.equipColorArray[equip_pz]);
			break;
		case 3:
			ImageLoader.getInstance().displayImage(mLotterybetBean.awardinfo.award_pic, img, GlobalApplication.options);
			dabi_number.setText(mLotterybetBean.awardinfo.award_name);
			break;
		case 4://金币
			img.setImageResource(R.drawable.jinbi);
			dabi_number.setText("x "+mLotterybetBean.awardinfo.dabi);
			break;
		case 5://能量
			img.setImageResource(R.drawable.dig_task_power_on);
			dabi_number.setText("x "+mLotterybetBean.awardinfo.dabi);
			break;
			
		case 6://经验
			img.setImageResource(R.drawable.a_task_exp);
			dabi_number.setText("x "+mLotterybetBean.awardinfo.dabi);
			break;
		case 7://羽毛
			img.setImageResource(R.drawable.feather);
			dabi_number.setText("x "+mLotterybetBean.awardinfo.dabi);
			break;
		case 8://幸运轮盘
			img.setVisibility(View.GONE);
			dabi_number.setText("幸运轮盘    x "+mLotterybetBean.awardinfo.dabi);
			break;
		case 9://哒碧
			img.setImageResource(R.drawable.dabi);
			dabi_number.setText("x "+mLotterybetBean.awardinfo.dabi);
			break;
		case 10://钻石
			img.setImageResource(R.drawable.diamondspng);
			dabi_number.setText("x "+mLotterybetBean.awardinfo.dabi);
			break;
		case 11://宠物蛋
			img.setImageResource(R.drawable.pet_dan);
			dabi_number.setText("x "+mLotterybetBean.awardinfo.dabi);
			break;
		default:
			return;
		}
		
		// Energy (5) and wheel (8) prizes also reload the host's dig data, so the other pages pick
		// up the change.
		if( awardInfo==5 || awardInfo==8  ){
			mConx.DigTaskMainHttp();
		}
		
		OK.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				awardDialog.dismiss();
				// Reloading after dismissal refreshes the diamond balance and the winners list.
				MainHttp();
			}
		});		
		awardDialog.show();
		
	}

	public  void MainHttp(){
		parmarMap.clear();
		parmarMap.put("user_id", mConx.userId);
		GlobalApplication.HttpClient.set_BackError("lotteryaward", parmarMap, HttpConstants.LOTTERY_AWARD, true, new Httpback(),mConx);
	}
	/**
	 * Runs one draw; the reply is handled in the LOTTERY_BET case, which opens awardDialogShow.
	 */
	public void lotterybetHttp(){
		parmarMap.clear();
		parmarMap.put("user_id", mConx.userId);
		GlobalApplication.HttpClient.set_BackError("lotterybet", parmarMap, HttpConstants.LOTTERY_BET, true, new Httpback(),mConx);
	}
	public void lotteryrelapseHttp(){
		parmarMap.clear();
		parmarMap.put("user_id", mConx.userId);
		parmarMap.put("relapse_num", ""); 
		GlobalApplication.HttpClient.set_BackError("lotteryrelapse", parmarMap, HttpConstants.LOTTERY_RELAPSE, true, new Httpback(),mConx);
	}

	/**
	 * Builds the prize part of a winner line for Html.fromHtml. Types 2 and 3 give the escaped
	 * prize name, 8 gives plain text, and the other known types give an img tag (resolved by
	 * imgGetter) plus a count; unknown types give a fallback label.
	 */
	private String strFormat(LotteryawardBean.Lotterylist lotterylist){
		String str;
		switch (Integer.parseInt(lotterylist.award_info)) {
		case 2:
			// Escaped because the result is embedded in markup that Html.fromHtml parses.
			str = TextUtils.htmlEncode(String.valueOf(lotterylist.award_name));
			break;
		case 3:
			str = TextUtils.htmlEncode(String.valueOf(lotterylist.award_name));
			break;
		case 4:
			str = "<img src='2130838005'/> x"+lotterylist.dabi;
			break;
		case 5:
			str = "<img src='2130837860'/> x"+lotterylist.dabi;
			break;
		case 6:
			str = "<img src='2130837574'/> x"+lotterylist.dabi;
			break;
		case 7:
			str = "<img src='2130837908'/> x"+lotterylist.dabi;
			break;
		case 8:
			str = "幸运轮盘    x"+lotterylist.dabi;
			break;
		case 9:
			str = "<img src='2130837822'/> x"+lotterylist.dabi;
			break;	
		case 10:
			str = "<img src='2130837851'/> x"+lotterylist.dabi;
			break;
		case 11:
			str = "<img src='2130838185'/> x"+lotterylist.dabi;
			break;
		default:
			str = "未捕获奖品类型";
			break;
		}
		return str;
	}
	
	public class Httpback implements MyAsyncHttpClientGet.HttpCallback {
		
		@Override
		public void onSuccess(JSONObject result, int code) {
			JSONBACK = true;
			try {
				// Status 0 is dispatched by request code; 138104 has its own message, and any
				// other status is shown after a generic one.
				switch (result.getInt("status")) {
				
				case 0:
					switch (code) {
					
					case HttpConstants.LOTTERY_AWARD:
						LotterybetBean mLotterybetBean;
						System.out.println("网络请求");
						mLotteryawardBean = MyAsyncHttpClientGet.getSerializableObject(result, LotteryawardBean.class);
						// Builds the cost-and-remaining line, using diamonds_bet_num for cost and
						// diamonds_all for remaining; each img src is resolved by imgGetter.
						tvShowContent.setText(Html.fromHtml("消耗 ：<img src='2130837851'/>  "+mLotteryawardBean.diamonds_bet_num+"&nbsp;&nbsp;&nbsp;&nbsp;"+"    剩余："+"<img src='2130837851'/>"+mLotteryawardBean.diamonds_all, imgGetter, null));
						// A new adapter is set on each award-list reply; it reads
						// mLotteryawardBean directly, so rows reflect the latest response.
						lvShowContent.setAdapter(new BaseAdapter() {							
							@Override
							public int getCount() {
								return mLotteryawardBean.lotterylist.size();
							}
							
							@Override
							public Object getItem(int position) {
								// The adapter only renders rows, so item lookup returns nothing
								// useful.
								return null;
							}
							
							@Override
							public long getItemId(int position) {
								return 0;
							}
							
							@Override
							public View getView(int position, View convertView, ViewGroup parent) {
	
								// Rows are inflated once and then recycled, with their views found
								// through the tagged holder.
								if(convertView == null){
									holder = new ViewHolder();									
									convertView = LayoutInflater.from(mConx).inflate(R.layout.digtask_record_up_item, null);
									
									holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
									holder.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
									
									convertView.setTag(holder);
								}else{
									holder = (ViewHolder) convertView.getTag();
								}
								LotteryawardBean.Lotterylist lotterylist = mLotteryawardBean.lotterylist.get(position);
								
								// Keeps the text after the first space, drops everything from the
								// first dot, and splits on colons: "X 12:05:09.0" yields 12, 05,
								// 09. award_time therefore needs a space and two colons.
								String[] timeArray = lotterylist.award_time.split(" ")[1].split("\\.")[0].split(":");
								String showText1 = "<font color=\"#eee602\">"+timeArray[0]+"</font>时<font color=\"#eee602\">"+timeArray[1]+"</font>分<font color=\"#eee602\">"+timeArray[2]+"</font>秒";
								holder.tvTime.setText( Html.fromHtml(showText1) );
								String strText = strFormat(lotterylist);
								// The nickname is escaped because it is embedded in markup that
								// Html.fromHtml parses.
								String showText = "恭喜<font color=\"#FF0000\">"+TextUtils.htmlEncode(String.valueOf(lotterylist.user_nc))+"</font>获得<font color=\"#FF0000\">"+strText+"</font>";
								holder.tvContent.setText( Html.fromHtml(showText, imgGetter, null) );
								
								// On narrow screens both texts are squeezed to 60% width so each
								// row fits on one line.
								if(mConx.narrow){
									holder.tvTime.setTextScaleX(0.6f);
									holder.tvContent.setTextScaleX(0.6f);
								}
								
								return convertView;
							}
						});		
						
						break;
					case HttpConstants.LOTTERY_BET:
						mLotterybetBean = MyAsyncHttpClientGet.getSerializableObject(result, LotterybetBean.class);
						
						awardDialogShow(mLotterybetBean);
						
						break;
	               
					default:
						break;
					}
					break;
				case 138104://钻石不足
					Toast.makeText(mConx, "没有足够的钻石", Toast.LENGTH_SHORT).show();				
					break;
				default:
					Toast.makeText(mConx, "网络异常"+result.getInt("status"), Toast.LENGTH_SHORT).show();
					break;
				}
			} catch (JSONException e) {
				// A missing or non-integer status ends here with a stack trace and no message.
				e.printStackTrace();
			}
		}

		@Override
		public void onStart(int code) {
			JSONBACK = false;
		}

		@Override
		public void onFailure(int code) {
			JSONBACK = true;
		}
	}
	
	/**
	 * Caches a row's two TextViews so recycled rows skip findViewById.
	 */
	class ViewHolder {
		public TextView tvTime,tvContent;
	}
}
