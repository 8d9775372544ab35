/*
 * Shows the task list for one checkpoint, plus a strip of up to four award icons above it. On
 * activity creation it parses the "taskData" argument and looks for a cached task list under a key
 * built from the current level number, index_id and area_code. On a cache miss it requests the
 * list over HTTP, and mHttpCallback stores the reply in the shared cache. In both paths a single
 * task opens TaskInfoFragment in place of the list, and otherwise the list is bound to the
 * ListView. The award strip is filled from DaTask2Fragment.point by way of sortJSONArray and the
 * show* helpers.
 */
package com.meldevo.a.task.master;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.base.BaseFragment;
import com.meldevo.bean.CheckPoint;
import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.ui.HtmlTextView;
import com.meldevo.utill.Constants;
import com.meldevo.utill.DataCacheUtils;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.welcome.LoginActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaksMenuFrament_menulistview extends BaseFragment{
	private View mMainView;
	private TaksMenuAdapter mTaskAdapter;
	private ListView mListview_task;
	private JSONObject mObj;
	private TextView list_nodata;
	private TextView tv;
	/**
	 * Holds this fragment (set in onCreate) so the anonymous listeners and the HTTP callback can
	 * reach getFragmentManager().
	 */
	private TaksMenuFrament_menulistview view_frament;
	private ViewPager viewpager;
	String attribute_task_id = "";
	String task_gk_num = "";
	/**
	 * Tasks currently listed; the item click indexes it by position, so it must stay the same data
	 * the adapter was built from.
	 */
	public JSONArray mTaskJson = new JSONArray();
	private View placeholderView;
	private Button btn;
	/**
	 * Award source read from DaTask2Fragment.point; the icon click handlers read cp.title_gk only
	 * when clicked, not when the icon is set up.
	 */
	private CheckPoint cp;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		view_frament= this;
	}
	@Override
  public void onActivityCreated(Bundle savedInstanceState){
  	super.onActivityCreated(savedInstanceState);  	
  	try {
			mObj = new JSONObject(getArguments().getString("taskData"));
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
  	// Looked up through the activity's view tree, which by onActivityCreated already contains this
  	// fragment's inflated layout.
  	list_nodata=(TextView)mFragmentActivity.findViewById(R.id.list_nodata);
  	list_nodata.setVisibility(View.GONE);
  	mListview_task=(ListView)mFragmentActivity.findViewById(R.id.lv_task_list);
  	mListview_task.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
      	// Opens the clicked task with isback true and the original arguments; addToBackStack lets
      	// Back return to this list.
      	FragmentTransaction ft = view_frament.getFragmentManager().beginTransaction();
      	Bundle bundle = new Bundle();
      	try {
				bundle.putString("itemTaskData",mTaskJson.getJSONObject(position).toString());
				bundle.putBoolean("isback",true);
				bundle.putSerializable("checkpoint", getArguments().getSerializable("checkpoint"));
				bundle.putString("taskData",getArguments().getString("taskData"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
      	TaskInfoFragment details=new TaskInfoFragment(); 
	  		details.setArguments(bundle);  	
				ft.replace(R.id.view_task,details);
				ft.addToBackStack(null);
				ft.commit();
      }
    });
  	 
  	final HashMap<String, String> dalivetask = new HashMap<String, String>();
    try {
			dalivetask.put("user_id", GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
  try {
		dalivetask.put("index_id", mObj.getString("index_id"));
		dalivetask.put("index_gk", Constants.task_gk_num);
		dalivetask.put("area_code", mObj.getString("area_code"));
		// The key is a plain concatenation with no separator, e.g. level "3", index_id "12",
		// area_code "440" gives "312440"; the callback writes under the same expression.
		HashMap<String,String> TASK_CACHE_KEY=Constants.getDaTask2Cache(mFragmentActivity);  		
		if(TASK_CACHE_KEY.get(Constants.task_gk_num+mObj.getString("index_id")+mObj.getString("area_code"))==null){
				// Copies the current attribute_task_id and task_gk_num into the ...1 fields just
				// before the request is sent.
				Constants.attribute_task_id1 = Constants.attribute_task_id ;
		 		Constants.task_gk_num1 = Constants.task_gk_num;
			// Returning here skips the award strip below; the callback draws it once the reply
			// arrives.
			GlobalApplication.HttpClient.set_BackError("dalivetask", dalivetask, HttpConstants.DALIVE_TASK,true, new mHttpCallback(), mFragmentActivity);
			return;
		}else{
			// Cache hit: the stored string is parsed again and shared through Constants.mTaskJson,
			// the same array object as this fragment's mTaskJson.
			Constants.mTaskJson=new JSONArray(TASK_CACHE_KEY.get(Constants.task_gk_num+mObj.getString("index_id")+mObj.getString("area_code")));
			mTaskJson = Constants.mTaskJson;
			if(mTaskJson.length()==0){
  			Toast.makeText(mFragmentActivity, "暂无任务", Toast.LENGTH_SHORT).show();
  		}else if(mTaskJson.length()==1){
  			FragmentTransaction ft=view_frament.getFragmentManager().beginTransaction();
	      	Bundle bundle=new Bundle();
    		try {
    			bundle.putString("itemTaskData",mTaskJson.getJSONObject(0).toString());
    			bundle.putSerializable("checkpoint", getArguments().getSerializable("checkpoint"));
    			bundle.putString("taskData",getArguments().getString("taskData"));
	      	} catch (JSONException e) {
	    			e.printStackTrace();
	    		}
	      	TaskInfoFragment details=new TaskInfoFragment(); 
	    		details.setArguments(bundle);    		
    			ft.replace(R.id.view_task,details);
    			ft.addToBackStack(null);
    			ft.commit();
  		}
  		// Runs for every cached list, including the empty and single-task cases.
  		mTaskAdapter = new TaksMenuAdapter(mFragmentActivity, Constants.mTaskJson);
  		mListview_task.setAdapter(mTaskAdapter);
		}
		
		} catch (JSONException e) {
			e.printStackTrace();
		}
  	//设置顶部奖励
  	cp=DaTask2Fragment.point;
  	// With no award list the strip keeps the visibility given by its layout.
  	if(cp.awardgklist!=null){
  		try {
  			JSONArray array = new JSONArray(cp.awardgklist);
  			JSONObject[] datas = sortJSONArray(array);
  			// Each filled slot is shown; a slot's trailing text is made visible only when some
  			// later slot is filled, e.g. slots 0 and 2 filled gives slot 0's text visible and slot
  			// 2's text gone.
  			for(int i=0;i<4;i++){
  				if(datas[i]==null){  					
  					continue;
  				}
  				switch (i) {
  				case 0:
  					showZB(datas[0],(datas[1]==null&&datas[2]==null&&datas[3]==null)?View.GONE:View.VISIBLE);
  					break;
  				case 1:
  					showJY(datas[1],(datas[2]==null&&datas[3]==null)?View.GONE:View.VISIBLE);
  					break;
  				case 2:
  					showSW(datas[2],(datas[3]==null)?View.GONE:View.VISIBLE);
  					break;
  				case 3:
  					// The last slot shows only its "dabi" text, with no click handler and no
  					// trailing text.
  					showDabi(datas[3].getString("dabi"));
  					break;
  				default:break;
  				}  				
  			}  			
  		} catch (JSONException e) {
  			e.printStackTrace();
  		}  		
  	}
  }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		Log.v("huahua","fragment1-->onCreateView()");
		mMainView = inflater.inflate(R.layout.a_task_master_task_menu_list, null);
		return mMainView;
	}
	
	/**
	 * Handles the task-list reply; status 0 and 138047 continue, 310000 opens the login screen and
	 * a toast but still continues, and any other status stops after a toast.
	 */
	public class mHttpCallback implements MyAsyncHttpClientGet.HttpCallback{
		@Override
	    public void onStart(int requestCode) {}
	    @Override
	    public void onSuccess(JSONObject result,int requestCode) {
	    	try {
	    		int status=result.getInt("status");
	    		switch (status) {
					case 0:
					case 138047:break;						
					case 310000:{
						Intent intent=new Intent(mFragmentActivity,LoginActivity.class);
						mFragmentActivity.startActivity(intent);
						Toast.makeText(mFragmentActivity,"网络异常", Toast.LENGTH_SHORT).show();
	    				break;
					}
					default:
						Toast.makeText(mFragmentActivity,"网络异常", Toast.LENGTH_SHORT).show();
						return;
	    		}
	    		switch (requestCode) {
	    		case HttpConstants.DALIVE_TASK:
	    			try {
	  	    		// The fresh list is added to the shared cache map, and the whole map is saved
	  	    		// under Constants.TASK_CACHE_KEY so the next creation with the same key skips
	  	    		// the request.
	  	    		mTaskJson=result.getJSONArray("tasklist");	  	    		
	  	    		HashMap<String, String> TASK_CACHE_KEY = Constants.getDaTask2Cache(mFragmentActivity);
	  	    		TASK_CACHE_KEY.put(Constants.task_gk_num+mObj.getString("index_id")+mObj.getString("area_code"), mTaskJson.toString());
		    			DataCacheUtils.getAppConfig(mFragmentActivity).saveObject(TASK_CACHE_KEY, Constants.TASK_CACHE_KEY);	    			
	  	    		if(mTaskJson.length()==0){
	  	    			// An empty reply reveals the list_nodata view, where the cached path shows
	  	    			// a toast instead.
	  	    			list_nodata.setVisibility(View.VISIBLE);
	  	    		}else if(mTaskJson.length()==1){
	  	    			// Single task: opened directly with isback false, and the list is never
	  	    			// bound.
	  	    			Constants.mTaskJson=mTaskJson;
	  	    			FragmentTransaction ft=view_frament.getFragmentManager().beginTransaction();
	  	    	    Bundle bundle=new Bundle();
		  	    		try {
		  						bundle.putString("itemTaskData",mTaskJson.getJSONObject(0).toString());
		  						bundle.putBoolean("isback",false);
		  						bundle.putSerializable("checkpoint", getArguments().getSerializable("checkpoint"));
		    	    			bundle.putString("taskData",getArguments().getString("taskData"));
		  					} catch (JSONException e) {
		  						e.printStackTrace();
		  					}
	  	    	    TaskInfoFragment details=new TaskInfoFragment(); 
	  		  	  		details.setArguments(bundle);    		
		  	    			ft.replace(R.id.view_task,details);
		  	    			ft.addToBackStack(null);
		  	    			ft.commit();
	  	    		}else{
	  	    			Constants.mTaskJson=result.getJSONArray("tasklist");
	  	    			mTaskAdapter = new TaksMenuAdapter(mFragmentActivity, mTaskJson);
	  	    			mListview_task.setAdapter(mTaskAdapter);
	  	    		}
	    			} catch (JSONException e) {
	    				e.printStackTrace();
	    			}
	    			break;
						// Other request codes leave before the award strip is drawn.
						default:
							return;
						}
			} catch (JSONException e1) {
				e1.printStackTrace();
				return;
			}
	    	
	  		// Same award strip drawing as in onActivityCreated, run after a successful reply.
	  		cp=DaTask2Fragment.point;
	  	  if(cp.awardgklist!=null){
	  	  	try {
	  				JSONArray array = new JSONArray(cp.awardgklist);
	  				JSONObject[] datas = sortJSONArray(array);
	  				for(int i=0;i<4;i++){
	  					if(datas[i]==null){  					
	  						continue;
	  					}
	  					switch (i) {
	  					case 0:
	  						showZB(datas[0],(datas[1]==null&&datas[2]==null&&datas[3]==null)?View.GONE:View.VISIBLE);
	  						break;
	  					case 1:
	  						showJY(datas[1],(datas[2]==null&&datas[3]==null)?View.GONE:View.VISIBLE);
	  						break;
	  					case 2:
	  						showSW(datas[2],(datas[3]==null)?View.GONE:View.VISIBLE);
	  						break;
	  					case 3:
	  						showDabi(datas[3].getString("dabi"));
	  						break;
	  					default:break;
	  					}  				
	  				}
	  			} catch (JSONException e) {
	  				e.printStackTrace();
	  			}  		
	  		}
	    }
	    @Override
	    public void onFailure(int requestCode) {
	    }
	}

	
	
	/**
	 * Fills the fourth award slot (item4/item44) with the given text.
	 */
	private void showDabi(String dabi) {
		ImageView iv = (ImageView)mMainView.findViewById(R.id.item4);
		TextView tv = (TextView)mMainView.findViewById(R.id.item44);
		iv.setVisibility(View.VISIBLE);
		tv.setVisibility(View.VISIBLE);
		tv.setText(dabi);
	}
	/**
	 * First slot: shows icon and label without setting text; the icon opens the award dialog for
	 * this entry.
	 */
	private void showZB(final JSONObject obj,int show) {
		ImageView iv = (ImageView) mMainView.findViewById(R.id.item1);
		TextView tv = (TextView) mMainView.findViewById(R.id.item11);		
		TextView tv1 = (TextView) mMainView.findViewById(R.id.item111);
		iv.setVisibility(View.VISIBLE);
		tv.setVisibility(View.VISIBLE);
		tv1.setVisibility(show);
		iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showAwardInfoDialog(obj,cp.title_gk);
			}
		});
	}
	/**
	 * Third slot; like showZB, its icon opens the award dialog.
	 */
	private void showSW(final JSONObject obj,int show) {
		ImageView iv = (ImageView) mMainView.findViewById(R.id.item3);
		TextView tv = (TextView) mMainView.findViewById(R.id.item33);		
		TextView tv1 = (TextView) mMainView.findViewById(R.id.item333);
		iv.setVisibility(View.VISIBLE);
		tv.setVisibility(View.VISIBLE);
		tv1.setVisibility(show);//后缀的显示与隐藏		
		iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showAwardInfoDialog(obj,cp.title_gk);
			}
		});
	}
	/**
	 * Second slot: sets the label from "dabi" but gives the icon no click handler; a missing key
	 * only logs.
	 */
	private void showJY(JSONObject obj,int show) {
		ImageView iv = (ImageView) mMainView.findViewById(R.id.item2);
		TextView tv = (TextView) mMainView.findViewById(R.id.item22);
		TextView tv1 = (TextView) mMainView.findViewById(R.id.item222);
		iv.setVisibility(View.VISIBLE);
		tv.setVisibility(View.VISIBLE);
		tv1.setVisibility(show);//后缀的显示与隐藏
		try {
			tv.setText(obj.getString("dabi"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Places awards into fixed slots by award_info: 2 goes to slot 0, 6 to 1, 3 to 2 and 4 to 3;
	 * other values are dropped, a later duplicate overwrites an earlier one, and a JSONException
	 * ends the scan keeping the slots filled so far.
	 */
	public JSONObject[] sortJSONArray(JSONArray array) {
		JSONObject[] list = new JSONObject[4];
		for(int i=0,size=array.length();i<size;i++){
			try {
				JSONObject item = (JSONObject) array.get(i);				
				switch (item.getInt("award_info")) {
				case 2:
					list[0] = item;
					break;
				case 3:
					list[2] = item;
					break;
				case 4:
					list[3] = item;
					break;
				case 6:
					list[1] = item;
					break;
				default:
					break;
				}
				
			} catch (JSONException e) {
				e.printStackTrace();
				break;
			}
		}
		return list;
	}
	
	/**
	 * Maps quality 1 to 6 to a color name; any other value gives an empty string.
	 */
	public String getColorName(int pz){
    String ret = "";
    switch (pz) {
			case 1:
				ret = "绿色";
				break;
			case 2:
				ret = "蓝色";
				break;
			case 3:
				ret = "紫色";
				break;
			case 4:
				ret = "橙色";
				break;
			case 5:
				ret = "红色";
				break;
			case 6:
				ret = "金色";
				break;
			default:
				break;
		}
		return ret;
  }
	
	/**
	 * Level numbers divisible by 5 count as big, e.g. 15 is big and 12 is not.
	 */
	public void showAwardInfoDialog(JSONObject obj,String gk){
		int gknum = Integer.parseInt(gk);
		boolean isBig = gknum%5==0;
		final Dialog dialog = new Dialog(mFragmentActivity, R.style.dialog);  
      dialog.setContentView(R.layout.a_task_show_awardinfo_diolag);
      Window window = dialog.getWindow();
      // Neither Back nor an outside touch closes the dialog; only the confirm button dismisses it.
      dialog.setCancelable(false);  
      dialog.setCanceledOnTouchOutside(false);  
      window.setWindowAnimations(R.style.main_menu_animstyle);  
      ImageView imageView1 = (ImageView) window.findViewById(R.id.imageView1);
      HtmlTextView htmlTextView1 = (HtmlTextView) window.findViewById(R.id.htmlTextView1);
      HtmlTextView htmlTextView2 = (HtmlTextView) window.findViewById(R.id.htmlTextView2);
      String tx1 = "";
      try {
      	int award_info = obj.getInt("award_info");
        try {
        	Integer.parseInt(obj.optString("equip_pz"));
        } catch (NumberFormatException e) {
        	e.printStackTrace();
        }
        // Type 2 is equipment; on a normal level each quality in the comma list is colored via
        // Constants.equipColorArray and named via getColorName.
        if(award_info==2){
        	if(!isBig){
        		String equip_pz = obj.getString("equip_pz");
        		String[] equip_pzs = equip_pz.split(",");
        		int len = equip_pzs.length;
        		tx1 = "随机获取";
        		String flg = "";
        		// The joiner is set only for two or more qualities and cleared on the last one,
        		// e.g. "1,3" gives quality 1 plus joiner, then quality 3 with none.
        		if(len>1){
        			flg = "或";
        		}
        		for(int i=0;i<len;i++){
        			if(i==len-1){
        				flg = "";
        			}
        			tx1 +="<font color=\""+Constants.equipColorArray[Integer.parseInt(equip_pzs[i])]+"\" weight=\"bold\">"+getColorName(Integer.parseInt(equip_pzs[i]))+"</font>"+flg;
        		}
        		tx1 += "品质装备一件";
        	}else{
        		// On big levels, level 20 gets the fixed-gold wording and every other multiple of
        		// 5 gets the chance wording.
        		if(gknum==20){
        			tx1 = "获得<font color=\"#FFD700\" weight=\"bold\">金色</font>品质装备一件";
        		}else{
        			tx1 = "有几率获得<font color=\"#FFD700\" weight=\"bold\">金色</font>品质装备一件";
        		}
        	}
        }else{
        	// Non-equipment awards show their picture from award_pic and their award_name.
        	imageView1.setVisibility(View.VISIBLE);
        	ImageLoader.getInstance().displayImage(obj.getString("award_pic"),imageView1, GlobalTool.setImageLoder());
        	tx1 =  "随机获取"+obj.getString("award_name")+"实物";
        }
        
      } catch (JSONException e) {
      	e.printStackTrace();
      }
      
      try {
	      // If JSON reading failed above, tx1 holds whatever text was built before the failure;
	      // render errors only log and the dialog still opens.
	      htmlTextView1.setHtmlFromString(tx1,true);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	      
      TextView insure = (TextView) window.findViewById(R.id.a_task_insure);
      insure.setOnClickListener(new View.OnClickListener() {	 
	      @Override
	      public void onClick(View v) {
	          dialog.dismiss();
	      }
      });
      dialog.show();
	}
}
