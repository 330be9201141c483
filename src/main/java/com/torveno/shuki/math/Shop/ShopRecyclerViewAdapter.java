/*
 * Binds a list of ShopItem objects to rows built from the item_shop layout in a RecyclerView. Each
 * bound row shows the name, description and icon of the item at its position. The nested
 * ViewHolder caches those three views and keeps the OnShopItemListener handed down from the
 * adapter.
 */
package com.torveno.shuki.math.Shop;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torveno.shuki.math.R;

import java.util.ArrayList;

public class ShopRecyclerViewAdapter extends RecyclerView.Adapter<ShopRecyclerViewAdapter.ViewHolder> {
    private static final String TAG = "ShopRecyclerViewAdapter";

    private Context mContext;
    private ArrayList<ShopItem> shopItems;
    private OnShopItemListener onShopItemListener;

    public ShopRecyclerViewAdapter(Context mContext, ArrayList<ShopItem> shopItems,
                                   OnShopItemListener onShopItemListener) {
        // Only the reference is stored, so the adapter reads the caller's list, and later changes
        // to that list show once the adapter is notified.
        this.shopItems = shopItems;
        this.onShopItemListener = onShopItemListener;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The logged value is the view type passed by RecyclerView, not a row index.
        Log.d(TAG, "onCreateViewHolder: index= " + viewType)    ;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop, parent, false);
        return new ViewHolder(view, onShopItemListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(shopItems.get(position).getName());
        holder.tvDescription.setText(shopItems.get(position).getDescription());
        // getIcon holds a drawable resource id, which is resolved here through the context given
        // to the constructor rather than the parent view's context.
        holder.ivIcon.setImageDrawable(mContext.getResources().getDrawable(shopItems.get(position).getIcon()));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size at the time of each call, so an empty list shows no
        // rows.
        return shopItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private static final String TAG = "ViewHolder";

        OnShopItemListener onShopItemListener;
        TextView tvName;
        TextView tvDescription;
        ImageView ivIcon;

        /**
         * Looks up the three child views once per inflated row, so later binds of a recycled row
         * reuse them without searching again.
         */
        public ViewHolder(View itemView, OnShopItemListener onShopItemListener) {
            super(itemView);
            this.onShopItemListener = onShopItemListener;
            tvName = itemView.findViewById(R.id.tv_item_title);
            tvDescription = itemView.findViewById(R.id.tv_item_description);
            ivIcon = itemView.findViewById(R.id.iv_icon);
        }

        @Override
        public void onClick(View v) {

        }
    }

    public interface OnShopItemListener {
        void onShopItemClick(int position);
    }
}
