/*
 * Shows the content of a pet dialog. The "alert_type" argument picks both the layout and the
 * behaviour, and the PetBean in "pet_info" fills the views. To change mode, the fragment replaces
 * itself in R.id.pet_content with a new PetAlertFragment that carries a fresh argument Bundle. Its
 * two buttons either switch mode, dismiss the parent DialogFragment, or send a request; Callback
 * routes each reply by the hash code of the endpoint name to a handler that redraws or switches.
 * onCreateView must read the mode before onActivityCreated injects the views and fills them.
 */
package com.meldevo.pet;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.meldevo.b.game.Role_Fragment;
import com.meldevo.base.BaseFragment;
import com.meldevo.pet.bean.PetBean;
import com.meldevo.pet.bean.PetBuyBean;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.welcome.MainActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONObject;

public class PetAlertFragment extends BaseFragment implements Html.ImageGetter{

	/**
	 * Set from the "alert_type" argument in onCreateView. Every method then branches on it, so a
	 * mode string missing from those branches does nothing.
	 */
	private String mAlertType = null;
	public PetBean mPetBean;
	
	/**
	 * The view fields are filled by ViewUtils.inject from whichever layout creatView inflated, so
	 * each mode touches only the ids its own layout provides.
	 */
	@ViewInject(R.id.img1)
	private ImageView mImg1;
	@ViewInject(R.id.img2)
	private ImageView mImg2;
	
	@ViewInject(R.id.tv1)
	private TextView mTv1;
	
	@ViewInject(R.id.tv2)
	private TextView mTv2;
	
	@ViewInject(R.id.tv3)
	private TextView mTv3;
	
	@ViewInject(R.id.tv4)
	private TextView mTv4;
	
	@ViewInject(R.id.tv5)
	private TextView mTv5;
	
	@ViewInject(R.id.tv6)
	private TextView mTv6;
	
	@ViewInject(R.id.tv7)
	private TextView mTv7;
	
	@ViewInject(R.id.btn1)
	private Button mBtn1;
	
