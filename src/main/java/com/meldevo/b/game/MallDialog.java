/*
 * Shows a modal dialog for a mall item and sends the user's name, phone and address to the server.
 * A caller first picks one of the two setContent overloads, which fills the views and sets Type,
 * then calls show. Tapping the exchange button checks the form, compares the diamond cost with the
 * balance where it can, and posts either an add request for a product or an update request for an
 * existing order. The Httpback callback reads the server status and shows a toast on errors. On
 * success it closes this dialog and opens a MallDialog2 notice whose button refreshes the exchange
 * list. The Type, id, m and m2 fields carry state from setContent to onClick and on to the
 * callback.
 */
package com.meldevo.b.game;

import android.app.Dialog;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.a.task.vendors.bean.mallproductsBean;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.ui.ViewExpandAnimation;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.welcome.MainActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvolix.daci.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MallDialog implements View.OnClickListener{
	private Dialog dialog;
	private MainActivity mContext;
	private Window mMainView;
	private Button btncancel,btnExchange;
	private static final int DIALOG_6 = 1;
	private TextView tv_price;
	private TextView tv_daprice;
	private TextView tv_shop_name;
	private ImageView img_add;
	private ImageView img_minus;
	private TextView mTv_content;
	private View.OnClickListener onclick;
	private String id;
	private TextView tv_ok;
	private int Type=0;//0为兑换，1为填充
	/**
	 * Product shown when Type is 0; its name is used in the success message.
	 */
	private mallproductsBean.Mallproducts m;
	/**
	 * Order shown when Type is 1; its new_dabi_all is the cost compared with the user's balance.
	 */
	private mallproductsBean.malldetailedlist m2;
	private EditText ed_name,ed_phone,ed_address;
	private TextView text,text2;
	private TextView tv_kf_phone,tv_error;
	private ImageView mAll_img;
	private MallFrament fm;
	/**
	 * Builds the dialog with back and outside taps disabled, so it closes only through the buttons
	 * or the callback. The content view is 90% of the screen width wide and as tall as the full
	 * width: on a 1080-pixel-wide screen it is 972 by 1080.
	 */
	public MallDialog(MainActivity context){
		mContext=context;
		dialog=new Dialog(context,R.style.dialog);
		dialog.setContentView(R.layout.b_game_mallexchengdialog);
		mMainView=dialog.getWindow();
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false); 
		mMainView.setWindowAnimations(R.style.main_menu_animstyle);
		DisplayMetrics dm = new DisplayMetrics();  
        context.getWindowManager().getDefaultDisplay().getMetrics(dm); 
        int height = dm.heightPixels;
        int width=dm.widthPixels;
        RelativeLayout view=(RelativeLayout) mMainView.findViewById(R.id.view);
        ViewGroup.LayoutParams linearParams = view.getLayoutParams();
        linearParams.height = width;
        linearParams.width=(int) (width*0.9);
        view.setLayoutParams(linearParams);
		findView();
	}
 
	public android.view.Window getView(){
		return mMainView;
	}
	
	/**
	 * Both footers start hidden, and tapping ll_explain or ll_explain2 runs ViewExpandAnimation on
	 * its own footer. btncancel and btnExchange both route to this class's onClick.
	 */
	private void findView() {
		btncancel=(Button) mMainView.findViewById(R.id.btncancel);
		tv_price=(TextView) mMainView.findViewById(R.id.tv_price);
		tv_daprice=(TextView) mMainView.findViewById(R.id.tv_daprice);
		tv_shop_name=(TextView) mMainView.findViewById(R.id.tv_shopname);
		tv_kf_phone=(TextView) mMainView.findViewById(R.id.tv_kf_phone);
		tv_error=(TextView) mMainView.findViewById(R.id.tv_error);
		ed_name=(EditText) mMainView.findViewById(R.id.ed_name);
    	ed_phone=(EditText) mMainView.findViewById(R.id.ed_phone);
    	ed_address=(EditText) mMainView.findViewById(R.id.ed_address);
    	mAll_img=(ImageView) mMainView.findViewById(R.id.mAll_img);
		btncancel=(Button) mMainView.findViewById(R.id.btncancel);
		btncancel.setOnClickListener(this);
		btnExchange=(Button) mMainView.findViewById(R.id.btnExchange);
		btnExchange.setOnClickListener(this);
		LinearLayout ll_explain=(LinearLayout) mMainView.findViewById(R.id.ll_explain);
		text=(TextView) mMainView.findViewById(R.id.text);
		text2=(TextView) mMainView.findViewById(R.id.text2);
    	LinearLayout ll_explain2=(LinearLayout) mMainView.findViewById(R.id.ll_explain2);
    	final RelativeLayout footer=(RelativeLayout) mMainView.findViewById(R.id.footer);
    	footer.setVisibility(View.GONE);
     	ll_explain.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				//添加动画效果
				footer.startAnimation(new ViewExpandAnimation(footer));
			}
		});
	     final RelativeLayout footer2=(RelativeLayout) mMainView.findViewById(R.id.footer2);
	     	footer2.setVisibility(View.GONE);
	     	ll_explain2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					//添加动画效果
					footer2.startAnimation(new ViewExpandAnimation(footer2));
				}
			});
		
	}
	
	public void setContent(mallproductsBean.Mallproducts m,MallFrament fm){
    	Type=0;
    	this.fm=fm;
    	// For a product, id is the product id sent as mall_productsid.
    	this.id=m.id;
    	this.m=m;
    	// Unlike the order overload, this leaves the name, phone and address fields as they are.
    	tv_price.setText("价值¥"+m.mall_value);
    	tv_daprice.setText(m.new_dabi_all);
    	tv_shop_name.setText(m.mall_name);
    	tv_kf_phone.setText(m.mall_tel);
    	text.setText(m.mall_explain);
    	text2.setText(m.mall_introduction);
		ImageLoader.getInstance().displayImage(m.mall_pic, mAll_img, GlobalApplication.options);
	}
	
	public void setContent(mallproductsBean.malldetailedlist m,MallFrament fm){
    	this.fm=fm;
    	Type=1;
    	// For an order, id is the order id, yet it is still sent under the key mall_productsid.
    	id=m.mall_orderid;
    	m2=m;
    	tv_price.setText("价值¥"+m.mall_value);
    	tv_daprice.setText(m.new_dabi_all);
    	tv_shop_name.setText(m.mall_name);
    	tv_kf_phone.setText(m.mall_tel);
    	text.setText(m.mall_explain);
    	text2.setText(m.mall_introduction);
    	tv_error.setText("未通过原因：\n"+m.new_dabi_all);
    	ed_name.setText(m.mall_realname);
    	ed_phone.setText(m.mall_mobile);
    	ed_address.setText(m.mall_address);
    	// Only this overload sets the exchange button's text.
    	btnExchange.setText("提交");
		ImageLoader.getInstance().displayImage(m.mall_pic, mAll_img, GlobalApplication.options);
	}
	 
	public void show(){
		dialog.show();
	}
	 
	/**
	 * Clears the reference so a second call does nothing; show must not be called after this.
	 */
	public void dismiss() {
		if(dialog!=null){
			dialog.dismiss();
			dialog=null;
		}
	 }

	@Override
	public void onClick(View arg0) {
		FragmentManager fm = mContext.getSupportFragmentManager();
		fm.beginTransaction();
		switch (arg0.getId()) {
		case R.id.btnExchange:
				String mall_realname=ed_name.getText().toString().trim();
				String mall_mobile=ed_phone.getText().toString().trim();
				String mall_address=ed_address.getText().toString().trim();
				// All three fields are required after trimming, so a field of only spaces counts
				// as empty and nothing is sent.
				if(mall_realname.equals("")||mall_mobile.equals("")||mall_address.equals("")){
					Toast.makeText(mContext, "信息不完整", Toast.LENGTH_SHORT).show();
				}
				else{
					try{
					// Compares the order's cost with the user's balance. Any exception here, such
					// as when m2 was never set or a value is not numeric, is caught and ignored,
					// and the request is then sent without the check.
					int Gold=Integer.valueOf(m2.new_dabi_all.toString());
					int GoldAll=Integer.valueOf(mContext.userInfo.new_dabi_all);
					if(Gold>GoldAll){
						Toast.makeText(mContext, "钻石不足", Toast.LENGTH_SHORT).show();
	                    // This break leaves the outer switch, so no request is made when the cost
	                    // is higher, e.g. a cost of 500 against a balance of 300.
	                    break;
					}
					}catch(Exception e){
					}
								// Both branches build the same parameters and differ only in the
								// action name and the request constant, which Httpback uses to
								// pick its follow-up.
								HashMap<String, String> params3;
								switch(Type){
								case 0:
	                                try {
    									params3 = new   HashMap<String, String>();
    					        		// A JSONException while reading user_id closes this dialog
    					        		// without sending anything.
    					        		params3.put("user_id", GlobalApplication.getUserinfo(mContext).getString("user_id"));
    					        		params3.put("mall_productsid",id);
    					                // Name and address are URL-encoded as UTF-8 before
    					                // sending; the phone is sent as typed.
    					                params3.put("mall_realname",URLEncoder.encode(mall_realname, "UTF-8"));
    					        		params3.put("mall_mobile",mall_mobile);
    					        		params3.put("mall_address",URLEncoder.encode(mall_address, "UTF-8"));
    					        		GlobalApplication.HttpClient.set_BackError("malldetailedadd", params3,HttpConstants.MALLDETAILEADD, true, new Httpback(),mContext);
    					        		break;
	                                } catch (JSONException e1) {
		                        			dismiss();
		                      				e1.printStackTrace();
		                      				break;
		                           	} catch (UnsupportedEncodingException e) {
		                                   e.printStackTrace();
		                                   break;
	                    	        }
								case 1:
	                                try {
    									params3 = new   HashMap<String, String>();
    					        		params3.put("user_id", GlobalApplication.getUserinfo(mContext).getString("user_id"));
    					        		params3.put("mall_productsid",id);
    					                params3.put("mall_realname", URLEncoder.encode(mall_realname, "UTF-8"));
    					        		params3.put("mall_mobile",mall_mobile);
    					        		params3.put("mall_address", URLEncoder.encode(mall_address, "UTF-8"));
    					        		GlobalApplication.HttpClient.set_BackError("malldetailedupdate", params3,HttpConstants.MALLDETAILEDUPDATE, true, new Httpback(),mContext);
    					        		break;
	                                } catch (JSONException e1) {
		                        			dismiss();
		                      				e1.printStackTrace();
		                      				break;
		                           	} catch (UnsupportedEncodingException e) {
		                                   e.printStackTrace();
		                                   break;
	                    	        }
								}
				}
			break;
		case R.id.btncancel:
			// Cancel closes the Dialog directly and leaves the field set.
			dialog.dismiss();
			break;
		}
	}
	
	/**
	 * Handles the replies to both requests made from onClick.
	 */
	public class Httpback implements MyAsyncHttpClientGet.HttpCallback {
		@Override
		public void onSuccess(JSONObject t, int StatusCode) {
			try {
				// Status 0 goes on to the success handling, while the two known error codes and
				// any other status show a toast and stop. If the reply has no readable status, the
				// exception is ignored and the success handling still runs.
				switch (t.getInt("status")) {
				case 0:
					break;
				case 138075:
					Toast.makeText(mContext, "填写信息不完整", Toast.LENGTH_SHORT).show();
					return;
				case 138104:
					Toast.makeText(mContext, "没有足够的钻石", Toast.LENGTH_SHORT).show();
					return;
				default:
					Toast.makeText(mContext, "网络异常", Toast.LENGTH_SHORT).show();
					return;
				}
			} catch (Exception e) {
				 
			}
			// StatusCode is matched against the constants passed to set_BackError, which tells
			// which request answered.
			switch(StatusCode){
			case HttpConstants.MALLDETAILEADD:
				// Simulates a tap on the parent fragment's mExchange view before the notice opens.
				fm.getView().findViewById(R.id.mExchange).performClick();
				try {
					// A failure to refresh the user info is only printed and does not stop the
					// notice.
					mContext.refreshUserInfo();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The notice is created before this dialog is dismissed. m must be set, as it is
				// for Type 0, because its name goes into the message.
				final MallDialog2 dialog2=new MallDialog2(mContext);
				dismiss();
				dialog=null;
				// The notice's OK closes it and asks the child fragment tagged mExchange to reload
				// through pullToRefresh.
				dialog2.setContent("恭喜您","兑换"+m.mall_name+"成功，我们的工作人员会第一时间进行审核，请在已兑换中查看兑换详情。", new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						dialog2.dismiss();
						((MallExchangeFrament) fm.getChildFragmentManager().findFragmentByTag("mExchange")).pullToRefresh(); 
					}
				});
				dialog2.show();
				break;
			// Same follow-up as an add, but without refreshing the user info.
			case HttpConstants.MALLDETAILEDUPDATE:
				fm.getView().findViewById(R.id.mExchange).performClick();
				final MallDialog2 dialog1=new MallDialog2(mContext);
				dismiss();
				dialog=null;
				dialog1.setContent("提示","资料提交成功，我们的工作人员会尽快的给你审核，请耐心等待审核。", new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						dialog1.dismiss();
						((MallExchangeFrament) fm.getChildFragmentManager().findFragmentByTag("mExchange")).pullToRefresh(); 
					}
				});
				dialog1.show();
				break;
			}
		}

		@Override
		public void onStart(int StatusCode) {

		}

		@Override
		public void onFailure(int StatusCode) {
			// Any network failure closes this dialog before the toast, so the typed details are
			// lost.
			dismiss();
			Toast.makeText(mContext, "网络异常兑换失败", Toast.LENGTH_SHORT).show();
		}
		
	}

}
