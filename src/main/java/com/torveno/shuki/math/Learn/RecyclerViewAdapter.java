/*
 * Drives the lesson chooser list, in which each row is one level holding a list of LessonListItem.
 * getItemViewType maps a row to a layout type, onCreateViewHolder inflates that layout, and
 * ViewHolder looks up only the views that layout contains. onBindViewHolder then fills in names,
 * icons, progress or test-button state from the row's items. Taps are reported through
 * OnLessonListener as the row position plus the index of the chosen item. updateItem swaps a row's
 * list and triggers a rebind of that row.
 */
package com.torveno.shuki.math.Learn;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torveno.shuki.math.R;

import java.util.ArrayList;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    private static final String TAG="RecyclerViewAdapter";

    /**
     * The constructor replaces this empty list with the caller's list.
     */
    private ArrayList<ArrayList<LessonListItem>> mLessonLevelItems=new ArrayList<>();

    private OnLessonListener mOnLessonListener;
    private Context mContext;

    /**
     * The caller's list is kept by reference, so the caller and the adapter share it. Outside
     * changes are only shown after a notify call.
     */
    public RecyclerViewAdapter(Context context,ArrayList<ArrayList<LessonListItem>> lessonLevelItems, OnLessonListener onLessonListener) {
        mLessonLevelItems = lessonLevelItems;
        mOnLessonListener = onLessonListener;
        mContext = context;
    }
    /**
     * level must be an existing row index, or set throws IndexOutOfBoundsException.
     * notifyItemChanged makes RecyclerView rebind just that row.
     */
    public void updateItem(int level,ArrayList<LessonListItem> lessonListItem) {
        Log.d(TAG, "updateItem: level= "+level);
        mLessonLevelItems.set(level,lessonListItem);
        notifyItemChanged(level);
    }

    /**
     * Returns 1 for a row with one lesson and 3 for a row with one test item. Any other row gets
     * its item count, so a pair gives 2. For example, [lesson] gives 1, [test] gives 3 and
     * [lessonA, lessonB] gives 2.
     */
    @Override
    public int getItemViewType(int position)
    {
        Log.d(TAG, "getItemViewType: position= " + position + ", size= " + mLessonLevelItems.get(position).size());
        if(mLessonLevelItems.get(position).size() == 1)
        {
            if(mLessonLevelItems.get(position).get(0).isTest())
            {
                return 3;
            }
            else
                return 1;
        }
        else
        {
            return mLessonLevelItems.get(position).size();
        }
    }
    @Override
    public RecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The layout is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        View view=null;

        Log.d(TAG, "onCreateViewHolder: viewType= " + viewType);
        switch(viewType)
        {
            case(1):
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_lesson_chooser, parent, false);
                break;

            case(2):
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_lesson_chooser_double, parent, false);
                break;

            case(3):
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_lesson_chooser_test, parent, false);
                break;

            default:
                Log.e(TAG, "onCreateViewHolder: should not be here!, viewType= " + viewType);
                return null;
        }
        // The view type is passed on so the holder looks up only the views present in the layout
        // just inflated.
        RecyclerViewAdapter.ViewHolder holder = new RecyclerViewAdapter.ViewHolder(view,mOnLessonListener, viewType);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerViewAdapter.ViewHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder: position= " + position);
        // The type is recomputed from the same data, so binding uses the branch that matches the
        // holder created for this row.
        int viewType = getItemViewType(position);
        String name;
        int iconId;
        switch(viewType)
        {
            case(1):
                name=mLessonLevelItems.get(position).get(0).getName();
                holder.tvName.setText(name);
                iconId=0;
                // The icon shows the active drawable if the lesson is active, otherwise the
                // inactive one.
                if(mLessonLevelItems.get(position).get(0).isActive()) {
                    iconId = mLessonLevelItems.get(position).get(0).getIconActive();
                }
                else {
                    iconId = mLessonLevelItems.get(position).get(0).getIconInactive();
                }
                holder.ivIcon.setImageDrawable(mContext.getResources().getDrawable(iconId));
                Log.d(TAG, "onBindViewHolder: position= " + position+". updating progress, ");
                // Progress is all or nothing: a completed lesson fills the bar to its max (for
                // example 100 of 100), otherwise the bar shows 0.
                if(mLessonLevelItems.get(position).get(0).isCompleted()) {
                    holder.progressBar.setProgress(holder.progressBar.getMax());
                }
                else {
                    // The explicit reset matters because holders are recycled: without it, a
                    // reused holder could keep a full bar from an earlier row.
                    holder.progressBar.setProgress(0);
                }
                break;

            case(2):
                name=mLessonLevelItems.get(position).get(0).getName();
                holder.tvName.setText(name);
                iconId=0;
                if(mLessonLevelItems.get(position).get(0).isActive()) {
                    iconId = mLessonLevelItems.get(position).get(0).getIconActive();
                }
                else {
                    iconId = mLessonLevelItems.get(position).get(0).getIconInactive();
                }
                holder.ivIcon.setImageDrawable(mContext.getResources().getDrawable(iconId));
                if(mLessonLevelItems.get(position).get(0).isCompleted()) {
                    holder.progressBar.setProgress(holder.progressBar.getMax());
                }
                else {
                    holder.progressBar.setProgress(0);
                }

                // The second item of a pair binds to the "2" views, which exist only in the double
                // layout.
                name=mLessonLevelItems.get(position).get(1).getName();
                holder.tvName2.setText(name);
                iconId=0;
                if(mLessonLevelItems.get(position).get(1).isActive()) {
                    iconId = mLessonLevelItems.get(position).get(1).getIconActive();
                }
                else {
                    iconId = mLessonLevelItems.get(position).get(1).getIconInactive();
                }
                holder.ivIcon2.setImageDrawable(mContext.getResources().getDrawable(iconId));
                if(mLessonLevelItems.get(position).get(1).isCompleted()) {
                    holder.progressBar2.setProgress(holder.progressBar2.getMax());
                }
                else {
                    holder.progressBar2.setProgress(0);
                }
                break;
            case(3):
                // An active test gets the btn_test_style background with btn_skip text. Otherwise
                // it gets the inactive style with btn_skip_passed text.
                if(mLessonLevelItems.get(position).get(0).isActive()) {
                    holder.btnTest.setBackground(mContext.getResources().getDrawable(R.drawable.btn_test_style));
                    holder.btnTest.setText(mContext.getResources().getString(R.string.btn_skip));
                }
                else {
                    holder.btnTest.setBackground(mContext.getResources().getDrawable(R.drawable.btn_test_style_inactive));
                    holder.btnTest.setText(mContext.getResources().getString(R.string.btn_skip_passed));
                }
                break;
        }
    }

    /**
     * There is one list row per level, whatever the number of items in that level.
     */
    @Override
    public int getItemCount() {
        return mLessonLevelItems.size();
    }


    /**
     * Fields for views not in this holder's layout stay null. For example, btnTest is set only for
     * type 3, and the "2" fields only for type 2.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {

        TextView tvName;
        ImageView ivIcon;
        ProgressBar progressBar;
        Button btnTest;

        TextView tvName2;
        ImageView ivIcon2;
        ProgressBar progressBar2;

        OnLessonListener mOnLessonListener;

        public ViewHolder(View itemView, OnLessonListener onLessonListener, int type) {
            super(itemView);
            // The holder is not bound yet at this point, so getAdapterPosition reports
            // RecyclerView.NO_POSITION (-1) here.
            Log.d(TAG, "ViewHolder: position= " + getAdapterPosition() + ", itemType= "+type);

            switch (type)
            {
                case(1):
                    tvName=itemView.findViewById(R.id.tv_item_title);
                    ivIcon=itemView.findViewById(R.id.lv_image);
                    progressBar=itemView.findViewById(R.id.progressbar);
                    ivIcon.setOnClickListener(this);

                    break;

                case(2):
                    tvName=itemView.findViewById(R.id.tv_item_title);
                    ivIcon=itemView.findViewById(R.id.lv_image);
                    progressBar=itemView.findViewById(R.id.progressbar);
                    ivIcon.setOnClickListener(this);

                    tvName2=itemView.findViewById(R.id.lv_item_title2);
                    ivIcon2=itemView.findViewById(R.id.lv_image2);
                    progressBar2=itemView.findViewById(R.id.progressbar2);
                    ivIcon2.setOnClickListener(this);
                    break;

                case(3):
                    btnTest=itemView.findViewById(R.id.btn_test);
                    btnTest.setOnClickListener(this);
                    break;
                case(4):
                    tvName=itemView.findViewById(R.id.tv_item_title);
                    ivIcon=itemView.findViewById(R.id.lv_image);
                    progressBar=itemView.findViewById(R.id.progressbar);
                    ivIcon.setOnClickListener(this);
                    break;


            }
            mOnLessonListener=onLessonListener;
            // The whole row is also registered, but onClick reacts only to the image and
            // test-button ids, so taps elsewhere on the row are ignored.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Log.d(TAG, "onClick: " + getAdapterPosition());
            switch(v.getId())
            {
                case(R.id.lv_image):
                    mOnLessonListener.onLessonClick(getAdapterPosition(),0);                         //choice is which of the two lessons, if not applicable send 0
                    break;

                case(R.id.lv_image2):
                    mOnLessonListener.onLessonClick(getAdapterPosition(),1);                         //choice is which of the two lessons, if not applicable send 0
                    break;
                case(R.id.btn_test):
                    mOnLessonListener.onLessonClick(getAdapterPosition(),0);                         //choice is which of the two lessons, if not applicable send 0
                    break;

            }
        }
    }
    /**
     * level is the row index. choice is 0 for the first or only item and 1 for the second of a
     * pair.
     */
    public interface OnLessonListener
    {
        void onLessonClick(int level,int choice);
    }

}