	@ViewInject(R.id.btn2)
	private Button mBtn2;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Must be read before creatView, which picks the layout from it.
		mAlertType = getArguments().getString("alert_type");
		// For an alert_type that matches no branch, creatView returns null and the fragment gets
		// no view.
		View view = creatView();
		
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		
		super.onActivityCreated(savedInstanceState);
		// Injection needs the view returned by onCreateView to exist already. setView runs after
		// it because it writes to the injected fields.
		ViewUtils.inject(this,getView());
		setView();
	}
	
	/**
	 * Inflates with the inflater field and a null parent. "pet_detail" reuses the buy result
	 * layout, so its labels are set later in refresh.
	 */
	View creatView(){
		View view = null;
		if(TextUtils.equals(mAlertType, "buy_alert")){
			view = inflater.inflate(R.layout.pet_buy_alert, null);
		}else if(TextUtils.equals(mAlertType, "buy_result")){
			view = inflater.inflate(R.layout.pet_buy_result, null);
		}else if(TextUtils.equals(mAlertType, "upgrade_alert")){
			view = inflater.inflate(R.layout.pet_upgrade_alert, null);
		}else if(TextUtils.equals(mAlertType, "upgrade_result")){
			view = inflater.inflate(R.layout.pet_upgrade_result, null);
		}else if(TextUtils.equals(mAlertType, "pet_detail")){
			view = inflater.inflate(R.layout.pet_buy_result, null);
		}else if(TextUtils.equals(mAlertType, "release_alert")){
			view = inflater.inflate(R.layout.pet_release_alert, null);
		}else if(TextUtils.equals(mAlertType, "upgrade_top")){
			view = inflater.inflate(R.layout.pet_upgrade_top, null);
		}
		
	
		return view;
	}
	
	/**
	 * Modes that need server data ("upgrade_alert", "pet_detail") only send a request here. Their
	 * views are filled when the reply reaches refresh.
	 */
	void setView(){
		
		// May be null in "pet_detail" mode, which takes its id from "user_pet_id" instead of from
		// this bean.
		PetBean pet = (PetBean)getArguments().getSerializable("pet_info");;
		if(TextUtils.equals(mAlertType, "buy_alert")){
			mTv2.setText(Html.fromHtml(getString(R.string.pety_buy, pet.g_pet_dabi),this,null));
			mTv3.setText(pet.g_pet_name);
			// g_pet_pz must parse as an int index into Constants.equipColorArray. Otherwise
			// parseInt throws.
			mTv3.setTextColor(Constants.equipColorArray[Integer.parseInt(pet.g_pet_pz)]);
			ImageLoader.getInstance().displayImage(pet.g_pet_pic,mImg1,GlobalApplication.options);
			mTv4.setText("成长:"+pet.g_pet_up_min+"-"+pet.g_pet_up_max);
			
			String nengliStr = "能力：提升角色" ;
			// Each ability flag equal to "1" appends its label. The text after the line break
			// indents the next label under the first.
			nengliStr = nengliStr+(TextUtils.equals(pet.g_pet_has_x,"1")?"防御\n             、":"");
			nengliStr = nengliStr+(TextUtils.equals(pet.g_pet_has_h,"1")?"攻击、":"");
			nengliStr = nengliStr+(TextUtils.equals(pet.g_pet_has_s,"1")?"闪避":"");
			
			// Strips one trailing separator. With x="1", h="1", s="0" the text ends in "攻击、", and
			// this check leaves it ending in "攻击".
			if(nengliStr.endsWith("、")){
				nengliStr = nengliStr.substring(0, nengliStr.length() -1);
			}
			mTv5.setText(nengliStr);
			
		}else if(TextUtils.equals(mAlertType, "buy_result")){
			ImageLoader.getInstance().displayImage(pet.g_pet_pic,mImg1,GlobalApplication.options);
			mTv1.setText("购买成功");
			mTv2.setText(pet.g_pet_name);
			mTv2.setTextColor(Constants.equipColorArray[Integer.parseInt(pet.g_pet_pz)]);
			mTv3.setText("成长:"+pet.g_pet_up);
			
			String nengliStr = "能力：";
			
			// A stat is listed only when its string is not exactly "0", and each entry is followed
			// by a line break plus indent. For example, x="5", h="0", s="3" lists only the defence
			// and dodge lines.
			if(!TextUtils.equals(pet.g_pet_x, "0")){
				nengliStr = nengliStr+"防御+"+pet.g_pet_x +"\n";
				nengliStr = nengliStr +"             ";
			}
			
			if(!TextUtils.equals(pet.g_pet_h, "0")){
				nengliStr = nengliStr+"攻击+"+pet.g_pet_h +"\n";
				nengliStr = nengliStr +"             ";
			}
			
			if(!TextUtils.equals(pet.g_pet_s, "0")){
				nengliStr = nengliStr+"闪避+"+pet.g_pet_s +"%\n";
			}
			
			mTv4.setText(nengliStr);
			mBtn1.setText("提升");
			mBtn2.setText("放生");
			
		}else if(TextUtils.equals(mAlertType, "upgrade_alert")){
			// The image, stats and cost are filled by refresh once "leveluppetmain" answers.
			requestUpgradMain(pet.user_pet_id);
		}else if(TextUtils.equals(mAlertType, "upgrade_result")){
			ImageLoader.getInstance().displayImage(pet.g_pet_pic,mImg1,GlobalApplication.options);
			mTv2.setText(pet.g_pet_name);
			mTv2.setTextColor(Constants.equipColorArray[Integer.parseInt(pet.g_pet_pz)]);
			mTv3.setText("成长："+pet.g_pet_up);
			
			String nengliStr = "能力：";
			if(!TextUtils.equals(pet.g_pet_x, "0")){
				nengliStr = nengliStr+"防御+"+pet.g_pet_x +"\n";
				nengliStr = nengliStr +"             ";
			}
			
			if(!TextUtils.equals(pet.g_pet_h, "0")){
				nengliStr = nengliStr+"攻击+"+pet.g_pet_h +"\n";
				nengliStr = nengliStr +"             ";
			}
			
			if(!TextUtils.equals(pet.g_pet_s, "0")){
				nengliStr = nengliStr+"闪避+"+pet.g_pet_s +"%\n";
			}
			
			mTv4.setText(nengliStr);
			
		}else if(TextUtils.equals(mAlertType, "upgrade_top")){
			// Same stat listing as the result modes, but the name goes into mTv1, and no colour or
			// buttons are set here.
			ImageLoader.getInstance().displayImage(pet.g_pet_pic,mImg1,GlobalApplication.options);
			mTv1.setText(pet.g_pet_name);
		
			mTv3.setText("成长："+pet.g_pet_up);
			
			String nengliStr = "能力：";
			
			if(!TextUtils.equals(pet.g_pet_x, "0")){
				nengliStr = nengliStr+"防御+"+pet.g_pet_x +"\n";
				nengliStr = nengliStr +"             ";
			}
			
			if(!TextUtils.equals(pet.g_pet_h, "0")){
				nengliStr = nengliStr+"攻击+"+pet.g_pet_h +"\n";
				nengliStr = nengliStr +"             ";
			}
			
			if(!TextUtils.equals(pet.g_pet_s, "0")){
				nengliStr = nengliStr+"闪避+"+pet.g_pet_s +"%\n";
			}
			
			mTv4.setText(nengliStr);
			
		}else if(TextUtils.equals(mAlertType, "pet_detail")){
			// Requests by the "user_pet_id" argument. When the reply arrives, refresh stores the
			// returned pet in the arguments so later clicks can read it.
			requestShowpet(getArguments().getString("user_pet_id"));
			
		}else if(TextUtils.equals(mAlertType, "release_alert")){
			// Looks up equipPzStr at the g_pet_pz index and passes that value plus the name, twice
			// each, into the format of R.string.pet_release_alert.
			String color = Constants.equipPzStr[Integer.parseInt(pet.g_pet_pz)];
			String alert = getResources().getString(R.string.pet_release_alert,color,pet.g_pet_name,color,pet.g_pet_name);
			mTv2.setText(Html.fromHtml(alert));
			mBtn1.setText("放生");
			mBtn2.setText("取消");
		}
	}
	
	
	/**
	 * Bound to both buttons by ViewUtils. What each button means depends on mAlertType.
	 */
	@OnClick({R.id.btn1,R.id.btn2})
	public void okClick(View v){
		// Reads the arguments again at click time rather than caching them, so in "pet_detail"
		// mode it sees the bean that refresh stored.
		PetBean pet = (PetBean) getArguments().getSerializable("pet_info");;
		if(TextUtils.equals(mAlertType, "buy_alert")){
			if(v.getId() == R.id.btn1){
				requestBuyPet(pet.pet_id);
			}else if(v.getId() == R.id.btn2){
				// Returns the container to the pet store instead of dismissing the dialog.
				FragmentTransaction ft = getFragmentManager().beginTransaction();
				ft.replace(R.id.pet_content, new PetStoreFragment());
				ft.commit();
			}
		}else if(TextUtils.equals(mAlertType, "buy_result")){
			if(v.getId() == R.id.btn1){
				Bundle bundle = new Bundle();
				bundle.putString("alert_type", "upgrade_alert");
				bundle.putSerializable("pet_info", pet);
				swichWindow(this, bundle);
				
			}else if(v.getId() == R.id.btn2){
				Bundle bundle = new Bundle();
				bundle.putString("alert_type", "release_alert");
				bundle.putSerializable("pet_info", pet);
				swichWindow(this, bundle);
			}
		}else if(TextUtils.equals(mAlertType, "upgrade_alert")){
			if(v.getId() == R.id.btn1){
				// The result is handled by upgradResult, which switches to the result or top view.
				requestUpgrad(pet.user_pet_id);
			}else if(v.getId() == R.id.btn2){
				dismissDialog();
			}
		}else if(TextUtils.equals(mAlertType, "upgrade_result")){
			if(v.getId() == R.id.btn1){
				Bundle bundle = new Bundle();
				bundle.putString("alert_type", "upgrade_alert");
				bundle.putSerializable("pet_info", pet);
				swichWindow(this, bundle);
			}else if(v.getId() == R.id.btn2){
				dismissDialog();
			}
		}else if(TextUtils.equals(mAlertType, "upgrade_top")){
			if(v.getId() == R.id.btn1){
				dismissDialog();
			}else if(v.getId() == R.id.btn2){
				
				Bundle bundle = new Bundle();
				bundle.putString("alert_type", "release_alert");
				bundle.putSerializable("pet_info", pet);
				swichWindow(this, bundle);
			}
		}else if(TextUtils.equals(mAlertType, "pet_detail")){
			// In detail mode the bean exists only after the "showpet" reply reaches refresh, so
			// clicks before then are ignored.
			if(pet == null){
				return;
			}
			if(v.getId() == R.id.btn1){
				Bundle bundle = new Bundle();
				bundle.putString("alert_type", "upgrade_alert");
				bundle.putSerializable("pet_info", pet);
				swichWindow(this, bundle);
				
			}else if(v.getId() == R.id.btn2){
				Bundle bundle = new Bundle();
				bundle.putString("alert_type", "release_alert");
				bundle.putSerializable("pet_info", pet);
				swichWindow(this, bundle);
			}
		}else if(TextUtils.equals(mAlertType, "release_alert")){
			if(v.getId() == R.id.btn1){
				requestRelease(pet.user_pet_id);
			}else if(v.getId() == R.id.btn2){
				dismissDialog();
			}
		}
	}
	
	/**
	 * The parent fragment must be a DialogFragment, because the cast fails otherwise. Dismissing
	 * it closes the whole dialog around this container.
	 */
	public void dismissDialog(){
		DialogFragment dialog = (DialogFragment) getParentFragment();
		dialog.dismiss();
	}
	
	private void requestBuyPet(String petid) {
		Callback callBack = new Callback();
		// The endpoint name's hashCode is the request code that Callback compares to route the
		// reply. The five request methods differ only in endpoint name and id key.
		int code = "buypet".hashCode();
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("user_id", GlobalApplication.getLoginInfo().user_id);
		param.put("pet_id", petid);
		// The arguments are the endpoint, the params, the code, a flag, the callback and the
		// hosting activity from BaseFragment.
		getHttpClient().set_BackError("buypet", param, code, true, callBack, mFragmentActivity);
	}
	
	private void requestShowpet(String petid) {
		Callback callBack = new Callback();
		int code = "showpet".hashCode();
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("user_id", GlobalApplication.getLoginInfo().user_id);
		param.put("user_pet_id", petid);
		getHttpClient().set_BackError("showpet", param, code, true, callBack, mFragmentActivity);
	}
	
	private void requestUpgradMain(String user_pet_id) {
		Callback callBack = new Callback();
		int code = "leveluppetmain".hashCode();
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("user_id", GlobalApplication.getLoginInfo().user_id);
		param.put("user_pet_id", user_pet_id);
		getHttpClient().set_BackError("leveluppetmain", param, code, true, callBack, mFragmentActivity);
	}
	
	private void requestUpgrad(String user_pet_id) {
		Callback callBack = new Callback();
		int code = "setpetlevelup".hashCode();
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("user_id", GlobalApplication.getLoginInfo().user_id);
		param.put("user_pet_id", user_pet_id);
		getHttpClient().set_BackError("setpetlevelup", param, code, true, callBack, mFragmentActivity);
	}
	
	private void requestRelease(String user_pet_id) {
		Callback callBack = new Callback();
		int code = "releasepet".hashCode();
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("user_id", GlobalApplication.getLoginInfo().user_id);
		param.put("user_pet_id", user_pet_id);
		getHttpClient().set_BackError("releasepet", param, code, true, callBack, mFragmentActivity);
	}
	
	/**
	 * The five endpoints are told apart only by their name hashes, so two names with equal hashes
	 * would take the same branch.
	 */
	class Callback implements MyAsyncHttpClientGet.HttpCallback{
		public static final String HTTP_COMPLETE_URL = "completepay";

		@Override
		public void onSuccess(JSONObject result, int code) {
			// Each branch parses the JSON into PetBuyBean with fastjson. Both "leveluppetmain" and
			// "showpet" go to refresh, which then branches on the mode.
			if("buypet".hashCode()==code){
				PetBuyBean buybean = JSON.parseObject(result.toString(), PetBuyBean.class);
				swichToBuyResult(buybean);
			}else if("leveluppetmain".hashCode()==code){
				PetBuyBean buybean = JSON.parseObject(result.toString(), PetBuyBean.class);
				refresh(buybean);
			}else if("releasepet".hashCode()==code){
				PetBuyBean bean = JSON.parseObject(result.toString(), PetBuyBean.class);
				releaseResult(bean.status);
			}else if("setpetlevelup".hashCode()==code){
				PetBuyBean bean = JSON.parseObject(result.toString(), PetBuyBean.class);
				upgradResult(bean);
			}else if("showpet".hashCode()==code){
				PetBuyBean bean = JSON.parseObject(result.toString(), PetBuyBean.class);
				refresh(bean);
			}else {
				// A code matching no endpoint falls through to onFailure, which also matches none
				// of its branches and so shows nothing.
				onFailure(code);
			}
			
		}


		@Override
		public void onStart(int code) {
			
		}

		/**
		 * Shows a per-endpoint toast. No retry is made, and the view stays as it was.
		 */
		@Override
		public void onFailure(int code) {
			if("buypet".hashCode()==code){
				Toast.makeText(mFragmentActivity, "购买宠物网络异常", Toast.LENGTH_SHORT).show();
			}else if("leveluppetmain".hashCode()==code){
				Toast.makeText(mFragmentActivity, "查看宠物提升网络异常", Toast.LENGTH_SHORT).show();
			}else if("releasepet".hashCode()==code){
				Toast.makeText(mFragmentActivity, "宠物放生网络异常", Toast.LENGTH_SHORT).show();
			}else if("setpetlevelup".hashCode()==code){
				Toast.makeText(mFragmentActivity, "宠物提升网络异常", Toast.LENGTH_SHORT).show();
			}else if("showpet".hashCode()==code){
				Toast.makeText(mFragmentActivity, "宠物查看网络异常", Toast.LENGTH_SHORT).show();
			}
		}

	}
	
	/**
	 * Draws server data for the modes that fetch it. A reply without petInfo leaves the view
	 * unchanged.
	 */
	void refresh(PetBuyBean bean){
		PetBean pet = bean.petInfo;
		if(pet == null){
			return;
		}
		
		if(TextUtils.equals(mAlertType, "buy_alert")||TextUtils.equals(mAlertType, "buy_result")){
			
		}else if(TextUtils.equals(mAlertType, "upgrade_alert")){
			// The pet before the upgrade comes from the arguments and the upgraded pet from the
			// reply. They are shown side by side: images in mImg1/mImg2, stats in mTv5/mTv6.
			PetBean oldPet = (PetBean) getArguments().getSerializable("pet_info");;
			
			ImageLoader.getInstance().displayImage(oldPet.g_pet_pic,mImg1,GlobalApplication.options);
			ImageLoader.getInstance().displayImage(pet.g_pet_pic,mImg2,GlobalApplication.options);
			mTv2.setText(oldPet.g_pet_name);
			mTv2.setTextColor(Constants.equipColorArray[Integer.parseInt(oldPet.g_pet_pz)]);
			mTv3.setText(pet.g_pet_name);
			mTv3.setTextColor(Constants.equipColorArray[Integer.parseInt(pet.g_pet_pz)]);
			mTv4.setText("成长："+pet.g_pet_up);
			
			// Unlike the result modes, these lists have no indent, and a stat equal to "0" is
			// skipped.
			String oldStr = "";
			oldStr = oldStr +(TextUtils.equals(oldPet.g_pet_x, "0")?"":"防御："+"+"+oldPet.g_pet_x +"\n");
			oldStr = oldStr +(TextUtils.equals(oldPet.g_pet_h, "0")?"":"攻击："+"+"+oldPet.g_pet_h +"\n");
			oldStr = oldStr +(TextUtils.equals(oldPet.g_pet_s, "0")?"":"闪避："+"+"+oldPet.g_pet_s +"%\n");
			
			String newStr = "";
			newStr = newStr +(TextUtils.equals(pet.g_pet_x, "0")?"":"防御："+"+"+pet.g_pet_x +"\n");
			newStr = newStr +(TextUtils.equals(pet.g_pet_h, "0")?"":"攻击："+"+"+pet.g_pet_h +"\n");
			newStr = newStr +(TextUtils.equals(pet.g_pet_s, "0")?"":"闪避："+"+"+pet.g_pet_s +"%\n");
			
			mTv5.setText(oldStr);
			mTv6.setText(newStr);
			
			String petColor;

			// Both counts must parse as ints. With user_material "3" and material "5", index 5 of
			// equipPzStr is used; with "5" and "5", index 1 is used.
			if(Integer.parseInt(bean.user_material)<Integer.parseInt(pet.material)){
				petColor = Constants.equipPzStr[5];
			}else{
				petColor = Constants.equipPzStr[1];
			}
			
			// The format string may hold img tags, which this fragment resolves through
			// getDrawable.
			mTv7.setText(Html.fromHtml(getResources().getString(R.string.pet_upgrade_alert1, petColor,bean.user_material+"/"+pet.material,pet.gold),this,null));
			
		}else if(TextUtils.equals(mAlertType, "upgrade_result")){
			
		}else if(TextUtils.equals(mAlertType, "pet_detail")){
			// Writes the fetched pet into the arguments so okClick and later modes reuse it.
			getArguments().putSerializable("pet_info",pet);
			// When g_pet_pz is "6", the detail is not drawn here; this fragment is replaced with
			// the "upgrade_top" view instead.
			if(TextUtils.equals(pet.g_pet_pz,"6")){
				Bundle bundle = new Bundle();
				bundle.putString("alert_type", "upgrade_top");
				bundle.putSerializable("pet_info", bean.petInfo);
				PetAlertFragment.swichWindow(this, bundle);
			}else{
				ImageLoader.getInstance().displayImage(pet.g_pet_pic,mImg1,GlobalApplication.options);
				
				mTv1.setText(pet.g_pet_name);
				mTv1.setTextColor(Constants.equipColorArray[Integer.parseInt(pet.g_pet_pz)]);
				
				// The buy result layout's mTv2 line is hidden because the name is shown in mTv1.
				mTv2.setVisibility(View.INVISIBLE);
				mTv3.setText("成长:"+pet.g_pet_up);
				
				String nengliStr = "能力：";
				
				if(!TextUtils.equals(pet.g_pet_x, "0")){
					nengliStr = nengliStr+"防御+"+pet.g_pet_x +"\n";
					nengliStr = nengliStr +"             ";
				}
				
				if(!TextUtils.equals(pet.g_pet_h, "0")){
					nengliStr = nengliStr+"攻击+"+pet.g_pet_h +"\n";
					nengliStr = nengliStr +"             ";
				}
				
				if(!TextUtils.equals(pet.g_pet_s, "0")){
					nengliStr = nengliStr+"闪避+"+pet.g_pet_s +"%\n";
				}
				
				mTv4.setText(nengliStr);
				mBtn1.setText("提升");
				mBtn2.setText("放生");
			}
			
			
		}else if(TextUtils.equals(mAlertType, "release_alert")){
		}
	}
	
	/**
	 * Only status "0" switches to the buy result, and that view uses the pet returned by the
	 * server. Any other status leaves this dialog as it is and shows a toast.
	 */
	void swichToBuyResult(PetBuyBean bean){
		if(TextUtils.equals(bean.status,"0")){
			Bundle bundle = new Bundle();
			bundle.putString("alert_type", "buy_result");
			bundle.putSerializable("pet_info", bean.petInfo);
			swichWindow(this, bundle);
			// Runs after the replace is committed. It relies on getParentFragment, which the
			// replaced fragment keeps until the queued transaction executes.
			notifyParentRefresh();
		}else if(TextUtils.equals(bean.status, "138072")){
			Toast.makeText(mFragmentActivity, "购买宠物的达币不够.", Toast.LENGTH_SHORT).show();
		}else{
			Toast.makeText(mFragmentActivity, "购买宠物失败 code = "+bean.status, Toast.LENGTH_SHORT).show();
		}
	}
	
	void releaseResult(String resultStatus){
		if(TextUtils.equals(resultStatus,"0")){
			Toast.makeText(mFragmentActivity, "放生宠物成功", Toast.LENGTH_SHORT).show();
			// On success the container goes back to the pet store, as the buy alert's cancel
			// button does.
			FragmentTransaction ft = getFragmentManager().beginTransaction();
			ft.replace(R.id.pet_content, new PetStoreFragment());
			ft.commit();
			//通知刷新上一次窗口信息
			notifyParentRefresh();
			
		}else{
			Toast.makeText(mFragmentActivity, "放生宠物失败", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Status "0" shows the returned pet. It uses the top view when its g_pet_pz is "6" and the
	 * result view otherwise.
	 */
	void upgradResult(PetBuyBean bean){
		if(TextUtils.equals(bean.status,"0")){
			Bundle bundle = new Bundle();
			if(TextUtils.equals(bean.petInfo.g_pet_pz,"6")){
				bundle.putString("alert_type", "upgrade_top");
			}else{
				bundle.putString("alert_type", "upgrade_result");
			}
			
			bundle.putSerializable("pet_info", bean.petInfo);
			swichWindow(this, bundle);
			notifyParentRefresh();
		}else if(TextUtils.equals(bean.status, "138088")){
			// For this status the upgrade did not go through, so the top view is shown with the
			// pet from the current arguments and no reload is requested.
			Bundle bundle = new Bundle();
			bundle.putString("alert_type", "upgrade_top");
			bundle.putSerializable("pet_info", getArguments().getSerializable("pet_info"));
			swichWindow(this, bundle);
		}else if(TextUtils.equals(bean.status, "138029")){
			Toast.makeText(mFragmentActivity, "没有足够的金币", Toast.LENGTH_SHORT).show();
		}else if(TextUtils.equals(bean.status, "138108")){
			Toast.makeText(mFragmentActivity, "没有足够的宠物丹", Toast.LENGTH_SHORT).show();
		}else{
			Toast.makeText(mFragmentActivity, "提升宠物失败", Toast.LENGTH_SHORT).show();
		}
	}
	
	
	/**
	 * Every mode change goes through here. A new instance with the given Bundle replaces whatever
	 * is in R.id.pet_content, using the current fragment's manager, so no state carries over
	 * except what is in the Bundle.
	 */
	public static void swichWindow(Fragment currentFragment,Bundle bundle){
		Fragment fragment = new PetAlertFragment();
		fragment.setArguments(bundle);
		FragmentTransaction ft = currentFragment.getFragmentManager().beginTransaction();
		ft.replace(R.id.pet_content, fragment);
		ft.commit();
	}

	/**
	 * Resolves the img src values in the HTML strings. The match is on the literal text including
	 * the "R.drawable." prefix, so the string resources must use exactly these names.
	 */
	@Override
	public Drawable getDrawable(String source) {
		
		int draw = 0;
	
		if(TextUtils.equals("R.drawable.jinbi",source)){
			draw = R.drawable.jinbi;
		}else if(TextUtils.equals("R.drawable.dabi_small",source)){
			draw =R.drawable.dabi_small;
		}else if(TextUtils.equals("R.drawable.pet_dan",source)){
			draw = R.drawable.pet_dan; 
		}
			
		Drawable drawable = getResources().getDrawable(draw);
		// Sizes each icon to an 18-unit square scaled by DENSITY. At a density of 2.0 that gives
		// 36 px.
		int px = (int) (18.0F * DENSITY);
		drawable.setBounds(0, 0, px, px);
		return drawable;
		
	}
	
	public void notifyParentRefresh(){
		
		// The parent dialog's target fragment must be a Role_Fragment. This call asks it to reload
		// the role data for the logged-in user.
		Role_Fragment roleFragment = (Role_Fragment) getParentFragment().getTargetFragment();
		roleFragment.getGameRoleInterface(mFragmentActivity.userInfo.user_id);
		
		MainActivity main = roleFragment.mFragmentActivity;
		
		// Also refreshes the main activity's user info, after a delay, so balances updated by the
		// request show up.
		main.refreshUserInfoDelayed();
	}
}
