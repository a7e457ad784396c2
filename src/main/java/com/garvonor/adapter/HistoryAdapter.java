/*
 * Lists browsing history entries and lets a tap hand the chosen URL back to whatever started
 * HistoryActivity. Each row shows the title, the timestamp as day/month/year with 24-hour time,
 * and a circular favicon loaded with Picasso. The ViewHolder is an inner class so that its click
 * listener can reach both the history list and the activity. A tap sets RESULT_OK with the entry's
 * url under the extra key "url" and finishes the activity.
 */
package com.garvonor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvonor.R;
import com.garvonor.activity.HistoryActivity;
import com.garvonor.model.History;
import com.garvonor.util.CirclePicTransformation;
import com.garvonor.util.UtilsKt;
import com.garvonor.util.WebHelper;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    private List<History> history;
    HistoryActivity historyActivity;

    public HistoryAdapter(
            HistoryActivity historyActivity, List<History> history) {
        // Keeps the caller's list object itself rather than a copy, so changes to that list show
        // here once the adapter is notified.
        this.history = history;
        this.historyActivity = historyActivity;
    }

    @Override
    public HistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(historyActivity).inflate(R.layout.ew_row_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryAdapter.ViewHolder holder, final int position) {
        final History currentHistory = history.get(position);
        // TextUtils.isEmpty is true for both null and "", so either shows "No Title".
        holder.tv_title.setText(TextUtils.isEmpty(currentHistory.getTitle()) ? "No Title" : currentHistory.getTitle());
        holder.tv_timestamp.setText(String.valueOf(UtilsKt.convertMillisToDate(currentHistory.getTimestamp(), "dd/MM/yyyy HH:mm")));
        // The gray rounded background shows while the favicon loads and stays if the load fails;
        // only a loaded image is cut to a circle.
        Picasso.get()
                .load(WebHelper.INSTANCE.getFaviconUrl(currentHistory.getUrl()))
                .placeholder(R.drawable.background_rounded_gray)
                .error(R.drawable.background_rounded_gray)
                .transform(new CirclePicTransformation())
                .into(holder.iv_favicon);
    }

    @Override
    public int getItemCount() {
        return history.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title, tv_timestamp;
        ImageView iv_favicon;

        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_timestamp = view.findViewById(R.id.tv_timestamp);
            iv_favicon = view.findViewById(R.id.iv_favicon);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row's position at click time, not the one it
                    // was bound with.
                    historyActivity.setResult(Activity.RESULT_OK, new Intent().putExtra(
                            "url", history.get(getAdapterPosition()).getUrl()));
                    historyActivity.finish();
                }
            });
        }
    }
}
