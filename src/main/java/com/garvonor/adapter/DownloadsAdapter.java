/*
 * Shows a list of files in a RecyclerView, one row per file with its name, a size text and a type
 * icon. The constructor copies the given files into the adapter's own list, so later changes to
 * the caller's list do not change the rows. onCreateViewHolder inflates each row, the ViewHolder
 * looks up its three views once, and onBindViewHolder fills them for a position.
 */
package com.garvonor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvonor.R;
import com.garvonor.util.UtilsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.ViewHolder> {


    /**
     * Private copy that the row count and every bind read from.
     */
    private List<File> files = new ArrayList<>();

    public DownloadsAdapter(List<File> fileArrayList) {
        files.addAll(fileArrayList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ew_row_file, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        File currentFile = files.get(position);
        holder.tvFileName.setText(currentFile.getName());
        // File.length() gives the size in bytes and returns 0 for a file that no longer exists;
        // UtilsKt.getFileSize turns it into the shown text.
        holder.tvSize.setText(UtilsKt.getFileSize(currentFile.length()));
        // The icon is chosen from the full path, not just the file name.
        holder.ivIcon.setImageResource(UtilsKt.getFileTypeIcon(currentFile.getPath()));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvFileName, tvSize;
        ImageView ivIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            tvFileName = itemView.findViewById(R.id.tvFileName);
            tvSize = itemView.findViewById(R.id.tvSize);
            ivIcon = itemView.findViewById(R.id.ivIcon);
        }
    }


}
