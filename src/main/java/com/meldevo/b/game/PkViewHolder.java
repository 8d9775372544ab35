/*
 * Holds public references to a root layout, buttons, text views and image views so that callers
 * can fill them once and reuse them; the class has no methods.
 */
package com.meldevo.b.game;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class PkViewHolder {

    public Button btnNobodyTiaozhan;
    public RelativeLayout rlRoot1;
    public TextView tvNobody, tvGongji, tvTitleName, tvNick, tvEverySecondAward;
    public ImageView ivCenter, ivCenterBg;
    public Button btn;
}
