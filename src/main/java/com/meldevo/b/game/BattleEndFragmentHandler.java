/*
 * Drives the per-slot refresh of BattleEndFragment through handler messages. Messages 0 to 4 each
 * carry one slot's data in a Bundle. Handling one updates that slot's nickname, defence time, coin
 * and attack texts and its challenge button, then reposts the slot's leftRightRunnable one second
 * later. The coin and button runnables of the fragment are rescheduled here on their own timers.
 * Message 10 asks the fragment to reload its main data.
 */
package com.meldevo.b.game;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.pelvolix.daci.R;

class BattleEndFragmentHandler extends Handler {

    final BattleEndFragment fragment;

    BattleEndFragmentHandler(BattleEndFragment battleEndFragment) {
        this.fragment = battleEndFragment;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void handleMessage(Message msg) {
        Bundle data = msg.getData();
        switch (msg.what) {
            // msg.what doubles as the slot index into the fragment's view and runnable arrays, so
            // it must stay within 0 to 4.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                // 0,1,2,3,4对应position;
                int position = msg.what;
                final int xdTime = data.getInt("xdAttenuationTime");
                long systemTime = data.getLong("every");
                long nickTime = data.getLong("btnTime");
                CharSequence tvNick = data.getCharSequence("left");
                CharSequence tvCoin = data.getCharSequence("coin");
                // A missing status reads as 8, which matches no branch below. With no countdown
                // the button is hidden and its text left as is; with a countdown it shows the
                // countdown text.
                int challengeStatus = data.getInt("challengeStatus", 8);

                // Cleared first, so the repost at the end leaves exactly one pending tick for this
                // slot even when a message arrives early.
                removeCallbacks(fragment.leftRightRunnableArr[position]);

                if (systemTime != 0 && xdTime != 0) {
                    // The attack text refreshes only on ticks where every is a multiple of the
                    // decay period. With every 30 and xdAttenuationTime 10 it updates and
                    // reschedules the coin runnable 10000 ms later; with every 25 it skips. A zero
                    // in either value skips the block entirely, which also avoids a modulo by
                    // zero.
                    if (systemTime % xdTime == 0) {
                        CharSequence tvGongJi = data.getCharSequence("right");
                        System.out.println("right = " + tvGongJi);
                        // This index comes from the bundle's position key, not from msg.what, so
                        // it can name a different slot.
                        int index = data.getInt("position");
                        removeCallbacks(fragment.coinRunnableArr[index]);
                        if (!TextUtils.isEmpty(tvGongJi)) {
                            fragment.tvGongjiArr[index].setText(tvGongJi);
                        }
                        postDelayed(fragment.coinRunnableArr[index], xdTime * 1000);
                    }
                }

                if (!TextUtils.isEmpty(tvNick)) {
                    // The text must contain the marker 守擂时间:. Everything before it becomes the
                    // nickname, and everything after goes to the time view with the marker added
                    // back. Without the marker, split yields no index 1 and the access throws.
                    fragment.tvNickArr[position].setText(tvNick.toString().split("守擂时间:")[0]);
                    fragment.tv_timeArr[position].setText("守擂时间:" + tvNick.toString().split("守擂时间:")[1]);
                }

                if (!TextUtils.isEmpty(tvCoin)) {
                    fragment.tvCoinArr[position].setText(tvCoin);
                }
                // Shown for a countdown or status 1 or 2, hidden otherwise. The status 0 branch
                // sets it again from has_help_lz.
                fragment.btnArr[position].setVisibility(nickTime >= 1 || challengeStatus == 1 || challengeStatus == 2 ? View.VISIBLE : View.GONE);

                // nickTime is a countdown in milliseconds: 5000 shows 挑战5 on a non-clickable
                // button. Statuses 1 and 2 replace the countdown text with their own.
                if (nickTime >= 1) {
                    removeCallbacks(fragment.btnRunnableArr[position]);
                    if (challengeStatus == 2) {

                        // has_help picks the waiting label when it is empty or 1, the help button
                        // alone for 2, and neither button for 3. Other values leave the button as
                        // it was, and a non-numeric value makes parseInt throw.
                        switch (TextUtils.isEmpty(fragment.RingListBeanMap.get(position).has_help) ? 1 : Integer.parseInt(fragment.RingListBeanMap
                                .get(position).has_help)) {
                            case 1:
                                fragment.btnArr[position].setBackgroundResource(0);
                                fragment.btnArr[position].setClickable(false);
                                fragment.btnArr[position].setText("在等待");
                                break;
                            case 2:
                                fragment.btnArr[position].setVisibility(View.GONE);
                                fragment.btn_helpArr[position].setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                fragment.btnArr[position].setVisibility(View.GONE);
                                fragment.btn_helpArr[position].setVisibility(View.GONE);
                                break;

                            default:
                                break;
                        }
                        postDelayed(fragment.btnRunnableArr[position], 1000);

                    } else if (challengeStatus == 1) {
                        fragment.btnArr[position].setBackgroundResource(0);
                        fragment.btnArr[position].setClickable(false);
                        fragment.btnArr[position].setText("挑战中");
                        postDelayed(fragment.btnRunnableArr[position], 1000);
                    } else {
                        removeCallbacks(fragment.btnRunnableArr[position]);
                        fragment.btnArr[position].setClickable(false);
                        fragment.btnArr[position].setBackgroundResource(R.drawable.a_task_btn_insure);
                        fragment.btnArr[position].setText("挑战" + nickTime / 1000);
                        postDelayed(fragment.btnRunnableArr[position], 1000);
                    }
                } else {
                    // With no countdown, statuses 1 and 2 behave as above. Status 0 makes the
                    // button a clickable 挑战擂主, hidden only when has_help_lz is 1, and it does not
                    // reschedule the button runnable.
                    removeCallbacks(fragment.btnRunnableArr[position]);
                    if (challengeStatus == 2) {

                        switch (TextUtils.isEmpty(fragment.RingListBeanMap.get(position).has_help) ? 1 : Integer.parseInt(fragment.RingListBeanMap
                                .get(position).has_help)) {
                            case 1:
                                fragment.btnArr[position].setBackgroundResource(0);
                                fragment.btnArr[position].setClickable(false);
                                fragment.btnArr[position].setText("在等待");
                                break;
                            case 2:
                                fragment.btnArr[position].setVisibility(View.GONE);
                                fragment.btn_helpArr[position].setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                fragment.btnArr[position].setVisibility(View.GONE);
                                fragment.btn_helpArr[position].setVisibility(View.GONE);
                                break;

                            default:
                                break;
                        }
                        postDelayed(fragment.btnRunnableArr[position], 1000);
                    } else if (challengeStatus == 1) {
                        fragment.btnArr[position].setBackgroundResource(0);
                        fragment.btnArr[position].setClickable(false);
                        fragment.btnArr[position].setText("挑战中");
                        postDelayed(fragment.btnRunnableArr[position], 1000);
                    } else if (challengeStatus == 0) {
                        if (!TextUtils.isEmpty(fragment.RingListBeanMap.get(position).has_help_lz)
                                && Integer.parseInt(fragment.RingListBeanMap.get(position).has_help_lz) == 1) {
                            fragment.btnArr[position].setVisibility(View.GONE);
                        } else {
                            fragment.btnArr[position].setVisibility(View.VISIBLE);
                        }
                        fragment.btnArr[position].setBackgroundResource(0);
                        fragment.btnArr[position].setClickable(true);
                        fragment.btnArr[position].setText("挑战擂主");
                        fragment.btnArr[position].setBackgroundResource(R.drawable.a_task_btn_insure);
                    }
                }
                postDelayed(fragment.leftRightRunnableArr[position], 1000);
                break;
            case 10:
                // Reloads the fragment's main data when message 10 arrives.
                fragment.getFightForeverMainInfo();
                System.out.println("刷新ViewPager数据了");
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }

}
