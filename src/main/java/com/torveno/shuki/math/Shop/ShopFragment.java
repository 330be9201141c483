/*
 * Shows the shop screen: it inflates its layout, loads a banner ad into the AdView, and fills a
 * vertical RecyclerView with shop entries. loadShopItems builds the entries in code into a list
 * that the adapter then reads. The fragment passes itself to the adapter as the item listener.
 */
package com.torveno.shuki.math.Shop;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.torveno.shuki.math.R;

import java.util.ArrayList;

public class ShopFragment extends Fragment implements ShopRecyclerViewAdapter.OnShopItemListener {
    private static final String TAG = "ShopFragment";

    private RecyclerView mRecyclerView;
    ArrayList<ShopItem> shopItems;
    private ShopRecyclerViewAdapter mShopRecyclerAdapter;
    AdView mAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop, container, false);
        Log.d(TAG, "onCreateView: ");

        //load ad
        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        Log.d(TAG, "onCreateView: load ad");
        // A new request is built and loaded each time the view is created, so recreating the view
        // requests the ad again.
        mAdView.loadAd(adRequest);

        mRecyclerView = view.findViewById(R.id.rv_view);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());

        // The list must exist before loadShopItems runs, since that method adds to it directly.
        shopItems = new ArrayList<>();
        loadShopItems();

        // The adapter gets this same list, so its rows are exactly the two entries added just
        // above.
        mShopRecyclerAdapter = new ShopRecyclerViewAdapter(getActivity(), shopItems, this);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mShopRecyclerAdapter);

        return view;
    }

    @Override
    public void onShopItemClick(int position) {

    }

    private void loadShopItems() {
        ShopItem coin = new ShopItem("Coins", "Get more coins!", R.drawable.ic_add, 0, false);
        shopItems.add(coin);
        ShopItem colors = new ShopItem("Lesson colors", "Change the lesson background color", R.drawable.keypad, 30, false);
        shopItems.add(colors);

    }

}
