/*
 * Shows a dialog listing the BOSS PK records passed in the award_info argument, one row per record
 * built from HP, rank and award name. onActivityCreated injects the views, sizes the window, reads
 * the list and calls refresh, which builds the rows. getDrawable resolves the image sources named
 * in each row's HTML text.
 */
package com.meldevo.b.game;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldevo.bean.PkPartyBean;
import com.meldevo.tools.TimeTool;
import com.meldevo.tools.DensityUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pelvolix.daci.R;

import java.util.List;

/**
 * BOSS   产看PK 记录 的  Fragment
 */

public class PKBossRankFragment extends DialogFragment implements Html.ImageGetter {

    /**
     * Filled by ViewUtils.inject; refresh appends its rows here.
     */
    @ViewInject(R.id.content_layout)
    LinearLayout mLayout;
    
    /**
     * Must arrive as a serializable list under award_info in the fragment arguments.
     */
    List<PkPartyBean.AwardInfo> mAwards;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.record_dialog, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come before refresh, which uses mLayout; it also binds okClick to btn_ok.
        ViewUtils.inject(this, getView());
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager m = getActivity().getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽高
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        // The window is 80% of screen width with height at 262:240 of that; a 1080-px screen gives
        // 864 by 943 (864 * 262 / 240 = 943.2, truncated).
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        p.height = (int) (p.width * 262 / 240.0);                // 高度按262：240的比例随宽度设置
        window.setAttributes(p);        // 设置生效
        mAwards = (List<PkPartyBean.AwardInfo>) getArguments().getSerializable("award_info");
        
        refresh();
    }
    
    /**
     * Appends one row per award without clearing mLayout, so a second call adds every row again.
     */
    public void refresh(){

        for (int i = 0; i < mAwards.size(); i++) {
            PkPartyBean.AwardInfo bean = mAwards.get(i);
            
            View layout = LayoutInflater.from(getActivity()).inflate(R.layout.pk_party_record_item, null);
            ImageView iv = (ImageView) layout.findViewById(R.id.line_iv);
            TextView contentTv = (TextView) layout.findViewById(R.id.content_tv);
            TextView timeTv = (TextView) layout.findViewById(R.id.time_tv);
            
            // The first row hides its line image, so the line only appears between rows.
            if (i == 0) {
                iv.setVisibility(View.GONE);
            }

            String content = getResources().getString(R.string.pkboss_record_item, bean.pk_hp,bean.rank, bean.award_name);
            // Passing this as the ImageGetter lets img tags in the formatted string load through
            // getDrawable.
            contentTv.setText(Html.fromHtml(content, this, null));
            timeTv.setText(TimeTool.formatSingle(bean.pk_time));
            
            mLayout.addView(layout);
        }
    }
    
    @OnClick(R.id.btn_ok)
    public void okClick(View v){
        dismiss();
    }

    @Override
    public Drawable getDrawable(String source) {
        int draw = 0;
        if (TextUtils.equals("R.drawable.jinbi", source)) {
            draw = R.drawable.jinbi;
        }else if (TextUtils.equals("R.drawable.dabi_small", source)) {
            draw = R.drawable.dabi_small;
        }else if (TextUtils.equals("R.drawable.pet_dan", source)) {
            draw = R.drawable.pet_dan;
        }
        
        Drawable d = getResources().getDrawable(draw);
        int px = DensityUtil.dip2px(getActivity(), 18);
        d.setBounds(0, 0, px, px);
        
        return d;
    }
    
}
