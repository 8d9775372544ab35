/*
 * Shows one product's details and takes a name, phone and address to exchange it. onCreateView
 * inflates and wires the views, then initDate reads the "serinfo" argument and requests details
 * under the tag MALLPRODUCTS. Httpback stores that response in mResult and fills in the value, the
 * cost and the name. The exchange button posts under MALLDETAILEADD only once mResult is set and
 * all three fields are filled. On success it switches the parent MallFrament to its mExchange tab
 * and pops itself off the back stack. Cancel only pops.
 */
package com.meldevo.b.game;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.a.task.vendors.bean.mallproductsBean;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.ui.ViewExpandAnimation;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.pelvolix.daci.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情
 * 
 */
public class MallShopInfoFrament extends Fragment implements View.OnClickListener {

 private FragmentActivity mContext;
 private View mMainView;
 private Button btnExchange;
 private Button btncancel;
 /**
  * Product handed in under the argument key "serinfo"; only its id is used, to request the
  * details.
  */
 private mallproductsBean.mallProductslist serinfo;
 private TextView tv_price;
 private TextView tv_daprice;
 private EditText ed_name;
 private EditText ed_phone;
 private EditText ed_address;
 private TextView tv_shop_name;
 /**
  * Product detail response; it stays null until the MALLPRODUCTS request succeeds, and the
  * exchange button does nothing while it is null.
  */
 private  JSONObject mResult;
 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
 }

 @Override
 public View onCreateView(LayoutInflater inflater, ViewGroup container,
   Bundle savedInstanceState) {
  mContext = getActivity();
  mMainView = inflater.inflate(
    R.layout.b_game_mallshopinfoframent, null);
  findView();
  initDate();
  return mMainView;
 }

 HashMap<String, String> map=new HashMap<String, String>();
 private void initDate() {
  try {
   // The caller must set arguments holding a serializable "serinfo" entry before this fragment is
   // shown.
   serinfo = (mallproductsBean.mallProductslist) getArguments().getSerializable("serinfo");
   HashMap<String, String> mallproducts = new HashMap<String, String>();
   mallproducts.put("user_id", GlobalApplication.getUserinfo(mContext).getString("user_id"));
   mallproducts.put("id",serinfo.id);
   GlobalApplication.HttpClient.set_BackError("mallproducts", mallproducts, HttpConstants.MALLPRODUCTS, false, new Httpback(), mContext);
  } catch (JSONException e1) {
   e1.printStackTrace();
  }
 
 }
 private void findView() {
  btncancel = (Button) mMainView.findViewById(R.id.btncancel);
  tv_price=(TextView) mMainView.findViewById(R.id.tv_price);
  tv_daprice=(TextView) mMainView.findViewById(R.id.tv_daprice);
  tv_shop_name=(TextView) mMainView.findViewById(R.id.tv_shop_name);
  ed_name=(EditText) mMainView.findViewById(R.id.ed_name);
  ed_phone=(EditText) mMainView.findViewById(R.id.ed_phone);
  ed_address=(EditText) mMainView.findViewById(R.id.ed_address);
  btncancel = (Button) mMainView.findViewById(R.id.btncancel);
  btncancel.setOnClickListener(this);
  btnExchange = (Button) mMainView.findViewById(R.id.btnExchange);
  btnExchange.setOnClickListener(this);
  LinearLayout ll_explain=(LinearLayout) mMainView.findViewById(R.id.ll_explain);
  final RelativeLayout footer=(RelativeLayout) mMainView.findViewById(R.id.footer);
  // The explain footer starts hidden; tapping ll_explain runs a ViewExpandAnimation on it.
  footer.setVisibility(View.GONE);
  ll_explain.setOnClickListener(new View.OnClickListener() {
   
   @Override
   public void onClick(View arg0) {
    footer.startAnimation(new ViewExpandAnimation(footer));
   }
  });
 }

 @Override
 public void onClick(View arg0) {
  FragmentManager fm = mContext.getSupportFragmentManager();
  fm.beginTransaction();
  switch (arg0.getId()) {
  case R.id.btnExchange:
   if (mResult!=null) {
    String mall_realname=ed_name.getText().toString().trim();
    String  mall_mobile=ed_phone.getText().toString().trim();
    String   mall_address=ed_address.getText().toString().trim();
    // The fields are trimmed first, so whitespace-only input counts as empty and stops with a
    // toast before any request is made.
    if(mall_realname.equals("")
    		||mall_mobile.equals("")
    		||mall_address.equals("")){
    	Toast.makeText(mContext, "信息不完整", Toast.LENGTH_SHORT).show();
    	return;
    }
	try {
		 HashMap<String, String> map = new HashMap<String, String>();
		 map.put("user_id", GlobalApplication.getUserinfo(mContext).getString("user_id"));
		 // The product id comes from the detail response in mResult, not from serinfo.
		 map.put("mall_productsid",mResult.getString("id") );
		 // Name and address are URL-encoded as UTF-8 (a space becomes "+" and non-ASCII characters
		 // become %XX sequences); the phone number is sent as typed.
		 map.put("mall_realname", URLEncoder.encode(mall_realname, "UTF-8"));
		 map.put("mall_mobile", mall_mobile);
		 map.put("mall_address",  URLEncoder.encode(mall_address, "UTF-8"));
		 GlobalApplication.HttpClient.set_BackError("malldetailedadd", map, HttpConstants.MALLDETAILEADD, false, new Httpback(), mContext);
	} catch (JSONException e1) {
		e1.printStackTrace();
	} catch (UnsupportedEncodingException e) {
		e.printStackTrace();
	}
   }
   break;
  case R.id.btncancel:
    // Pops the back-stack entry added when this fragment was shown, restoring the previous
    // content.
    MallShopInfoFrament.this.getFragmentManager().popBackStack();
   break;
  default:
   break;
  }
 }
 
 public class Httpback implements MyAsyncHttpClientGet.HttpCallback{

	@Override
	public void onStart(int requsetTag) {
		
	}

	@Override
	public void onFailure(int requsetTag) {
	
	}

	@Override
	public void onSuccess(JSONObject result, int requsetTag) {
		try {
			// The status check runs first for both tags: 0 falls through to the tag switch, the
			// listed codes toast and return, and any other code toasts a network error and
			// returns. If status is missing, getInt throws, the exception is ignored and handling
			// continues as for 0.
			switch (result.getInt("status")) {
			case 0:
				
				break;
			case 138072:
				GlobalApplication.mToast.showToast("没有足够的达币络异常");
				return;
			case 138075:
				GlobalApplication.mToast.showToast("填写信息不完整");
				return;

			default:
				GlobalApplication.mToast.showToast("网络异常");
				return;
		}
			} catch (Exception e) {
				}
		switch (requsetTag) {
		case HttpConstants.MALLPRODUCTS://商品详情
			  // Storing the response here is what lets the exchange button send a request.
			  mResult=result;
			try {
				tv_price.setText("价值"+result.getString("mall_value") );
				tv_daprice.setText("兑换所需达币"+result.getString("new_dabi_all") );
				tv_shop_name.setText(result.getString("mall_name") + "");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;

		case HttpConstants.MALLDETAILEADD://兑换
			//切换到兑换
			 ((MallFrament)getParentFragment()).getView().findViewById(R.id.mExchange).performClick();
			 MallShopInfoFrament.this.getFragmentManager().popBackStack();
			
			GlobalApplication.mToast.showToast("兑换成功");
			break;
		}
	}
	 
 }
}
