/*
 * Shows each ReportCourseItem as a horizontal row with its icon, title, a progress bar and a
 * "completed/total" label. The adapter keeps the fragment's list by reference, so the item count
 * and the rows follow that list. onCreateViewHolder inflates a row, whose ViewHolder looks up its
 * four child views once, and onBindViewHolder fills them for each position.
 */
package com.torveno.shuki.math.Report;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torveno.shuki.math.R;

import java.util.ArrayList;

public class ReportRecyclerViewAdapter extends RecyclerView.Adapter<ReportRecyclerViewAdapter.ViewHolder> {

    private static final String TAG = "ReportRecyclerViewAdapt";

    private ArrayList<ReportCourseItem> mReportCourseItems;
    /**
     * Used only to turn drawable resource ids into drawables during binding.
     */
    private Context mContext;


    public ReportRecyclerViewAdapter(Context context, ArrayList<ReportCourseItem> reportCourseItems) {
        mContext = context;
        mReportCourseItems = reportCourseItems;
    }

    @NonNull
    @Override
    //responsible of creating elements inside ViewHolder
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d(TAG, "onCreateViewHolder: viewType= " + viewType);

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_report_horizontal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    //responsible of filling elements of ViewHolder
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder: position= " + position);
        holder.imageView.setImageDrawable(mContext.getResources().getDrawable(mReportCourseItems.get(position).getCourseImage()));
        holder.tvTitle.setText(mReportCourseItems.get(position).getTitle());
        // The max is set before the progress because setProgress clamps to the current max, which
        // may still be a recycled row's smaller total. With 12 lessons and 5 completed, the bar
        // sits at 5 of 12 and the label reads "5/12".
        holder.progressBar.setMax(mReportCourseItems.get(position).getLessons());
        holder.progressBar.setProgress(mReportCourseItems.get(position).getCompleted());
        String progress = mReportCourseItems.get(position).getCompleted() + "/" + mReportCourseItems.get(position).getLessons();
        holder.tvProgress.setText(progress);

    }

    @Override
    public int getItemCount() {
        return mReportCourseItems.size();
    }


    /**
     * Keeps the row's child views so that binding a position does not repeat the findViewById
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView tvTitle;
        TextView tvProgress;
        ProgressBar progressBar;

        public ViewHolder(@NonNull View view) {
            super(view);
            tvProgress = view.findViewById(R.id.tv_progress);
            imageView = view.findViewById(R.id.iv);
            tvTitle = view.findViewById(R.id.tv_item_title);
            progressBar = view.findViewById(R.id.progressbar);


        }

    }

}
