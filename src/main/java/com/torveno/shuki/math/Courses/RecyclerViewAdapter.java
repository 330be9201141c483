/*
 * Binds course rows into a RecyclerView. Each row shows a course's icon, title, grade text and a
 * progress bar of completed over total lessons. A row view is inflated once per view holder and
 * then filled from the list by position. Each holder passes taps on its whole row to the listener
 * that CoursesFragment sets, along with the adapter position.
 */
package com.torveno.shuki.math.Courses;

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

public class RecyclerViewAdapter extends RecyclerView.Adapter <RecyclerViewAdapter.ViewHolder> {

    private static final String TAG = "RecyclerViewAdapter";
    /**
     * The same list object the fragment built; the row count and row contents are read from it on
     * every bind.
     */
    private ArrayList<CoursesListItem> mCoursesItems;
    /**
     * Used only to resolve drawable resources while binding.
     */
    private Context mContext;

    private ItemClickListener mClickListener;

    public RecyclerViewAdapter(Context mContext, ArrayList<CoursesListItem> mCoursesItems){

        this.mCoursesItems = mCoursesItems;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d(TAG, "onCreateViewHolder: viewType= " + viewType);
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.list_item_courses,parent,false);
        return new RecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewAdapter.ViewHolder holder, int position) {

        Log.d(TAG, "onBindViewHolder: position= " + position);

        holder.imageView.setImageDrawable(mContext.getResources().
                getDrawable(mCoursesItems.get(position).getCourseImage()));
        holder.tvTitle.setText(mCoursesItems.get(position).getTitle());
        holder.tvGrade.setText(mCoursesItems.get(position).getGrade());
        // Max is set before progress because setProgress clamps to the current max, and a recycled
        // holder may still carry a smaller max from another row. For example, 3 completed of 9
        // fills a third of the bar.
        holder.progressBar.setMax(mCoursesItems.get(position).getLessons());
        holder.progressBar.setProgress(mCoursesItems.get(position).getCompleted());

    }

    @Override
    public int getItemCount() {
        return mCoursesItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ImageView imageView;
        TextView tvTitle;
        TextView tvGrade;
        ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);

            Log.d(TAG, "ViewHolder: position= " + getAdapterPosition());
            imageView = itemView.findViewById(R.id.iv_image);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvGrade = itemView.findViewById(R.id.tv_grade);
            progressBar = itemView.findViewById(R.id.progressbar);

            // The holder itself handles clicks, so one listener per row view serves every item
            // later bound to it.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Nothing happens until setClickListener has been called. The position is read at tap
            // time, so it matches the item currently bound.
            if(mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // implemented by the hosting fragment to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
