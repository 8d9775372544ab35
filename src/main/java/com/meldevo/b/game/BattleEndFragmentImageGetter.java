/*
 * Supplies inline images for BattleEndFragment's HTML text, reading each img source as an integer
 * drawable resource ID. Every branch of the switch, default included, does the same thing: it
 * loads the drawable and bounds it to a square whose side is the
 * b_game_battle_end2_dialog_icon_size dimension in pixels. Any exception, such as a non-integer
 * source or an unknown ID, is printed and answered with an empty BitmapDrawable instead.
 */
package com.meldevo.b.game;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import com.pelvolix.daci.R;

class BattleEndFragmentImageGetter implements Html.ImageGetter {

    final BattleEndFragment fragment;
    /**
     * Holds only the result of the latest call, since each call overwrites it before returning.
     */
    Drawable lastDrawable;

    public BattleEndFragmentImageGetter(BattleEndFragment battleEndFragment) {
        this.fragment = battleEndFragment;
        lastDrawable = null;
    }

    @Override
    public Drawable getDrawable(String source) {
        try {
            // getDimension already converts to pixels, so a 24dp size on a density-2 screen gives
            // 48.
            int size = (int) fragment.mResources.getDimension(R.dimen.b_game_battle_end2_dialog_icon_size);
            int rId = Integer.parseInt(source);
            switch (rId) {
                case R.drawable.dabi:
                    lastDrawable = fragment.mResources.getDrawable(rId);
                    lastDrawable.setBounds(0, 0, size, size);
                    break;
                case R.drawable.entertainment_top_attack:
                    lastDrawable = fragment.mResources.getDrawable(rId);
                    lastDrawable.setBounds(0, 0, size, size);
                    break;
                case R.drawable.entertainment_top_critical:
                    lastDrawable = fragment.mResources.getDrawable(rId);
                    lastDrawable.setBounds(0, 0, size, size);
                    break;
                case R.drawable.entertainment_top_defense:
                    lastDrawable = fragment.mResources.getDrawable(rId);
                    lastDrawable.setBounds(0, 0, size, size);
                    break;
                case R.drawable.jinbi:
                    lastDrawable = fragment.mResources.getDrawable(rId);
                    lastDrawable.setBounds(0, 0, size, size);
                    break;
                default:
                    lastDrawable = fragment.mResources.getDrawable(rId);
                    lastDrawable.setBounds(0, 0, size, size);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            lastDrawable = new BitmapDrawable();
        }
        return lastDrawable;
    }
}
