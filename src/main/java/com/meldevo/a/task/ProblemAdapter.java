/*
 * Shows a list of question-and-answer pairs from a JSON array, one row per element. Each row reads
 * "t_question" and "t_answer" from its element and puts them into two text views. Row views are
 * recycled through a holder kept in the view's tag.
 */
package com.meldevo.a.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvolix.daci.R;

import org.json.JSONArray;
import org.json.JSONException;

public class ProblemAdapter extends BaseAdapter {
	/**
	 * Overwritten by every getView call; it refers only to the row currently being bound.
	 */
	private ViewHolder holder;
	private LayoutInflater inflater;
    private Context mContext;
    private JSONArray mItems;
    
    long curTime = System.currentTimeMillis();
    
    public ProblemAdapter(Context context,JSONArray items) {
    	mContext = context;
    	mItems = items;
    	inflater = LayoutInflater.from(mContext);
        mContext.getAssets();
	}

	@Override
	public int getCount() {
		// Read on every call, so the count follows the array's current length.
		return mItems.length();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.a_task_item_problem, null);
            holder.title = (TextView) convertView.findViewById(R.id.show_problem_info);
            holder.info = (TextView) convertView.findViewById(R.id.show_answer);
            convertView.setTag(holder);
        } else {
			holder = (ViewHolder) convertView.getTag();
			
		}
		// An element missing either key is skipped with a printed stack trace; the row keeps
		// whatever text its view already had.
		try {
			String problem = mItems.getJSONObject(position).getString("t_question");
			String answer = mItems.getJSONObject(position).getString("t_answer");
			holder.title.setText(problem);
			holder.info.setText(answer);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return convertView;
	}

	class ViewHolder {
        public TextView title;
        public TextView info;
    }
}
