/*
 * Holds the data of one shop entry: display name, description, icon drawable resource id, cost and
 * equipped flag. All are set once in the constructor and only read through getters.
 */
package com.torveno.shuki.math.Shop;

public class ShopItem {
    private static final String TAG = "ShopItem";

    private String Name;
    private String description;
    private int icon;
    private int cost;
    private int id;
    private boolean equipped;

    public ShopItem(String Name, String description, int icon, int cost, boolean equipped) {
        this.Name = Name;
        this.description = description;
        this.icon = icon;
        this.cost = cost;
        this.equipped = equipped;
    }

    public String getName() {
        return Name;
    }

    public String getDescription() {
        return description;
    }

    /**
     * This is a drawable resource id, which the adapter turns into a Drawable through Resources.
     */
    public int getIcon() {
        return icon;
    }

    public int getCost() {
        return cost;
    }

    public boolean isEquipped() {
        return equipped;
    }
}
